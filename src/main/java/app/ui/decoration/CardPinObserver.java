/*
 * LiveData observer that forwards the timeout and bitmap of each CardPinData value to the
 * fragment's bitmap callback.
 */
package app.ui.decoration;

import androidx.lifecycle.Observer;

import fr.lordatix.feature.card.carousel.CardMenuFragment;

import kotlin.jvm.functions.Function2;

public final class CardPinObserver<T> implements Observer {
   public final CardMenuFragment fragment;

   public CardPinObserver(CardMenuFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      CardPinData pinData = (CardPinData) value;
      int pinTimeout = pinData.pinTimeout;
      Function2 callback = this.fragment.getOnBitmapSelected();
      // When the fragment has no callback set, the value is dropped without effect.
      if (callback != null) {
         callback.invoke(pinTimeout, pinData.pinBitmap);
      }

   }
}
