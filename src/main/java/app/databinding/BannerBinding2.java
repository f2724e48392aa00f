/*
 * Binds a banner layout to six values: a loading flag, a click action, two strings and two
 * visibility flags, each with its own bit in mDirtyFlags. Each setter stores its value, ORs its
 * bit under the lock and requests a rebind, while invalidateAll sets only bit 0x40.
 * executeBindings takes and clears the bits, then updates only the views whose mask is hit; each
 * mask is that view's own bit plus 0x40, so a full rebind touches every view. The click action
 * reaches the root layout wrapped in a reused RunnableDelegate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import app.ui.BindingAdaptersKt;

public final class BannerBinding2 extends BannerBinding {

    /**
     * Maps seven layout ids to binding slots 5 to 11; slots 0 to 4 are found through their binding
     * tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind with a non-null click action and reused afterwards, so the root
     * keeps one delegate whose target changes.
     */
    public RunnableDelegate runnableWrapper;
    /**
     * Bits: 0x1 loading, 0x2 click action, 0x4 mSubtitle, 0x8 mTitle, 0x10 visible, 0x20 enabled,
     * 0x40 full rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout bannerLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 5);
        sViewsWithIds.put(R.id.banner_second_text_part_1_background, 6);
        sViewsWithIds.put(R.id.banner_first_text_background, 7);
        sViewsWithIds.put(R.id.banner_first_text_part_2_background, 8);
        sViewsWithIds.put(R.id.banner_first_text_part_1, 9);
        sViewsWithIds.put(R.id.banner_first_text_part_2, 10);
        sViewsWithIds.put(R.id.gift_image, 11);
    }

    public BannerBinding2(View view, DataBindingComponent bindingComponent) {
        // Twelve slots: the root at 0, four tagged views at 1 to 4 and the seven id-mapped views
        // at 5 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private BannerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[4], (View) bindings[2], (ImageView) bindings[1]);
        // views known only by id
        ImageView backgroundImage = (ImageView) bindings[5];
        View firstTextBackground = (View) bindings[7];
        TextView firstTextPart1 = (TextView) bindings[9];
        TextView firstTextPart2 = (TextView) bindings[10];
        View firstTextPart2Background = (View) bindings[8];
        View secondTextPart1Background = (View) bindings[6];
        ImageView giftImage = (ImageView) bindings[11];
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.bannerLayout = (ConstraintLayout) bindings[0];
        this.bannerLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        switch (variableId) {
            case 28:
                // Boolean variables are unboxed into the boolean setters, so passing null for id
                // 28, 29 or 45 throws a NullPointerException.
                setLoading((Boolean) variable);
                result = true;
                break;
            case 38:
                setClickAction((Runnable) variable);
                result = true;
                break;
            case 5:
                setTitle((String) variable);
                result = true;
                break;
            case 6:
                setSubtitle((String) variable);
                result = true;
                break;
            case 29:
                setVisible((Boolean) variable);
                result = true;
                break;
            case 45:
                setEnabled((Boolean) variable);
                result = true;
                break;
        }
        return result;
    }

    @Override
    public void setTitle(String title) {
        // Stored in mSubtitle under bit 0x4, so executeBindings writes this value into
        // subtitleView.
        this.mSubtitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // Stored in mTitle under bit 0x8, so executeBindings writes this value into titleView.
        this.mTitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setClickAction(Runnable clickAction) {
        this.mClickAction = clickAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            // Bit 0x20 sets the visibility of subtitleView and divider together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Executes pending binding.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean loading = this.mLoading;
        Runnable clickAction = this.mClickAction;
        String subtitle = this.mSubtitle;
        String title = this.mTitle;
        boolean visible = this.mVisible;
        boolean enabled = this.mEnabled;
        RunnableDelegate clickActionRun;

        // The delegate is built only when the action is non-null; a null action clears the root's
        // click handler in the 0x42 block below.
        if ((dirtyFlags & 0x42L) != 0 && clickAction != null) {
            // read clickAction::run
            clickActionRun = this.runnableWrapper;
            if (clickActionRun == null) {
                clickActionRun = new RunnableDelegate();
                this.runnableWrapper = clickActionRun;
            }
            clickActionRun.value = clickAction;
        } else {
            clickActionRun = null;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Example: after setEnabled(false) only bit 0x20 is set, so only this block runs and
        // subtitleView and divider get false. The text, icon, click and root visibility updates
        // are skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdaptersKt.setVisible(this.subtitleView, enabled);
            BindingAdaptersKt.setVisible(this.divider, enabled);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdaptersKt.setVisible(this.iconView, visible);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.bannerLayout, clickActionRun);
        }
        // The loading value controls the root layout's visibility; visible affects only iconView.
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdaptersKt.setVisible(this.bannerLayout, loading);
        }
    }

    // callback impls
    public static final class RunnableDelegate
            implements Runnable {
        public Runnable value;

        @Override
        public final void run() {
            // Forwards to the action stored by the most recent rebind that had a non-null one.
            this.value.run();
        }
    }
}
