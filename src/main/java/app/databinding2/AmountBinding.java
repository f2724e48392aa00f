/*
 * Binds the early-repayment confirmation screen to a RefundConfirmationPresenter.
 * setFraudViewModel marks the binding dirty and asks for a rebind. executeBindings then shows the
 * presenter's summary text and sets the confirm button's click handler. A change to summaryText
 * reaches onFieldChange, which marks only the text as dirty. The dirty flags are read and cleared
 * under the object's lock, so a change posted during a pass is kept for the next pass.
 */
package app.databinding2;

import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.loans.confirmation.RefundConfirmationPresenter;
import app.loans5.RefundEvent;

/**
 * Built by DataBinderMapperImpl, which maps the views and sets the tags. Bits: 0x1 the summary
 * text changed, 0x2 a new presenter, 0x4 a full rebind. The confirm button sends the repayment.
 */
public final class AmountBinding extends FraudBinding {
    public long dirtyFlags;

    public AmountBinding(Object bindingComponent, View root, TextView amountText, Button confirmButton, NestedScrollView scrollView) {
        super(bindingComponent, root, amountText, confirmButton, scrollView);
    }

    @Override
    public final void setFraudViewModel(RefundConfirmationPresenter fraudViewModel) {
        this.fraudViewModel = fraudViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (52 == variableId) {
            setFraudViewModel((RefundConfirmationPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        RefundConfirmationPresenter presenter = fraudViewModel;
        // 0x7 covers every bit because the text depends on both the field and the presenter. For
        // example, flags 0x1 after a summary change get here but skip the button block below.
        if ((flags & 0x7L) != 0L) {
            ObservableField<SpannableString> summaryText = presenter != null ? presenter.summaryText : null;
            // Slot 0 follows the current summaryText field in place of any earlier one, which is
            // how onFieldChange later hears about changes with localFieldId 0.
            updateRegistration(0, summaryText);
            TextViewBindingAdapter.setText(amountText, summaryText != null ? summaryText.get() : null);
        }
        // 0x6 leaves out a pure text change (0x1), so the listener is reset only for a new
        // presenter or a full rebind. A null presenter removes the listener.
        if ((flags & 0x6L) != 0L) {
            // The confirm button pays the amount back; the presenter shows the confirmation on the
            // RefundEvent, and a refusal comes back as an error.
            confirmButton.setOnClickListener(presenter == null ? null : view -> presenter.manager.commandExecutor.execute(() -> {
                presenter.manager.loansService.registerEarlyRepayment(presenter.amount).execute();
                return new RefundEvent();
            }));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
