// Stand-in for the io.protostuff message runtime: only what the project's code calls or overrides.
package io.protostuff;

import java.io.IOException;

public interface Schema<T> {
    T newMessage();

    Class<T> typeClass();

    String messageName();

    String messageFullName();

    boolean isInitialized(T message);

    void mergeFrom(Input input, T message) throws IOException;

    void writeTo(Output output, T message) throws IOException;

    String getFieldName(int number);

    int getFieldNumber(String name);
}
