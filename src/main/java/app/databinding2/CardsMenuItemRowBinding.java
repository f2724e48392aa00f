/*
 * Binds one card-menu row: the row's icon, its label resource and its enabled flag go onto the
 * card, the container, the icon and the text. A card click goes through an IndexedClickListener
 * with index 1 back to onItemClick. onItemClick reads the current row at click time and calls the
 * row's onClick function. Dirty bit 1 marks a new row and bit 2 a full invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.card.carousel.CardMenuItem;
import fr.lordatix.feature.card.carousel.CardMenuItem.CardMenuRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.listeners.IndexedClickListener;
import app.ui.BindingAdaptersKt;

public final class CardsMenuItemRowBinding extends CardCarouselBinding3 implements IndexedClickListener.IndexedClickHandler {
    public final CardView card;
    public final IndexedClickListener clickListener;
    public long dirtyFlags = -1;

    public final ImageView icon;

    public final TextView amountText;

    public CardsMenuItemRowBinding(View view, DataBindingComponent component) {
        // No ID table is passed, so all four slots are found by their binding tags: 0 is the card,
        // 1 the container, 2 the icon and 3 the text.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private CardsMenuItemRowBinding(DataBindingComponent component, View view, Object[] output) {
        super(component, view, (LinearLayout) output[1]);
        container.setTag(null);
        this.card = (CardView) output[0];
        card.setTag(null);
        icon = (ImageView) output[2];
        icon.setTag(null);
        amountText = (TextView) output[3];
        amountText.setTag(null);
        setRootTag(view);
        // The listener is built after the views are stored and before invalidateAll, so the first
        // executeBindings can attach it.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long lock;
        synchronized (this) {
            lock = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardMenuRow cardMenuRow = this.mItem;
        // When the row is null these defaults are bound: both views are disabled and zero is
        // passed as the icon and the label resource.
        int imageDrawable = 0;
        boolean openRequest = false;
        int labelRes = 0;


        long mask = lock & 3;
        if (mask != 0) {
            if (cardMenuRow != null) {
                imageDrawable = cardMenuRow.iconResId;
                openRequest = cardMenuRow.enabled;
                labelRes = cardMenuRow.labelResId;
            }
        }
        if (mask != 0) {
            this.container.setEnabled(openRequest);
            this.card.setEnabled(openRequest);
            BindingAdaptersKt.setImageDrawableRes(imageDrawable, this.icon);
            this.amountText.setText(labelRes);
        }
        // Only bit 2 attaches the listener, so it is attached after invalidateAll (which the
        // constructor calls) and not on each setItem. This is enough because onItemClick reads
        // mItem when the click happens.
        if ((lock & 2) != 0) {
            card.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean ok;
        // Variable ID 30 is the row item; any other ID is rejected.
        if (30 == variableId) {
            setItem((CardMenuRow) variable);
            ok = true;
        } else {
            ok = false;
        }

        return ok;
    }

    @Override
    public void setItem(CardMenuRow flow) {
        this.mItem = flow;
        synchronized (this) {
            // Bit 1 alone matches mask 3, so the views are refreshed but the click listener is not
            // attached again.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;

            }
            return true;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(View unused, int iter) {
        CardMenuItem.CardMenuRow targetCard = this.mItem;
        if (targetCard != null) {
            Function0<Unit> action = targetCard.onClick;
            if (action != null) {

                Unit emptyPrompt = action.invoke();

            }

        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
