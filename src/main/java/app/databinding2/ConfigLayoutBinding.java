/*
 * Concrete binding of the story dialog. The constructor maps three views, clears their tags and
 * schedules a first pass. setImageModel only stores the listener; it neither marks anything dirty
 * nor asks for a rebind. executeBindings writes no view and only clears the flags, and
 * onFieldChange turns down every change, so the views never change through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.talvira.listener.TalviraEventListener;

/**
 * Story dialog: the root (slot 0), the image (slot 1) and the frame that hosts the story (slot 2).
 * The listener is only held; no view reads it.
 */
public final class ConfigLayoutBinding extends ImageFrameBinding {
    /**
     * Starts at -1, all bits set, so hasPendingBindings is already true before the constructor's
     * invalidateAll sets the flags to 0x2.
     */
    public long dirtyFlags = -1L;

    public ConfigLayoutBinding(View view, DataBindingComponent bindingComponent) {
        // 3 is the number of views mapped from the layout, matching slots 0 to 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ConfigLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[1], (FrameLayout) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        imageView.setTag(null);
        frame.setTag(null);
        setRootTag(view);
        // Schedules the first pass, which only resets the flags to 0.
        invalidateAll();
    }

    @Override
    public final void setImageModel(TalviraEventListener talviraEventListener) {
        imageModel = talviraEventListener;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (52 == variableId) {
            setImageModel((TalviraEventListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
