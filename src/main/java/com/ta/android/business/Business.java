package com.ta.android.business;

import android.content.Context;

import com.alremex.bfi.sea.cryptoengine.client.CryptoEngineClientConfig;
import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.wrapper.common.TerminalInfoGetter;
import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.ta.android.business.exceptions.IntegrityException;
import com.ta.android.business.safe.SafeTA;
import com.ta.android.monitoring.Monitor;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the security SDK's business layer (not served): one instance per process, bound to the application's
 * context by {@link #init}, with the SDK's key, its {@link SafeTA safe} and the enrollment and fingerprint statuses.
 */
public final class Business {

    public enum Status {
        UNKNOWN, NOT_REGISTERED, INITIALISED, REGISTERED
    }

    public enum TerminalInformationMode {
        SIMPLE, WITH_TRC
    }

    private static final Business INSTANCE = new Business();

    public final SafeTA safe = new SafeTA();

    private final byte[] key = new byte[16];

    private final String randomId = UUID.randomUUID().toString();

    private Context context;

    private Status enrollmentStatus = Status.UNKNOWN;

    private Status fingerprintStatus = Status.NOT_REGISTERED;

    private Business() {
        new SecureRandom().nextBytes(key);
    }

    public static Business getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public byte[] getKey() {
        return key.clone();
    }

    public String getCurrentIdentifier() throws IntegrityException {
        return safe.getCurrentIdentifier();
    }

    /** Makes a profile of the safe the current one; false when the safe holds none under this identifier. */
    public boolean setCurrentIdentifier(String identifier) {
        if (!safe.getIdentifierList().contains(identifier)) {
            return false;
        }
        try {
            safe.setCurrentIdentifier(identifier);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public Status getCurrentStatus() {
        return safe.getCurrentIdentifier() == null ? Status.UNKNOWN : enrollmentStatus;
    }

    public void setEnrollmentStatus(Status status) {
        enrollmentStatus = status;
    }

    public Status getFingerprintStatus() {
        return fingerprintStatus;
    }

    public boolean setFingerprintStatus(Status status) {
        fingerprintStatus = status;
        return true;
    }

    public SEATerminalInformation getTerminalInformationV1(TerminalInformationMode mode) throws IntegrityException {
        CryptoEngineClientConfig config = new CryptoEngineClientConfig();
        config.setContext(context);
        try {
            return TerminalInfoGetter.getTermInfo(config, context, randomId, "1", TerminalInfoGetter.getSDKVersion(),
                    context.getPackageName());
        } catch (Exception e) {
            throw new IntegrityException(e.getMessage(), Monitor.Method.GET_SEA_TERMINAL_INFORMATION,
                    ReturnCodeSDK.ERROR_TECHNICAL);
        }
    }

    /**
     * The level 1 report of the SDK's risk checks: none, since the script that would run the SDK's detectors
     * ({@code com.ta.android.business.trc}) comes from the vendor's server, and the detectors read the SDK's hidden
     * strings.
     */
    public List<String> getTRCLevel1Report() {
        return new ArrayList<>();
    }
}
