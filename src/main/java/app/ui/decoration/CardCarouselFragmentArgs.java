/*
 * Navigation arguments for the card carousel screen, holding one flag that fromBundle can rebuild
 * from a Bundle. The flag defaults to false, both in the no-argument constructor and when the
 * bundle lacks its key.
 */
package app.ui.decoration;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CardCarouselFragmentArgs implements NavArgs {
   public final boolean isStartedFromCardActivationBanner;

   public CardCarouselFragmentArgs() {
      this(false);
   }

   public CardCarouselFragmentArgs(boolean isStartedFromCardActivationBanner) {
      super();
      this.isStartedFromCardActivationBanner = isStartedFromCardActivationBanner;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardCarouselFragmentArgs)) {
         return false;
      } else {
         CardCarouselFragmentArgs otherArgs = (CardCarouselFragmentArgs)other;
         return this.isStartedFromCardActivationBanner == otherArgs.isStartedFromCardActivationBanner;
      }
   }

   @Override
   public int hashCode() {
      // The hash is 1 for true and 0 for false, matching equals on the one flag.
      return this.isStartedFromCardActivationBanner ? 1 : 0;
   }

   @Override
   public String toString() {
      return "CardCarouselFragmentArgs(isStartedFromCardActivationBanner=" + this.isStartedFromCardActivationBanner + ')';
   }

   public static final CardCarouselFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Sets this class's loader on the bundle before reading any value from it.
      bundle.setClassLoader(CardCarouselFragmentArgs.class.getClassLoader());
      boolean isStartedFromCardActivationBanner;
      // A missing key leaves the flag false, so an empty bundle gives the same args as the
      // no-argument constructor.
      if (bundle.containsKey("isStartedFromCardActivationBanner")) {
         isStartedFromCardActivationBanner = bundle.getBoolean("isStartedFromCardActivationBanner");
      } else {
         isStartedFromCardActivationBanner = false;
      }

      return new CardCarouselFragmentArgs(isStartedFromCardActivationBanner);
   }
}
