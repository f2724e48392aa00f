/*
 * Binds one row of a settings bottom section: the row's type supplies an icon drawable and a label
 * resource, and a click on the row root asks the presenter to handle that row. The presenter is
 * only read at click time, so setting it marks bit 0 but changes no views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexedClickListener;
import app.settings.SettingsPresenter;
import app.ui.BindingAdaptersKt;
import dashboard.items.SettingsItem;
import fr.lordatix.feature.settings.model.SettingsBottomSectionItem;

public final class SettingsBottomSectionBindingImpl extends IconTextBinding2 implements IndexedClickListener.IndexedClickHandler {
   // bit 0: presenter, bit 1: row, bit 2: initial binding
   public long dirtyFlags = -1L;

   public final ConstraintLayout mboundView0;

   public final IndexedClickListener clickListener;

   public SettingsBottomSectionBindingImpl(View view, DataBindingComponent component) {
      // Three slots and no id table: root at 0, icon at 1, label at 2.
      this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
   }

   private SettingsBottomSectionBindingImpl(View view, DataBindingComponent component, Object[] views) {
      super(component, view, (ImageView) views[1], (TextView) views[2]);
      this.mboundView0 = (ConstraintLayout) views[0];
      this.mboundView0.setTag(null);
      this.iconView.setTag(null);
      this.labelView.setTag(null);
      this.setRootTag(view);
      // Created once here and attached to the root on the initial pass; clicks arrive in
      // onItemClick.
      this.clickListener = new IndexedClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SettingsItem.SettingsBottomSection row = this.rowModel;
      // Mask 6 is the row or initial bit.
      long rowChanged = 6L & dirty;
      int iconDrawable;
      int itemLabel;
      if (rowChanged != 0L) {
         SettingsBottomSectionItem type;
         if (row != null) {
            type = row.type;
         } else {
            type = null;
         }
         // A null row or a row without a type yields 0 for both the drawable and the label id.
         if (type != null) {
            iconDrawable = type.getIconDrawable();
            itemLabel = type.getItemLabel();
         } else {
            iconDrawable = 0;
            itemLabel = 0;
         }
      } else {
         iconDrawable = 0;
         itemLabel = 0;
      }

      // The listener object never changes, so it only needs attaching on the initial pass.
      if ((dirty & 4L) != 0L) {
         this.mboundView0.setOnClickListener(this.clickListener);
      }

      if (rowChanged != 0L) {
         BindingAdaptersKt.setImageDrawableRes(iconDrawable, this.iconView);
         // This overload treats the int as a string resource id, not as text.
         this.labelView.setText(itemLabel);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 55 is the presenter and 30 the row; other ids return false.
      if (55 == variableId) {
         this.setMenuModel((SettingsPresenter) value);
      } else {
         if (30 != variableId) {
            return false;
         }
         this.setRowModel((SettingsItem.SettingsBottomSection) value);
      }
      return true;
   }

   @Override
   public void setRowModel(SettingsItem.SettingsBottomSection row) {
      this.rowModel = row;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

   @Override
   public void setMenuModel(SettingsPresenter presenter) {
      this.menuModel = presenter;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(55);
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
         // Bit 4 lies inside both the click-listener check and mask 6, so everything is rebound.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final void onItemClick(View view, int sourceId) {
      SettingsPresenter presenter = this.menuModel;
      SettingsItem.SettingsBottomSection row = this.rowModel;
      // Without a presenter the click is ignored; a null row is passed on as is.
      if (presenter != null) {
         presenter.onItemClick(row);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so this always reports no change.
      return false;
   }
}
