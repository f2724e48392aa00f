/*
 * Carries a title and a message, read by Gson, about other client devices being unpaired. hashCode
 * checks each field for null, so either string or both may be absent without an exception.
 */
package api.dto;

public final class VerifyCode {
    @com.google.gson.annotations.SerializedName("willUnpairOtherClientDevicesMessage")
    private String willUnpairOtherClientDevicesMessage;
    @com.google.gson.annotations.SerializedName("willUnpairOtherClientDevicesTitle")
    private String willUnpairOtherClientDevicesTitle;

    public final String getWillUnpairOtherClientDevicesMessage() {
        return this.willUnpairOtherClientDevicesMessage;
    }

    public final String getWillUnpairOtherClientDevicesTitle() {
        return this.willUnpairOtherClientDevicesTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyCode)) {
            return false;
        }

        final VerifyCode castedOther = (VerifyCode) other;
        // The message is compared before the title, and the method returns false at the first
        // mismatch.
        if (!zu.h_2.a(this.willUnpairOtherClientDevicesMessage, castedOther.willUnpairOtherClientDevicesMessage)) {
            return false;
        }
        if (!zu.h_2.a(this.willUnpairOtherClientDevicesTitle, castedOther.willUnpairOtherClientDevicesTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final String str = this.willUnpairOtherClientDevicesMessage;
        // A null message counts as 0. With a message hash of 1 and a null title the result is 31;
        // with both null it is 0.
        final int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        final String str2 = this.willUnpairOtherClientDevicesTitle;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is VerifyCodeResponse, and it spells UnPair with a capital P, unlike
        // the field names.
        final StringBuilder stringBuilder = new StringBuilder("VerifyCodeResponse(willUnPairOtherClientDevicesMessage=");
        stringBuilder.append(this.willUnpairOtherClientDevicesMessage);
        stringBuilder.append(", willUnPairOtherClientDevicesTitle=");

        return androidx.activity.f_2.h(stringBuilder, this.willUnpairOtherClientDevicesTitle, ')');
    }
}
