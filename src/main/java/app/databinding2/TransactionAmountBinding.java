/*
 * Binds one standing order row: four text views, a separator and a click on the whole row. setItem
 * and setItemsSource mark dirty bits and request a rebind; executeBindings fills the views from
 * the item, and onItemClick hands the current item to the current callback. The field names do not
 * match their content: titleText shows the amount with its currency symbol, amountText the
 * recipient name and captionText the status literal.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexedClickListener;
import app.loading.ItemCallback;
import app.standingorder.StandingOrderItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.desktop.Currency;

import java.math.BigDecimal;

public final class TransactionAmountBinding extends FourTextBinding
        implements IndexedClickListener.IndexedClickHandler {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 is item set, bit 2 callback set and bit 4 invalidateAll; the value is all ones until
     * the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View separator;
    /**
     * Built with this binding as its handler and source id 1, and created before invalidateAll so
     * it exists for the first bind.
     */
    public final IndexedClickListener clickListener;

    static {
        viewIds.put(R.id.text_start_guideline, 6);
        viewIds.put(R.id.text_end_guideline, 7);
    }

    public TransactionAmountBinding(@NonNull View rootView,
                                    @NonNull DataBindingComponent bindingComponent) {
        // Eight slots: 0 root, 1 to 4 the text views, 5 separator, and 6 and 7 guidelines found by
        // the ids above.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, viewIds));
    }

    private TransactionAmountBinding(@NonNull View rootView,
                                    @NonNull DataBindingComponent bindingComponent, Object[] bindings) {


        super(bindingComponent, rootView, ((TextView) bindings[2]), ((TextView) bindings[3]), ((TextView) bindings[1]), ((TextView) bindings[4]));
        TextView selector = (TextView) bindings[2];
        TextView subtitleView = (TextView) bindings[3];
        TextView valueView = (TextView) bindings[1];
        TextView captionView = (TextView) bindings[4];
        Guideline endGuideline = (Guideline) bindings[7];
        Guideline startGuideline = (Guideline) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separator = (View) bindings[5];
        this.separator.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.captionText.setTag(null);

        setRootTag(rootView);

        this.clickListener = new IndexedClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String valueStr = null;
        String status = null;
        String subtitleStr = null;
        BigDecimal amountValue = null;
        String currencyIso = null;
        boolean indicatorVisible = false;

        StandingOrderItem itemPtr = this.item;
        // 5 is 1+4, so a new item or an invalidation refills the views; a new callback alone (bit
        // 2) changes nothing on screen, because it is read at click time.
        long itemDirty = dirty & 5L;

        if (itemDirty != 0L) {
            // With a null item every value stays null or false, and the separator gets false.
            if (itemPtr != null) {
                valueStr = itemPtr.recipientName;
                status = itemPtr.statusLiteral;
                amountValue = itemPtr.amount;
                subtitleStr = itemPtr.paymentName;
                currencyIso = itemPtr.currency;
                indicatorVisible = itemPtr.overlayVisible;
            }
        }

        // the click listener only needs to be set on the initial binding
        if ((dirty & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        if (itemDirty != 0L) {
            BindingAdaptersKt.setVisible(this.separator, indicatorVisible);
            // Example: if thousandsFormat gives "1,250.00" and the code maps to "€", the title
            // reads "1,250.00 €", amount first and then the symbol.
            String amountStr = AndroidFacade.getInstance().thousandsFormat(amountValue, false);
            currencyIso = Currency.Companion.getSymbolByIsoCode(currencyIso);
            this.titleText.setText(String.format("%s %s", amountStr, currencyIso));

            TextViewBindingAdapter.setText(this.subtitleText, subtitleStr);

            // The subtitle is shown only when Utils.isEmpty reports the payment name as non-empty.
            boolean pendingInfo = !Utils.isEmpty(subtitleStr);
            BindingAdaptersKt.setVisible(this.subtitleText, pendingInfo);

            TextViewBindingAdapter.setText(this.amountText, valueStr);

            TextViewBindingAdapter.setText(this.captionText, status);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 30 is the item and 33 the click callback; other ids return false.
        if (30 == variableId) {
            this.setItem((StandingOrderItem) variable);
        } else {
            if (33 != variableId) {
                return false;
            }

            this.setItemsSource((ItemCallback<StandingOrderItem>) variable);
        }

        return true;
    }

    @Override
    public void setItem(@Nullable StandingOrderItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(30);

        super.requestRebind();
    }

    @Override
    public void setItemsSource(@Nullable ItemCallback<StandingOrderItem> callback) {
        this.itemsSource = callback;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(33);

        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 also falls in mask 5, so an invalidation refills the item views as well.
            this.dirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Reads both fields at click time, so the latest setItem and setItemsSource apply; the
        // source id is not consulted. With no callback the click does nothing, while a null item
        // is still passed through.
        StandingOrderItem item = this.item;

        ItemCallback<StandingOrderItem> callback = this.itemsSource;

        if (callback != null) {
            callback.onItemClick(item);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters mark bits.
        return false;
    }
}
