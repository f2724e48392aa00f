/*
 * Immutable view state that holds an in-progress flag and an optional email-changed action URL,
 * with data-class style copy, equals, hashCode and toString. As a FilterChain it reports active
 * while in progress. copyFilter returns a copy with inProgress cleared and the URL kept.
 */
package verification;

import app.ui.FilterChain;

import kotlin.jvm.internal.Intrinsics;

public final class EmailVerificationViewState implements FilterChain {
   public final boolean inProgress;
   public final String emailChangedActionUrl;

   public EmailVerificationViewState(String emailChangedActionUrl, boolean inProgress) {
      this.inProgress = inProgress;
      this.emailChangedActionUrl = emailChangedActionUrl;
   }

   /**
    * Whatever mask is passed, the fields get the defaults null and false; the no-argument
    * constructor passes 0 through here.
    */
   public EmailVerificationViewState(int mask) {
      this(null, false);
   }

   @Override
   public final boolean isActive() {
      return this.inProgress;
   }

   @Override
   public final FilterChain copyFilter() {
      // Mask 2 keeps the URL from this state, and bit 1 is clear, so inProgress takes the passed
      // false.
      return copy$default(this, false, (String)null, 2);
   }

   /**
    * Each set bit takes that field from state, 1 for inProgress and 2 for the URL, while a clear
    * bit uses the passed argument; mask 3 gives a plain copy.
    */
   public static EmailVerificationViewState copy$default(EmailVerificationViewState state, boolean inProgress, String emailChangedActionUrl, int mask) {
      if ((mask & 1) != 0) {
         inProgress = state.inProgress;
      }

      if ((mask & 2) != 0) {
         emailChangedActionUrl = state.emailChangedActionUrl;
      }

      return new EmailVerificationViewState(emailChangedActionUrl, inProgress);
   }

   public final String toString() {
      return "EmailVerificationViewState(inProgress=" + this.inProgress + ", emailChangedActionUrl=" + this.emailChangedActionUrl + ')';
   }

   public final int hashCode() {
      int inProgressHash = this.inProgress ? 1 : 0;
      // For example, inProgress true with a null URL hashes to 1×31 + 0 = 31; the fields are the
      // same ones equals compares.
      int result = inProgressHash * 31;
      String url = this.emailChangedActionUrl;
      return result + (url == null ? 0 : url.hashCode());
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmailVerificationViewState)) {
         return false;
      } else {
         EmailVerificationViewState state = (EmailVerificationViewState)other;
         if (this.inProgress != state.inProgress) {
            return false;
         } else {
            return Intrinsics.areEqual(this.emailChangedActionUrl, state.emailChangedActionUrl);
         }
      }
   }

   public EmailVerificationViewState() {
      this(0);
   }
}
