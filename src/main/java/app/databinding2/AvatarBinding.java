/*
 * Binds a CardReplacementCarouselModel to a single image view. setViewModel and invalidateAll mark
 * dirty bits and request a rebind, and executeBindings later reads and clears those bits under the
 * lock before passing the model's imageUrl to the image view. No observable fields are registered,
 * so only replacing the model or invalidating causes an update.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pj.CardReplacementCarouselModel;
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;

public final class AvatarBinding extends ModelBinding2 {
   public final ImageView avatarView;
   /**
    * Bit 0 is set by setViewModel and bit 1 by invalidateAll; the -1 marks everything dirty until
    * the constructor's invalidateAll narrows it to 2.
    */
   public long dirtyFlags;

   public AvatarBinding(View root, DataBindingComponent bindingComponent) {
      super(0, root, bindingComponent);
      this.dirtyFlags = -1L;
      // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the avatar
      // image.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.avatarView = (ImageView) bindings[1];
      this.avatarView.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      CardReplacementCarouselModel model = this.viewModel;
      // Either bit triggers the image update; for example, dirty 2 right after construction gives
      // changed 2, so the image is set with a null helper when no model has been assigned yet.
      long changed = dirty & 3L;
      GlideImageUrlHelper imageUrlHelper = changed != 0L && model != null ? model.imageUrl : null;
      if (changed != 0L) {
         androidx.biometric.u_2.Z(this.avatarView, imageUrlHelper);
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
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (30 == variableId) {
         this.setViewModel((CardReplacementCarouselModel) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(CardReplacementCarouselModel model) {
      this.viewModel = model;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(30);
      this.requestRebind();
   }
}
