/*
 * Gson body carrying only the charity form data under formData, without the auth data that
 * CharityTransferFinalRequest adds.
 */
package app.request;

public final class CharityTransferRequest {
    @com.google.gson.annotations.SerializedName("formData")
    private final CharityTransferFormDataRequest formData;

    public CharityTransferRequest(CharityTransferFormDataRequest formData) {
        this.formData = formData;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CharityTransferRequest) && zu.h_2.a(this.formData, ((CharityTransferRequest) obj).formData);
        }
        return true;
    }

    public final CharityTransferFormDataRequest getFormData() {
        return this.formData;
    }

    public final int hashCode() {
        // formData is dereferenced here, so an instance built with null throws when hashed.
        return this.formData.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CharityTransferRequest(formData=");
        builder.append(this.formData);
        builder.append(')');
        return builder.toString();
    }
}
