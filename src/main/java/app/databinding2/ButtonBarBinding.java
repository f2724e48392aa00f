/*
 * Binds a two-view layout whose button runs a BackPressCallback. The constructor maps the views,
 * creates an IndexedClickListener that routes clicks back to onItemClick() with index 1, and
 * requests a full rebind. executeBindings() attaches that listener on the first pass. setItem()
 * only stores the callback, and onItemClick() reads it when the button is pressed.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.alert.FooterAlertItem;
import app.listener.BackPressCallback;
import app.listeners.IndexedClickListener;

public final class ButtonBarBinding extends SingleButtonBinding2 implements IndexedClickListener.IndexedClickHandler {
    /**
     * Dirty bits are uiState field change 1, item 2 and full rebind 4. The methods below read and
     * write them inside synchronized(this).
     */
    public long mDirtyFlags;

    @Nullable
    public final IndexedClickListener clickListener;

    public ButtonBarBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects 2 views: slot 0 is the root LinearLayout and slot 1 is the button.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ButtonBarBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[1]);
        // -1 sets every bit until invalidateAll() below replaces them with 4.
        this.mDirtyFlags = -1L;
        button.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll() so that the first full rebind attaches a non-null listener.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change made while binding runs sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is attached only on a full rebind. A new item needs no rebind because onItemClick()
        // reads item at click time.
        if ((dirtyFlags & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 -> {
                FooterAlertItem uiState = (FooterAlertItem) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids other than 2 and 3 return false, so the caller knows the variable was not taken.
        boolean on = true;
        if (2 == variableId) {
            setUiState((FooterAlertItem) variable);
        } else if (3 == variableId) {
            setItem((BackPressCallback) variable);
        } else {
            on = false;
        }
        return on;
    }

    /**
     * Ignores its argument: nothing is stored and no bit is set.
     */
    @Override
    public void setUiState(@Nullable FooterAlertItem uiState) {
    }

    @Override
    public void setItem(@Nullable BackPressCallback item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies id 3, the same id that setVariable() maps to setItem().
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int index) {
        // The index passed by the listener is not used, and a null item makes the click do
        // nothing.
        BackPressCallback item = this.mItem;

        if (item != null) {
            item.onBack();
        }
    }
   // end class ButtonBarBinding
}
