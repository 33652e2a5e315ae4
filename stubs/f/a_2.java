package f;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in codec of the byte holders: a() hands back the text's own bytes, decoding nothing.
 */
public final class a_2 {

    public static byte[] a(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
