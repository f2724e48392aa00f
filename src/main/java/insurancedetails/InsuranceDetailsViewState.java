/*
 * Immutable state holding a progress flag, offer id, image, button text, title, item list and
 * redirection URL. States come from the seven-argument constructor or from copy$default, whose bit
 * mask chooses which fields are taken from an existing state. As a FilterChain it reports
 * inProgress as its active flag. copyFilter yields the same state with progress cleared.
 */
package insurancedetails;

import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import fr.lordatix.domain.model.offers.OfferDetailsModel;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ui.FilterChain;

import app.imageloader.ComparatorUtils;

import zu.h_2;

public final class InsuranceDetailsViewState implements FilterChain {
   public final String buttonText;
   public final GlideImageUrlHelper imageUrl;
   public final boolean inProgress;
   public final List<OfferDetailsModel> items;
   public final String offerID;
   public final String offerTitle;
   public final String redirectionUrl;

   /**
    * Delegates to the int constructor, so a fresh state starts with inProgress true and every text
    * field empty.
    */
   public InsuranceDetailsViewState() {
      this(0);
   }

   public InsuranceDetailsViewState(boolean inProgress, String offerID, GlideImageUrlHelper imageUrl, String buttonText, String offerTitle, List<OfferDetailsModel> items, String redirectionUrl) {
      h_2.f(offerID, "offerID");
      h_2.f(imageUrl, "imageUrl");
      h_2.f(buttonText, "buttonText");
      h_2.f(offerTitle, "offerTitle");
      h_2.f(items, "items");
      h_2.f(redirectionUrl, "redirectionUrl");
      this.inProgress = inProgress;
      this.offerID = offerID;
      this.imageUrl = imageUrl;
      this.buttonText = buttonText;
      this.offerTitle = offerTitle;
      this.items = items;
      this.redirectionUrl = redirectionUrl;
   }

   /**
    * The int argument is ignored; strings are empty, the image is built by
    * ComparatorUtils.toGlideImageUrl from an empty string, and items is Kotlin's EmptyList.
    */
   public InsuranceDetailsViewState(int unused) {
      this(true, "", ComparatorUtils.toGlideImageUrl(""), "", "", (List)EmptyList.INSTANCE, "");
   }

   /**
    * Copies the given state; each set bit of the mask keeps that field of the state.
    * The offer id has no parameter: it is only copied when its bit is set.
    */
   public static InsuranceDetailsViewState copy$default(InsuranceDetailsViewState state, boolean inProgress, GlideImageUrlHelper imageUrl, String buttonText, String offerTitle, List items, String redirectionUrl, int mask) {
      String offerID = null;
      // Bit order follows the constructor: 1 inProgress, 2 offerID, 4 imageUrl, 8 buttonText, 16
      // offerTitle, 32 items, 64 redirectionUrl.
      if((mask & 1) != 0) {
         inProgress = state.inProgress;
      }

      if((mask & 2) != 0) {
         offerID = state.offerID;
      }

      if((mask & 4) != 0) {
         imageUrl = state.imageUrl;
      }

      if((mask & 8) != 0) {
         buttonText = state.buttonText;
      }

      if((mask & 16) != 0) {
         offerTitle = state.offerTitle;
      }

      if((mask & 32) != 0) {
         items = state.items;
      }

      if((mask & 64) != 0) {
         redirectionUrl = state.redirectionUrl;
      }

      h_2.f(offerID, "offerID");
      h_2.f(imageUrl, "imageUrl");
      h_2.f(buttonText, "buttonText");
      h_2.f(offerTitle, "offerTitle");
      h_2.f(items, "items");
      h_2.f(redirectionUrl, "redirectionUrl");
      return new InsuranceDetailsViewState(inProgress, offerID, imageUrl, buttonText, offerTitle, items, redirectionUrl);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof InsuranceDetailsViewState)) {
         return false;
      } else {
         InsuranceDetailsViewState that = (InsuranceDetailsViewState)other;
         boolean otherInProgress = that.inProgress;
         // Compares fields in the same order hashCode combines them, returning at the first
         // mismatch.
         if(this.inProgress != otherInProgress) {
            return false;
         } else if(!h_2.a(this.offerID, that.offerID)) {
            return false;
         } else if(!h_2.a(this.imageUrl, that.imageUrl)) {
            return false;
         } else if(!h_2.a(this.buttonText, that.buttonText)) {
            return false;
         } else if(!h_2.a(this.offerTitle, that.offerTitle)) {
            return false;
         } else if(!h_2.a(this.items, that.items)) {
            return false;
         } else if(!h_2.a(this.redirectionUrl, that.redirectionUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      byte one = 1;
      byte progressHash;
      if(this.inProgress) {
         progressHash = one;
      } else {
         progressHash = 0;
      }

      // A 31-multiplier chain over all seven fields in constructor order, with inProgress counting
      // as 1 or 0, so states equal under equals hash alike.
      return (((((progressHash * 31 + this.offerID.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.buttonText.hashCode()) * 31 + this.offerTitle.hashCode()) * 31 + this.items.hashCode()) * 31 + this.redirectionUrl.hashCode();
   }

   @Override
   public FilterChain copyFilter() {
      // Mask 126 is 2+4+8+16+32+64, so every field except inProgress comes from this state and
      // inProgress takes the false argument.
      return copy$default(this, false, (GlideImageUrlHelper)null, (String)null, (String)null, (List)null, (String)null, 126);
   }

   @Override
   public boolean isActive() {
      // Active exactly while inProgress is true.
      return this.inProgress;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("InsuranceDetailsViewState(inProgress=").append(this.inProgress).append(", offerID=").append(this.offerID).append(", imageUrl=").append(this.imageUrl).append(", buttonText=").append(this.buttonText).append(", offerTitle=").append(this.offerTitle).append(", items=").append(this.items).append(", redirectionUrl=");
      return builder.append(this.redirectionUrl).append(')').toString();
   }
}
