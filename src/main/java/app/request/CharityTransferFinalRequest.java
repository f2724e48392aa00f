/*
 * Gson body for a charity transfer that carries the form data under formData and an RSA auth
 * container under authData. The auth container is a response type reused here as request data.
 * formData goes through zu.h_2.f in the constructor while authData may be null, and equals,
 * hashCode and toString all accept a missing authData.
 */
package app.request;

import api.dto.RsaAuthContainerResponse;

public final class CharityTransferFinalRequest {
    @com.google.gson.annotations.SerializedName("authData")
    private final RsaAuthContainerResponse authData;
    @com.google.gson.annotations.SerializedName("formData")
    private final CharityTransferFormDataRequest formData;

    public CharityTransferFinalRequest(CharityTransferFormDataRequest formData, RsaAuthContainerResponse rsaAuthContainerResponse) {
        zu.h_2.f(formData, "formData");
        this.formData = formData;
        this.authData = rsaAuthContainerResponse;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CharityTransferFinalRequest)) {
                return false;
            }
            CharityTransferFinalRequest charityTransferFinalRequest = (CharityTransferFinalRequest) obj;
            if (!zu.h_2.a(this.formData, charityTransferFinalRequest.formData)) {
                return false;
            }
            if (!zu.h_2.a(this.authData, charityTransferFinalRequest.authData)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.formData.hashCode() * 31;
        RsaAuthContainerResponse rsaAuthContainerResponse = this.authData;
        // A null authData contributes 0, so the hash is then just formData's hash times 31; a
        // formData hash of 10 gives 310.
        return hashCode + (rsaAuthContainerResponse == null ? 0 : rsaAuthContainerResponse.hashCode());
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CharityTransferFinalRequest(formData=");
        builder.append(this.formData);
        builder.append(", authData=");
        builder.append(this.authData);
        builder.append(')');
        return builder.toString();
    }
}
