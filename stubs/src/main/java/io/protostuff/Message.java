// Stand-in for the io.protostuff message runtime: only what the project's code calls or overrides.
package io.protostuff;

public interface Message<T> {
    Schema<T> cachedSchema();
}
