/*
 * Immutable value for a payment token together with its card name, last card digits, expiry string
 * and active flag. equals, hashCode and toString cover all five fields, so two instances match
 * only when every field matches.
 */
package topup.data;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class TokenManagementData {

   public final String token;
   public final String cardName;
   public final String cardNumberLastDigits;
   public final String expirationDate;
   public final boolean tokenActive;

   public TokenManagementData(String token, String cardName, String cardNumberLastDigits, String expirationDate, boolean tokenActive) {
      // All four strings must be non-null, which lets hashCode call hashCode on them without
      // checks; tokenActive is a primitive and needs no check.
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(cardName, "cardName");
      Intrinsics.checkNotNullParameter(cardNumberLastDigits, "cardNumberLastDigits");
      Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
      this.token = token;
      this.cardName = cardName;
      this.cardNumberLastDigits = cardNumberLastDigits;
      this.expirationDate = expirationDate;
      this.tokenActive = tokenActive;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TokenManagementData)) {
         return false;
      } else {
         TokenManagementData that = (TokenManagementData)other;
         if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardName, that.cardName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardNumberLastDigits, that.cardNumberLastDigits)) {
            return false;
         } else {
            // Expiry is the last string compared, and the active flag decides the result only
            // after all four strings match.
            return !Intrinsics.areEqual(this.expirationDate, that.expirationDate) ? false : this.tokenActive == that.tokenActive;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields with a multiplier of 31 in declaration order, and the flag adds 1 or 0;
      // two instances that differ only in the flag therefore have hashes exactly 1 apart.
      int result = this.token.hashCode();
      result = result * 31 + this.cardName.hashCode();
      result = result * 31 + this.cardNumberLastDigits.hashCode();
      result = result * 31 + this.expirationDate.hashCode();
      result = result * 31 + (this.tokenActive ? 1 : 0);
      return result;
   }

   @NonNull
   @Override
   public String toString() {
      return "TokenManagementData(token=" + this.token + ", cardName=" + this.cardName + ", cardNumberLastDigits=" + this.cardNumberLastDigits + ", expirationDate=" + this.expirationDate + ", tokenActive=" + this.tokenActive + ')';
   }
}
