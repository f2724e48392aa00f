/*
 * Binds an alert-center row from an AlertItem: the formatted date, an optional image on the left,
 * a type icon on the right, a toggle icon set by the dismissed state, a white or grey background,
 * and the title text. The item is observed in local slot 0, so its whole-object change
 * notifications set bit 0 and trigger a rebind. The click listener is attached once on the initial
 * binding; onItemClick reads the current item and EventListener at click time, so swapping the
 * listener needs no view update.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.alert.AlertItem;
import app.listener.EventListener;
import app.listeners.IndexedClickListener;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.helpers.DateFormatter;
import androidx.core.content.ContextCompat;

import fr.lordatix.R;
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import fr.lordatix.services.sellalor.Message;

import java.util.Date;

import org.joda.time.DateTime;

public final class SellaLorMessageBindingImpl extends ImageRowBinding implements IndexedClickListener.IndexedClickHandler {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   // bit 0: alert item, bit 1: listener, bit 2: initial binding
   public long dirtyFlags = -1L;

   public final IndexedClickListener clickListener;

   static {
      // These two layouts carry no binding expressions; they are only located by id during
      // mapping.
      sViewsWithIds.put(R.id.alert_center_message_rl_root, 6);
      sViewsWithIds.put(R.id.alert_center_message_title_and_date_ll, 7);
   }

   public SellaLorMessageBindingImpl(View view, DataBindingComponent component) {
      // Eight slots: indices 0 to 5 are the views with expressions, 6 and 7 come from the id
      // table.
      this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
   }

   private SellaLorMessageBindingImpl(View view, DataBindingComponent component, Object[] views) {
      super(component, view, (TextView) views[4], (ImageView) views[2], (ImageView) views[1], (ImageView) views[5],
            (LinearLayout) views[0], (TextView) views[3]);
      RelativeLayout rootLayout = (RelativeLayout) views[6];
      LinearLayout titleAndDateLayout = (LinearLayout) views[7];
      this.labelText.setTag(null);
      this.leftIcon.setTag(null);
      this.rightIcon.setTag(null);
      this.toggleIcon.setTag(null);
      this.itemLayout.setTag(null);
      this.valueText.setTag(null);
      this.setRootTag(view);
      // Created once in the constructor; executeBindings attaches it on passes with bit 4 set, and
      // its clicks arrive in onItemClick.
      this.clickListener = new IndexedClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Clearing under the lock keeps bits set during this pass for the next one.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      AlertItem item = this.headerModel;
      // Mask 5 is the item or initial bit; a listener change (bit 1) alone leaves the views as
      // they are.
      long itemChanged = dirty & 5L;
      GlideImageUrlHelper imageUrlHelper;
      boolean dismissed;
      boolean hasImage;
      Message.AlertType type;
      Drawable background;
      int typeIconVisibility;
      String dateText;
      boolean notDomiciliation;
      if (itemChanged != 0L) {
         if (item != null) {
            Date date = item.date;
            DateTime time = new DateTime(date, DateFormatter.getParisTimeZone());
            // A null date gives an empty label, while a null item gives a null one.
            if (date == null) {
               dateText = "";
            } else {
               dateText = DateFormatter.DATE_TIME_FORMATTER.print(time);
            }
            imageUrlHelper = item.imageUrlHelper;
            dismissed = item.dismissed;
            hasImage = item.hasImage;
            type = item.safeType;
         } else {
            type = null;
            hasImage = false;
            dateText = null;
            imageUrlHelper = null;
            dismissed = false;
         }

         if (itemChanged != 0L) {
            dirty |= dismissed ? 256L : 128L;
         }

         if ((dirty & 5L) != 0L) {
            dirty |= hasImage ? 64L : 32L;
         }

         // Dismissed alerts get the white selector, others the grey one.
         background = ContextCompat.getDrawable(this.itemLayout.getContext(),
               dismissed ? R.drawable.standard_selector_white : R.drawable.standard_selector_grey);
         // INVISIBLE rather than GONE keeps the type icon's space when an image is shown.
         typeIconVisibility = hasImage ? View.INVISIBLE : View.VISIBLE;
         notDomiciliation = type != Message.AlertType.DOMICILIATION;

         if ((dirty & 5L) != 0L) {
            if (notDomiciliation) {
               // Bit 16 lets the title be read from item.link below; bit 8 leaves it null so the
               // fixed header is used.
               dirty |= 16L;
            } else {
               dirty |= 8L;
            }
         }
      } else {
         background = null;
         dateText = null;
         typeIconVisibility = 0;
         type = null;
         hasImage = false;
         notDomiciliation = false;
         imageUrlHelper = null;
         dismissed = false;
      }

      String title = (dirty & 16L) != 0L && item != null ? item.link : null;
      long bound = 5L & dirty;
      // For example, a DOMICILIATION alert sets bit 8, skips item.link, and ends up with the
      // header string; any other type keeps its link text.
      if (bound != 0L) {
         // domiciliation alerts show a fixed header instead of their own text
         if (!notDomiciliation) {
            title = this.valueText.getResources().getString(R.string.alert_center_domicilation_header);
         }
      } else {
         title = null;
      }

      if (bound != 0L) {
         TextViewBindingAdapter.setText(this.labelText, dateText);
         BindingAdaptersKt.loadImageFromHelper(this.leftIcon, imageUrlHelper);
         BindingAdaptersKt.setVisible(this.leftIcon, hasImage);
         this.rightIcon.setVisibility(typeIconVisibility);
         ImageView view = this.rightIcon;
         int typeCase;
         if (type == null) {
            typeCase = -1;
         } else {
            // The case number follows the enum order: failed operation (1) and finished standing
            // order (2) use virement, SEPA direct debit (3) uses virement_mob. Every other case
            // uses mandat, including a null type (-1).
            typeCase = type.ordinal() + 1;
         }
         if (typeCase != 1 && typeCase != 2) {
            if (typeCase != 3) {
               if (typeCase != 4) {
                  view.setImageResource(R.drawable.mandat);
               } else {
                  view.setImageResource(R.drawable.mandat);
               }
            } else {
               view.setImageResource(R.drawable.virement_mob);
            }
         } else {
            view.setImageResource(R.drawable.virement);
         }
         BindingAdaptersKt.setInvisible(this.toggleIcon, dismissed);
         this.itemLayout.setBackground(background);
         TextViewBindingAdapter.setText(this.valueText, title);
      }

      // Attached only on the initial pass; the listener object never changes.
      if ((dirty & 4L) != 0L) {
         this.itemLayout.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 2 is the alert item and 32 the event listener; other ids return false.
      if (2 == variableId) {
         this.setHeaderModel((AlertItem) value);
      } else {
         if (32 != variableId) {
            return false;
         }
         this.setItemModel((EventListener) value);
      }
      return true;
   }

   @Override
   public void setHeaderModel(AlertItem item) {
      // Registering before storing moves the slot-0 observer to the new item, or drops it for
      // null, so only the current item can trigger onFieldChange.
      this.updateRegistration(0, item);
      this.headerModel = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public void setItemModel(EventListener listener) {
      this.itemModel = listener;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(32);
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
         // Replacing pending bits with the initial bit 4 still refreshes everything, since 4 lies
         // within mask 5 and the click-listener check.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   /**
    * Does nothing without a listener; the item may still be null when passed on.
    */
   @Override
   public final void onItemClick(View view, int sourceId) {
      AlertItem item = this.headerModel;
      EventListener listener = this.itemModel;
      if (listener != null) {
         listener.onEvent(item);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      AlertItem item = (AlertItem) object;
      // Only field id 0, the whole-object change, marks the item dirty; any other field id returns
      // false.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
