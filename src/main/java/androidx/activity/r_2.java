package androidx.activity;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

/**
 * String building steps of messages and toString methods.
 */
public final class r_2 {

    public static String c(String head, long value) {
        return head + value;
    }

    public static String d(String head, String tail) {
        return head + tail;
    }

    /** Appends the last field of a toString and its closing character. */
    public static String e(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last field of a toString, a list, and its closing character. */
    public static String f(StringBuilder builder, Object list, char end) {
        builder.append(list);
        builder.append(end);
        return builder.toString();
    }

    /** Puts an SDK return code, with its label, into the response. */
    public static void l(ReturnCodeSDK code, SdkCommonResponse response) {
        response.setSdkReturnCode(code.getCode());
        response.setSdkReturnLabel(code.getLabel());
    }
}
