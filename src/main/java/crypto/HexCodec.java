/*
 * Converts between byte arrays and uppercase hexadecimal text, and reads hex strings stored in the
 * app's shared preferences back into bytes.
 */
package crypto;

import android.content.SharedPreferences;

import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.settings.NmbSharedPreferences;

public final class HexCodec
{
    public static byte[] loadHexPref(String key) {
        String prefString = ((SharedPreferences) ServiceLocator.get(NmbSharedPreferences.class)).getString(key, "");
        // Each byte takes two characters. A missing key yields no bytes, an odd trailing character
        // is dropped, and a non-hex pair makes Integer.valueOf throw NumberFormatException.
        int len = prefString.length() / 2;
        byte[] prefValue = new byte[len];

        for (int i = 0; i < len; ++i) {
            prefValue[i] = Integer.valueOf(prefString.substring(i*2, i*2+2), 16).byteValue();
        }

        return prefValue;
    }

    public static String bytesToHex(byte[] data) {
        StringBuffer buf = new StringBuffer(data.length*2);
        String HEX_CHARS = "0123456789ABCDEF";

        for(byte b : data)
        {
            // Masking with 0x0F after the shift stops a negative byte from sign-extending, so -1
            // (0xFF) becomes 'F','F'.
            buf.append(HEX_CHARS.charAt( (b >> 4) & 0x0F));
            buf.append(HEX_CHARS.charAt(b & 0x0F));
        }
        return buf.toString();

    }
}
