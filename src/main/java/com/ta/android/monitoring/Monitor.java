package com.ta.android.monitoring;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The security SDK's monitoring: each SDK operation opens an event under a tag and the operation's name, adds
 * messages to it and closes it with its outcome, which is written to the log.
 */
public final class Monitor {

    /** The SDK part that an event comes from. */
    public enum Tags {
        SDK, TABUS, TACEC, TAMAN, TASAF, TATRC;

        public String getTag() {
            return name();
        }
    }

    /** The SDK operations that events are opened for. */
    public enum Method {
        AUTHENTICATION, CHECK_FINGERPRINT_KEYS, CHECK_KEYS_EXPIRATION, CIPHER,
        CIPHER_PIN, CURRENT_PIN_CHANGE, DECIPHER, DECIPHER_PIN,
        DELETE_FINGERPRINT_KEYS, GENERATE_FINGERPRINT_KEYS, GET_IDENTIFIER, GET_RESULT,
        GET_SEA_TERMINAL_INFORMATION, GET_TERM_INFO, HASH, HASH_B64,
        HASH_OF_JSC_DETECTOR, INIT_AUTHENTICATION, INIT_ENROLMENT, INIT_PIN_CHANGE,
        INIT_REGISTER_AF, INTERCEPT, MIGRATE, MIGRATE_SAFE,
        NEW_PIN_CHANGE, OPERATOR_DETECTOR, REGISTER_PIN, SET_CONFIG,
        SET_CURRENT_IDENTIFIER, START_LISTENING_FINGERPRINT, STOP_LISTENING_FINGERPRINT, TEST_AUTHENTICATION,
        TRSID_DETECTOR, TRUSTED_ENROLMENT_DATA, TRUST_AUTHENT_DATA, TRUST_PIN_DATA,
        TRUST_SESSION_KEY, TRUST_TRANSACTION_DATA, TRUST_USER_DATA, UNINSTALL_SECRETS,
        UNTRUST_DATA, UNTRUST_PIN_DATA, UNTRUST_USER_KEYS, VERIFY_CONTEXT,
        WRAPPER, WRITE_AUTHENT_KEY, WRITE_CHALLENGE_KEY, WRITE_TABLES_ANDROID;

        /** The operation's name as events show it, such as "checkKeysExpiration". */
        public String getName() {
            StringBuilder name = new StringBuilder();
            for (String word : name().toLowerCase(java.util.Locale.ROOT).split("_")) {
                name.append(name.length() == 0 ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
            }
            return name.toString();
        }

        /** The operation's name in capitals, such as "CHECK_KEYS_EXPIRATION". */
        public String getUpperCaseName() {
            return name();
        }
    }

    static String version = "";

    private Monitor() {
    }

    /** Notes the app's version, which every event then carries. */
    public static void initVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
    }

    public static MonitorEvent createEvent(String tag, Method method) {
        return new MonitorEvent(tag, method, true);
    }

    /** An event whose success is logged only when verbose is set; a failure is always logged. */
    public static MonitorEvent createEvent(String tag, Method method, boolean verbose) {
        return new MonitorEvent(tag, method, verbose);
    }
}
