package f;

/**
 * Stand-in base of the byte holders in com.google.android.gms.common: it keeps the bytes that it
 * is given, and each holder names its default bytes.
 */
public abstract class ByteBlock {

    protected final byte[] bytes;

    protected ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    protected abstract byte[] defaultBytes();
}
