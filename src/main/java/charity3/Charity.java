/*
 * An immutable value describing one charity, with equality, hashing and a string form over its
 * four string fields. Each constructor argument goes through h_2.f before it is stored.
 */
package charity3;

import androidx.activity.f_2;
import androidx.activity.q_2;

import zu.h_2;

public final class Charity {
   public final String charityId;
   public final String name;
   public final String description;
   public final String logoUrl;

   public Charity(String charityId, String name, String description, String logoUrl) {
      h_2.f(charityId, "charityId");
      h_2.f(name, "name");
      h_2.f(description, "description");
      h_2.f(logoUrl, "logoUrl");
      this.charityId = charityId;
      this.name = name;
      this.description = description;
      this.logoUrl = logoUrl;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Charity)) {
         return false;
      } else {
         Charity other = (Charity) o;
         // Two charities are equal only when all four fields match.
         return h_2.a(this.charityId, other.charityId)
               && h_2.a(this.name, other.name)
               && h_2.a(this.description, other.description)
               && h_2.a(this.logoUrl, other.logoUrl);
      }
   }

   @Override
   public int hashCode() {
      // Fields fold in declaration order with multiplier 31; charityId and logoUrl are
      // dereferenced directly, so the hash depends on both being non-null.
      int result = this.charityId.hashCode() * 31;
      result = q_2.d(this.name, result, 31);
      result = q_2.d(this.description, result, 31);
      return this.logoUrl.hashCode() + result;
   }

   @Override
   public String toString() {
      return f_2.h(new StringBuilder("Charity(charityId=").append(this.charityId).append(", name=").append(this.name)
            .append(", description=").append(this.description).append(", logoUrl="), this.logoUrl, ')');
   }
}
