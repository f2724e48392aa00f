/*
 * Binds a JalrotorHeaderItem to a header row. Its label, an int, is shown in countText, and a
 * Space is shown for every header except the first. setItem sets bit 1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock and, when either bit is set, rereads
 * the item and updates both views.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import fr.lordatix.cleanarch.features.jalrotor.model.JalrotorHeaderItem;

/**
 * Binds one JalrotorHeaderItem. Dirty bits: 1 = item replaced, 2 = invalidateAll. Both feed the
 * single mask 3.
 */
public final class JalrotorHeaderBinding2 extends JalrotorHeaderBinding {

    public long dirtyFlags = -1;

    public final TextView countText;

    public JalrotorHeaderBinding2(View rootView, DataBindingComponent bindingComponent) {
        // Three slots: the root ConstraintLayout at 0, the Space at 1 and countText at 2.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null));
    }

    private JalrotorHeaderBinding2(View rootView, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, rootView, (Space) objs[1]);
        ((ConstraintLayout) objs[0]).setTag(null);
        final TextView tv = (TextView) objs[2];
        countText = tv;
        countText.setTag(null);
        space.setTag(null);
        setRootTag(rootView);
        // Sets bit 2, so the first pass binds both views even when there is no item.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        JalrotorHeaderItem localHeaderItem = item;
        boolean hideSpacer = false;
        int countTextInt = 0;
        long dirtyFlagsWith3 = localDirtyFlags & 3L;
        if (dirtyFlagsWith3 != 0L) {

            // With a null item, hideSpacer stays false and countTextInt stays 0, so after the
            // negation below the space is shown.
            if (localHeaderItem != null) {
                // read isFirst()
                boolean isFirst = localHeaderItem.isFirst();
                // read label
                final int label = localHeaderItem.getLabel();

                // This holds isFirst for now, and the negation below turns it into whether to show
                // the spacer. Example: isFirst true becomes false and hides the space; isFirst
                // false becomes true and shows it.
                hideSpacer = isFirst;
                countTextInt = label;
            }
            // read !isFirst()
            hideSpacer = !hideSpacer;
        }

        if (dirtyFlagsWith3 != 0L) {
            // The int label goes through setText(int), which takes it as a string resource id.
            this.countText.setText(countTextInt);
            BindingAdaptersKt.setVisible(this.space, hideSpacer);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 2, which the single mask 3 covers.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int localFieldId2) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Only variable id 30, the header item, is handled.
        if (30 != variableId) {
            return false;

        } else {
            setItem((JalrotorHeaderItem) variable);
            return true;
        }
    }

    @Override
    public void setItem(JalrotorHeaderItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
}
