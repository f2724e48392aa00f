/*
 * Binds a category row made of an image, three text views and a constraint layout, and writes
 * nothing to them. The constructor passes every view and the component object straight to the
 * superclass. The dirty flags only mark that a pass is due, and executeBindings clears them.
 * setVariable accepts every id, and onFieldChange ignores every change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.lordatix.R;

public final class CategoryItemBinding extends ImageConstraintBinding {
    /**
     * Lists four view ids in slots 1 to 4; this class never reads the map itself.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0 because no constructor sets it, so hasPendingBindings() is false until invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.category_image, 1);
        sparseIntArray.put(R.id.description, 2);
        sparseIntArray.put(R.id.category_title, 3);
        sparseIntArray.put(R.id.amount, 4);
    }

    /**
     * There are no binding expressions, so a pass only resets the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Calls neither setRootTag nor invalidateAll, so the caller must trigger any first pass.
     */
    public CategoryItemBinding(View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, Object obj) {
        super(view, imageView, textView, textView2, textView3, constraintLayout, obj);
    }

    /**
     * Returns true for any id, even though no variable is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
