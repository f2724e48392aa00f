/*
 * Binds an Android layout's views to a transfer view model and its LiveData state so that text,
 * visibility, the account spinner and click actions follow the model. The setters and the LiveData
 * observer only OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object's lock, reads the model and the state's current value, and
 * applies only the view groups whose masks match. The three nested Runnable classes are created
 * lazily, reused across rebinds and repointed at the current model, then installed as click
 * handlers.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.feature.stet.transfer.AbstractFenveDexViewModel;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.fenvedex.StetAccount;
import app.fenvedex.FenveDexViewState;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.math.BigDecimal;
import java.util.List;

public final class TransferAccountBinding extends FenveDexBinding {
   /**
    * Maps layout ids of views that have no binding expressions to slots 14 to 23 of the 24-slot
    * array filled by mapBindings, so they can be found without tags.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Cached click handlers, each created on the first bind with a non-null model and then reused
    * with its value field replaced.
    */
   public TransferAccountBinding.AccountRunnable mViewModelAccountRunnable;
   public TransferAccountBinding.ShowAccountRunnable mViewModelShowAccountRunnable1;
   public TransferAccountBinding.BeneficiaryRunnable mViewModelBeneficiaryRunnable;
   // Bit 0: view model state, bit 1: error message, bit 2: view model, bit 3: invalidate all.
   public long mDirtyFlags;
   public final ImageView mboundView1;
   public final Button mboundView13;
   public final TextView mboundView6;
   public final TextView mboundView7;

   static {
      sViewsWithIds.put(R.id.nsv, 14);
      sViewsWithIds.put(R.id.stet_transfer_header_background, 15);
      sViewsWithIds.put(R.id.stet_transfer_header_label, 16);
      sViewsWithIds.put(R.id.stet_account_barrier, 17);
      sViewsWithIds.put(R.id.stet_beneficiary_background, 18);
      sViewsWithIds.put(R.id.stet_transfer_beneficiary_label, 19);
      sViewsWithIds.put(R.id.date_and_comment_background, 20);
      sViewsWithIds.put(R.id.charity_transfer_date_title, 21);
      sViewsWithIds.put(R.id.dotted_separator, 22);
      sViewsWithIds.put(R.id.charity_transfer_comment_label, 23);
   }

   public TransferAccountBinding(View root, DataBindingComponent bindingComponent) {
      // mapBindings walks the root once and returns the 24 views in slot order; the private
      // constructor casts each slot to the type its field expects.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
   }

   private TransferAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 0 to 13 hold the tagged views, and nine of them are passed to the superclass as its
      // named fields.
      super(bindingComponent, root, (TextView)bindings[12], (TextView)bindings[11], (LinearLayout)bindings[5], (Spinner)bindings[4], (TextView)bindings[3], (TransferAmountView)bindings[10], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      // Each tagged view's tag is cleared once its slot is mapped, so the binding tags are no
      // longer on the views.
      this.subtitleText.setTag((Object)null);
      this.hintText.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.mboundView1 = (ImageView)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.mboundView13 = (Button)bindings[13];
      this.mboundView13.setTag((Object)null);
      this.mboundView6 = (TextView)bindings[6];
      this.mboundView6.setTag((Object)null);
      this.mboundView7 = (TextView)bindings[7];
      this.mboundView7.setTag((Object)null);
      this.formLayout.setTag((Object)null);
      this.accountSpinner.setTag((Object)null);
      this.labelText.setTag((Object)null);
      this.amountView.setTag((Object)null);
      this.feeText.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.balanceText.setTag((Object)null);
      this.setRootTag(root);
      // The first rebind sets bit 8, which matches every mask in executeBindings, so the first
      // pass applies every view group.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assignment replaces the flags rather than ORing into them. Bit 8 alone still
         // drives every branch, including the one that disables the amount view.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any unapplied bit, including the initial -1, counts as a pending binding.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (31 == variableId) {
         this.setErrorMessage((ItemBinding)variable);
      } else {
         if (55 != variableId) {
            variableSet = false;
            return variableSet;
         }

         this.setViewModel((AbstractFenveDexViewModel)variable);
      }

      return variableSet;
   }

   @Override
   public void setErrorMessage(ItemBinding<String> errorMessage) {
      this.errorMessage = errorMessage;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(31);
      this.requestRebind();
   }

   @Override
   public void setViewModel(AbstractFenveDexViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(55);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 is observed. It is the LiveData registered in executeBindings.
      if (localFieldId != 0) {
         return false;
      }

      LiveData<?> viewModelState = (LiveData<?>)object;
      // Field id 0 means the observed object changed as a whole. Setting bit 1 and returning true
      // makes the base class schedule a rebind.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and cleared under the lock, so a change that arrives while views
         // are being set leaves new bits and causes another pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ItemBinding<String> errorMessage = this.errorMessage;
      AbstractFenveDexViewModel viewModel = this.viewModel;
      BigDecimal viewModelAmount = null;
      TransferAccountBinding.BeneficiaryRunnable viewModelBeneficiaryRunnable = null;
      String viewModelComment = null;
      int viewModelViewPagerIndex = 0;
      String viewModelAccountFee = null;
      boolean viewModelIsAccountVisible = false;
      boolean viewModelIsAccountHidden = false;
      String viewModelAccountName = null;
      TransferAccountBinding.AccountRunnable viewModelAccountRunnable = null;
      String viewModelAccountSubtitle = null;
      String viewModelBeneficiaryName = null;
      String viewModelAccountSecondaryLabel = null;
      String viewModelAccountBalance = null;
      String viewModelCurrency = null;
      TransferAccountBinding.ShowAccountRunnable viewModelShowAccountRunnable = null;
      List<StetAccount> viewModelStetAccountList = null;
      int stetAccountItemLayout = 0;
      // Mask 15 matches any bit. Mask 12 matches a new model or a full invalidation. Mask 13
      // matches a state change, a new model or a full invalidation. For example, setErrorMessage
      // alone gives 2: the 15 block runs, but 2 & 12 and 2 & 13 are 0, so only the spinner adapter
      // is reapplied.
      if ((dirtyFlags & 15L) != 0L) {
         // With a null model all three handlers stay null, so the 12 block installs null click
         // runnables.
         if ((dirtyFlags & 12L) != 0L && viewModel != null) {
            if (this.mViewModelAccountRunnable == null) {
               this.mViewModelAccountRunnable = new TransferAccountBinding.AccountRunnable();
            }

            viewModelAccountRunnable = this.mViewModelAccountRunnable;
            viewModelAccountRunnable.value = viewModel;
            if (this.mViewModelShowAccountRunnable1 == null) {
               this.mViewModelShowAccountRunnable1 = new TransferAccountBinding.ShowAccountRunnable();
            }

            viewModelShowAccountRunnable = this.mViewModelShowAccountRunnable1;
            viewModelShowAccountRunnable.value = viewModel;
            if (this.mViewModelBeneficiaryRunnable == null) {
               this.mViewModelBeneficiaryRunnable = new TransferAccountBinding.BeneficiaryRunnable();
            }

            viewModelBeneficiaryRunnable = this.mViewModelBeneficiaryRunnable;
            viewModelBeneficiaryRunnable.value = viewModel;
         } else {
            viewModelAccountRunnable = null;
            viewModelBeneficiaryRunnable = null;
            viewModelShowAccountRunnable = null;
         }

         LiveData<?> viewModelState = null;
         if (viewModel != null) {
            viewModelState = viewModel.liveState;
         }

         // Passing null when there is no model stops observation of the previous model's LiveData.
         // Passing the new LiveData makes its changes reach onFieldChange.
         this.updateLiveDataRegistration(0, viewModelState);
         FenveDexViewState viewModelStateValue = null;
         if (viewModelState != null) {
            viewModelStateValue = (FenveDexViewState)viewModelState.getValue();
         }

         if ((dirtyFlags & 13L) != 0L) {
            // With no state value, the text fields, amount and currency stay null and the index
            // stays 0.
            if (viewModelStateValue != null) {
               viewModelAmount = viewModelStateValue.amount;
               viewModelComment = viewModelStateValue.commentText;
               viewModelAccountSecondaryLabel = viewModelStateValue.selectedAccountName;
               viewModelAccountFee = viewModelStateValue.recipientAccountNo;
               viewModelAccountBalance = viewModelStateValue.dateFormatted;
               viewModelAccountSubtitle = viewModelStateValue.selectedAccountNumber;
               viewModelIsAccountVisible = viewModelStateValue.accountsVisible;
               viewModelBeneficiaryName = viewModelStateValue.recipientAccountName;
               viewModelAccountName = viewModelStateValue.info;
               viewModelViewPagerIndex = viewModelStateValue.selectedAccountIndex;
               viewModelCurrency = viewModelStateValue.currency;
            }

            // Computed even without a state value. Then it is true, so the form layout is shown
            // and the spinner and its label are hidden.
            viewModelIsAccountHidden = !viewModelIsAccountVisible;
         }

         if (viewModelStateValue != null) {
            // The list is read on every pass through the 15 block, not just under mask 13, because
            // the adapter call below also runs when only the item binding changed.
            viewModelStetAccountList = viewModelStateValue.listOfAccounts;
         }

         stetAccountItemLayout = R.layout.stet_transfer_account_item;
      }

      if ((dirtyFlags & 13L) != 0L) {
         // The state fields go into these views as paired in the assignments above, not by
         // matching names.
         TextViewBindingAdapter.setText(this.subtitleText, viewModelAccountFee);
         TextViewBindingAdapter.setText(this.hintText, viewModelAccountName);
         TextViewBindingAdapter.setText(this.mboundView6, viewModelAccountSecondaryLabel);
         TextViewBindingAdapter.setText(this.mboundView7, viewModelAccountSubtitle);
         // formLayout takes the inverse of the flag that the spinner and labelText take, so the
         // two groups are never visible at the same time.
         BindingAdaptersKt.setVisible(this.formLayout, viewModelIsAccountHidden);
         // The spinner selection is set from the state index on each state change, so a user
         // choice not written back to the state is overwritten.
         AdapterViewBindingAdapter.setSelectedItemPosition(this.accountSpinner, viewModelViewPagerIndex);
         BindingAdaptersKt.setVisible(this.accountSpinner, viewModelIsAccountVisible);
         BindingAdaptersKt.setVisible(this.labelText, viewModelIsAccountVisible);
         // The amount is bound before the currency is set on the same view.
         TransferAmountView.bindAmount(this.amountView, viewModelAmount);
         this.amountView.setCurrency(viewModelCurrency);
         TextViewBindingAdapter.setText(this.feeText, viewModelBeneficiaryName);
         TextViewBindingAdapter.setText(this.titleText, viewModelAccountBalance);
         TextViewBindingAdapter.setText(this.balanceText, viewModelComment);
      }

      if ((dirtyFlags & 12L) != 0L) {
         // The same cached instances are installed again, so the handlers always act on the model
         // held at the last bind.
         BindingAdaptersKt.setOnClickRunnable(this.mboundView1, viewModelAccountRunnable);
         BindingAdaptersKt.setOnClickRunnable(this.mboundView13, viewModelShowAccountRunnable);
         BindingAdaptersKt.setOnClickRunnable(this.labelText, viewModelBeneficiaryRunnable);
      }

      if ((dirtyFlags & 15L) != 0L) {
         // errorMessage is passed as the adapter's item binding together with the item layout
         // resource. The other arguments are null.
         BindingCollectionAdapters.setAdapter(this.accountSpinner, errorMessage, null, viewModelStetAccountList, null, stetAccountItemLayout, null, null);
      }

      if ((dirtyFlags & 8L) != 0L) {
         // The amount view is disabled only when bit 8 is set, which means on the first bind and
         // on later calls to invalidateAll.
         TransferAmountView.bindEnabled(this.amountView, false);
      }

   }

   public static final class AccountRunnable implements Runnable {
      public AbstractFenveDexViewModel value;

      @Override
      public final void run() {
         // value is set before this runnable is installed as a click handler, and a runnable with
         // no model is never created, so run does not see a null value through this binding. It
         // posts to the model's backEvents.
         FragmentUtilsKt.postUnit(this.value.backEvents);
      }
   }

   public static final class BeneficiaryRunnable implements Runnable {
      public AbstractFenveDexViewModel value;

      @Override
      public final void run() {
         // Posts to the model's submitEvents. This runnable is installed on labelText, and clicks
         // reach it only while the spinner group is visible.
         FragmentUtilsKt.postUnit(this.value.submitEvents);
      }
   }

   public static final class ShowAccountRunnable implements Runnable {
      public AbstractFenveDexViewModel value;

      @Override
      public final void run() {
         // Installed on the button in slot 13, and calls onConfirm directly on the current model.
         this.value.onConfirm();
      }
   }
}
