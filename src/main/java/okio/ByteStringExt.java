/*
 * Sits in package okio so it can call ByteString's package-private constructor and internalArray()
 * from outside okio's own code.
 */
package okio;

/**
 * A ByteString over a caller's array without copying it; lives in package okio to reach
 * ByteString's package-private constructor and array.
 */
public class ByteStringExt extends ByteString {

    public ByteStringExt(byte[] data) {
        super(data);
    }

    public static byte[] getOnlyReadBytes(ByteString byteString) {
        // Returns the ByteString's backing array itself, so callers must treat it as read-only.
        // Writing to it would change the ByteString too.
        return byteString.internalArray();
    }
}
