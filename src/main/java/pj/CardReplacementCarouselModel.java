/*
 * One card offer in the replacement carousel: id, title, description, two image helpers, a
 * BigDecimal fee and two fee texts. The constructor passes every argument except imageUrl and
 * pickerUrl to h_2.f. hashCode treats only those two as possibly null. Equality, hashing and text
 * form cover all eight fields.
 */
package pj;

import androidx.activity.f_2;
import androidx.activity.q_2;

import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;

import java.math.BigDecimal;

import zu.h_2;

public final class CardReplacementCarouselModel {

    /**
     * Filled from the constructor parameter named id, and printed by toString under the label id.
     */
    public final String cardId;

    public final String cardTitle;

    public final String description;

    /**
     * May be null; hashCode then counts it as 0.
     */
    public final GlideImageUrlHelper imageUrl;

    /**
     * May be null like imageUrl.
     */
    public final GlideImageUrlHelper pickerUrl;

    /**
     * Compared and hashed as a BigDecimal object, not as a formatted string.
     */
    public final BigDecimal feeAmount;

    public final String feeComment;

    public final String feeInformationText;

    /**
     * The constructor argument named id is stored as cardId.
     */
    public CardReplacementCarouselModel(String id, String cardTitle, String description, GlideImageUrlHelper imageUrl, GlideImageUrlHelper pickerUrl, BigDecimal feeAmount, String feeComment, String feeInformationText) {
        h_2.f(id, "id");
        h_2.f(cardTitle, "cardTitle");
        h_2.f(description, "description");
        h_2.f(feeAmount, "feeAmount");
        h_2.f(feeComment, "feeComment");
        h_2.f(feeInformationText, "feeInformationText");
        this.cardId = id;
        this.cardTitle = cardTitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.pickerUrl = pickerUrl;
        this.feeAmount = feeAmount;
        this.feeComment = feeComment;
        this.feeInformationText = feeInformationText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardReplacementCarouselModel)) {
            return false;
        }
        CardReplacementCarouselModel cardReplacementCarouselModel = (CardReplacementCarouselModel) other;
        return h_2.a(this.cardId, cardReplacementCarouselModel.cardId) && h_2.a(this.cardTitle, cardReplacementCarouselModel.cardTitle) && h_2.a(this.description, cardReplacementCarouselModel.description) && h_2.a(this.imageUrl, cardReplacementCarouselModel.imageUrl) && h_2.a(this.pickerUrl, cardReplacementCarouselModel.pickerUrl) && h_2.a(this.feeAmount, cardReplacementCarouselModel.feeAmount) && h_2.a(this.feeComment, cardReplacementCarouselModel.feeComment) && h_2.a(this.feeInformationText, cardReplacementCarouselModel.feeInformationText);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, starting with cardId.hashCode() × 31.
        int hash = this.cardId.hashCode() * 31;
        hash = q_2.d(this.cardTitle, hash, 31);
        hash = q_2.d(this.description, hash, 31);
        // A null image helper adds 0 before the multiply by 31, so two models that differ only in
        // null versus non-null helpers usually hash differently.
        hash = ((this.imageUrl == null ? 0 : this.imageUrl.hashCode()) + hash) * 31;
        hash = ((this.pickerUrl == null ? 0 : this.pickerUrl.hashCode()) + hash) * 31;
        hash = f_2.d(this.feeAmount, hash, 31);
        hash = q_2.d(this.feeComment, hash, 31);
        // feeInformationText is added last without a trailing multiply.
        return this.feeInformationText.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("CardReplacementCarouselModel(id=").append(this.cardId)
                .append(", cardTitle=").append(this.cardTitle).append(", description=").append(this.description)
                .append(", imageUrl=").append(this.imageUrl).append(", pickerUrl=").append(this.pickerUrl)
                .append(", feeAmount=").append(this.feeAmount).append(", feeComment=").append(this.feeComment)
                .append(", feeInformationText="), this.feeInformationText, ')');
    }
}
