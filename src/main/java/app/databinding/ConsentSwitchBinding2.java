/*
 * Binds a title, a subtitle and an enabled flag to a toggle-style row, and shows either an icon or
 * a badge depending on the flag. Each setter stores its value, sets one bit in mDirtyFlags (1
 * subtitle, 2 enabled, 4 title) and requests a rebind, while invalidateAll sets bit 8.
 * executeBindings takes and clears the bits under the lock. It updates only the views whose own
 * bit, or bit 8, is set: mask 9 for the subtitle, 10 for visibility and 12 for the title. No
 * observables are registered, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import app.ui.BindingAdaptersKt;

public final class ConsentSwitchBinding2 extends TextAndToggleBinding {
    /**
     * Views with no binding expression are found by id: the background at slot 5 and the barrier
     * at slot 6, after the tagged slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

      static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.element_background, 5);
        sparseIntArray.put(R.id.image_barrier, 6);
    }

    public ConsentSwitchBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots in total: the five tagged ones plus the two mapped by id.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ConsentSwitchBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                ((ImageView) bindings[3]),
                ((TextView) bindings[1]),
                ((TextView) bindings[4]),
                (ImageView) bindings[2]);
        ImageView icon = (ImageView) bindings[3];
        View elementBackground = (View) bindings[5];
        TextView title = (TextView) bindings[1];
        TextView subtitle = (TextView) bindings[4];
        Barrier imageBarrier = (Barrier) bindings[6];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.badgeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isEnabled;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subtitle = this.subtitleText;
        Boolean enabledValue = this.enabled;
        String titleValue = this.titleText;
        boolean disabled = false;
        if ((dirtyFlags & 10) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset enabled counts as disabled,
            // which shows the icon and hides the badge.
            isEnabled = ViewDataBinding.safeUnbox(enabledValue);
            // disabled is just the negation of isEnabled, and the boxing and unboxing leave the
            // value unchanged.
            disabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!isEnabled));
        } else {
            isEnabled = false;
        }
        // Example: after setTitle alone, dirtyFlags is 4, so 4 & 12 is non-zero and the title is
        // rewritten, while 4 & 10 and 4 & 9 are zero and the other views are left alone.
        if ((dirtyFlags & 12) != 0) {
            title = titleValue;
        } else {
            title = null;
        }
        // the icon shows while disabled, the badge while enabled
        if ((dirtyFlags & 10) != 0) {
            BindingAdaptersKt.setVisible(this.iconView, disabled);
            BindingAdaptersKt.setVisible(this.badgeView, isEnabled);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable ids: 23 is the subtitle, 47 enabled and 24 the title, and any other id is
        // rejected with false.
        if (23 == variableId) {
            setSubtitle((String) value);
        } else if (47 == variableId) {
            setEnabled((Boolean) value);
        } else if (24 == variableId) {
            setTitle((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.titleText = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(47);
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of all three masks, so a full invalidation rewrites every view.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
