/*
 * Binds one voucher card's views to a VoucherCardModel: icon URL, brand name, expiration text and
 * legal terms. Setting the model sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * clears the bits and, when either is set, rewrites every view from the current model, writing
 * nulls when the model is null. No observable fields are registered, so the views change only when
 * the model object is replaced.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel;

public final class VoucherCardBinding extends VoucherCardBaseBinding {
   public long mDirtyFlags = -1L;

   public VoucherCardBinding(View root, DataBindingComponent bindingComponent) {
      // Five slots, with no included layouts and no id-only views.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
   }

   private VoucherCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(root, (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[4], bindingComponent);
      this.titleView.setTag(null);
      this.priceView.setTag(null);
      this.iconView.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.conditionsView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      VoucherCardModel voucherModel = this.mVoucherModel;
      boolean isExpirationVisible = false;
      String expirationDate = null;
      String title = null;
      String imageUrl = null;
      String conditions = null;
      if ((dirtyFlags & 3L) != 0L) {
         if (voucherModel != null) {
            imageUrl = voucherModel.getIconUrl();
            conditions = voucherModel.getLegalTerms();
            title = voucherModel.getBrandName();
            expirationDate = voucherModel.getExpirationText();
         }

         // Trace: null text leaves the flag false, and the flip below makes it true; "" gives
         // true, then false; any other text gives false, then true.
         if (expirationDate != null) {
            isExpirationVisible = expirationDate.isEmpty();
         }

         // shown unless the text is empty
         isExpirationVisible ^= true;
      }

      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, title);
         // The price view receives both the flag computed above and the expiration text.
         BindingAdaptersKt.setInvisible(this.priceView, isExpirationVisible);
         TextViewBindingAdapter.setText(this.priceView, expirationDate);
         BindingAdaptersKt.loadImageUrl(this.iconView, imageUrl);
         TextViewBindingAdapter.setText(this.conditionsView, conditions);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only id 30, the voucher model, is accepted.
      if (30 == variableId) {
         this.setVoucherModel((VoucherCardModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setVoucherModel(VoucherCardModel VoucherModel) {
      this.mVoucherModel = VoucherModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 alone still matches mask 3, so a full invalidation rewrites every view.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no field change can mark this binding dirty.
      return false;
   }
}
