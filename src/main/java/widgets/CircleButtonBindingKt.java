/*
 * Routes clicks on a CircleButton's icon to an IndexedClickListener through a MapClickDispatcher
 * built with 16.
 */
package widgets;

import fr.lordatix.cleanarch.widgets.CircleButton;

import app.clicklisteners.MapClickDispatcher;

import app.listeners.IndexedClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class CircleButtonBindingKt {
   public static final void attachIconClickListener(CircleButton circleButton, IndexedClickListener listener) {
      Intrinsics.checkNotNullParameter(circleButton, "circleButton");
      // A null listener leaves any click listener the icon already has.
      if (listener != null) {
         circleButton.getIcon().setOnClickListener(new MapClickDispatcher(16, listener));
      }

   }
}
