package app.request;

import json.JsonFieldName;
import util.NullChecks;

/**
 * Immutable device-registration payload. The annotations set the JSON keys, all PascalCase except
 * deviceName.
 */
public final class RegisterDeviceRequest {

    @JsonFieldName("CodeForPhone")
    private final String codeForPhone;

    @JsonFieldName("SignatureCodeForPhone")
    private final String signatureCodeForPhone;

    @JsonFieldName("PhoneNumber")
    private final String phoneNumber;

    @JsonFieldName("SignaturePhoneNumber")
    private final String signaturePhoneNumber;

    @JsonFieldName("PublicKey")
    private final String publicKey;

    @JsonFieldName("Vendor")
    private final String vendor;

    @JsonFieldName("Model")
    private final String model;

    @JsonFieldName("Os")
    private final String os;

    @JsonFieldName("OsVersion")
    private final String osVersion;

    /**
     * This is not a constructor parameter, and every instance gets the same value.
     */
    @JsonFieldName("PhoneNumberWithPrefix")
    private final boolean phoneNumberWithPrefix;

    @JsonFieldName("deviceName")
    private final String deviceName;

    public RegisterDeviceRequest(String codeForPhone, String signatureCodeForPhone, String phoneNumber, String signaturePhoneNumber, String publicKey, String vendor, String model, String os, String osVersion, String deviceName) {
        // publicKey is the only String parameter not checked here.
        NullChecks.checkParameterNotNull(codeForPhone, "codeForPhone");
        NullChecks.checkParameterNotNull(signatureCodeForPhone, "signatureCodeForPhone");
        NullChecks.checkParameterNotNull(phoneNumber, "phoneNumber");
        NullChecks.checkParameterNotNull(signaturePhoneNumber, "signaturePhoneNumber");
        NullChecks.checkParameterNotNull(vendor, "vendor");
        NullChecks.checkParameterNotNull(model, "model");
        NullChecks.checkParameterNotNull(os, "os");
        NullChecks.checkParameterNotNull(osVersion, "osVersion");
        NullChecks.checkParameterNotNull(deviceName, "deviceName");
        this.codeForPhone = codeForPhone;
        this.signatureCodeForPhone = signatureCodeForPhone;
        this.phoneNumber = phoneNumber;
        this.signaturePhoneNumber = signaturePhoneNumber;
        this.publicKey = publicKey;
        this.vendor = vendor;
        this.model = model;
        this.os = os;
        this.osVersion = osVersion;
        // Fixed to true, so this flag never tells two instances apart in equals or hashCode.
        this.phoneNumberWithPrefix = true;
        this.deviceName = deviceName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterDeviceRequest)) {
            return false;
        }
        RegisterDeviceRequest registerDeviceRequest = (RegisterDeviceRequest) obj;
        // Fields are compared in declaration order, the same order in which hashCode folds them.
        if (!NullChecks.areEqual(this.codeForPhone, registerDeviceRequest.codeForPhone)) {
            return false;
        }
        if (!NullChecks.areEqual(this.signatureCodeForPhone, registerDeviceRequest.signatureCodeForPhone)) {
            return false;
        }
        if (!NullChecks.areEqual(this.phoneNumber, registerDeviceRequest.phoneNumber)) {
            return false;
        }
        if (!NullChecks.areEqual(this.signaturePhoneNumber, registerDeviceRequest.signaturePhoneNumber)) {
            return false;
        }
        if (!NullChecks.areEqual(this.publicKey, registerDeviceRequest.publicKey)) {
            return false;
        }
        if (!NullChecks.areEqual(this.vendor, registerDeviceRequest.vendor)) {
            return false;
        }
        if (!NullChecks.areEqual(this.model, registerDeviceRequest.model)) {
            return false;
        }
        if (!NullChecks.areEqual(this.os, registerDeviceRequest.os)) {
            return false;
        }
        if (!NullChecks.areEqual(this.osVersion, registerDeviceRequest.osVersion)) {
            return false;
        }
        if (this.phoneNumberWithPrefix != registerDeviceRequest.phoneNumberWithPrefix) {
            return false;
        }
        return NullChecks.areEqual(this.deviceName, registerDeviceRequest.deviceName);
    }

    @Override
    public int hashCode() {
        // Folds the eleven fields with multiplier 31 in declaration order, and int overflow wraps.
        // The boolean always contributes 1 because it is always true.
        return (((((((((((((((((((this.codeForPhone.hashCode() * 31) + this.signatureCodeForPhone.hashCode()) * 31) + this.phoneNumber.hashCode()) * 31) + this.signaturePhoneNumber.hashCode()) * 31) + this.publicKey.hashCode()) * 31) + this.vendor.hashCode()) * 31) + this.model.hashCode()) * 31) + this.os.hashCode()) * 31) + this.osVersion.hashCode()) * 31) + (this.phoneNumberWithPrefix ? 1 : 0)) * 31) + this.deviceName.hashCode();
    }

    @Override
    public String toString() {
        return "RegisterDeviceRequest(codeForPhone=" + this.codeForPhone + ", signatureCodeForPhone=" + this.signatureCodeForPhone + ", phoneNumber=" + this.phoneNumber + ", signaturePhoneNumber=" + this.signaturePhoneNumber + ", publicKey=" + this.publicKey + ", vendor=" + this.vendor + ", model=" + this.model + ", os=" + this.os + ", osVersion=" + this.osVersion + ", phoneNumberWithPrefix=" + this.phoneNumberWithPrefix + ", deviceName=" + this.deviceName + ')';
    }
}
