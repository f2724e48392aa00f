/*
 * Immutable view state with one inProgress flag, which isActive reports and which equals, hashCode
 * and toString are built on.
 */
package dratador;

import androidx.annotation.NonNull;

import app.ui.FilterChain;

public final class DrataDorClaimViewState implements FilterChain {

   public final boolean inProgress;

   public DrataDorClaimViewState() {
      // The no-argument form defaults to not in progress.
      this(false);
   }

   public DrataDorClaimViewState(boolean inProgress) {
      this.inProgress = inProgress;
   }

   @Override
   public boolean isActive() {
      return this.inProgress;
   }

   @NonNull
   @Override
   public FilterChain copyFilter() {
      // Always returns a new state with inProgress false, whatever this one holds; copying a state
      // whose flag is true yields false.
      return new DrataDorClaimViewState(false);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DrataDorClaimViewState)) {
         return false;
      } else {
         DrataDorClaimViewState that = (DrataDorClaimViewState)other;
         return this.inProgress == that.inProgress;
      }
   }

   @Override
   public int hashCode() {
      return this.inProgress ? 1 : 0;
   }

   @NonNull
   @Override
   public String toString() {
      return "DrataDorClaimViewState(inProgress=" + this.inProgress + ')';
   }
}
