// Stand-in for the io.protostuff message runtime: only what the project's code calls.
package io.protostuff;

import java.io.IOException;

public interface Input {
    /** Returns the next field's number, or 0 at the end of the input. */
    <T> int readFieldNumber(Schema<T> schema) throws IOException;

    /** Skips the value of the field whose number was just read. */
    <T> void handleUnknownField(int fieldNumber, Schema<T> schema) throws IOException;
}
