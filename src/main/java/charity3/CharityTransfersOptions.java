/*
 * An immutable pair of a charity list and a minimum amount, compared and hashed by value. The list
 * is kept by reference as passed and may be null; minAmount goes through h_2.f.
 */
package charity3;

import androidx.activity.r_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import zu.h_2;

public final class CharityTransfersOptions {
   public final List<Charity> charities;
   public final BigDecimal minAmount;

   public CharityTransfersOptions(List<Charity> charities, BigDecimal minAmount) {
      h_2.f(minAmount, "minAmount");
      this.charities = charities;
      this.minAmount = minAmount;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CharityTransfersOptions)) {
         return false;
      } else {
         CharityTransfersOptions other = (CharityTransfersOptions) o;
         return h_2.a(this.charities, other.charities)
               && h_2.a(this.minAmount, other.minAmount);
      }
   }

   @Override
   public int hashCode() {
      // A null list contributes 0, so for example with charities null the hash equals
      // minAmount.hashCode().
      return (this.charities == null ? 0 : this.charities.hashCode()) * 31 + this.minAmount.hashCode();
   }

   @Override
   public String toString() {
      return r_2.e(new StringBuilder("CharityTransfersOptions(charities=")
            .append(this.charities)
            .append(", minAmount="), this.minAmount, ')');
   }
}
