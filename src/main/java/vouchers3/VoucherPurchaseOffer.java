/*
 * Immutable purchase offer for one brand's vouchers: an id, the brand logo and name, an optional
 * expiration date and legal terms, and the list of ProposedVoucher choices. equals and hashCode
 * cover all six fields.
 */
package vouchers3;

import fr.lordatix.domain.model.vouchers.ProposedVoucher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class VoucherPurchaseOffer {
   public final String id;
   public final String brandLogoDownload;
   public final String brandName;
   public final Date expirationDate;
   public final String legalTerms;
   public final List<ProposedVoucher> proposedVouchers;

   public VoucherPurchaseOffer(String id, String brandLogoDownload, String brandName, Date expirationDate, String legalTerms, List<ProposedVoucher> proposedVouchers) {
      this.id = id;
      this.brandLogoDownload = brandLogoDownload;
      this.brandName = brandName;
      this.expirationDate = expirationDate;
      this.legalTerms = legalTerms;
      this.proposedVouchers = proposedVouchers;
   }

   @Override
   public String toString() {
      return "VoucherPurchaseOffer(id=" + this.id + ", brandLogoDownload=" + this.brandLogoDownload + ", brandName=" + this.brandName + ", expirationDate=" + this.expirationDate + ", legalTerms=" + this.legalTerms + ", proposedVouchers=" + this.proposedVouchers + ')';
   }

   @Override
   public int hashCode() {
      // id, brandLogoDownload, brandName and proposedVouchers are hashed directly and must be
      // non-null; expirationDate and legalTerms are null-checked and contribute 0 when absent.
      int result = this.id.hashCode();
      result = result * 31 + this.brandLogoDownload.hashCode();
      result = result * 31 + this.brandName.hashCode();
      // Starts at 0 so that a null legalTerms adds 0 to the hash, the same way a null
      // expirationDate does.
      int legalTermsHash = 0;
      Date date = this.expirationDate;
      result = result * 31 + (date == null ? 0 : date.hashCode());
      String terms = this.legalTerms;
      if (terms != null) {
         legalTermsHash = terms.hashCode();
      }

      result = result * 31 + legalTermsHash;
      result = result * 31 + this.proposedVouchers.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VoucherPurchaseOffer)) {
         return false;
      } else {
         VoucherPurchaseOffer that = (VoucherPurchaseOffer)other;
         if (!Objects.equals(this.id, that.id)) {
            return false;
         } else if (!Objects.equals(this.brandLogoDownload, that.brandLogoDownload)) {
            return false;
         } else if (!Objects.equals(this.brandName, that.brandName)) {
            return false;
         } else if (!Objects.equals(this.expirationDate, that.expirationDate)) {
            return false;
         } else if (!Objects.equals(this.legalTerms, that.legalTerms)) {
            return false;
         } else {
            // Compares the lists element by element in order, which relies on ProposedVoucher's
            // own equals.
            return Objects.equals(this.proposedVouchers, that.proposedVouchers);
         }
      }
   }
}
