package f;

/**
 * Stand-in base of the byte holders in com.google.android.gms.common: it keeps the bytes that it
 * is given, and each holder names its default bytes in b().
 */
public abstract class bc {

    protected final byte[] bytes;

    protected bc(byte[] bytes) {
        this.bytes = bytes;
    }

    protected abstract byte[] b();
}
