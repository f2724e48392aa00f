/*
 * Binds the top-up screen to a TopUpViewModel and an ItemBinding for the token rows. From the view
 * model's liveState it derives the submit button's enabled state, the visibility of the tokens
 * container and the error container, the error text and the token list, while the ItemBinding
 * feeds only the list adapter. Dirty bits are 1 for the state LiveData, 2 for the item binding, 4
 * for the view model and 8 for full invalidation. Setters and onFieldChange set these bits, and
 * executeBindings clears them and updates only the matching view groups. Three reusable Runnable
 * holders forward taps on the limits text, the pay button and the submit button to createTopup or
 * showMessage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AmountFormatter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.topup.TopUpViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.model.topup.TopUpPaymentAction;
import topup.ActionTopupToTopupPolicy;
import topup.TopUpViewState;
import topup.TopupTokenItemModel;

import java.util.List;

import kotlin.text.Regex;

public final class TopUpBinding extends TopUpBaseBinding {
   /**
    * Slots 8 to 10 are located by id only; 8 and 10 are handed to the base class, and 9 is not
    * kept.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public TopUpBinding.PaymentClickListener mPaymentListener;
   public TopUpBinding.LimitsListener mLimitsListener;
   public TopUpBinding.PayWithTokenListener mTokenListener;
   public long mDirtyFlags = -1L;
   public final TextView mLimitsText;
   public final TextView mTitleText;
   public final LinearLayout mTokensContainer;
   public final RecyclerView mItemList;
   public final TextView mPayButton;

   static {
      sViewsWithIds.put(R.id.topup_transfer_container, 8);
      sViewsWithIds.put(R.id.topup_transfer_title, 9);
      sViewsWithIds.put(R.id.topup_transfer_input, 10);
   }

   public TopUpBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
   }

   private TopUpBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot map: 0 scroll view, 1 limits text, 2 error container, 3 title text, 4 tokens
      // container, 5 token list, 6 pay button, 7 submit button, 8 and 10 id-only views.
      super(bindingComponent, root, (NestedScrollView)bindings[0], (Button)bindings[7], (FrameLayout)bindings[2], (LinearLayout)bindings[8], (EditText)bindings[10]);
      this.mLimitsText = (TextView)bindings[1];
      this.mLimitsText.setTag(null);
      this.mTitleText = (TextView)bindings[3];
      this.mTitleText.setTag(null);
      this.mTokensContainer = (LinearLayout)bindings[4];
      this.mTokensContainer.setTag(null);
      this.mItemList = (RecyclerView)bindings[5];
      this.mItemList.setTag(null);
      this.mPayButton = (TextView)bindings[6];
      this.mPayButton.setTag(null);
      this.scrollView.setTag(null);
      this.submitButton.setTag(null);
      this.container.setTag(null);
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

      ItemBinding<TopupTokenItemModel> items = this.mOptions;
      TopUpViewModel viewModel = this.mViewModel;
      TopUpBinding.PaymentClickListener paymentListener = null;
      TopUpBinding.LimitsListener limitsListener = null;
      TopUpBinding.PayWithTokenListener tokenListener = null;
      String errorMessage = null;
      List<TopupTokenItemModel> tokens = null;
      boolean isErrorVisible = false;
      boolean isPayButtonEnabled = false;
      boolean isTokensVisible = false;

      if ((dirtyFlags & 15L) != 0L) {
         // Listeners are reassigned only on a view model change or full invalidation; with no view
         // model all three stay null and their taps are cleared.
         if ((dirtyFlags & 12L) != 0L && viewModel != null) {
            paymentListener = this.mPaymentListener;
            if (paymentListener == null) {
               paymentListener = new TopUpBinding.PaymentClickListener();
               this.mPaymentListener = paymentListener;
            }

            paymentListener.model = viewModel;
            limitsListener = this.mLimitsListener;
            if (limitsListener == null) {
               limitsListener = new TopUpBinding.LimitsListener();
               this.mLimitsListener = limitsListener;
            }

            limitsListener.model = viewModel;
            tokenListener = this.mTokenListener;
            if (tokenListener == null) {
               tokenListener = new TopUpBinding.PayWithTokenListener();
               this.mTokenListener = tokenListener;
            }

            tokenListener.model = viewModel;
         }

         LiveData<TopUpViewState> viewState1 = null;
         if (viewModel != null) {
            viewState1 = viewModel.liveState;
         }

         // Observes the state under slot 0, which onFieldChange turns into bit 1.
         this.updateLiveDataRegistration(0, viewState1);

         TopUpViewState viewState = null;
         if (viewState1 != null) {
            viewState = viewState1.getValue();
         }

         // Mask 13 skips bit 2, so a new item binding leaves the button, the visibility flags and
         // the error text as they are.
         if ((dirtyFlags & 13L) != 0L) {
            if (viewState != null) {
               // the button needs every token to be valid, an accepted amount and no error message
               boolean allTokensValid = true;
               // An empty token list leaves allTokensValid true; a list with one inactive token,
               // such as [active, inactive], makes it false.
               for (TopupTokenItemModel token : viewState.tokens) {
                  if (!token.tokenActive) {
                     allTokensValid = false;
                     break;
                  }
               }

               // The amount check runs on the input with every match of amountPostFix removed, and
               // the postfix is treated as a regular expression rather than literal text; for
               // example, input "25 €" with postfix " €" is checked as "25".
               isPayButtonEnabled = allTokensValid
                       && !mx.h_2.C0(new Regex(viewState.amountPostFix).replace(viewState.amountInput, ""))
                       && viewState.errorMessage.length() == 0;
               // Tokens are shown only when at least one exists and the stripped amount passes the
               // same check the button uses.
               isTokensVisible = !viewState.tokens.isEmpty()
                       && !mx.h_2.C0(new Regex(viewState.amountPostFix).replace(viewState.amountInput, ""));
               errorMessage = viewState.errorMessage;
            }

            // Trace: null gives true, "" gives false, and any non-empty message gives true; with
            // no state the message stays null, so the container is shown.
            isErrorVisible = !(errorMessage != null ? errorMessage.isEmpty() : false);
         }

         if (viewState != null) {
            // The list is read for every change, so a pass triggered only by the item binding
            // still passes the current tokens.
            tokens = viewState.tokens;
         }
      }

      if ((dirtyFlags & 12L) != 0L) {
         BindingAdaptersKt.setOnClickRunnable(this.mLimitsText, limitsListener);
         BindingAdaptersKt.setOnClickRunnable(this.mPayButton, paymentListener);
         BindingAdaptersKt.setOnClickRunnable(this.submitButton, tokenListener);
      }

      if ((dirtyFlags & 13L) != 0L) {
         TextViewBindingAdapter.setText(this.mTitleText, errorMessage);
         BindingAdaptersKt.setVisible(this.mTokensContainer, isTokensVisible);
         this.submitButton.setEnabled(isPayButtonEnabled);
         BindingAdaptersKt.setVisible(this.container, isErrorVisible);
      }

      if ((dirtyFlags & 15L) != 0L) {
         // The adapter receives both the item binding and the token list, and this runs for any
         // dirty bit.
         BindingRecyclerViewAdapters.setAdapter(this.mItemList, items, tokens, null, null, null, null);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Id 31 sets the item binding and id 55 the view model; other ids return false.
      if (31 == variableId) {
         this.setOptions((ItemBinding<TopupTokenItemModel>)variable);
      } else {
         if (55 != variableId) {
            variableSet = false;
         } else {
            this.setViewModel((TopUpViewModel)variable);
         }
      }

      return variableSet;
   }

   @Override
   public void setOptions(ItemBinding<TopupTokenItemModel> options) {
      this.mOptions = options;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(31);
      this.requestRebind();
   }

   @Override
   public void setViewModel(TopUpViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(55);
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
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean dirtyFlagChanged = false;
      // Only the state LiveData is registered, as slot 0; its whole-object change sets bit 1.
      if (localFieldId != 0) {
         return false;
      }

      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            dirtyFlagChanged = true;
         }
      }

      return dirtyFlagChanged;
   }

   public static final class PaymentClickListener implements Runnable {
      public TopUpViewModel model;

      @Override
      public final void run() {
         // The pay button always uses the plain payment action with no token.
         this.model.createTopup((String)null, TopUpPaymentAction.PAYMENT);
      }
   }

   public static final class LimitsListener implements Runnable {
      public TopUpViewModel model;

      @Override
      public final void run() {
         // Both values come from the state at tap time: maxOperationsCount becomes text through
         // String.valueOf, so 5 becomes "5", and the daily amount goes through AmountFormatter
         // before both are placed in the policy action.
         BaseViewModel extendedModel = this.model;
         LiveData<TopUpViewState> stateLiveData = extendedModel.liveState;
         TopUpViewState var3 = stateLiveData.getValue();
         String maxOperationsText = String.valueOf(var3.maxOperationsCount);
         var3 = stateLiveData.getValue();
         String maxDailyAmount = AmountFormatter.formatOptionalAmount(var3.maxDailyAmount, "", false).toString();
         extendedModel.showMessage(new ActionTopupToTopupPolicy(maxOperationsText, maxDailyAmount));
      }
   }

   public static final class PayWithTokenListener implements Runnable {
      public TopUpViewModel model;

      @Override
      public final void run() {
         TopUpViewModel thisViewModel = this.model;
         LiveData<TopUpViewState> stateLiveData = thisViewModel.liveState;
         TopUpViewState state = stateLiveData.getValue();
         // With no tokens, this requests a token payment with a null token; otherwise it pays with
         // the first token's data under the plain payment action, and any later tokens are not
         // used.
         if (state.tokens.isEmpty()) {
            thisViewModel.createTopup((String)null, TopUpPaymentAction.PAYMENT_WITH_TOKEN);
         } else {
            state = stateLiveData.getValue();
            thisViewModel.createTopup(state.tokens.get(0).tokenData.token, TopUpPaymentAction.PAYMENT);
         }
      }
   }
}
