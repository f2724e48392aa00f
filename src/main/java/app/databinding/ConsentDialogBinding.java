/*
 * Binds a ConsentWithdrawalListItem to a consent row and sends taps on its button view back to the
 * item. In mDirtyFlags, bit 1 marks a new item and bit 2 a full invalidation. executeBindings
 * copies the title, description, button text and dotted-line flag to the views when either bit is
 * set, and it attaches the click callback only for bit 2. Clicks arrive through the
 * ViewClickListener built in the constructor and end in onViewClicked, which calls the item's
 * onClick with the item itself.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.cleanarch.features.consentmanagement.ConsentListItem;
import app.ui.listeners.ViewClickListener;
import app.ui.BindingAdaptersKt;

public final class ConsentDialogBinding extends ConsentItemBinding implements ViewClickListener.ViewClickCallback {

    public long mDirtyFlags = -1L;
    public final ViewClickListener mCallback;

    public ConsentDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots, all found by tag, because no id map is passed.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ConsentDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(view,
                (ImageView) bindings[4],
                ((TextView) bindings[2]),
                (TextView) bindings[3],
                (TextView) bindings[1],
                bindingComponent);
        TextView titleText = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bankNameView.setTag(null);
        this.balanceView.setTag(null);
        setRootTag(view);
        // Created once here and reused, since this binding is itself the ViewClickCallback.
        this.mCallback = new ViewClickListener(this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String description;
        SpannableString buttonText;
        boolean dottedLineVisible;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConsentListItem.ConsentWithdrawalListItem consentWithdrawalListItem = this.item;
        // With no item, or with neither bit set, all outputs fall back to null and false, so a
        // null item clears the texts and passes false to setInvisible.
        if ((dirtyFlags & 3) == 0 || consentWithdrawalListItem == null) {
            title = null;
            description = null;
            buttonText = null;
            dottedLineVisible = false;
        } else {
            title = consentWithdrawalListItem.title;
            buttonText = consentWithdrawalListItem.buttonText;
            dottedLineVisible = consentWithdrawalListItem.isDottedLineVisible;
            description = consentWithdrawalListItem.desc;
        }
        if ((dirtyFlags & 3) != 0) {
            // Mapping: title goes to titleView, buttonText to bankNameView, desc to balanceView,
            // and isDottedLineVisible drives iconView through setInvisible.
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdaptersKt.setInvisible(this.iconView, dottedLineVisible);
            TextViewBindingAdapter.setText(this.bankNameView, buttonText);
            TextViewBindingAdapter.setText(this.balanceView, description);
        }
        // the click listener only needs to be attached on the initial full bind
        if ((dirtyFlags & 2) != 0) {
            this.bankNameView.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 30, the item, is accepted, and any other id returns false.
        if (30 == variableId) {
            setItem((ConsentListItem.ConsentWithdrawalListItem) value);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ConsentListItem.ConsentWithdrawalListItem consentWithdrawalListItem) {
        this.item = consentWithdrawalListItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onViewClicked(View view, int sourceId) {
        // Reads item at click time, so a tap uses whichever item was set last, and a tap with no
        // item does nothing. sourceId is ignored because bankNameView is the only view given this
        // callback.
        ConsentListItem.ConsentWithdrawalListItem consentWithdrawalListItem = this.item;
        if (consentWithdrawalListItem != null) {
            consentWithdrawalListItem.onClick.invoke(consentWithdrawalListItem);
        }
    }
}
