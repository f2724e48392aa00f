/*
 * Concrete binding for a ScrollView with one start button, tied to a
 * ThreeDSecureTechnicalErrorViewModel. Setting the model marks bit 1 dirty and schedules a rebind.
 * executeBindings then wires the button to a reused StartMainTask, which asks the model's
 * navigation helper to start the main activity. Bit 2 is the invalidate-all flag, and
 * onFieldChange reports nothing because no observable field is registered.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.threedsecure.ui.ThreeDSecureTechnicalErrorViewModel;
import app.ui.BindingAdaptersKt;

public final class ScrollableActionBinding extends BaseFormBinding {
   public final Button startButton;
   public StartMainTask navigationTask;
   /**
    * Bit 1 means the model changed and bit 2 means everything must be rebound; the initial -1 sets
    * all bits until the constructor's invalidateAll resets it to 2.
    */
   public long mDirtyFlags = -1L;

   public ScrollableActionBinding(View root, DataBindingComponent bindingComponent) {
      // mapBindings collects 2 tagged views: index 0 is the ScrollView root and index 1 the start
      // button.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   // The views are mapped before the superclass constructor runs.
   private ScrollableActionBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
      super(0, root, bindingComponent);
      ((ScrollView) views[0]).setTag(null);
      this.startButton = (Button) views[1];
      this.startButton.setTag(null);
      setRootTag(root);
      // Sets the flags to 2 and requests the first rebind, so the button is wired as soon as
      // bindings run.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ThreeDSecureTechnicalErrorViewModel model = this.model;
      // Either bit counts. On the first pass 2 & 3 = 2, which is non-zero, so the click handler is
      // set even when the model is null, in which case task is null.
      long modelFlags = dirtyFlags & 3L;
      StartMainTask task;
      if (modelFlags != 0L && model != null) {
         // One StartMainTask is created lazily and reused across rebinds; only its viewModel
         // reference is replaced.
         task = this.navigationTask;
         if (task == null) {
            task = new StartMainTask();
            this.navigationTask = task;
         }

         task.viewModel = model;
      } else {
         task = null;
      }

      if (modelFlags != 0L) {
         BindingAdaptersKt.setOnClickRunnable(this.startButton, task);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // 35 is the id setModel passes to notifyPropertyChanged; any other id returns false, meaning
      // the variable does not belong to this layout.
      if (35 == variableId) {
         this.setModel((ThreeDSecureTechnicalErrorViewModel) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean hasPendingBindings() {
      // Read under the same lock the setters use when they set bits.
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no field change can dirty this binding.
      return false;
   }

   @Override
   public void setModel(ThreeDSecureTechnicalErrorViewModel model) {
      this.model = model;
      // The bit is set under the lock so it is not lost while executeBindings is copying and
      // clearing the flags.
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      notifyPropertyChanged(35);
      this.requestRebind();
   }

   public static final class StartMainTask implements Runnable {
      public ThreeDSecureTechnicalErrorViewModel viewModel;

      @Override
      public final void run() {
         // Uses the view model stored at bind time; a task is only handed to the button when the
         // model was non-null, so viewModel is set before run.
         this.viewModel.navigationHelper.startMainActivity();
      }
   }
}
