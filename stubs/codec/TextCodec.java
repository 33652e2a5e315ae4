package codec;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in codec of the byte holders: it hands back the text's own bytes, decoding nothing.
 */
public final class TextCodec {

    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] decode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
