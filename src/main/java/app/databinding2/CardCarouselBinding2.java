/*
 * Abstract data-binding base that holds no views; subclasses take a CardMenuDivider through
 * setItem, and the int argument becomes ViewDataBinding's local field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.card.carousel.CardMenuItem;

public abstract class CardCarouselBinding2 extends ViewDataBinding {

	public CardCarouselBinding2(int add_content, View root, Object bindingComponent) {
		super(bindingComponent, root, add_content);
	}

	public abstract void setItem(CardMenuItem.CardMenuDivider vm);
}
