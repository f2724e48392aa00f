package checks;

import java.util.Map;

/**
 * Stand-in for the security SDK's native check of a secure channel's parameters (its JNI side,
 * which no registry serves): every suite that the parameters name must carry its encoded
 * parameters, and the handshake payload must be there.
 */
public final class ParametersCheck {
    private ParametersCheck() {
    }

    public static void check(Map<Integer, byte[]> suites, byte[] payload, int mode, Object first, Object second,
            int flags, int extra, long options, long more) {
        if (payload == null || suites.isEmpty() || suites.containsValue(null)) {
            throw new IllegalArgumentException("secure channel parameters incomplete");
        }
    }
}
