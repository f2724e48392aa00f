/*
 * Immutable paging metadata: the current page, the page size and the total offer count, all
 * compared as plain ints.
 */
package vouchers3;

public final class VoucherPageSummary {
   public final int page;
   public final int perPage;
   public final int numberOfOffers;

   public VoucherPageSummary(int page, int perPage, int numberOfOffers) {
      this.page = page;
      this.perPage = perPage;
      this.numberOfOffers = numberOfOffers;
   }

   @Override
   public String toString() {
      return "VoucherPageSummary(page=" + this.page + ", perPage=" + this.perPage + ", numberOfOffers=" + this.numberOfOffers + ')';
   }

   @Override
   public int hashCode() {
      // Worked example: page 2, perPage 20, numberOfOffers 45 gives (2*31+20)*31+45 = 82*31+45 =
      // 2587; large values wrap on int overflow, and the hash stays consistent.
      int result = this.page;
      result = result * 31 + this.perPage;
      result = result * 31 + this.numberOfOffers;
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VoucherPageSummary)) {
         return false;
      } else {
         VoucherPageSummary that = (VoucherPageSummary)other;
         // Compares fields in declaration order and stops at the first mismatch.
         if (this.page != that.page) {
            return false;
         } else if (this.perPage != that.perPage) {
            return false;
         } else {
            return this.numberOfOffers == that.numberOfOffers;
         }
      }
   }
}
