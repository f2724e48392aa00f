/*
 * Holds an invitation code and its header as two strings, which may be null because the
 * constructor does not check them; equals and hashCode both accept null. The int and no-argument
 * constructors both yield an item with two empty strings.
 */
package app.sponsorship;

import kotlin.jvm.internal.Intrinsics;

public final class SponsorshipInvitationCodeItem {
   public final String sponsorshipInvitationCodeHeader;
   public final String sponsorshipInvitationCode;

   public SponsorshipInvitationCodeItem(String sponsorshipInvitationCodeHeader, String sponsorshipInvitationCode) {
      this.sponsorshipInvitationCodeHeader = sponsorshipInvitationCodeHeader;
      this.sponsorshipInvitationCode = sponsorshipInvitationCode;
   }

   public SponsorshipInvitationCodeItem(int flags) {
      // flags is not read, so any value gives the same empty item.
      this("", "");
   }

   public SponsorshipInvitationCodeItem() {
      this(0);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SponsorshipInvitationCodeItem)) {
         return false;
      } else {
         SponsorshipInvitationCodeItem other = (SponsorshipInvitationCodeItem)o;
         // Intrinsics.areEqual treats two nulls as equal, and a null and a non-null value as
         // different.
         if (!Intrinsics.areEqual(this.sponsorshipInvitationCodeHeader, other.sponsorshipInvitationCodeHeader)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sponsorshipInvitationCode, other.sponsorshipInvitationCode)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null string counts as 0. For example, header "a" with a null code gives 97 * 31 = 3007.
      int result = this.sponsorshipInvitationCodeHeader == null ? 0 : this.sponsorshipInvitationCodeHeader.hashCode();
      return result * 31 + (this.sponsorshipInvitationCode == null ? 0 : this.sponsorshipInvitationCode.hashCode());
   }

   @Override
   public final String toString() {
      return "SponsorshipInvitationCodeItem(sponsorshipInvitationCodeHeader="
         + this.sponsorshipInvitationCodeHeader
         + ", sponsorshipInvitationCode="
         + this.sponsorshipInvitationCode
         + ")";
   }
}
