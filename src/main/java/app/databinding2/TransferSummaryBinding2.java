/*
 * Fills the transfer summary page from the presenter's form: amount and currency, recipient,
 * title, formatted date, and a click listener that opens the PIN pad. Nothing is observed, so the
 * views change only when setViewModel or invalidateAll marks a bit and a rebind runs. Every pass
 * then rebinds all the views together, whichever bit was set.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.helpers.DateFormatter;

import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.core.pinpad.PinPadManager;
import fr.lordatix.core.pinpad.PinpadParams;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.transfer.TransferForm;
import transfersummary.TransferSummaryPresenter;

/**
 * Binds the transfer summary: the validated form's amount, recipient, title and date, and the
 * confirm button, which opens the PIN pad with the presenter's signer.
 */
public final class TransferSummaryBinding2 extends TransferSummaryBinding {
    public ConfirmClickListener confirmListener;
    public long mDirtyFlags = -1L;

    public TransferSummaryBinding2(View root, DataBindingComponent bindingComponent) {
        // Eight slots are mapped. Indexes 0 to 6 are the views handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private TransferSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TransferAmountView) views[1], (NestedScrollView) views[0], (TextView) views[4],
                (TextView) views[5], (Button) views[6], (TextView) views[2], (TextView) views[3]);
        // The tags only served mapBindings to find each view, so they are cleared before the root
        // tag ties the binding to its root.
        this.scrollView.setTag(null);
        this.amountView.setTag(null);
        this.labelText.setTag(null);
        this.noteText.setTag(null);
        this.feeText.setTag(null);
        this.totalText.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(TransferSummaryPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only sets bit 0x1. Unlike the other bindings, it notifies no property id, and
            // setVariable never routes here.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: this binding accepts no variable by id, so the presenter can only arrive
        // through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferSummaryPresenter presenter = this.viewModel;
        // Any bit (view model 0x1 or full rebind 0x2) rebinds everything. A null presenter leaves
        // the views as they were, although the bits are already cleared.
        if (dirtyFlags == 0 || presenter == null) {
            return;
        }
        // Reads the form at bind time, so a form changed later shows only after another
        // setViewModel or invalidateAll.
        TransferForm form = presenter.getTransferSummary().form;
        this.amountView.setCurrency(form.getCurrency());
        this.amountView.setAmount(form.getAmount());
        // The amount widget is bound with false, so the summary shows the amount disabled.
        TransferAmountView.bindEnabled(this.amountView, false);
        TextViewBindingAdapter.setText(this.labelText, form.getRecipientDisplayName());
        TextViewBindingAdapter.setText(this.noteText, form.getTitle());
        // The transfer's date, under its label (the text before it).
        TextViewBindingAdapter.setText(this.totalText, DateFormatter.formatDateTime(form.getTransferDate()));
        // One listener per binding, re-pointed at each bind to the current presenter.
        if (confirmListener == null) {
            confirmListener = new ConfirmClickListener();
        }
        confirmListener.presenter = presenter;
        this.confirmButton.setOnClickListener(confirmListener);
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        public TransferSummaryPresenter presenter;

        @Override
        public void onClick(View view) {
            // The pin pad manager comes from the ServiceLocator and the fragment manager from the
            // presenter's repository, both at click time. The request is built at that moment too,
            // so it reflects the presenter's state when the button is pressed.
            ServiceLocator.get(PinPadManager.class).showPinpad(presenter.summaryRepository.currentFragmentManager(),
                    PinpadParams.FLAG.NORMAL, presenter.buildPinpadRequest());
        }
    }
}
