/*
 * Binds a piggy-bank settings card: the model's title, description and drawable fill two text
 * views and an icon, and its piggyFrozen ObservableBoolean picks grey or blue colours. The flag is
 * observed in local slot 0, so toggling it reaches onFieldChange and marks bit 0. The next
 * executeBindings then recolours the views without resetting their text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.piggybank.settings.MyPiggyDashboardSettingsItem;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fr.lordatix.R;

public final class DottedLineBindingImpl extends CardLayoutBinding {
   /**
    * Maps view ids with no binding expression to their index in the array mapBindings builds.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   // bit 0: frozen flag, bit 1: card model, bit 2: initial binding
   public long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.dottet_line, 4);
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Clearing under the lock lets changes arriving mid-pass set bits for the next pass.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      MyPiggyDashboardSettingsItem item = this.cardModel;
      // Mask 7 covers the frozen, model and initial bits, so any of them recomputes the colours.
      long itemChanged = dirty & 7L;
      ObservableBoolean piggyFrozen = null;
      String description = null;
      int drawable = 0;
      String title;
      int cardIconColor;
      int titleTextColor;
      int subtitleTextColor;
      if (itemChanged != 0L) {
         // Mask 6 is the model and initial bits; on a frozen-only change (dirty 1) the texts stay
         // null here but are not applied either, since the text block uses the same mask.
         if ((dirty & 6L) != 0L && item != null) {
            drawable = item.drawable;
            description = item.description;
            title = item.title;
         } else {
            description = null;
            title = null;
            drawable = 0;
         }

         if (item != null) {
            piggyFrozen = item.piggyFrozen;
         }

         // Moves the slot-0 observer to the current flag object, or drops it when the model or
         // flag is null, so onFieldChange sees only the current model's flag.
         this.updateRegistration(0, piggyFrozen);
         boolean frozen = false;
         if (piggyFrozen != null) {
            frozen = piggyFrozen.get();
         }

         if (itemChanged != 0L) {
            dirty |= frozen ? 336L : 168L;
         }

         // frozen items are drawn in grey
         TextView titleView = this.valueText;
         titleTextColor = frozen ? ViewDataBinding.getColorFromResource(titleView, R.color.grey)
               : ViewDataBinding.getColorFromResource(titleView, R.color.dark_blue);
         ImageView iconView = this.iconImage;
         cardIconColor = frozen ? ViewDataBinding.getColorFromResource(iconView, R.color.grey)
               : ViewDataBinding.getColorFromResource(iconView, R.color.sky_blue);
         subtitleTextColor = frozen ? ViewDataBinding.getColorFromResource(this.titleText, R.color.grey)
               : ViewDataBinding.getColorFromResource(this.titleText, R.color.dark_blue);
      } else {
         title = null;
         titleTextColor = 0;
         cardIconColor = 0;
         subtitleTextColor = 0;
      }

      // For example, after piggyFrozen flips, dirty is 1: colours are recomputed and set below,
      // but text and drawable are left as they were.
      if ((dirty & 6L) != 0L) {
         TextViewBindingAdapter.setText(this.valueText, description);
         BindingAdaptersKt.setImageDrawableRes(drawable, this.iconImage);
         TextViewBindingAdapter.setText(this.titleText, title);
      }

      if ((dirty & 7L) != 0L) {
         this.valueText.setTextColor(titleTextColor);
         this.iconImage.setColorFilter(cardIconColor);
         this.titleText.setTextColor(subtitleTextColor);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Id 30 is the card model; any other id returns false so the caller knows this layout has no
      // such variable.
      if (30 == variableId) {
         this.setCardModel((MyPiggyDashboardSettingsItem) value);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public void setCardModel(MyPiggyDashboardSettingsItem item) {
      this.cardModel = item;
      synchronized (this) {
         this.dirtyFlags |= 2L;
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
         // Replaces any pending bits with the initial-binding bit, which lies inside every mask in
         // executeBindings, so all views are refreshed.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      ObservableBoolean piggyFrozen = (ObservableBoolean) object;
      // Field id 0 is the whole-object change an ObservableBoolean reports when set; only slot 0
      // is ever registered.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   public DottedLineBindingImpl(View view, ImageView iconView, TextView firstText, TextView secondText,
         ConstraintLayout layout, Object component) {
      super(view, iconView, firstText, secondText, layout, component);
   }
}
