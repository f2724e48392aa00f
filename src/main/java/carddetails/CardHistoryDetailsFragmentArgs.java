/*
 * Carries the six navigation arguments for a card transaction details screen and rebuilds them
 * from an Android Bundle. fromBundle reads each key in a fixed order. It throws
 * IllegalArgumentException as soon as a key is absent or, for the four object arguments, the value
 * is null, so a partly filled bundle never yields an instance. The class then gives equality,
 * hashing and a readable string over all six fields.
 */
package carddetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;
import androidx.activity.r_2;

import e1.e_2;

import fr.lordatix.services.fenrera.CategoryType;

import java.io.Serializable;
import java.math.BigDecimal;

import zu.h_2;

public final class CardHistoryDetailsFragmentArgs implements e_2 {
   /**
    * transactionId and isUpcoming are primitives, so fromBundle checks only that their keys exist;
    * no null check is possible for them.
    */
   public final long transactionId;
   public final boolean isUpcoming;
   public final CategoryType categoryType;
   public final String categoryName;
   public final String operationName;
   public final BigDecimal amount;

   public CardHistoryDetailsFragmentArgs(long transactionId, boolean isUpcoming, CategoryType categoryType, String categoryName, String operationName, BigDecimal amount) {
       this.transactionId = transactionId;
       this.isUpcoming = isUpcoming;
       this.categoryType = categoryType;
       this.categoryName = categoryName;
       this.operationName = operationName;
       this.amount = amount;
      }

   public static final CardHistoryDetailsFragmentArgs fromBundle(Bundle bundle) {
      // Presence is tested on its own because getLong returns 0 for a missing key, and getBoolean
      // below returns false, so a missing value would otherwise pass unnoticed.
      if (!q_2.s(bundle, "bundle", CardHistoryDetailsFragmentArgs.class, "transactionId")) {
         throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
      }
      long transactionId = bundle.getLong("transactionId");
      if (!bundle.containsKey("isUpcoming")) {
         throw new IllegalArgumentException("Required argument \"isUpcoming\" is missing and does not have an android:defaultValue");
      }
      boolean isUpcoming = bundle.getBoolean("isUpcoming");
      if (!bundle.containsKey("categoryType")) {
         throw new IllegalArgumentException("Required argument \"categoryType\" is missing and does not have an android:defaultValue");
      }
      // CategoryType must be Parcelable or Serializable to be read back with bundle.get; the guard
      // checks the class, not the stored value.
      if (!Parcelable.class.isAssignableFrom(CategoryType.class)
            && !Serializable.class.isAssignableFrom(CategoryType.class)) {
         throw new UnsupportedOperationException(CategoryType.class.getName()
               .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      // bundle.get returns Object, so a value of another type under this key fails here with
      // ClassCastException before the null check runs.
      CategoryType categoryType = (CategoryType) bundle.get("categoryType");
      if (categoryType == null) {
         throw new IllegalArgumentException("Argument \"categoryType\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("categoryName")) {
         throw new IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue");
      }
      String categoryName = bundle.getString("categoryName");
      if (categoryName == null) {
         throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("operationName")) {
         throw new IllegalArgumentException("Required argument \"operationName\" is missing and does not have an android:defaultValue");
      }
      String operationName = bundle.getString("operationName");
      if (operationName == null) {
         throw new IllegalArgumentException("Argument \"operationName\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("amount")) {
         throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
      }
      // BigDecimal is Serializable through Number, so this guard does not throw for it.
      if (!Parcelable.class.isAssignableFrom(BigDecimal.class)
            && !Serializable.class.isAssignableFrom(BigDecimal.class)) {
         throw new UnsupportedOperationException(BigDecimal.class.getName()
               .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      BigDecimal amount = (BigDecimal) bundle.get("amount");
      if (amount == null) {
         throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
      }
      // Reached only when all six keys were present and every object value was non-null.
      return new CardHistoryDetailsFragmentArgs(transactionId, isUpcoming, categoryType, categoryName, operationName, amount);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CardHistoryDetailsFragmentArgs)) {
         return false;
      } else {
         CardHistoryDetailsFragmentArgs other = (CardHistoryDetailsFragmentArgs) o;
         // categoryType is compared with ==, by reference, while the three other object fields go
         // through h_2.a.
         return this.transactionId == other.transactionId
               && this.isUpcoming == other.isUpcoming
               && this.categoryType == other.categoryType
               && h_2.a(this.categoryName, other.categoryName)
               && h_2.a(this.operationName, other.operationName)
               && h_2.a(this.amount, other.amount);
      }
   }

   @Override
   public int hashCode() {
      // Fields fold in declaration order with multiplier 31. For example, transactionId 5 and
      // isUpcoming true give 5*31=155, then (155+1)*31=4836 before categoryType is added. Int
      // overflow wraps silently.
      int result = Long.hashCode(this.transactionId) * 31;
      result = (result + (this.isUpcoming ? 1 : 0)) * 31;
      // categoryType and amount are dereferenced directly, so hashing an instance built through
      // the constructor with a null in either throws NullPointerException.
      result = (this.categoryType.hashCode() + result) * 31;
      result = q_2.d(this.categoryName, result, 31);
      result = q_2.d(this.operationName, result, 31);
      return this.amount.hashCode() + result;
   }

   @Override
   public String toString() {
      return r_2.e(new StringBuilder("CardHistoryDetailsFragmentArgs(transactionId=").append(this.transactionId)
            .append(", isUpcoming=")
            .append(this.isUpcoming)
            .append(", categoryType=")
            .append(this.categoryType)
            .append(", categoryName=")
            .append(this.categoryName)
            .append(", operationName=")
            .append(this.operationName)
            .append(", amount="), this.amount, ')');
   }
}
