/*
 * Abstract base for the rows of a transaction list, with three nested subclasses: a transaction
 * item, a header carrying a see-more flag, and a stateless Idle singleton. The item and the header
 * implement value equality and hashing over all their fields, while Idle relies on identity.
 */
package transactions.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.lordatix.services.fenrera.CategoryType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members of its own and serves only as the common type of the nested subclasses.
 */
public abstract class TransactionListState {


  /**
   * One transaction row; the category and all text fields may be null, and both boolean flags take
   * part in equality and hashing.
   */
  public static final class TransactionListItem extends TransactionListState {

    @Nullable
    public final CategoryType categoryType;
    @Nullable
    public final String description;
    @Nullable
    public final String amount;
    @Nullable
    public final String subcategoryDescription;
    public final boolean isSettled;
    public final boolean isFirstElement;

    public TransactionListItem(
        @Nullable CategoryType categoryType,
        @Nullable String description,
        @Nullable String amount,
        @Nullable String subcategoryDescription,
        boolean isSettled,
        boolean isFirstElement
    ) {
      super();
      this.categoryType = categoryType;
      this.description = description;
      this.amount = amount;
      this.subcategoryDescription = subcategoryDescription;
      this.isSettled = isSettled;
      this.isFirstElement = isFirstElement;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof TransactionListItem)) {
        return false;
      } else {
        TransactionListItem that = (TransactionListItem) other;
        // categoryType is compared by reference rather than through equals, unlike the string
        // fields; two nulls count as equal.
        if (this.categoryType != that.categoryType) {
          return false;
        } else if (!Intrinsics.areEqual(this.description, that.description)) {
          return false;
        } else if (!Intrinsics.areEqual(this.amount, that.amount)) {
          return false;
        } else if (!Intrinsics.areEqual(this.subcategoryDescription,
            that.subcategoryDescription)) {
          return false;
        } else if (this.isSettled != that.isSettled) {
          return false;
        } else {
          return this.isFirstElement == that.isFirstElement;
        }
      }
    }

    @Override
    public int hashCode() {
      CategoryType category = this.categoryType;
      // A null field hashes to 0, matching the way equals treats two nulls as equal.
      int categoryTypeHash = (category == null ? 0 : category.hashCode());
      String text = this.description;
      int descriptionHash = (text == null ? 0 : text.hashCode());
      text = this.amount;
      int amountHash = (text == null ? 0 : text.hashCode());
      text = (this.subcategoryDescription);
      int subcategoryHash = text != null ? text.hashCode() : 0;

      int isSettledHash = isSettled ? 1 : 0;

      int isFirstElementHash = isFirstElement ? 1 : 0;

      // Folds the hashes in constructor order; with every nullable field null and both flags true,
      // the result is ((0*31+0)*31+0)*31+0 = 0, then 0*31+1 = 1, then 1*31+1 = 32.
      int result = categoryTypeHash;
      result = result * 31 + descriptionHash;
      result = result * 31 + amountHash;
      result = result * 31 + subcategoryHash;
      result = result * 31 + isSettledHash;
      result = result * 31 + isFirstElementHash;
      return result;
    }

    @Override
    public String toString() {
      return "TransactionListItem(categoryType=" + this.categoryType + ", description=" + this.description + ", amount=" + this.amount + ", subcategoryDescription=" + this.subcategoryDescription + ", isSettled=" + this.isSettled + ", isFirstElement=" + this.isFirstElement + ')';
    }
  }

  /**
   * Header row whose only state is whether the see-more control is visible; its hash is 1 when
   * visible and 0 otherwise.
   */
  public static final class TransactionHeader extends TransactionListState {

    public final boolean isSeeMoreTransactionsVisible;

    public TransactionHeader(boolean isSeeMoreTransactionsVisible) {
      super();
      this.isSeeMoreTransactionsVisible = isSeeMoreTransactionsVisible;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof TransactionHeader)) {
        return false;
      } else {
        TransactionHeader that = (TransactionHeader) other;
        return this.isSeeMoreTransactionsVisible == that.isSeeMoreTransactionsVisible;
      }
    }

    @Override
    public int hashCode() {
      int it = this.isSeeMoreTransactionsVisible ? 1 : 0;

      return it;
    }

    @Override
    public String toString() {
      return "TransactionHeader(isSeeMoreTransactionsVisible=" + this.isSeeMoreTransactionsVisible + ')';
    }
  }

  /**
   * Has no equals override, so instances compare by identity; use INSTANCE, because a new Idle()
   * would not equal it.
   */
  public static final class Idle extends TransactionListState {


    @NonNull
    public static final Idle INSTANCE = new Idle();
  }
}
