/*
 * Installs a click listener on a single button that sends the user back through a
 * CardPinRetrieveErrorViewModel. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then points the button at a cached ClickHandler whose model field holds
 * the current view model.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import card.pin.error.CardPinRetrieveErrorViewModel;

public final class ClickableButtonBinding extends ModelBinding {

    public final Button button;
    public ClickHandler mClickListener;
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ClickableButtonBinding(View _root, DataBindingComponent bindingComponent) {
        // mapBindings returns two views: the LinearLayout root at index 0 and the button at index
        // 1.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, null));
    }

    private ClickableButtonBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, _root, (bindingComponent));
        DataBindingComponent _bindingComponent = bindingComponent;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        button = (Button) bindings[1];
        button.setTag((Object) null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _flags;
        synchronized (this) {
            _flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CardPinRetrieveErrorViewModel clickListenerSetOnFragmentAndModel = this.mModel;
        ClickHandler eventOperationControl = null;
        // Either bit triggers a rebind, so a new model and an invalidation both reinstall the
        // listener.
        long _b = _flags & 3;
        // A null model leaves the handler null, which clears any click listener already on the
        // button.
        if (_b != 0L && clickListenerSetOnFragmentAndModel != null) {
            eventOperationControl = this.mClickListener;
            if (eventOperationControl == null) {
                eventOperationControl = new ClickHandler();
                this.mClickListener = eventOperationControl;
            }
            eventOperationControl.model = clickListenerSetOnFragmentAndModel;

        }
        if (_b != 0) {
            this.button.setOnClickListener(eventOperationControl);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 55 is the only one accepted; setModel also notifies observers under that id.
        if (55 == variableId) {
            setModel((CardPinRetrieveErrorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(CardPinRetrieveErrorViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shared across rebinds; only its model reference changes, so the button keeps the same
     * listener object.
     */
    public static final class ClickHandler implements android.view.View.OnClickListener {
        public CardPinRetrieveErrorViewModel model;

        @Override
        public void onClick(android.view.View arg0) {
            // getClass throws NullPointerException if no model was ever set, before navigateBack
            // runs.
            this.model.getClass();
            zu.h_2.f(arg0, "view");
            this.model.navigateBack();
        }
    }
}
