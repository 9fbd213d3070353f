/*
 * A generic callback whose single method receives one value of type T.
 */
package io.protostuff.compiler;

public interface Visitor<T> {
    void visit(T proto);
}
