/*
 * Immutable view state holding one flag, inProgress, with value equality over that flag. As a
 * FilterChain it reports the flag as its active status and copies to an idle state.
 */
package aliaserror;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class AliasErrorViewState implements FilterChain {
   public final boolean inProgress;

   public AliasErrorViewState() {
      this(false);
   }

   public AliasErrorViewState(boolean inProgress) {
      this.inProgress = inProgress;
   }

   @Override
   public String toString() {
      return q_2.m(new StringBuilder("AliasErrorViewState(inProgress="), this.inProgress, ')');
   }

   @Override
   public int hashCode() {
      // Hash is 1 when in progress and 0 otherwise, which matches equals comparing only this flag.
      return this.inProgress ? 1 : 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AliasErrorViewState)) {
         return false;
      } else {
         AliasErrorViewState that = (AliasErrorViewState)other;
         return this.inProgress == that.inProgress;
      }
   }

   @Override
   public boolean isActive() {
      // Active exactly while the operation is in progress.
      return this.inProgress;
   }

   // Returns a fresh state that is no longer in progress.
   @Override
   public FilterChain copyFilter() {
      return new AliasErrorViewState(false);
   }
}
