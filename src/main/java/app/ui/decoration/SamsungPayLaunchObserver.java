/*
 * LiveData observer that, on any emission, opens the Samsung Pay app if the device can launch it.
 * Otherwise it logs the miss and sends the user to the app's Play Store page. The emitted value is
 * never read.
 */
package app.ui.decoration;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import fr.lordatix.feature.card.carousel.CardMenuFragment;

import logging.AppLogger;

import ui.PlayStoreKt;

import kotlin.jvm.internal.Intrinsics;

public final class SamsungPayLaunchObserver<T> implements Observer {
   public final CardMenuFragment fragment;

   public SamsungPayLaunchObserver(CardMenuFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // Yields null when the package is not installed or has no launch activity.
      Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.samsung.android.spay");
      ComponentName componentName = null;
      if (launchIntent != null) {
         // Also checks that some activity resolves the intent before starting it.
         componentName = launchIntent.resolveActivity(context.getPackageManager());
      }

      // A null intent leaves componentName null, so both failure cases fall through to the store.
      if (componentName != null) {
         context.startActivity(launchIntent);
      } else {
         String message = "No SamsungPay app found. Redirecting user to Google Play Store";
         AppLogger.INSTANCE.log(message);
         PlayStoreKt.openPlayStore(context, "com.samsung.android.spay");
      }

   }
}
