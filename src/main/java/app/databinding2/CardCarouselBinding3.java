/*
 * An abstract binding base holding a container linear layout and a CardMenuRow item variable;
 * subclasses supply setItem, and the superclass is told that no fields are observed.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.card.carousel.CardMenuItem;

public abstract class CardCarouselBinding3 extends ViewDataBinding {
  
  // views
  public final LinearLayout container;
  
  // variables
  public CardMenuItem.CardMenuRow mItem;
  
  public CardCarouselBinding3(Object bindingComponent, View root, LinearLayout container) {
    super(bindingComponent, root, 0);
    this.container = container;
  }
  
  public abstract void setItem(CardMenuItem.CardMenuRow item);
}
