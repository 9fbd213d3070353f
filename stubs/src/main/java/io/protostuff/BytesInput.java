// Stand-in for the io.protostuff message runtime: reads fields in the protobuf wire format.
package io.protostuff;

import java.io.IOException;

public final class BytesInput implements Input {
    private final byte[] bytes;
    private int position;
    private int wireType;

    public BytesInput(final byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public <T> int readFieldNumber(final Schema<T> schema) throws IOException {
        if (position == bytes.length) {
            return 0;
        }
        final long tag = readVarint();
        wireType = (int) tag & 7;
        return (int) (tag >>> 3);
    }

    @Override
    public <T> void handleUnknownField(final int fieldNumber, final Schema<T> schema)
            throws IOException {
        switch (wireType) {
            case 0:
                readVarint();
                break;
            case 1:
                skip(8);
                break;
            case 2:
                skip(readVarint());
                break;
            case 5:
                skip(4);
                break;
            // Wire types 3 and 4 (groups) throw here, whereas protostuff's own inputs, such as
            // CodedInput, skip a group by reading through to its end tag.
            default:
                throw new IOException("Unsupported wire type " + wireType + " in field " + fieldNumber);
        }
    }

    private long readVarint() throws IOException {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            if (position == bytes.length) {
                throw new IOException("Input ends inside a varint");
            }
            final byte b = bytes[position++];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
    }

    private void skip(final long count) throws IOException {
        if (count < 0 || count > bytes.length - position) {
            throw new IOException("Input ends inside a value");
        }
        position += (int) count;
    }
}
