/*
 * Pairs a styled text with an int icon id for one row of details, with value equality over both
 * fields.
 */
package app.sponsorship;

import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class SponsorshipDetailsListItem {
   public final int sponsorshipItemIconId;
   public final Spanned sponsorshipItemText;

   public SponsorshipDetailsListItem(Spanned sponsorshipItemText, int sponsorshipItemIconId) {
      this.sponsorshipItemIconId = sponsorshipItemIconId;
      this.sponsorshipItemText = sponsorshipItemText;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SponsorshipDetailsListItem)) {
         return false;
      } else {
         SponsorshipDetailsListItem other = (SponsorshipDetailsListItem)o;
         // The cheap int comparison runs first. The texts are then compared with their own equals.
         if (this.sponsorshipItemIconId != other.sponsorshipItemIconId) {
            return false;
         } else if (!Intrinsics.areEqual(this.sponsorshipItemText, other.sponsorshipItemText)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equals the text hash plus 31 times the icon id, because Integer.hashCode returns the int
      // itself; for example, icon id 2 adds 62.
      return this.sponsorshipItemText.hashCode() + Integer.hashCode(this.sponsorshipItemIconId) * 31;
   }

   @Override
   public final String toString() {
      return "SponsorshipDetailsListItem(sponsorshipItemIconId=" + this.sponsorshipItemIconId + ", sponsorshipItemText=" + this.sponsorshipItemText + ")";
   }
}
