/*
 * Concrete binding for a standing-order confirmation screen backed by a
 * StandingOrderSummaryPresenter. Eleven observable fields of the presenter each own one dirty bit
 * (0x1 to 0x400); bit 0x800 marks a new presenter and 0x1000 a full rebind. onFieldChange and
 * setModel set bits under the lock and request a rebind, and executeBindings copies and clears the
 * flags, re-registers each dirty field, reads its value and pushes it to one view. The confirm
 * button gets a reused StandingOrderConfirmTask that prepares the authorization screen and
 * dispatches the request through the repository's executor.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.standingorder2.StandingOrderSummaryPresenter;
import app.ui.BindingAdaptersKt;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.core.auth.AuthSession;
import fr.lordatix.feature.transfer.standingorder.confirmation.StandingOrderConfirmationModel;
import fr.lordatix.services.standingorder.StandingOrderIntermediateRequest;
import app.dataflow.ActionDispatcher;
import standingorder2.StandingOrderRepository;
import app.intents.TransferNavigator;

import java.math.BigDecimal;

public final class StandingOrderConfirmationBinding extends TransferAmountBinding2 {
   /**
    * Created on the first bind with a non-null presenter and reused afterwards; only its viewModel
    * is swapped.
    */
   public StandingOrderConfirmationBinding.StandingOrderConfirmTask confirmTask;
   public final TextView dateLabel;
   public final TextView frequencyLabel;
   /**
    * Bit positions 0 to 10 match the local field slots used in updateRegistration. The initial -1
    * sets every bit until invalidateAll in the constructor replaces it with 0x1000 alone.
    */
   public long mDirtyFlags = -1L;
   public final TextView reasonLabel;
   public final TextView referenceLabel;
   public final TextView recipientLabel;
   public final TextView amountLabel;
   public final TextView ibanLabel;

   public StandingOrderConfirmationBinding(View root, DataBindingComponent bindingComponent) {
      // mapBindings gathers 12 views by tag at fixed indices: 0 scroll view; 1 to 5 the recipient,
      // iban, date, amount and frequency labels; 6 the amount view; 7 the title; 8 and 9 the
      // reason and reference labels; 10 the footer; 11 the button.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
   }

   // The views are mapped before the superclass constructor runs.
   private StandingOrderConfirmationBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
      // The superclass receives the amount view, scroll view, title, button and footer and exposes
      // them as the fields used below; the other labels are kept here.
      super(bindingComponent, root, (TransferAmountView) views[6], (NestedScrollView) views[0], (TextView) views[7],
            (Button) views[11], (TextView) views[10]);
      // The tags used to find the views during mapping are cleared on each bound view.
      this.amountView.setTag(null);
      this.recipientLabel = (TextView) views[1];
      this.recipientLabel.setTag(null);
      this.ibanLabel = (TextView) views[2];
      this.ibanLabel.setTag(null);
      this.dateLabel = (TextView) views[3];
      this.dateLabel.setTag(null);
      this.amountLabel = (TextView) views[4];
      this.amountLabel.setTag(null);
      this.frequencyLabel = (TextView) views[5];
      this.frequencyLabel.setTag(null);
      this.reasonLabel = (TextView) views[8];
      this.reasonLabel.setTag(null);
      this.referenceLabel = (TextView) views[9];
      this.referenceLabel.setTag(null);
      this.scrollView.setTag(null);
      this.titleText.setTag(null);
      this.button.setTag(null);
      this.footerText.setTag(null);
      setRootTag(root);
      // Sets only the 0x1000 bit and requests the first rebind, so every view is filled once.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are copied and zeroed in one locked step, so bits set by a change arriving during
      // this pass survive for the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      StandingOrderSummaryPresenter model = this.model;
      String reference;
      String endDate;
      String description;
      String summaryText;
      String accountLabel;
      String accountNumber;
      String startDate;
      StandingOrderConfirmTask task;
      String recipientName;
      String periodText;
      String comment;
      BigDecimal amount;
      // 0x1fff covers all thirteen bits. With none set, every value stays null and no view is
      // touched below, since each write checks its own bits again.
      if ((0x1fffL & dirtyFlags) != 0L) {
         // Every block follows this pattern: its own field bit plus 0x800 and 0x1000. For example,
         // flags 0x801 after setModel pass mask 0x1801, so the reference field is re-read. Flags
         // 0x2 alone fail it, and reference stays null but is also not written.
         if ((dirtyFlags & 0x1801L) != 0L) {
            ObservableString referenceField;
            if (model != null) {
               referenceField = model.reference;
            } else {
               referenceField = null;
            }
            // updateRegistration moves the listener in slot 0 to the presenter's current reference
            // field, dropping the old one. With a null presenter the slot is emptied, so the old
            // field's changes no longer reach onFieldChange.
            updateRegistration(0, referenceField);
            if (referenceField != null) {
               // A null field gives a null value, which is passed on to the view unchanged.
               reference = referenceField.get();
            } else {
               reference = null;
            }
         } else {
            reference = null;
         }

         if ((dirtyFlags & 0x1802L) != 0L) {
            ObservableString endDateField;
            if (model != null) {
               endDateField = model.endDate;
            } else {
               endDateField = null;
            }
            updateRegistration(1, endDateField);
            if (endDateField != null) {
               endDate = endDateField.get();
            } else {
               endDate = null;
            }
         } else {
            endDate = null;
         }

         if ((dirtyFlags & 0x1804L) != 0L) {
            ObservableString commentField;
            if (model != null) {
               commentField = model.comment;
            } else {
               commentField = null;
            }
            updateRegistration(2, commentField);
            if (commentField != null) {
               comment = commentField.get();
            } else {
               comment = null;
            }
         } else {
            comment = null;
         }

         if ((dirtyFlags & 0x1808L) != 0L) {
            ObservableString descriptionField;
            if (model != null) {
               descriptionField = model.description;
            } else {
               descriptionField = null;
            }
            updateRegistration(3, descriptionField);
            if (descriptionField != null) {
               description = descriptionField.get();
            } else {
               description = null;
            }
         } else {
            description = null;
         }

         if ((dirtyFlags & 0x1810L) != 0L) {
            ObservableString summaryTextField;
            if (model != null) {
               summaryTextField = model.summaryText;
            } else {
               summaryTextField = null;
            }
            updateRegistration(4, summaryTextField);
            if (summaryTextField != null) {
               summaryText = summaryTextField.get();
            } else {
               summaryText = null;
            }
         } else {
            summaryText = null;
         }

         if ((dirtyFlags & 0x1820L) != 0L) {
            ObservableField<BigDecimal> amountField;
            if (model != null) {
               amountField = model.amount;
            } else {
               amountField = null;
            }
            // Slot 5 is the only one holding an ObservableField of BigDecimal rather than an
            // ObservableString; onFieldChange casts it to match.
            updateRegistration(5, amountField);
            if (amountField != null) {
               amount = amountField.get();
            } else {
               amount = null;
            }
         } else {
            amount = null;
         }

         if ((dirtyFlags & 0x1840L) != 0L) {
            ObservableString accountLabelField;
            if (model != null) {
               accountLabelField = model.accountLabel;
            } else {
               accountLabelField = null;
            }
            updateRegistration(6, accountLabelField);
            if (accountLabelField != null) {
               accountLabel = accountLabelField.get();
            } else {
               accountLabel = null;
            }
         } else {
            accountLabel = null;
         }

         if ((dirtyFlags & 0x1880L) != 0L) {
            ObservableString accountNumberField;
            if (model != null) {
               accountNumberField = model.accountNumber;
            } else {
               accountNumberField = null;
            }
            updateRegistration(7, accountNumberField);
            if (accountNumberField != null) {
               accountNumber = accountNumberField.get();
            } else {
               accountNumber = null;
            }
         } else {
            accountNumber = null;
         }

         if ((dirtyFlags & 0x1900L) != 0L) {
            ObservableString startDateField;
            if (model != null) {
               startDateField = model.startDate;
            } else {
               startDateField = null;
            }
            updateRegistration(8, startDateField);
            if (startDateField != null) {
               startDate = startDateField.get();
            } else {
               startDate = null;
            }
         } else {
            startDate = null;
         }

         // The click task depends only on the presenter, so only bits 0x800 and 0x1000 matter, and
         // field changes alone keep the existing handler. For example, with flags 0x1000 and a
         // null presenter, task is null.
         if ((dirtyFlags & 0x1800L) != 0L && model != null) {
            task = this.confirmTask;
            if (task == null) {
               task = new StandingOrderConfirmTask();
               this.confirmTask = task;
            }
            task.viewModel = model;
         } else {
            task = null;
         }

         // The mask is 0x1000 | 0x800 | 0x200, pairing bit 0x200 with slot 9; the next block pairs
         // 0x400 with slot 10.
         if ((dirtyFlags & 0x1a00L) != 0L) {
            ObservableString recipientNameField;
            if (model != null) {
               recipientNameField = model.recipientName;
            } else {
               recipientNameField = null;
            }
            updateRegistration(9, recipientNameField);
            if (recipientNameField != null) {
               recipientName = recipientNameField.get();
            } else {
               recipientName = null;
            }
         } else {
            recipientName = null;
         }

         if ((dirtyFlags & 0x1c00L) != 0L) {
            ObservableString periodTextField;
            if (model != null) {
               periodTextField = model.periodText;
            } else {
               periodTextField = null;
            }
            updateRegistration(10, periodTextField);
            if (periodTextField != null) {
               periodText = periodTextField.get();
            } else {
               periodText = null;
            }
         } else {
            periodText = null;
         }
      } else {
         // Nothing was dirty, so all locals are cleared; no view write below fires, because each
         // write's mask lies within 0x1fff.
         periodText = null;
         recipientName = null;
         comment = null;
         reference = null;
         endDate = null;
         amount = null;
         description = null;
         summaryText = null;
         accountLabel = null;
         accountNumber = null;
         startDate = null;
         task = null;
      }

      // The view writes reuse the read masks, so a value is only pushed when it was re-read above.
      if ((dirtyFlags & 0x1820L) != 0L) {
         TransferAmountView.bindAmount(this.amountView, amount);
      }

      // The reference field's value goes to the amount view as its currency, not to
      // referenceLabel.
      if ((dirtyFlags & 0x1801L) != 0L) {
         TransferAmountView amountView = this.amountView;
         int defaultState = TransferAmountView.DEFAULT_STATE;
         amountView.setCurrency(reference);
      }

      // Only a full rebind disables the amount view; a new presenter or a field change leaves its
      // enabled state as it is.
      if ((dirtyFlags & 0x1000L) != 0L) {
         TransferAmountView.bindEnabled(this.amountView, false);
      }

      // The field-to-view mapping is fixed here: recipientName to recipientLabel, summaryText to
      // ibanLabel, accountLabel to dateLabel, description to amountLabel, accountNumber to
      // frequencyLabel, startDate to reasonLabel, endDate to referenceLabel, periodText to
      // titleText and comment to footerText.
      if ((dirtyFlags & 0x1a00L) != 0L) {
         TextViewBindingAdapter.setText(this.recipientLabel, recipientName);
      }

      if ((dirtyFlags & 0x1810L) != 0L) {
         TextViewBindingAdapter.setText(this.ibanLabel, summaryText);
      }

      if ((dirtyFlags & 0x1840L) != 0L) {
         TextViewBindingAdapter.setText(this.dateLabel, accountLabel);
      }

      if ((dirtyFlags & 0x1808L) != 0L) {
         TextViewBindingAdapter.setText(this.amountLabel, description);
      }

      if ((0x1880L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.frequencyLabel, accountNumber);
      }

      if ((0x1900L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.reasonLabel, startDate);
      }

      if ((dirtyFlags & 0x1802L) != 0L) {
         TextViewBindingAdapter.setText(this.referenceLabel, endDate);
      }

      if ((0x1c00L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, periodText);
      }

      if ((0x1800L & dirtyFlags) != 0L) {
         // Rebinds the click action whenever the presenter changes or a full rebind runs.
         BindingAdaptersKt.setOnClickRunnable(this.button, task);
      }

      if ((dirtyFlags & 0x1804L) != 0L) {
         TextViewBindingAdapter.setText(this.footerText, comment);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // 52 is the id setModel passes to notifyPropertyChanged; any other id returns false, meaning
      // the variable does not belong to this layout.
      if (52 == variableId) {
         this.setModel((StandingOrderSummaryPresenter) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean hasPendingBindings() {
      // Any set bit counts as pending, including one from a field change that has not yet been
      // bound.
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
         // 4096 is 0x1000. Assigning it rather than OR-ing drops the other bits, which loses
         // nothing because every mask in executeBindings includes 0x1000.
         this.mDirtyFlags = 4096L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = true;
      // localFieldId is the slot given to updateRegistration, 0 to 10. fieldId 0 is the id an
      // ObservableField reports when its whole value is set, so only that sets the slot's bit;
      // returning true makes the base class schedule a rebind.
      switch (localFieldId) {
         case 0: {
            ObservableString reference = (ObservableString) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 1L;
               }
            } else {
               changed = false;
            }
            return changed;
         }
         case 1: {
            ObservableString endDate = (ObservableString) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 2L;
               }
            } else {
               changed = false;
            }
            return changed;
         }
         case 2: {
            ObservableString comment = (ObservableString) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
               }
            } else {
               changed = false;
            }
            return changed;
         }
         case 3: {
            ObservableString description = (ObservableString) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 8L;
               }
            } else {
               changed = false;
            }
            return changed;
         }
         case 4: {
            ObservableString summaryText = (ObservableString) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x10L;
               }
            } else {
               changed = false;
            }
            return changed;
         }
         case 5: {
            // The amount slot holds an ObservableField, matching its registration in
            // executeBindings.
            ObservableField amount = (ObservableField) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x20L;
               }
            } else {
               changed = false;
            }
            return changed;
         }
         case 6: {
            ObservableString accountLabel = (ObservableString) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x40L;
               }
            } else {
               changed = false;
            }
            return changed;
         }
         case 7: {
            ObservableString accountNumber = (ObservableString) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x80L;
               }
            } else {
               changed = false;
            }
            return changed;
         }
         case 8: {
            ObservableString startDate = (ObservableString) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x100L;
               }
            } else {
               changed = false;
            }
            return changed;
         }
         case 9: {
            ObservableString recipientName = (ObservableString) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x200L;
               }
            } else {
               changed = false;
            }
            return changed;
         }
         case 10: {
            ObservableString periodText = (ObservableString) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x400L;
               }
            } else {
               changed = false;
            }
            return changed;
         }
         // Slots above 10 are never registered.
         default:
            return false;
      }
   }

   @Override
   public void setModel(StandingOrderSummaryPresenter model) {
      this.model = model;
      synchronized (this) {
         // Every read block and the click task refresh on 0x800, since each mask includes it. The
         // presenter is assigned before the bit is set, so executeBindings sees the new one.
         this.mDirtyFlags |= 0x800L;
      }

      // Tells listeners of this binding that variable 52 changed, then schedules the rebind.
      notifyPropertyChanged(52);
      this.requestRebind();
   }

   /**
    * Click action for the confirm button, holding the presenter captured during executeBindings.
    */
   public static final class StandingOrderConfirmTask implements Runnable {
      public StandingOrderSummaryPresenter viewModel;

      @Override
      public final void run() {
         StandingOrderSummaryPresenter presenter = this.viewModel;
         StandingOrderRepository repository = presenter.standingOrderManager;
         AuthSession authorizer = presenter.authorizer;
         TransferNavigator transferNavigator = presenter.transferNavigator;
         // The request is fetched on each use; recipient name, amount and currency come from it,
         // while the label comes from the presenter.
         StandingOrderIntermediateRequest request = presenter.getStandingOrderRequest();
         String confirmationLabel = presenter.getConfirmationLabel();
         String recipientName = presenter.getStandingOrderRequest().getRecipientData().getName();
         BigDecimal amount = presenter.getStandingOrderRequest().getAmount();
         String currency = presenter.getStandingOrderRequest().getCurrency();
         StandingOrderConfirmationModel confirmationModel = new StandingOrderConfirmationModel(confirmationLabel, recipientName, amount, currency);
         // The authorization screen is stored on the presenter before the dispatcher is queued, so
         // it is already set when the dispatched work runs.
         presenter.authorizationScreen = new StandingOrderSummaryPresenter.StandingOrderAuthorization(repository, authorizer, transferNavigator, request, confirmationModel);
         ActionDispatcher dispatcher = new ActionDispatcher(15, repository, request);
         // The dispatcher gets 15, the repository and the request, and runs on the repository's
         // commandExecutor, which decides the thread.
         repository.commandExecutor.execute(dispatcher);
      }
   }
}
