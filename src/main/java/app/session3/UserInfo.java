/*
 * Value wrapper around a non-null UserOfferType; equality, hashing and text form all rest on that
 * one field.
 */
package app.session3;

import fr.lordatix.domain.model.login.UserOfferType;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {
   public final UserOfferType userOfferType;

   public UserInfo(UserOfferType userOfferType) {
      super();
      Intrinsics.checkNotNullParameter(userOfferType, "userOfferType");
      this.userOfferType = userOfferType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserInfo)) {
         return false;
      } else {
         UserInfo otherInfo = (UserInfo)other;
         // Compared with ==, so two UserInfo values are equal only when they hold the same
         // UserOfferType instance.
         return this.userOfferType == otherInfo.userOfferType;
      }
   }

   @Override
   public int hashCode() {
    // The constructor's null check lets this call hashCode on the field directly.
    return userOfferType.hashCode();
   }

   @Override
   public String toString() {
      return "UserInfo(userOfferType=" + userOfferType + ')';
   }
}
