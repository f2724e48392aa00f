/*
 * Gson fills the three private fields from the JSON keys named in SerializedName; a key missing
 * from the answer leaves its field null, and the getters return it as it is. Equality and hashing
 * use the same three fields.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The texts of a consent that can only be withdrawn: the button and the confirmation popup.
 */
public final class ConsentLinkResponse {
    @SerializedName("buttonText")
    private String buttonText;
    @SerializedName("popupTitle")
    private String popupTitle;
    @SerializedName("popupDescription")
    private String popupDescription;

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getPopupTitle() {
        return this.popupTitle;
    }

    public final String getPopupDescription() {
        return this.popupDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentLinkResponse)) {
            return false;
        }
        ConsentLinkResponse other = (ConsentLinkResponse) obj;
        // Objects.equals counts two nulls as equal, so two answers that both lack a popupTitle
        // still match.
        return Objects.equals(buttonText, other.buttonText) && Objects.equals(popupTitle, other.popupTitle)
                && Objects.equals(popupDescription, other.popupDescription);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(buttonText, popupTitle, popupDescription);
    }
}
