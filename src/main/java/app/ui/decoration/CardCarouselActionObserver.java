/*
 * LiveData observer that treats each emitted value as NavDirections and has the card menu fragment
 * navigate with it.
 */
package app.ui.decoration;

import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;

import fr.lordatix.feature.card.carousel.CardMenuFragment;

import app.ui.NavigationExtensionsKt;

public final class CardCarouselActionObserver<T> implements Observer {
   public final CardMenuFragment fragment;

   public CardCarouselActionObserver(CardMenuFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // A value of any other type fails this cast with a ClassCastException.
      NavDirections directions = (NavDirections) value;
      NavigationExtensionsKt.navigateWithDirections(this.fragment, directions);
   }
}
