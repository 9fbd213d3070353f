/*
 * Tests mergeFrom on the TestGenerateSourcesPhase schema with byte arrays read through BytesInput.
 * Fields of wire types 0, 1, 2 and 5, and one with a two-byte tag, must all be skipped, leaving a
 * message equal to the default. A truncated value must raise IOException, and a second merge must
 * be refused.
 */
package io.protostuff.it.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.protostuff.BytesInput;
import io.protostuff.Schema;
import java.io.IOException;
import java.util.List;
import org.junit.jupiter.api.Test;

class TestGenerateSourcesPhaseTest {
  private final Schema<TestGenerateSourcesPhase> schema = TestGenerateSourcesPhase.getSchema();

  @Test
  void mergeFromSkipsUndeclaredFieldsOfEachWireType() throws IOException {
    // Each skipped byte is 0x0f, a tag of wire type 7, so one read as a tag throws.
    final byte[] bytes = {
      0x08, (byte) 0x96, 0x01, // field 1, varint 150
      0x11, 15, 15, 15, 15, 15, 15, 15, 15, // field 2, eight bytes
      0x1a, 0x03, 15, 15, 15, // field 3, length 3
      0x25, 15, 15, 15, 15, // field 4, four bytes
      (byte) 0x80, 0x01, 0x00 // field 16 (a two-byte tag), varint 0
    };
    final TestGenerateSourcesPhase message = schema.newMessage();
    schema.mergeFrom(new BytesInput(bytes), message);
    // Equality with the default instance shows that no skipped field changed the message.
    assertEquals(TestGenerateSourcesPhase.getDefaultInstance(), message);

    // Field 3 declares length 5 but only 2 bytes follow, so skipping it needs 5 bytes where 2
    // remain and throws IOException.
    final byte[] cut = {0x08, 0x01, 0x1a, 0x05, 'a', 'b'};
    assertThrows(IOException.class, () -> schema.mergeFrom(new BytesInput(cut), schema.newMessage()));
  }

  @Test
  void messageAcceptsOnlyOneMerge() throws IOException {
    final TestGenerateSourcesPhase merged = schema.newMessage();
    // With empty input, readFieldNumber returns 0 at once, so this merge reads nothing and only
    // marks the instance as merged.
    schema.mergeFrom(new BytesInput(new byte[0]), merged);
    // The three cases are an instance already merged once, the shared default instance and a
    // builder's result, and each must reject a merge.
    for (final TestGenerateSourcesPhase message : List.of(merged,
        TestGenerateSourcesPhase.getDefaultInstance(), TestGenerateSourcesPhase.newBuilder().build())) {
      final IllegalStateException e = assertThrows(IllegalStateException.class,
          () -> schema.mergeFrom(new BytesInput(new byte[0]), message));
      assertEquals("Cannot reuse message instance", e.getMessage());
    }
  }
}
