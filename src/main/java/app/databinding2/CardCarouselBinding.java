/*
 * Abstract base of the card carousel binding: a RecyclerView of cards plus a
 * CardCarouselItemViewModel stored in carouselState through setCarouselState.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import fr.lordatix.feature.card.carousel.CardCarouselItemViewModel;

public abstract class CardCarouselBinding extends ViewDataBinding {
    public final RecyclerView carouselList;

    public CardCarouselItemViewModel carouselState;

    public CardCarouselBinding(Object bindingComponent, View root, RecyclerView carouselList) {
        // Twelve observable slots are reserved for the state's fields.
        super(bindingComponent, root, 12);
        this.carouselList = carouselList;
    }

    public abstract void setCarouselState(CardCarouselItemViewModel value);
}
