/*
 * Binds the arrow action button layout, which exposes no bindable variables. Construction collects
 * the tagged views into an array, hands the icon, separator and title slots to the superclass and
 * clears the root layout's tag. Each rebind does nothing but reset dirtyFlags, and onFieldChange
 * never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class ArrowActionButtonBinding extends ImageTextBinding {
    /**
     * Maps layout view ids to slots of the array that mapBindings fills. Slot 0 is the root
     * layout, so these four views take slots 1 to 4 and the array is sized 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.arrow_action_button_icon, 1);
        viewIdMap.put(R.id.arrow_action_button_title, 2);
        viewIdMap.put(R.id.arrow_action_button_arrow, 3);
        viewIdMap.put(R.id.arrow_action_button_separator, 4);
    }

    public ArrowActionButtonBinding(View mRoot, DataBindingComponent bindingComponent) {
        this(mRoot, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, mRoot, 5, null, viewIdMap));
    }

    private ArrowActionButtonBinding(View mRoot, DataBindingComponent bindingComponent, Object[] i0) {
        super(bindingComponent, mRoot, (ImageView) i0[1], (ImageView) i0[4], (TextView) i0[2]);
        // Starts with every bit set; the invalidateAll call below narrows this to the single
        // full-rebind bit.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) i0[0]).setTag(null);
        this.setRootTag(mRoot);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
