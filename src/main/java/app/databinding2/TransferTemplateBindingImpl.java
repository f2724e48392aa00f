/*
 * Binds a phone transfer template row: the summary's phone number fills the value text, and a
 * click on the row root filters the footer model's phone templates against the summary and opens
 * the P2P form with the first result. The footer is only used at click time, so setting it marks
 * bit 1 but touches no views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexedClickListener;
import app.piggybank.settings.MultiTypeHandler;
import items.SummaryViewModel;
import app.transfer.ui.TransferViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.stream.StreamSource;

import fr.lordatix.R;
import fr.lordatix.feature.transfer.datamodel.template.PhoneTransferTemplate;

import java.util.NoSuchElementException;

public final class TransferTemplateBindingImpl extends SummaryTextBinding2 implements IndexedClickListener.IndexedClickHandler {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   // bit 0: summary, bit 1: footer, bit 2: initial binding
   public long dirtyFlags = -1L;

   public final ConstraintLayout mboundView0;

   public final IndexedClickListener clickListener;

   static {
      // Icon and name are located by id but get no binding expressions here.
      sViewsWithIds.put(R.id.template_icon, 2);
      sViewsWithIds.put(R.id.template_name, 3);
   }

   public TransferTemplateBindingImpl(View view, DataBindingComponent component) {
      // Four slots: root at 0, value text at 1, icon and name at the indices the id table gives.
      this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
   }

   private TransferTemplateBindingImpl(View view, DataBindingComponent component, Object[] views) {
      super(view, (TextView) views[1], component);
      ImageView templateIcon = (ImageView) views[2];
      TextView templateName = (TextView) views[3];
      this.mboundView0 = (ConstraintLayout) views[0];
      this.mboundView0.setTag(null);
      this.value.setTag(null);
      this.setRootTag(view);
      // Created once; executeBindings attaches it to the root and clicks come back through
      // onItemClick.
      this.clickListener = new IndexedClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Clearing under the lock keeps bits set during this pass for the next.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SummaryViewModel summary = this.summaryModel;
      // Mask 5 is the summary or initial bit; a null summary clears the text.
      long summaryChanged = 5L & dirty;
      String text = summaryChanged != 0L && summary != null ? summary.phoneNumber : null;

      // The listener never changes, so it is attached only on the initial pass.
      if ((dirty & 4L) != 0L) {
         this.mboundView0.setOnClickListener(this.clickListener);
      }

      if (summaryChanged != 0L) {
         TextViewBindingAdapter.setText(this.value, text);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 30 is the summary and 39 the footer; other ids return false.
      if (30 == variableId) {
         this.setSummaryModel((SummaryViewModel) value);
      } else {
         if (39 != variableId) {
            return false;
         }
         this.setFooterModel((TransferViewModel) value);
      }
      return true;
   }

   @Override
   public void setSummaryModel(SummaryViewModel summary) {
      this.summaryModel = summary;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

   @Override
   public void setFooterModel(TransferViewModel footer) {
      this.footerModel = footer;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(39);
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
         // The initial bit 4 falls inside mask 5 and the click check, so every view is refreshed.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final void onItemClick(View view, int sourceId) {
      SummaryViewModel summary = this.summaryModel;
      TransferViewModel footer = this.footerModel;
      // With no footer the click is ignored.
      if (footer != null) {
         // look up the template that matches the clicked summary
         Object match = StreamSource.of(footer.service.state.view.phoneTemplates)
               .filter(new MultiTypeHandler(10, summary)).findFirst().value;
         // An empty search throws NoSuchElementException from the click handler instead of doing
         // nothing.
         if (match == null) {
            throw new NoSuchElementException("No value present");
         }
         PhoneTransferTemplate template = (PhoneTransferTemplate) match;
         footer.repository.navigateToP2pForm(template, true);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so this always reports no change.
      return false;
   }
}
