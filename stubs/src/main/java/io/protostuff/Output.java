// Stand-in for the io.protostuff message runtime: nothing calls a member of it.
package io.protostuff;

public interface Output {
}
