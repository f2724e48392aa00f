/*
 * Immutable display model for one card in the carousel: name, expiry, number fragments, icon, text
 * colour, lock state, an id and the full card data. Only name and uniqueId are checked for null;
 * the other reference fields may be null, and equality and hashing handle that. equals and
 * hashCode both use all eleven fields, so two models are equal only when every value and the card
 * data match.
 */
package app.ui.decoration;

import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import fr.lordatix.services.card.CardAllData;

import kotlin.jvm.internal.Intrinsics;

public final class CardItemModel {
   public final String name;
   public final String expiration;
   public final String firstNumber;
   public final String lastNumber;
   public final GlideImageUrlHelper iconUrl;
   public final int cardTextColor;
   public final boolean lockVisible;
   public final int lockIcon;
   public final String uniqueId;
   public final CardAllData cardDetails;
   public final boolean isNumberValid;

   /**
    * Rejects a null name or uniqueId before assigning anything.
    */
   public CardItemModel(String name, String expiration, String firstNumber, String lastNumber, GlideImageUrlHelper iconUrl, int cardTextColor, boolean lockVisible, int lockIcon, String uniqueId, CardAllData cardDetails, boolean isNumberValid) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
      this.name = name;
      this.expiration = expiration;
      this.firstNumber = firstNumber;
      this.lastNumber = lastNumber;
      this.iconUrl = iconUrl;
      this.cardTextColor = cardTextColor;
      this.lockVisible = lockVisible;
      this.lockIcon = lockIcon;
      this.uniqueId = uniqueId;
      this.cardDetails = cardDetails;
      this.isNumberValid = isNumberValid;
   }

   @Override
   public String toString() {
      return "CardItemModel(name=" + this.name + ", expiration=" + this.expiration + ", firstNumber=" + this.firstNumber + ", lastNumber=" + this.lastNumber + ", iconUrl=" + this.iconUrl + ", cardTextColor=" + this.cardTextColor + ", lockVisible=" + this.lockVisible + ", lockIcon=" + this.lockIcon + ", uniqueId=" + this.uniqueId + ", cardDetails=" + this.cardDetails + ", isNumberValid=" + this.isNumberValid + ')';
   }

   @Override
   public int hashCode() {
      // Starts from the name hash and folds in each later field with multiplier 31: nulls count as
      // 0, lockVisible as 1 or 0, and the two ints go through Integer.hashCode, which returns the
      // int itself.
      int result = ((((((((this.name.hashCode() * 31 + (this.expiration == null ? 0 : this.expiration.hashCode())) * 31 + (this.firstNumber == null ? 0 : this.firstNumber.hashCode())) * 31 + (this.lastNumber == null ? 0 : this.lastNumber.hashCode())) * 31 + (this.iconUrl == null ? 0 : this.iconUrl.hashCode())) * 31 + Integer.hashCode(this.cardTextColor)) * 31 + (this.lockVisible ? 1 : 0)) * 31 + Integer.hashCode(this.lockIcon)) * 31 + this.uniqueId.hashCode()) * 31 + (this.cardDetails == null ? 0 : this.cardDetails.hashCode());
      // isNumberValid is folded in last, as 1 or 0, on top of the ten-field result.
      return result * 31 + (this.isNumberValid ? 1 : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardItemModel)) {
         return false;
      } else {
         CardItemModel otherModel = (CardItemModel)other;
         // Each reference field goes through Intrinsics.areEqual, which treats two nulls as equal;
         // the ints and booleans use !=.
         if (!Intrinsics.areEqual(this.name, otherModel.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expiration, otherModel.expiration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstNumber, otherModel.firstNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastNumber, otherModel.lastNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconUrl, otherModel.iconUrl)) {
            return false;
         } else if (this.cardTextColor != otherModel.cardTextColor) {
            return false;
         } else if (this.lockVisible != otherModel.lockVisible) {
            return false;
         } else if (this.lockIcon != otherModel.lockIcon) {
            return false;
         } else if (!Intrinsics.areEqual(this.uniqueId, otherModel.uniqueId)) {
            // cardDetails is compared with its own equals, which falls back to identity unless
            // CardAllData overrides it.
            return false;
         } else if (!Intrinsics.areEqual(this.cardDetails, otherModel.cardDetails)) {
            return false;
         } else {
            return this.isNumberValid == otherModel.isNumberValid;
         }
      }
   }
}
