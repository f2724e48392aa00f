/*
 * Binds a transfer error screen to a SelmeZoBindings model by attaching two cached click Runnables
 * to its buttons. setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings consumes
 * both under the lock and, for either bit, points the holders at the current model and attaches
 * them again. Nothing is observed, so no other change triggers a pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selmezo.SelmeZoBindings;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.feature.mivotec.view.MivoTecActivity;

/**
 * Error screen with two buttons: the first opens KYC user data, the second calls onCompleted on the view.
 */
public final class TransferErrorBinding extends SimpleViewModelBinding {
    public final Button firstButton;
    public final Button secondButton;
    /**
     * Maps the error message text id to slot 3 of the mapped array; the constructor itself uses
     * only slots 0 to 2.
     */
    public static final SparseIntArray viewIds;
    /**
     * Holders are created once and reused; only their viewModel is replaced on each rebind.
     */
    public OpenKycRunnable openKycHolder;
    public ErrorActionRunnable resetHolder;
    public long dirtyFlags;

    /**
     * This holder is attached to the second button only when a model is present, so viewModel is
     * non-null when a click on that button runs it.
     */
    public static final class ErrorActionRunnable implements Runnable {
        public SelmeZoBindings viewModel;

        @Override
        public final void run() {
            this.viewModel.dataBindingView.onCompleted();
        }
    }

    public static final class OpenKycRunnable implements Runnable {
        public SelmeZoBindings viewModel;

        @Override
        public final void run() {
            this.viewModel.dependencies.screenManager.openScreen(MivoTecActivity.class);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.transfer_error_message_text_view, 3);
    }

    public TransferErrorBinding(View view, DataBindingComponent dataBindingComponent) {
        // Four slots: 0 is the NestedScrollView root, 1 and 2 are the two buttons, and 3 is the
        // message text found through viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    private TransferErrorBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(0, view, dataBindingComponent);
        this.dirtyFlags = -1;
        ((NestedScrollView) objArr[0]).setTag(null);
        Button obj2 = (Button) objArr[1];
        this.firstButton = obj2;
        obj2.setTag(null);
        Button obj1 = (Button) objArr[2];
        this.secondButton = obj1;
        obj1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long t;
        synchronized (this) {
            t = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelmeZoBindings selmeZoBindings = this.viewModel;
        OpenKycRunnable openKyc = null;
        ErrorActionRunnable resetHolder = null;
        // Example: setViewModel(null) leaves the flags at 1, so 1 & 3 is nonzero, but the model
        // check fails and both buttons get a null Runnable.
        if ((t & 3) != 0 && selmeZoBindings != null) {
            openKyc = this.openKycHolder;
            if (openKyc == null) {
                openKyc = new OpenKycRunnable();
                this.openKycHolder = openKyc;
            }
            openKyc.viewModel = selmeZoBindings;
            resetHolder = this.resetHolder;
            if (resetHolder == null) {
                resetHolder = new ErrorActionRunnable();
                this.resetHolder = resetHolder;
            }
            resetHolder.viewModel = selmeZoBindings;
        }
        if ((t & 3) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.firstButton, openKyc);
            BindingAdaptersKt.setOnClickRunnable(this.secondButton, resetHolder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * A full rebind uses bit 2, which the mask 3 covers, so the listeners are attached on the
     * first pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable local fields exist, so field changes never mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only variable id 52 for setViewModel; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl2;
        block1:
        {
            block0:
            {
                bl2 = true;
                if (52 == variableId) break block0;
                bl2 = false;
                break block1;
            }
            this.setViewModel((SelmeZoBindings) variable);
        }
        return bl2;
    }

    @Override
    public void setViewModel(SelmeZoBindings selmeZoBindings) {
        this.viewModel = selmeZoBindings;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }
}
