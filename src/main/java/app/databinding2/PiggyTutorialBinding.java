/*
 * Maps the tutorial's root layout and two buttons into the two-button bar base and accepts a
 * PiggyBankPresenter as variable 52. The presenter is only stored: no view reads it here, and
 * executing the bindings just clears the flags.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.piggybank.tutorial.PiggyBankPresenter;

/**
 * Savings pot tutorial: the root LinearLayout (slot 0) and its two buttons (slots 1 and 2). The
 * presenter holds no state, so there is nothing to bind.
 */
public final class PiggyTutorialBinding extends TwoButtonBarBinding {
    public long dirtyFlags = -1L;

    public PiggyTutorialBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: the root LinearLayout at 0, then the left and right buttons at 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private PiggyTutorialBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (Button) views[1], (Button) views[2]);
        ((LinearLayout) views[0]).setTag(null);
        leftButton.setTag(null);
        rightButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setButtonModel(PiggyBankPresenter piggyBankPresenter) {
        // Stores the presenter without setting a dirty bit, notifying or requesting a rebind, so
        // setting it schedules no binding pass.
        buttonModel = piggyBankPresenter;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (52 == variableId) {
            setButtonModel((PiggyBankPresenter) variable);
            return true;
        }
        // Any other id is rejected.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; the pass only marks the binding as no longer
            // pending.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bit only makes the binding pending until the next empty pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
