/*
 * Immutable value object for one voucher: an identifier, the brand logo and brand name, and a
 * maximum rate held as a BigDecimal. equals and hashCode cover all four fields, so two vouchers
 * match only when every field matches.
 */
package vouchers3;

import java.math.BigDecimal;
import java.util.Objects;

public final class Voucher {
   public final String id;
   public final String brandLogoDownload;
   public final String brandName;
   public final BigDecimal maxRate;

   public Voucher(String id, String brandLogoDownload, String brandName, BigDecimal maxRate) {
      this.id = id;
      this.brandLogoDownload = brandLogoDownload;
      this.brandName = brandName;
      this.maxRate = maxRate;
   }

   @Override
   public String toString() {
      return "Voucher(id=" + this.id + ", brandLogoDownload=" + this.brandLogoDownload + ", brandName=" + this.brandName + ", maxRate=" + this.maxRate + ')';
   }

   @Override
   public int hashCode() {
      // Combines the field hashes with the multiply-by-31 scheme; each field is dereferenced
      // directly, so all four must be non-null before the object is hashed.
      int result = this.id.hashCode();
      result = result * 31 + this.brandLogoDownload.hashCode();
      result = result * 31 + this.brandName.hashCode();
      result = result * 31 + this.maxRate.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Voucher)) {
         return false;
      } else {
         Voucher that = (Voucher)other;
         if (!Objects.equals(this.id, that.id)) {
            return false;
         } else if (!Objects.equals(this.brandLogoDownload, that.brandLogoDownload)) {
            return false;
         } else if (!Objects.equals(this.brandName, that.brandName)) {
            return false;
         } else {
            // BigDecimal equals and hashCode take scale into account, so a maxRate of 1.5 and one
            // of 1.50 make two unequal vouchers.
            return Objects.equals(this.maxRate, that.maxRate);
         }
      }
   }
}
