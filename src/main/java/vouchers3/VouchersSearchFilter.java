/*
 * Immutable query for a voucher search: the page and page size to fetch, a universe string, and
 * whether highlighted offers are requested. Equality and hashing cover all four values.
 */
package vouchers3;

import java.util.Objects;

public final class VouchersSearchFilter {
   public final int page;
   public final int perPage;
   public final String universe;
   public final boolean showHighlighted;

   /**
    * The constructor takes universe first, unlike the field order in toString, equals and
    * hashCode, so callers must pass (universe, page, perPage, showHighlighted).
    */
   public VouchersSearchFilter(String universe, int page, int perPage, boolean showHighlighted) {
      this.page = page;
      this.perPage = perPage;
      this.universe = universe;
      this.showHighlighted = showHighlighted;
   }

   @Override
   public String toString() {
      return "VouchersSearchFilter(page=" + this.page + ", perPage=" + this.perPage + ", universe=" + this.universe + ", showHighlighted=" + this.showHighlighted + ')';
   }

   @Override
   public int hashCode() {
      int result = this.page;
      result = result * 31 + this.perPage;
      result = result * 31 + this.universe.hashCode();
      // The boolean adds 1 when true and 0 when false; the following check leaves either value
      // unchanged.
      int highlighted = this.showHighlighted ? 1 : 0;
      if (highlighted != 0) {
         highlighted = 1;
      }

      result = result * 31 + highlighted;
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VouchersSearchFilter)) {
         return false;
      } else {
         VouchersSearchFilter that = (VouchersSearchFilter)other;
         if (this.page != that.page) {
            return false;
         } else if (this.perPage != that.perPage) {
            return false;
         } else if (!Objects.equals(this.universe, that.universe)) {
            return false;
         } else {
            return this.showHighlighted == that.showHighlighted;
         }
      }
   }
}
