/*
 * Binds a direct debit entry to a row of five text views and a clickable container, and forwards
 * row clicks to an ItemCallback. setViewModel() and invalidateAll() both make executeBindings()
 * rewrite every text, visibility and the background. setCallback() only schedules a pass, because
 * the callback is read when the row is clicked, not during binding. The click listener is attached
 * on the full rebind that the constructor requests.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.directdebit3.DirectDebitItem;
import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;
import app.listeners.IndexedClickListener;
import app.loading.ItemCallback;
import app.ui.BindingAdaptersKt;

/**
 * Binds a DirectDebitItem and an ItemCallback. Bit 0x1 marks a new item, 0x2 a new callback and
 * 0x4 a full rebind from invalidateAll().
 */
public final class TextItemBinding extends ObservableListBinding implements IndexedClickListener.IndexedClickHandler {
    public final IndexedClickListener clickListenerHelper;
    public final ConstraintLayout titleBox;
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x4.
     */
    public long dirtyFlags = -1;
    /**
     * Maps the two guideline ids to slots 6 and 7 of the 8 slots from mapBindings().
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.text_start_guideline, 6);
        viewIndexMap.put(R.id.text_end_guideline, 7);
    }
    public TextItemBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, viewIndexMap));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private TextItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, rootView,
                (TextView) views[5],
                (TextView) views[3],
                (TextView) views[2],
                (TextView) views[1],
                (TextView) views[4]);
        final Guideline textEndGuideline = (Guideline) views[7];
        final Guideline textStartGuideline = (Guideline) views[6];
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        // Slot 0 is the container used as titleBox and as the click target.
        this.titleBox = (ConstraintLayout) views[0];
        this.titleBox.setTag(null);
        setRootTag(rootView);
        // onItemClick ignores the id it receives, so 1 only has to be unique within this
        // binding.
        this.clickListenerHelper = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(final int field, final Object object, final int fieldId) {
        // No observable fields are registered, so field changes never need a rebind.
        return false;
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean setVariable(final int variableId, final Object object) {
        boolean variableSet = true;
        // Id 30 sets the item and id 33 sets the callback; any other id returns false.
        if (30 == variableId) {
            this.setViewModel((DirectDebitItem)object);
        }
        else if (33 == variableId) {
            this.setCallback((ItemCallback<DirectDebitItem>)object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final DirectDebitItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
    
    @Override
    public void setCallback(final ItemCallback<DirectDebitItem> items) {
        this.callback = items;
        synchronized (this) {
            // Bit 0x2 is in no mask of executeBindings(), so a new callback rewrites no view;
            // onItemClick() reads it directly.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(33);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DirectDebitItem viewModel = this.viewModel;
        // 0x5 means a new item or a full rebind; a callback-only pass leaves every view as it is.
        final long viewModelFlags = 0x5L & dirtyFlags;
        boolean notPendingAcceptance = false;
        String statusLiteral = null;
        String paymentName;
        int bgColor;
        boolean pendingAcceptance;
        String endDateLiteral;
        String creditorName;
        if (viewModelFlags != 0L) {
            // With a null item, notPendingAcceptance stays false and statusLiteral null, so
            // pendingAcceptance becomes true. The status text then gets true for setVisible, while
            // date, subtitle and amount get false; texts are null and the background resource is
            // 0.
            if (viewModel != null) {
                bgColor = viewModel.backgroundColorRes;
                notPendingAcceptance = viewModel.isNotPendingAcceptance;
                statusLiteral = viewModel.statusLiteral;
                creditorName = viewModel.creditorName;
                endDateLiteral = viewModel.validationEndDateLiteral;
                paymentName = viewModel.paymentName;
            }
            else {
                bgColor = 0;
                paymentName = null;
                creditorName = null;
                endDateLiteral = null;
            }
            pendingAcceptance = !notPendingAcceptance;
        }
        else {
            bgColor = 0;
            pendingAcceptance = false;
            paymentName = null;
            creditorName = null;
            endDateLiteral = null;
        }
        // Example: an item that is not pending acceptance and has a payment name gives setVisible
        // true for date, subtitle and amount, and false for status. A pending item gives the
        // reverse, with subtitle false.
        if (viewModelFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, endDateLiteral);
            BindingAdaptersKt.setVisible(this.dateText, notPendingAcceptance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, paymentName);
            BindingAdaptersKt.setVisible(this.subtitleText, !Utils.isEmpty(paymentName));
            // This later call is the one left in effect for subtitleText: true only when the item
            // is not pending and the payment name is non-empty.
            BindingAdaptersKt.setVisible(this.subtitleText, notPendingAcceptance && !Utils.isEmpty(paymentName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusLiteral);
            BindingAdaptersKt.setVisible(this.statusText, pendingAcceptance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, creditorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, statusLiteral);
            BindingAdaptersKt.setVisible(this.amountText, notPendingAcceptance);
            // backgroundColorRes is passed as a resource id; 0 removes the background.
            this.titleBox.setBackgroundResource(bgColor);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // The listener depends only on the binding, so it is set on each full rebind.
            this.titleBox.setOnClickListener(this.clickListenerHelper);
        }
    }

    @Override
    public final void onItemClick(final View view, final int sourceId) {
        // The item is read at click time and passed even when null; with no callback the click is
        // ignored, and sourceId is never used.
        final DirectDebitItem viewModel = this.viewModel;
        final ItemCallback<DirectDebitItem> items = this.callback;
        if (items != null) {
            items.onItemClick(viewModel);
        }
    }
}
