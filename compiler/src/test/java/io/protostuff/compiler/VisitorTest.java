/*
 * Checks that a Visitor written as a lambda gets every item passed to visit, in call order;
 * Visitor can take a lambda, so it has exactly one abstract method.
 */
package io.protostuff.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class VisitorTest {
    @Test
    void lambdaReceivesEachItemVisitedInOrder() {
        final List<String> seen = new ArrayList<>();
        // Each visit call runs this lambda, which appends its argument to seen.
        final Visitor<String> visitor = proto -> seen.add(proto);
        for (final String proto : List.of("a", "b", "c")) {
            visitor.visit(proto);
        }
        assertEquals(List.of("a", "b", "c"), seen);
    }
}
