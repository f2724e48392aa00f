package app.zalrerel.sdk;

import com.alremex.bfi.wta.high.client.Authentication;
import com.alremex.bfi.wta.high.client.AuthenticationFactor;
import com.alremex.bfi.wta.high.client.Configuration;
import com.alremex.bfi.wta.high.client.Enrollment;
import com.alremex.bfi.wta.high.client.PinChange;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.network.ta.TaService;
import com.ta.android.network.Network;

/**
 * The 3-D Secure SDK's clients, built once by {@code ThreeDSecureWrapperImpl.getLibState} and shared by the SDK
 * tasks, with the counters of their opaque branches. The hidden string that the wrapper reads through
 * {@link #decode} stays hidden: it is given back as it stands.
 */
public final class ZalreRelState {

    public static ZalreRelState instance;

    public static int counterA;
    public static int counterB = 1;
    public static int seed = 1;
    public static int counter;
    public static int stepCounter = 1;
    public static int branchCounter;

    public Network network;
    public Enrollment enrollment;
    public Authentication authentication;
    public PinChange pinChange;
    public Configuration configuration;
    public AuthenticationFactor authenticationFactor;
    public TaService taService;

    /** The profiles of this device. */
    public SdkCommonResponse refreshSdk() {
        return configuration.getProfiles();
    }

    /** The values' characters as they stand, two to a value, cut to the given length. */
    public static String decode(int[] data, int length) {
        char[] chars = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            chars[2 * i] = (char) (data[i] >>> 16);
            chars[2 * i + 1] = (char) data[i];
        }
        return new String(chars, 0, Math.min(Math.max(length, 0), chars.length));
    }
}
