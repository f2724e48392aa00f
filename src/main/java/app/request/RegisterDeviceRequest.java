/*
 * Device registration payload. It carries a code and a phone number, each with its own signature
 * string, plus an optional public key, device details and a device name. Most JSON keys are
 * PascalCase, but deviceName is lowercase. A prefix flag is fixed by the constructor rather than
 * passed in. Equality, hashing and the text form cover all eleven fields.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterDeviceRequest {

    @SerializedName("CodeForPhone")
    private final String codeForPhone;

    @SerializedName("SignatureCodeForPhone")
    private final String signatureCodeForPhone;

    @SerializedName("PhoneNumber")
    private final String phoneNumber;

    @SerializedName("SignaturePhoneNumber")
    private final String signaturePhoneNumber;

    @SerializedName("PublicKey")
    private final String publicKey;

    @SerializedName("Vendor")
    private final String vendor;

    @SerializedName("Model")
    private final String model;

    @SerializedName("Os")
    private final String os;

    @SerializedName("OsVersion")
    private final String osVersion;

    /**
     * This flag is not a constructor parameter. The constructor sets it to true, so instances
     * built through it always send true.
     */
    @SerializedName("PhoneNumberWithPrefix")
    private final boolean phoneNumberWithPrefix;

    /**
     * This key is lowercase camelCase, unlike the PascalCase keys above it.
     */
    @SerializedName("deviceName")
    private final String deviceName;

    /**
     * Every string except publicKey is null-checked, so publicKey is the only optional value.
     * Parameter order matches field order, without the flag.
     */
    public RegisterDeviceRequest(String codeForPhone, String signatureCodeForPhone, String phoneNumber, String signaturePhoneNumber, String publicKey, String vendor, String model, String os, String osVersion, String deviceName) {
        Intrinsics.checkNotNullParameter(codeForPhone, "codeForPhone");
        Intrinsics.checkNotNullParameter(signatureCodeForPhone, "signatureCodeForPhone");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(signaturePhoneNumber, "signaturePhoneNumber");
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        this.codeForPhone = codeForPhone;
        this.signatureCodeForPhone = signatureCodeForPhone;
        this.phoneNumber = phoneNumber;
        this.signaturePhoneNumber = signaturePhoneNumber;
        this.publicKey = publicKey;
        this.vendor = vendor;
        this.model = model;
        this.os = os;
        this.osVersion = osVersion;
        // The flag is hard-wired here. Changing it needs a code change, not a different argument.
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
        if (!Intrinsics.areEqual(this.codeForPhone, registerDeviceRequest.codeForPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signatureCodeForPhone, registerDeviceRequest.signatureCodeForPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, registerDeviceRequest.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signaturePhoneNumber, registerDeviceRequest.signaturePhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKey, registerDeviceRequest.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendor, registerDeviceRequest.vendor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, registerDeviceRequest.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.os, registerDeviceRequest.os)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osVersion, registerDeviceRequest.osVersion)) {
            return false;
        }
        // The flag takes part in equality even though the constructor gives every instance the
        // same value.
        if (this.phoneNumberWithPrefix != registerDeviceRequest.phoneNumberWithPrefix) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceName, registerDeviceRequest.deviceName);
    }

    @Override
    public int hashCode() {
        // Chains all eleven fields with multiplier 31 in declaration order. publicKey is the only
        // term guarded for null and adds 0 when absent; the flag adds 1 for true.
        return (((((((((((((((((((this.codeForPhone.hashCode() * 31) + this.signatureCodeForPhone.hashCode()) * 31) + this.phoneNumber.hashCode()) * 31) + this.signaturePhoneNumber.hashCode()) * 31) + (this.publicKey == null ? 0 : this.publicKey.hashCode())) * 31) + this.vendor.hashCode()) * 31) + this.model.hashCode()) * 31) + this.os.hashCode()) * 31) + this.osVersion.hashCode()) * 31) + (this.phoneNumberWithPrefix ? 1 : 0)) * 31) + this.deviceName.hashCode();
    }

    @Override
    public String toString() {
        return "RegisterDeviceRequest(codeForPhone=" + this.codeForPhone + ", signatureCodeForPhone=" + this.signatureCodeForPhone + ", phoneNumber=" + this.phoneNumber + ", signaturePhoneNumber=" + this.signaturePhoneNumber + ", publicKey=" + this.publicKey + ", vendor=" + this.vendor + ", model=" + this.model + ", os=" + this.os + ", osVersion=" + this.osVersion + ", phoneNumberWithPrefix=" + this.phoneNumberWithPrefix + ", deviceName=" + this.deviceName + ')';
    }
}
