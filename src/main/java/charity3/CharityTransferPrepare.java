/*
 * An immutable value of six fields: a source account, its masked form, a balance with currency, a
 * transfer title and a charity name. It has equality, hashing and a string form. Only
 * transferTitle and charityName go through h_2.f in the constructor; the other four are stored as
 * given and may be null.
 */
package charity3;

import androidx.activity.f_2;
import androidx.activity.q_2;

import java.math.BigDecimal;

import zu.h_2;

public final class CharityTransferPrepare {
   public final String fromAccount;
   public final String maskedAccount;
   public final BigDecimal balance;
   public final String currency;
   public final String transferTitle;
   public final String charityName;

   public CharityTransferPrepare(String fromAccount, String maskedAccount, BigDecimal balance, String currency, String transferTitle, String charityName) {
      h_2.f(transferTitle, "transferTitle");
      h_2.f(charityName, "charityName");
      this.fromAccount = fromAccount;
      this.maskedAccount = maskedAccount;
      this.balance = balance;
      this.currency = currency;
      this.transferTitle = transferTitle;
      this.charityName = charityName;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CharityTransferPrepare)) {
         return false;
      } else {
         CharityTransferPrepare other = (CharityTransferPrepare) o;
         // Equality covers all six fields, the nullable ones included, through h_2.a.
         return h_2.a(this.fromAccount, other.fromAccount)
               && h_2.a(this.maskedAccount, other.maskedAccount)
               && h_2.a(this.balance, other.balance)
               && h_2.a(this.currency, other.currency)
               && h_2.a(this.transferTitle, other.transferTitle)
               && h_2.a(this.charityName, other.charityName);
      }
   }

   @Override
   public int hashCode() {
      // charityName is dereferenced directly here; a null fromAccount, which the constructor
      // allows, hashes as 0.
      int result = (this.fromAccount == null ? 0 : this.fromAccount.hashCode()) * 31;
      // Each step multiplies the running value by 31 before the next field is added, in
      // declaration order, so reordering the fields changes every hash.
      result = q_2.d(this.maskedAccount, result, 31);
      result = f_2.d(this.balance, result, 31);
      result = q_2.d(this.currency, result, 31);
      result = q_2.d(this.transferTitle, result, 31);
      return this.charityName.hashCode() + result;
   }

   @Override
   public String toString() {
      // Fields are listed in declaration order; StringBuilder.append prints a null field as the
      // text null.
      return f_2.h(new StringBuilder("CharityTransferPrepare(fromAccount=").append(this.fromAccount)
            .append(", maskedAccount=")
            .append(this.maskedAccount)
            .append(", balance=")
            .append(this.balance)
            .append(", currency=")
            .append(this.currency)
            .append(", transferTitle=")
            .append(this.transferTitle)
            .append(", charityName="), this.charityName, ')');
   }
}
