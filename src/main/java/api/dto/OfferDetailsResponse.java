/*
 * Describes one offer parsed through Gson: its product type, display text and image, a redirection
 * warning and target, two action-type values, and a list of OfferModelListResponse header and
 * description items. Every field has a getter and takes part in equals, hashCode and toString in
 * declaration order. The three type-valued fields offerProductType, navigationActionType and
 * offerDetailsActionType are compared by identity, while the strings and the list are compared by
 * value.
 */
package api.dto;

import fr.lordatix.network.model.response.OfferTypeResponse;
import fr.lordatix.network.model.response.OffersActionTypeResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class OfferDetailsResponse {

    /**
     * Compared with == in equals and dereferenced in hashCode, so it must be non-null for hashing.
     */
    @SerializedName("offerProductType")
    private OfferTypeResponse offerProductType;

    @SerializedName("title")
    private String title;

    @SerializedName("offerID")
    private String offerID;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("buttonText")
    private String buttonText;

    @SerializedName("redirectionWarningTitle")
    private String redirectionWarningTitle;

    @SerializedName("redirectionWarningDescription")
    private String redirectionWarningDescription;

    @SerializedName("redirectionUrl")
    private String redirectionUrl;

    /**
     * This field and offerDetailsActionType share one type but are stored separately. Each is
     * compared by identity and must be non-null for hashCode.
     */
    @SerializedName("navigationActionType")
    private OffersActionTypeResponse navigationActionType;

    @SerializedName("offerDetailsActionType")
    private OffersActionTypeResponse offerDetailsActionType;

    /**
     * Equality uses List.equals, so the same items in another order make two offers unequal.
     */
    @SerializedName("modelList")
    private List<OfferModelListResponse> modelList;

    public String getButtonText() {
        return buttonText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<OfferModelListResponse> getModelList() {
        return modelList;
    }

    public OffersActionTypeResponse getNavigationActionType() {
        return navigationActionType;
    }

    public OffersActionTypeResponse getOfferDetailsActionType() {
        return offerDetailsActionType;
    }

    public String getOfferID() {
        return offerID;
    }

    public OfferTypeResponse getOfferProductType() {
        return offerProductType;
    }

    public String getRedirectionUrl() {
        return redirectionUrl;
    }

    public String getRedirectionWarningDescription() {
        return redirectionWarningDescription;
    }

    public String getRedirectionWarningTitle() {
        return redirectionWarningTitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferDetailsResponse)) {
            return false;
        }
        OfferDetailsResponse other = (OfferDetailsResponse) o;
        // Objects.equals covers the nullable strings and the list, while the three type-valued
        // fields must be the same instance to match.
        return offerProductType == other.offerProductType
                && Objects.equals(title, other.title)
                && Objects.equals(offerID, other.offerID)
                && Objects.equals(imageUrl, other.imageUrl)
                && Objects.equals(buttonText, other.buttonText)
                && Objects.equals(redirectionWarningTitle, other.redirectionWarningTitle)
                && Objects.equals(redirectionWarningDescription, other.redirectionWarningDescription)
                && Objects.equals(redirectionUrl, other.redirectionUrl)
                && navigationActionType == other.navigationActionType
                && offerDetailsActionType == other.offerDetailsActionType
                && Objects.equals(modelList, other.modelList);
    }

    @Override
    public int hashCode() {
        // The first four fields and the last three are dereferenced without a check.
        // offerProductType, title, offerID, imageUrl, navigationActionType, offerDetailsActionType
        // and modelList must therefore all be non-null.
        int result = offerProductType.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + offerID.hashCode();
        result = 31 * result + imageUrl.hashCode();
        // buttonText and the three redirection fields may be null, and each then adds 0. With
        // running result r and a null buttonText, this step yields r * 31 + 0.
        result = 31 * result + (buttonText == null ? 0 : buttonText.hashCode());
        result = 31 * result + (redirectionWarningTitle == null ? 0 : redirectionWarningTitle.hashCode());
        result = 31 * result + (redirectionWarningDescription == null ? 0 : redirectionWarningDescription.hashCode());
        result = 31 * result + (redirectionUrl == null ? 0 : redirectionUrl.hashCode());
        result = 31 * result + navigationActionType.hashCode();
        result = 31 * result + offerDetailsActionType.hashCode();
        // An empty modelList contributes 1, the List hash of no elements.
        result = 31 * result + modelList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, with null fields shown as the text null.
        return "OfferDetailsResponse(offerProductType=" + offerProductType
                + ", title=" + title
                + ", offerID=" + offerID
                + ", imageUrl=" + imageUrl
                + ", buttonText=" + buttonText
                + ", redirectionWarningTitle=" + redirectionWarningTitle
                + ", redirectionWarningDescription=" + redirectionWarningDescription
                + ", redirectionUrl=" + redirectionUrl
                + ", navigationActionType=" + navigationActionType
                + ", offerDetailsActionType=" + offerDetailsActionType
                + ", modelList=" + modelList + ')';
    }
}
