package encoding;

import android.util.Base64;

/**
 * Base64 text of keys, signatures and documents, without line breaks.
 */
public final class Base64Decoder {

    private Base64Decoder() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static char[] encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP).toCharArray();
    }
}
