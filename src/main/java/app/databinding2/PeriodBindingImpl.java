/*
 * Binds a RepeatTypePeriod's label into a single TextView that is the root of its layout.
 * setRepeatType and invalidateAll set bits 0 and 1 and request a rebind, and executeBindings
 * rewrites the text when either bit is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import fr.lordatix.services.standingorder.RepeatTypePeriod;

public final class PeriodBindingImpl extends RepeatPeriodBinding {
   public long dirtyFlags = -1L;

   public final TextView labelText;

   public PeriodBindingImpl(View view, DataBindingComponent component) {
      // One slot and no id table: the root TextView lands at index 0.
      this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
   }

   private PeriodBindingImpl(View view, DataBindingComponent component, Object[] views) {
      super(0, view, component);
      this.labelText = (TextView) views[0];
      this.labelText.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // Clearing under the lock keeps bits set during this pass for the next one.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      RepeatTypePeriod period = this.repeatType;
      long periodChanged = dirty & 3L;
      // A null period clears the text rather than leaving the old label.
      String label = periodChanged != 0L && period != null ? period.getLabel() : null;
      if (periodChanged != 0L) {
         TextViewBindingAdapter.setText(this.labelText, label);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Id 30 is the repeat type; other ids return false.
      if (30 == variableId) {
         this.setRepeatType((RepeatTypePeriod) value);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public void setRepeatType(RepeatTypePeriod period) {
      this.repeatType = period;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(30);
      this.requestRebind();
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
         // Bit 1 is this layout's initial-binding bit, covered by the mask 3 that executeBindings
         // checks.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed here, so field changes never trigger a rebind.
      return false;
   }
}
