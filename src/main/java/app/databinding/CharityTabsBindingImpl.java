/*
 * Binds the charity tab screen. mapBindings fills a three-slot array with the root LinearLayout at
 * 0 and, through viewIdMap, the TabLayout at 1 and the ViewPager2 at 2, which go to the
 * TabsBinding base. setVariable routes id 52 to setPageModel, which keeps nothing, so
 * executeBindings only clears the flags. invalidateAll sets bit 2 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.R;
import app.tabs.CharityViewModel;

@SuppressWarnings("unchecked")
public final class CharityTabsBindingImpl extends TabsBinding {

    @NonNull
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, so the two mapped ids take slots 1 and 2.
        viewIdMap.put(R.id.charity_tab_layout, 1);
        viewIdMap.put(R.id.charity_view_pager, 2);
    }

    public CharityTabsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private CharityTabsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        // Replaced by invalidateAll's value of 2 before the constructor returns.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void setPageModel(@Nullable CharityViewModel pageModel) {
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        // 52 is the only id handled; any other id returns false.
        if (52 == variableId) {
            setPageModel((CharityViewModel) value);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
