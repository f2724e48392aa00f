/*
 * Abstract binding that holds a CardMenuItem.CardMenuTitle in cardItem; subclasses implement
 * setCardItem and choose the local field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.card.carousel.CardMenuItem;

public abstract class CarouselBinding extends ViewDataBinding {

    public CardMenuItem.CardMenuTitle cardItem;

    public abstract void setCardItem(CardMenuItem.CardMenuTitle cardMenuTitleItem);

    public CarouselBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
