/*
 * Prints an empty TestGenerateSourcesPhase through a Visitor lambda, then decodes a hand-built
 * byte array into a fresh message through its schema and prints that too.
 */
import io.protostuff.BytesInput;
import io.protostuff.compiler.Visitor;
import io.protostuff.it.test.TestGenerateSourcesPhase;

public class Example {
  public static void main(final String[] args) throws Exception {
    final Visitor<TestGenerateSourcesPhase> printer = proto -> System.out.println(proto);
    printer.visit(TestGenerateSourcesPhase.newBuilder().build());

    // Field 1 holds the varint 42 and field 2 the text "hi"; the message declares neither.
    final byte[] bytes = {0x08, 42, 0x12, 2, 'h', 'i'};
    // The message comes from newMessage because the tests show that default and built instances
    // reject mergeFrom.
    final TestGenerateSourcesPhase read = TestGenerateSourcesPhase.getSchema().newMessage();
    // BytesInput skips field 1's varint and field 2's two length-prefixed bytes, then reports
    // field 0 at the end of the array.
    TestGenerateSourcesPhase.getSchema().mergeFrom(new BytesInput(bytes), read);
    printer.visit(read);
  }
}
