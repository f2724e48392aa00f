/*
 * Immutable state for the offer details screen. It holds a progress flag, redirect, picture and
 * brand URLs, the brand name, button text and visibility, the offer type, a sticker flag, discount
 * and minimum amount texts, a per-customer limit text, availability text and a list of description
 * items. A mask constructor builds the empty starting states. The static copy takes every field
 * explicitly, and copyFilter feeds it this state's fields with progress set to false.
 */
package lorbevio;

import app.ui.FilterChain;

import androidx.activity.q_2;
import androidx.activity.r_2;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ui.FilterChain;

import zu.h_2;

public final class LorbeVioDetailsViewState implements FilterChain {
    public final String availableDateText;
    public final String brandName;
    public final String brandUrl;
    public final String buttonText;
    public final boolean buttonVisible;
    /**
     * Mixed list of header and text entries, which are the two OfferDescriptionItem subclasses.
     */
    public final List<OfferDescriptionItem> descriptionItems;
    public final String discountText;
    public final boolean inProgress;
    public final String maxCashbacksPerCustomerText;
    public final String minimalAmountText;
    public final boolean minimalAmountTextVisible;
    public final String offerTypeText;
    public final String pictureUrl;
    public final String redirectUrl;
    public final boolean showSticker;

    public LorbeVioDetailsViewState() {
        // Mask 32767 sets all fifteen bits. Bit 1 therefore forces inProgress true despite the
        // false argument, every text is empty, the list is empty and minimalAmountTextVisible is
        // true.
        this(false, 32767);
    }

    /**
     * Each set bit of i gives one field its empty default. Bit 1 forces inProgress true; 2, 4, 8
     * and 16 cover redirectUrl, pictureUrl, brandUrl and brandName; 64 covers buttonText and 128
     * offerTypeText; 512 covers discountText and 1024 minimalAmountText. Bit 2048 makes
     * minimalAmountTextVisible true, 4096 and 8192 cover the last two texts, and 16384 gives an
     * empty list. Bits 32 and 256 are not read, and buttonVisible and showSticker are always false
     * here. A clear text or list bit yields null, and the default constructor and
     * LorbeVioDetailsViewModel both pass masks with all of those bits set.
     */
    public LorbeVioDetailsViewState(boolean inProgress, int i) {
        this((i & 1) != 0 ? true : inProgress, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? "" : null, (i & 8) != 0 ? "" : null, (i & 16) != 0 ? "" : null, false, (i & 64) != 0 ? "" : null, (i & 128) != 0 ? "" : null, false, (i & 512) != 0 ? "" : null, (i & 1024) != 0 ? "" : null, (i & 2048) != 0, (i & 4096) != 0 ? "" : null, (i & 8192) != 0 ? "" : null, (i & 16384) != 0 ? EmptyList.INSTANCE : null);
    }

    /**
     * Accepts a wildcard list so lists of a subtype fit, and stores it with an unchecked cast to
     * List<OfferDescriptionItem>.
     */
    public LorbeVioDetailsViewState(boolean inProgress, String redirectUrl, String pictureUrl, String brandUrl, String brandName, boolean buttonVisible, String buttonText, String offerTypeText, boolean showSticker, String discountText, String minimalAmountText, boolean minimalAmountTextVisible, String maxCashbacksPerCustomerText, String availableDateText, List<? extends OfferDescriptionItem> descriptionItems) {
        h_2.f(redirectUrl, "redirectUrl");
        h_2.f(pictureUrl, "pictureUrl");
        h_2.f(brandUrl, "brandUrl");
        h_2.f(brandName, "brandName");
        h_2.f(buttonText, "buttonText");
        h_2.f(offerTypeText, "offerTypeText");
        h_2.f(discountText, "discountText");
        h_2.f(minimalAmountText, "minimalAmountText");
        h_2.f(maxCashbacksPerCustomerText, "maxCashbacksPerCustomerText");
        h_2.f(availableDateText, "availableDateText");
        h_2.f(descriptionItems, "descriptionItems");
        this.inProgress = inProgress;
        this.redirectUrl = redirectUrl;
        this.pictureUrl = pictureUrl;
        this.brandUrl = brandUrl;
        this.brandName = brandName;
        this.buttonVisible = buttonVisible;
        this.buttonText = buttonText;
        this.offerTypeText = offerTypeText;
        this.showSticker = showSticker;
        this.discountText = discountText;
        this.minimalAmountText = minimalAmountText;
        this.minimalAmountTextVisible = minimalAmountTextVisible;
        this.maxCashbacksPerCustomerText = maxCashbacksPerCustomerText;
        this.availableDateText = availableDateText;
        this.descriptionItems = (List<OfferDescriptionItem>) descriptionItems;
    }

    /**
     * This copy has no source instance or mask, so every field must be passed. It makes the same
     * h_2.f calls as the constructor and then builds a new state from the arguments.
     */
    public static LorbeVioDetailsViewState copy(boolean inProgress, String redirectUrl, String pictureUrl, String brandUrl, String brandName, boolean buttonVisible, String buttonText, String offerTypeText, boolean showSticker, String discountText, String minimalAmountText, boolean minimalAmountTextVisible, String maxCashbacksPerCustomerText, String availableDateText, List descriptionItems) {
        h_2.f(redirectUrl, "redirectUrl");
        h_2.f(pictureUrl, "pictureUrl");
        h_2.f(brandUrl, "brandUrl");
        h_2.f(brandName, "brandName");
        h_2.f(buttonText, "buttonText");
        h_2.f(offerTypeText, "offerTypeText");
        h_2.f(discountText, "discountText");
        h_2.f(minimalAmountText, "minimalAmountText");
        h_2.f(maxCashbacksPerCustomerText, "maxCashbacksPerCustomerText");
        h_2.f(availableDateText, "availableDateText");
        h_2.f(descriptionItems, "descriptionItems");
        return new LorbeVioDetailsViewState(inProgress, redirectUrl, pictureUrl, brandUrl, brandName, buttonVisible, buttonText, offerTypeText, showSticker, discountText, minimalAmountText, minimalAmountTextVisible, maxCashbacksPerCustomerText, availableDateText, descriptionItems);
    }

    @Override // app.alert.FilterChain
    public final boolean isActive() {
        // Reports the progress flag as the active state of this FilterChain.
        return this.inProgress;
    }

    @Override // app.alert.FilterChain
    public final FilterChain copyFilter() {
        // Passes every field of this state unchanged except inProgress, which becomes false. The
        // same descriptionItems reference goes into the new state.
        return copy(false, this.redirectUrl, this.pictureUrl, this.brandUrl, this.brandName, this.buttonVisible, this.buttonText, this.offerTypeText, this.showSticker, this.discountText, this.minimalAmountText, this.minimalAmountTextVisible, this.maxCashbacksPerCustomerText, this.availableDateText, this.descriptionItems);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A differing progress flag returns false before any string comparison. The remaining
        // fields follow in declaration order, with the list last.
        if (!(obj instanceof LorbeVioDetailsViewState) || this.inProgress != ((LorbeVioDetailsViewState) obj).inProgress) {
            return false;
        }
        return h_2.a(this.redirectUrl, ((LorbeVioDetailsViewState) obj).redirectUrl) && h_2.a(this.pictureUrl, ((LorbeVioDetailsViewState) obj).pictureUrl) && h_2.a(this.brandUrl, ((LorbeVioDetailsViewState) obj).brandUrl) && h_2.a(this.brandName, ((LorbeVioDetailsViewState) obj).brandName) && this.buttonVisible == ((LorbeVioDetailsViewState) obj).buttonVisible && h_2.a(this.buttonText, ((LorbeVioDetailsViewState) obj).buttonText) && h_2.a(this.offerTypeText, ((LorbeVioDetailsViewState) obj).offerTypeText) && this.showSticker == ((LorbeVioDetailsViewState) obj).showSticker && h_2.a(this.discountText, ((LorbeVioDetailsViewState) obj).discountText) && h_2.a(this.minimalAmountText, ((LorbeVioDetailsViewState) obj).minimalAmountText) && this.minimalAmountTextVisible == ((LorbeVioDetailsViewState) obj).minimalAmountTextVisible && h_2.a(this.maxCashbacksPerCustomerText, ((LorbeVioDetailsViewState) obj).maxCashbacksPerCustomerText) && h_2.a(this.availableDateText, ((LorbeVioDetailsViewState) obj).availableDateText) && h_2.a(this.descriptionItems, ((LorbeVioDetailsViewState) obj).descriptionItems);
    }

    @Override
    public final int hashCode() {
        int inProgressHash = this.inProgress ? 1 : 0;
        // Strings go through nested q_2.d calls in declaration order, innermost first. Booleans
        // are added as 0 or 1, and the total is multiplied by 31 before the next string.
        int brandHash = q_2.d(this.brandName, q_2.d(this.brandUrl, q_2.d(this.pictureUrl, q_2.d(this.redirectUrl, inProgressHash * 31, 31), 31), 31), 31);
        int buttonVisibleHash = this.buttonVisible ? 1 : 0;
        int offerTypeHash = q_2.d(this.offerTypeText, q_2.d(this.buttonText, (brandHash + buttonVisibleHash) * 31, 31), 31);
        int showStickerHash = this.showSticker ? 1 : 0;
        int minimalAmountHash = q_2.d(this.minimalAmountText, q_2.d(this.discountText, (offerTypeHash + showStickerHash) * 31, 31), 31);
        int minimalAmountVisibleHash = this.minimalAmountTextVisible ? 1 : 0;
        // descriptionItems is added last without being multiplied. For two states that differ only
        // in their lists, the hashes therefore differ by exactly the difference of the list
        // hashes.
        return this.descriptionItems.hashCode() + q_2.d(this.availableDateText, q_2.d(this.maxCashbacksPerCustomerText, (minimalAmountHash + minimalAmountVisibleHash) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Fields are read into locals first and then appended in declaration order. The list is
        // passed to r_2.f together with the closing parenthesis.
        boolean inProgress = this.inProgress;
        String redirectUrl = this.redirectUrl;
        String pictureUrl = this.pictureUrl;
        String brandUrl = this.brandUrl;
        String brandName = this.brandName;
        boolean buttonVisible = this.buttonVisible;
        String buttonText = this.buttonText;
        String offerTypeText = this.offerTypeText;
        boolean showSticker = this.showSticker;
        String discountText = this.discountText;
        String minimalAmountText = this.minimalAmountText;
        boolean minimalAmountTextVisible = this.minimalAmountTextVisible;
        String maxCashbacksPerCustomerText = this.maxCashbacksPerCustomerText;
        String availableDateText = this.availableDateText;
        StringBuilder sb = new StringBuilder("LorbeVioDetailsViewState(inProgress=");
        sb.append(inProgress);
        sb.append(", redirectUrl=");
        sb.append(redirectUrl);
        sb.append(", pictureUrl=");
        sb.append(pictureUrl);
        sb.append(", brandUrl=");
        sb.append(brandUrl);
        sb.append(", brandName=");
        sb.append(brandName);
        sb.append(", buttonVisible=");
        sb.append(buttonVisible);
        sb.append(", buttonText=");
        sb.append(buttonText);
        sb.append(", offerTypeText=");
        sb.append(offerTypeText);
        sb.append(", showSticker=");
        sb.append(showSticker);
        sb.append(", discountText=");
        sb.append(discountText);
        sb.append(", minimalAmountText=");
        sb.append(minimalAmountText);
        sb.append(", minimalAmountTextVisible=");
        sb.append(minimalAmountTextVisible);
        sb.append(", maxCashbacksPerCustomerText=");
        sb.append(maxCashbacksPerCustomerText);
        sb.append(", availableDateText=");
        sb.append(availableDateText);
        sb.append(", descriptionItems=");
        return r_2.f(sb, this.descriptionItems, ')');
    }
}
