/*
 * Holds immutable screen state: a progress flag, a list of detail rows, an invitation text, an
 * invitation code item with its visibility flag, a button text, and a conditions link text with
 * its visibility flag. New states come from copy, which takes each field either from an existing
 * state or from a new argument according to a bit mask. copyFilter uses copy to drop only the
 * progress flag. As a FilterChain, the state reports itself active while in progress. Every
 * non-primitive field is null-checked on construction, so equals, hashCode and toString can
 * dereference them.
 */
package app.sponsorship;

import android.text.SpannableString;
import android.text.Spanned;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ui.FilterChain;

import kotlin.jvm.internal.Intrinsics;

public final class SponsorshipDetailsViewState implements FilterChain {
   public final boolean inProgress;
   public final List<SponsorshipDetailsListItem> sponsorshipDetailsListItems;
   public final Spanned sponsorshipInvitationText;
   public final boolean sponsorshipInvitationCodeVisible;
   public final SponsorshipInvitationCodeItem sponsorshipInvitationCodeItem;
   public final String sponsorshipButtonText;
   public final boolean sponsorshipConditionsLinkVisible;
   public final Spanned sponsorshipConditionsLinkText;

   public SponsorshipDetailsViewState(boolean inProgress, List<SponsorshipDetailsListItem> sponsorshipDetailsListItems, Spanned sponsorshipInvitationText, boolean sponsorshipInvitationCodeVisible, SponsorshipInvitationCodeItem sponsorshipInvitationCodeItem, String sponsorshipButtonText, boolean sponsorshipConditionsLinkVisible, Spanned sponsorshipConditionsLinkText) {
      // Each check throws, naming the field, when its argument is null, and all checks run before
      // any field is set.
      Intrinsics.checkNotNullParameter(sponsorshipDetailsListItems, "sponsorshipDetailsListItems");
      Intrinsics.checkNotNullParameter(sponsorshipInvitationText, "sponsorshipInvitationText");
      Intrinsics.checkNotNullParameter(sponsorshipInvitationCodeItem, "sponsorshipInvitationCodeItem");
      Intrinsics.checkNotNullParameter(sponsorshipButtonText, "sponsorshipButtonText");
      Intrinsics.checkNotNullParameter(sponsorshipConditionsLinkText, "sponsorshipConditionsLinkText");
      this.inProgress = inProgress;
      this.sponsorshipDetailsListItems = sponsorshipDetailsListItems;
      this.sponsorshipInvitationText = sponsorshipInvitationText;
      this.sponsorshipInvitationCodeVisible = sponsorshipInvitationCodeVisible;
      this.sponsorshipInvitationCodeItem = sponsorshipInvitationCodeItem;
      this.sponsorshipButtonText = sponsorshipButtonText;
      this.sponsorshipConditionsLinkVisible = sponsorshipConditionsLinkVisible;
      this.sponsorshipConditionsLinkText = sponsorshipConditionsLinkText;
   }

   public SponsorshipDetailsViewState() {
      this(0);
   }

   /**
    * flags is not read. The result is an idle state with an empty list, empty texts, an empty code
    * item, empty button text, and both visibility flags false.
    */
   public SponsorshipDetailsViewState(int flags) {
      this(
         false,
         EmptyList.INSTANCE,
         new SpannableString(""),
         false,
         new SponsorshipInvitationCodeItem(0),
         "",
         false,
         new SpannableString("")
      );
   }

   // Each set bit in mask keeps the matching field of state instead of the passed value;
   // inProgress is false unless bit 0 is set.
   public static SponsorshipDetailsViewState copy(SponsorshipDetailsViewState state, List listItems, Spanned invitationText, boolean invitationCodeVisible, SponsorshipInvitationCodeItem invitationCodeItem, String buttonText, boolean conditionsLinkVisible, Spanned conditionsLinkText, int mask) {
      // Unlike the other bits, a clear bit 0 forces false instead of taking an argument, because
      // there is no inProgress parameter. For example, mask 0x20 keeps the button text of state,
      // takes every other field from the arguments and yields inProgress false.
      boolean inProgress = (mask & 1) != 0 ? state.inProgress : false;
      List newListItems = (mask & 2) != 0 ? state.sponsorshipDetailsListItems : listItems;
      Spanned newInvitationText = (mask & 4) != 0 ? state.sponsorshipInvitationText : invitationText;
      boolean newInvitationCodeVisible = (mask & 0x8) != 0 ? state.sponsorshipInvitationCodeVisible : invitationCodeVisible;
      SponsorshipInvitationCodeItem newInvitationCodeItem = (mask & 0x10) != 0 ? state.sponsorshipInvitationCodeItem : invitationCodeItem;
      String newButtonText = (mask & 0x20) != 0 ? state.sponsorshipButtonText : buttonText;
      boolean newConditionsLinkVisible = (mask & 0x40) != 0 ? state.sponsorshipConditionsLinkVisible : conditionsLinkVisible;
      Spanned newConditionsLinkText = (mask & 0x80) != 0 ? state.sponsorshipConditionsLinkText : conditionsLinkText;
      // The null checks run on the chosen values, so null arguments are accepted wherever the mask
      // keeps the state's field, as in copyFilter.
      Intrinsics.checkNotNullParameter(newListItems, "sponsorshipDetailsListItems");
      Intrinsics.checkNotNullParameter(newInvitationText, "sponsorshipInvitationText");
      Intrinsics.checkNotNullParameter(newInvitationCodeItem, "sponsorshipInvitationCodeItem");
      Intrinsics.checkNotNullParameter(newButtonText, "sponsorshipButtonText");
      Intrinsics.checkNotNullParameter(newConditionsLinkText, "sponsorshipConditionsLinkText");
      return new SponsorshipDetailsViewState(inProgress, newListItems, newInvitationText, newInvitationCodeVisible, newInvitationCodeItem, newButtonText, newConditionsLinkVisible, newConditionsLinkText);
   }

   @Override
   public final boolean isActive() {
      // Active exactly while in progress, so copyFilter always returns an inactive state.
      return this.inProgress;
   }

   @Override
   public final FilterChain copyFilter() {
      // 254 is binary 11111110: bits 1 to 7 keep every field of this state and bit 0 is clear. The
      // copy therefore differs only in having inProgress false, and the null and false arguments
      // are never used.
      return copy(this, null, null, false, null, null, false, null, 254);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SponsorshipDetailsViewState)) {
         return false;
      } else {
         SponsorshipDetailsViewState other = (SponsorshipDetailsViewState)o;
         // Compares primitives by value and object fields with their own equals, stopping at the
         // first difference, in the same field order that hashCode uses.
         if (this.inProgress != other.inProgress) {
            return false;
         } else if (!Intrinsics.areEqual(this.sponsorshipDetailsListItems, other.sponsorshipDetailsListItems)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sponsorshipInvitationText, other.sponsorshipInvitationText)) {
            return false;
         } else if (this.sponsorshipInvitationCodeVisible != other.sponsorshipInvitationCodeVisible) {
            return false;
         } else if (!Intrinsics.areEqual(this.sponsorshipInvitationCodeItem, other.sponsorshipInvitationCodeItem)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sponsorshipButtonText, other.sponsorshipButtonText)) {
            return false;
         } else if (this.sponsorshipConditionsLinkVisible != other.sponsorshipConditionsLinkVisible) {
            return false;
         } else if (!Intrinsics.areEqual(this.sponsorshipConditionsLinkText, other.sponsorshipConditionsLinkText)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the eight fields in declaration order with multiplier 31, counting booleans as 1 or
      // 0. For example, an in-progress state starts at 1 and becomes 31 plus the list hash after
      // the next step.
      int result = this.inProgress ? 1 : 0;
      result = result * 31 + this.sponsorshipDetailsListItems.hashCode();
      result = result * 31 + this.sponsorshipInvitationText.hashCode();
      result = result * 31 + (this.sponsorshipInvitationCodeVisible ? 1 : 0);
      result = result * 31 + this.sponsorshipInvitationCodeItem.hashCode();
      result = result * 31 + this.sponsorshipButtonText.hashCode();
      result = result * 31 + (this.sponsorshipConditionsLinkVisible ? 1 : 0);
      return result * 31 + this.sponsorshipConditionsLinkText.hashCode();
   }

   @Override
   public final String toString() {
      return "SponsorshipDetailsViewState(inProgress="
         + this.inProgress
         + ", sponsorshipDetailsListItems="
         + this.sponsorshipDetailsListItems
         + ", sponsorshipInvitationText="
         + this.sponsorshipInvitationText
         + ", sponsorshipInvitationCodeVisible="
         + this.sponsorshipInvitationCodeVisible
         + ", sponsorshipInvitationCodeItem="
         + this.sponsorshipInvitationCodeItem
         + ", sponsorshipButtonText="
         + this.sponsorshipButtonText
         + ", sponsorshipConditionsLinkVisible="
         + this.sponsorshipConditionsLinkVisible
         + ", sponsorshipConditionsLinkText="
         + this.sponsorshipConditionsLinkText
         + ")";
   }
}
