/*
 * Binds a layout that has two option buttons and no variables: the static id map places both
 * buttons in the mapped array, and the rebind cycle only clears its dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.ArrowActionButton;

public final class TelreDorOptionsBinding extends ArrowButtonsBinding2 {
   /**
    * Maps each option's view id to its slot in the array returned by mapBindings, so index 1 holds
    * the history option and index 2 holds the manage option.
    */
   public static final SparseIntArray optionIdMap;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      optionIdMap = ids;
      ids.put(R.id.bottom_sheet_external_accounts_option_history, 1);
      optionIdMap.put(R.id.bottom_sheet_external_accounts_option_manage, 2);
   }

   public TelreDorOptionsBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, optionIdMap));
   }

   // Receives the views mapped once by the public constructor.
   private TelreDorOptionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Index 0 is the root LinearLayout; the two option buttons from slots 1 and 2 are passed up
      // to the superclass.
      super(bindingComponent, root, (ArrowActionButton) bindings[1], (ArrowActionButton) bindings[2]);
      this.dirtyFlags = -1L;
      ((LinearLayout) bindings[0]).setTag(null);
      setRootTag(root);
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
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Setting any bit keeps hasPendingBindings true until the next executeBindings clears it.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any id without storing the value, since this binding declares no
      // variables.
      return true;
   }
}
