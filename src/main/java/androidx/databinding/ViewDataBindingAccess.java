package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The two ViewDataBinding steps that the DataBinderMapperImpl classes run for the layouts whose
 * binding they build themselves: mapping the views of a layout to binding slots, and tagging the
 * root with its binding. ViewDataBinding keeps both for its subclasses.
 */
public final class ViewDataBindingAccess {
    private ViewDataBindingAccess() {
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View view) {
        binding.setRootTag(view);
    }
}
