package com.alremex.bfi.wta.protocol.codeError;

/**
 * The 3-D Secure SDK's return codes (the SDK is not served). Success is "00", the code that the app checks; the
 * vendor's other codes are not known here, so each of those carries its own name as code, and its name as label,
 * until a server's code and label are set on it.
 */
public enum ReturnCodeSDK {
    OK,
    AF_04_FINGERPRINT_AUTHENTICATION_FAILED,
    AF_05_FINGERPRINT_AUTHENTICATION_ERROR,
    AF_07_AUTHENT_CANCELED,
    DECRYPTION_FAILURE,
    DECRYPT_FAILED,
    ERROR_ACTIVATION_FAILURE,
    ERROR_CHECKVERSION_FORCE,
    ERROR_EXPIRED_OTP,
    ERROR_HISTORIC_PIN,
    ERROR_INCORRECT_OTP,
    ERROR_INVALID_CONTEXT_DATA,
    ERROR_INVALID_FORMAT_PIN,
    ERROR_INVALID_PIN,
    ERROR_LOCKED_STATUS,
    ERROR_MAX_ENROL_REACHED,
    ERROR_MAX_OTP_REACHED,
    ERROR_NETWORK,
    ERROR_PIN_EXPIRED,
    ERROR_REVOKED_STATUS,
    ERROR_SECURITY_TRC,
    ERROR_SERVER_MAINTENANCE,
    ERROR_TECHNICAL,
    ERROR_TIMEOUT,
    ERROR_TRS_NOT_AVAILABLE,
    SAFE_FAILED,
    SECURITY_CHECK_FAILED,
    WARNING_ACTIVATION_FAILURE,
    WARN_ALREADY_ENROL,
    WARN_CHECKVERSION_RECOMMENDED;

    private String code = ordinal() == 0 ? "00" : name();

    private String label = name();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
