/*
 * Immutable result of a voucher search: highlighted offers, the page of vouchers, paging metadata
 * in a VoucherPageSummary, and the list of VoucherUniverse entries. Equality and hashing delegate
 * to each list and to the summary. Two results therefore match only when their lists hold equal
 * elements in the same order.
 */
package vouchers3;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VoucherList {
   public final List<Voucher> highlightedOffers;
   public final List<Voucher> vouchers;
   public final VoucherPageSummary pagingSummary;
   public final List<VoucherUniverse> universes;

   public VoucherList(List<Voucher> highlightedOffers, List<Voucher> vouchers, VoucherPageSummary pagingSummary, List<VoucherUniverse> universes) {
      this.highlightedOffers = highlightedOffers;
      this.vouchers = vouchers;
      this.pagingSummary = pagingSummary;
      this.universes = universes;
   }

   @Override
   public String toString() {
      return "VoucherList(highlightedOffers=" + this.highlightedOffers + ", vouchers=" + this.vouchers + ", pagingSummary=" + this.pagingSummary + ", universes=" + this.universes + ')';
   }

   @Override
   public int hashCode() {
      // All four fields are dereferenced here, so they must be non-null to hash, while equals goes
      // through Objects.equals and tolerates nulls.
      int result = this.highlightedOffers.hashCode();
      result = result * 31 + this.vouchers.hashCode();
      result = result * 31 + this.pagingSummary.hashCode();
      result = result * 31 + this.universes.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VoucherList)) {
         return false;
      } else {
         VoucherList that = (VoucherList)other;
         if (!Objects.equals(this.highlightedOffers, that.highlightedOffers)) {
            return false;
         } else if (!Objects.equals(this.vouchers, that.vouchers)) {
            return false;
         } else if (!Objects.equals(this.pagingSummary, that.pagingSummary)) {
            return false;
         } else {
            // By the List contract, an empty universes list equals any other empty list, whatever
            // implementation each side uses.
            return Objects.equals(this.universes, that.universes);
         }
      }
   }
}
