/*
 * Immutable pair of a key string and a value string, equal only when both strings match.
 */
package vouchers3;

import java.util.Objects;

public final class VoucherUniverse {
   public final String key;
   public final String value;

   public VoucherUniverse(String key, String value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public String toString() {
      return "VoucherUniverse(key=" + this.key + ", value=" + this.value + ')';
   }

   @Override
   public int hashCode() {
      // Worked example: key "a" (hash 97) and value "b" (hash 98) give 97*31+98 = 3105; both
      // strings must be non-null because each is dereferenced.
      int result = this.key.hashCode();
      result = result * 31 + this.value.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VoucherUniverse)) {
         return false;
      } else {
         VoucherUniverse that = (VoucherUniverse)other;
         if (!Objects.equals(this.key, that.key)) {
            return false;
         } else {
            return Objects.equals(this.value, that.value);
         }
      }
   }
}
