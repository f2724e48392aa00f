/*
 * Binds an operations screen whose root LinearLayout holds a TabLayout and a ViewPager2; the
 * layout has no variables or observed fields, so executeBindings only clears the dirty bits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import databinding.OperationsFragmentBinding;

import fr.lordatix.R;

public final class OperationsBindingImpl extends OperationsFragmentBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 0.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.operations_tab_layout, 1);
      sViewsWithIds.put(R.id.operations_view_pager, 2);
   }

   public OperationsBindingImpl(View view, DataBindingComponent component) {
      // Three slots: the root layout at index 0, then the tab layout and pager at the indices the
      // id table gives them.
      this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
   }

   private OperationsBindingImpl(View view, DataBindingComponent component, Object[] views) {
      super(component, view, (TabLayout) views[1], (ViewPager2) views[2]);
      ((LinearLayout) views[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts every id without storing the value.
      return true;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
