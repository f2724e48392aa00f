/*
 * Defines the row models of an account dashboard as immutable value classes under one abstract
 * base: account rows, a header for each bank connection, rows for external accounts, and two
 * field-less markers for the hidden and empty states. Each of the three data classes has a
 * field-by-field equals, a 31-based hashCode over the same fields in the same order, and a
 * toString listing every field. As a result, two rows built from the same values are equal and
 * hash alike.
 */
package dashboard.presentation;

import fr.lordatix.domain.model.accounts.DashboardAccountType;
import fr.lordatix.domain.model.offers.AccountType;
import fr.lordatix.feature.telredor.model.BankDetailsModel;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no members of its own; it only lets the five subclasses be handled as one type.
 */
public abstract class DashboardPresentationContent {

  /**
   * Row for one account. hashCode allows null only in accountNameRes and nameOfMinorHolder, so
   * every other object field must be set before an instance is hashed or placed in a hash-based
   * collection.
   */
  public static final class AccountContent extends DashboardPresentationContent {
    public final String accountId;
    public final String productId;
    public final DashboardAccountType accountType;
    public final String accountName;
    /**
     * May be null, which hashes as 0; equals compares the boxed values with areEqual rather than
     * by reference.
     */
    public final Integer accountNameRes;
    public final String availableBalance;
    public final int icon;
    public final String nameOfMinorHolder;
    public final boolean extraBottomPadding;
    public final boolean extraTopPadding;

    public AccountContent(
        String accountId,
        String productId,
        DashboardAccountType accountType,
        String accountName,
        Integer accountNameRes,
        String availableBalance,
        int icon,
        String nameOfMinorHolder,
        boolean extraBottomPadding,
        boolean extraTopPadding) {
      super();
      this.accountId = accountId;
      this.productId = productId;
      this.accountType = accountType;
      this.accountName = accountName;
      this.accountNameRes = accountNameRes;
      this.availableBalance = availableBalance;
      this.icon = icon;
      this.nameOfMinorHolder = nameOfMinorHolder;
      this.extraBottomPadding = extraBottomPadding;
      this.extraTopPadding = extraTopPadding;
    }

    /**
     * Checks the fields in declaration order and returns at the first difference. The object
     * fields go through Intrinsics.areEqual, which treats two nulls as equal, while accountType is
     * compared by reference.
     */
    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof AccountContent)) {
        return false;
      }
      AccountContent accountcontent = (AccountContent) obj;
      if (!Intrinsics.areEqual(accountId, accountcontent.accountId)) {
        return false;
      }
      if (!Intrinsics.areEqual(productId, accountcontent.productId)) {
        return false;
      }
      if (accountType != accountcontent.accountType) {
        return false;
      }
      if (!Intrinsics.areEqual(accountName, accountcontent.accountName)) {
        return false;
      }
      if (!Intrinsics.areEqual(accountNameRes, accountcontent.accountNameRes)) {
        return false;
      }
      if (!Intrinsics.areEqual(availableBalance, accountcontent.availableBalance)) {
        return false;
      }
      if (icon != accountcontent.icon) {
        return false;
      }
      if (!Intrinsics.areEqual(nameOfMinorHolder, accountcontent.nameOfMinorHolder)) {
        return false;
      }
      if (extraBottomPadding != accountcontent.extraBottomPadding) {
        return false;
      }
      return extraTopPadding == accountcontent.extraTopPadding;
    }

    /**
     * Folds in each field as j = j * 31 + fieldHash, counting booleans as 1 or 0, and int overflow
     * simply wraps. For example, if j is 2 before the padding flags, extraBottomPadding true and
     * extraTopPadding false give (2 * 31 + 1) * 31 + 0 = 1953.
     */
    @Override
    public final int hashCode() {
      int j = accountId.hashCode();
      j = (j * 31) + productId.hashCode();
      j = (j * 31) + accountType.hashCode();
      j = (j * 31) + accountName.hashCode();
      Integer integer = accountNameRes;
      int l = integer != null ? integer.hashCode() : 0;
      j = (j * 31) + l;
      j = (j * 31) + availableBalance.hashCode();
      j = (j * 31) + icon;
      String s = nameOfMinorHolder;
      l = s != null ? s.hashCode() : 0;
      j = (j * 31) + l;
      j = (j * 31) + (extraBottomPadding ? 1 : 0);
      return (j * 31) + (extraTopPadding ? 1 : 0);
    }

    /**
     * Appends each field in order inside a DashboardPresentationAccountContent(...) wrapper;
     * StringBuilder.append prints null fields as null.
     */
    @Override
    public final String toString() {
      StringBuilder stringbuilder = new StringBuilder();
      stringbuilder.append("DashboardPresentationAccountContent(accountId=");
      stringbuilder.append(accountId);
      stringbuilder.append(", productId=");
      stringbuilder.append(productId);
      stringbuilder.append(", accountType=");
      stringbuilder.append(accountType);
      stringbuilder.append(", accountName=");
      stringbuilder.append(accountName);
      stringbuilder.append(", accountNameRes=");
      stringbuilder.append(accountNameRes);
      stringbuilder.append(", availableBalance=");
      stringbuilder.append(availableBalance);
      stringbuilder.append(", icon=");
      stringbuilder.append(icon);
      stringbuilder.append(", nameOfMinorHolder=");
      stringbuilder.append(nameOfMinorHolder);
      stringbuilder.append(", extraBottomPadding=");
      stringbuilder.append(extraBottomPadding);
      stringbuilder.append(", extraTopPadding=");
      stringbuilder.append(extraTopPadding);
      stringbuilder.append(')');
      return stringbuilder.toString();
    }
  }

  /**
   * Header row for one bank connection. hashCode accepts a null providerId, hashing it as 0, but
   * dereferences every other object field, so those fields must be non-null before an instance is
   * hashed. equals tolerates nulls in all of them.
   */
  public static final class AccountHeader extends DashboardPresentationContent {
    public final BankDetailsModel bankDetailsModel;
    public final String bankName;
    public final String errorMessage;
    public final boolean isWarningVisible;
    public final String providerId;
    public final String syncStatusParsedDate;
    public final Date updatedAt;

    public AccountHeader(
        String providerId,
        String bankName,
        BankDetailsModel bankDetailsModel,
        Date updatedAt,
        String errorMessage,
        boolean isWarningVisible,
        String syncStatusParsedDate) {
      super();
      this.providerId = providerId;
      this.bankName = bankName;
      this.bankDetailsModel = bankDetailsModel;
      this.updatedAt = updatedAt;
      this.errorMessage = errorMessage;
      this.isWarningVisible = isWarningVisible;
      this.syncStatusParsedDate = syncStatusParsedDate;
    }

    /**
     * Every object field, including bankDetailsModel and the Date updatedAt, is compared with
     * areEqual, so equality rests on those classes' own equals.
     */
    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof AccountHeader)) {
        return false;
      }
      AccountHeader accountheader = (AccountHeader) obj;
      if (!Intrinsics.areEqual(providerId, accountheader.providerId)) {
        return false;
      }
      if (!Intrinsics.areEqual(bankName, accountheader.bankName)) {
        return false;
      }
      if (!Intrinsics.areEqual(bankDetailsModel, accountheader.bankDetailsModel)) {
        return false;
      }
      if (!Intrinsics.areEqual(updatedAt, accountheader.updatedAt)) {
        return false;
      }
      if (!Intrinsics.areEqual(errorMessage, accountheader.errorMessage)) {
        return false;
      }
      if (isWarningVisible != accountheader.isWarningVisible) {
        return false;
      }
      return Intrinsics.areEqual(syncStatusParsedDate, accountheader.syncStatusParsedDate);
    }

    /**
     * providerId seeds the hash, or 0 when it is null. The remaining six fields are then folded in
     * with the multiply-by-31 pattern, in constructor-parameter order.
     */
    @Override
    public final int hashCode() {
      Object obj = providerId;
      int j;
      if (obj == null) {
        j = 0;
      } else {
        j = obj.hashCode();
      }
      j = (j * 31) + bankName.hashCode();
      j = (j * 31) + bankDetailsModel.hashCode();
      j = (j * 31) + updatedAt.hashCode();
      j = (j * 31) + errorMessage.hashCode();
      j = (j * 31) + (isWarningVisible ? 1 : 0);
      return (j * 31) + syncStatusParsedDate.hashCode();
    }

    /**
     * Prints the fields in constructor order under the DashboardPresentationAccountHeader(...)
     * label.
     */
    @Override
    public final String toString() {
      StringBuilder stringbuilder = new StringBuilder();
      stringbuilder.append("DashboardPresentationAccountHeader(providerId=");
      stringbuilder.append(providerId);
      stringbuilder.append(", bankName=");
      stringbuilder.append(bankName);
      stringbuilder.append(", bankDetailsModel=");
      stringbuilder.append(bankDetailsModel);
      stringbuilder.append(", updatedAt=");
      stringbuilder.append(updatedAt);
      stringbuilder.append(", errorMessage=");
      stringbuilder.append(errorMessage);
      stringbuilder.append(", isWarningVisible=");
      stringbuilder.append(isWarningVisible);
      stringbuilder.append(", syncStatusParsedDate=");
      stringbuilder.append(syncStatusParsedDate);
      stringbuilder.append(')');
      return stringbuilder.toString();
    }
  }

  /**
   * Row built from a balance, a name, a number, an id and an AccountType. Unlike the other two
   * data classes, its equals, hashCode and toString all accept null in every object field.
   */
  public static final class ExternalAccountContent extends DashboardPresentationContent {
    public final boolean addExtraPadding;
    public final String currentBalance;
    public final AccountType accountType;
    public final String accountId;
    public final String accountName;
    public final String accountNumber;

    /**
     * The parameters come in a different order from the field declarations; equals, hashCode and
     * toString follow this constructor order, starting with currentBalance.
     */
    public ExternalAccountContent(
        String currentBalance,
        String accountName,
        String accountNumber,
        String accountId,
        AccountType accountType,
        boolean addExtraPadding) {
      super();
      this.currentBalance = currentBalance;
      this.accountName = accountName;
      this.accountNumber = accountNumber;
      this.accountId = accountId;
      this.accountType = accountType;
      this.addExtraPadding = addExtraPadding;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ExternalAccountContent)) {
        return false;
      }
      ExternalAccountContent externalaccountcontent = (ExternalAccountContent) obj;
      if (!Intrinsics.areEqual(currentBalance, externalaccountcontent.currentBalance)) {
        return false;
      }
      if (!Intrinsics.areEqual(accountName, externalaccountcontent.accountName)) {
        return false;
      }
      if (!Intrinsics.areEqual(accountNumber, externalaccountcontent.accountNumber)) {
        return false;
      }
      if (!Intrinsics.areEqual(accountId, externalaccountcontent.accountId)) {
        return false;
      }
      // accountType is compared by reference with !=, as in AccountContent.
      if (accountType != externalaccountcontent.accountType) {
        return false;
      }
      return addExtraPadding == externalaccountcontent.addExtraPadding;
    }

    /**
     * Seeds with currentBalance's hash, or 0 for null, then folds in the other four object fields
     * the same way and finally addExtraPadding as 1 or 0. With every object field null and
     * addExtraPadding true, the result is 0 * 31 + 1 = 1.
     */
    @Override
    public final int hashCode() {
      Object obj = currentBalance;
      int i1;
      if (obj == null) {
        i1 = 0;
      } else {
        i1 = obj.hashCode();
      }
      obj = accountName;
      i1 = (i1 * 31) + (obj == null ? 0 : obj.hashCode());
      obj = accountNumber;
      i1 = (i1 * 31) + (obj == null ? 0 : obj.hashCode());
      obj = accountId;
      i1 = (i1 * 31) + (obj == null ? 0 : obj.hashCode());
      obj = accountType;
      i1 = (i1 * 31) + (obj == null ? 0 : obj.hashCode());
      return (i1 * 31) + (addExtraPadding ? 1 : 0);
    }

    /**
     * Output starts with the DashboardPresentationExternalAccountContent( label and lists the
     * fields in constructor order.
     */
    @Override
    public final String toString() {
      StringBuilder stringbuilder = new StringBuilder();
      stringbuilder.append("DashboardPresentationExternalAccountContent(currentBalance=");
      stringbuilder.append(currentBalance);
      stringbuilder.append(", accountName=");
      stringbuilder.append(accountName);
      stringbuilder.append(", accountNumber=");
      stringbuilder.append(accountNumber);
      stringbuilder.append(", accountId=");
      stringbuilder.append(accountId);
      stringbuilder.append(", accountType=");
      stringbuilder.append(accountType);
      stringbuilder.append(", addExtraPadding=");
      stringbuilder.append(addExtraPadding);
      stringbuilder.append(')');
      return stringbuilder.toString();
    }
  }

  /**
   * Marker with no fields. equals is not overridden, so equality is identity: callers should
   * compare against INSTANCE, because a separately constructed Hidden would not equal it.
   */
  public static final class Hidden extends DashboardPresentationContent {
    /**
     * The single shared instance, created when the class is initialized.
     */
    public static final Hidden INSTANCE = new Hidden();
  }

  /**
   * Same marker pattern as Hidden: compare against INSTANCE, since equality is by reference.
   */
  public static final class Empty extends DashboardPresentationContent {
    public static final Empty INSTANCE = new Empty();
  }
}
