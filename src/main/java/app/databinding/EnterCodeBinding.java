/*
 * Binds the enter-code screen's views to an EnterCodeViewModel. The view model's liveState
 * LiveData drives the code field text, the continue button's enabled state, the visibility of the
 * title, message and error container, and the message text. Dirty bits record what changed: 1 for
 * the included status bar, 2 for the state LiveData, 4 for the view model and 8 for a full
 * invalidation. Setters, onFieldChange and invalidateAll set these bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then reapplies only the view groups
 * whose bits are set, while two reusable Runnable holders turn taps into view model calls.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import entercode.EnterCodeViewState;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.pairing.entercode.EnterCodeEvent;
import fr.lordatix.cleanarch.features.pairing.entercode.EnterCodeViewModel;
import fr.lordatix.cleanarch.widgets.CustomOTPEditText;

public final class EnterCodeBinding extends EnterCodeBaseBinding {
   /**
    * Eight binding slots; slot 0, the root, includes pairing_status_bar_layout, whose binding
    * lands in slot 7 and is passed on as statusBar.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
   /**
    * Click targets are created on the first bind that has a view model and reused afterwards; only
    * their model field is re-pointed on each rebind.
    */
   public EnterCodeBinding.PairingLinkListener mResendListener;
   public EnterCodeBinding.RetryListener mSubmitListener;
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces the value with 8
    * before any bind runs.
    */
   public long mDirtyFlags = -1L;
   public final LinearLayout mErrorContainer;
   public final TextView mErrorText;

   static {
      String[] layouts = {"pairing_status_bar_layout"};
      sIncludes.setIncludes(0, layouts, new int[]{7}, new int[]{R.layout.pairing_status_bar_layout});
   }

   public EnterCodeBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
   }

   private EnterCodeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot map: 1 code input, 2 message, 3 continue button, 4 title, 5 error container, 6 error
      // text, 7 status bar; each cast must match the inflated view type or construction throws
      // ClassCastException.
      super(bindingComponent, root, (CustomOTPEditText)bindings[1], (Button)bindings[3], (TextView)bindings[4], (TextView)bindings[2], (PairingStatusBarBinding)bindings[7]);
      this.codeInput.setTag(null);
      this.continueButton.setTag(null);
      this.titleView.setTag(null);
      this.messageView.setTag(null);
      // Links the included status bar binding to this one as its container.
      this.setContainedBinding(this.statusBar);
      ((LinearLayout)bindings[0]).setTag(null);
      this.mErrorContainer = (LinearLayout)bindings[5];
      this.mErrorContainer.setTag(null);
      this.mErrorText = (TextView)bindings[6];
      this.mErrorText.setTag(null);
      this.setRootTag(root);
      // Marks the whole binding dirty so the first executeBindings fills every view.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The bits are taken and cleared under the same lock the setters use, so a change flagged
      // while binding runs stays set for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      EnterCodeViewModel enterCodeViewModel = this.mViewModel;
      String phoneChangedActionUrl = null;
      EnterCodeBinding.PairingLinkListener pairingLinkListener = null;
      EnterCodeBinding.RetryListener retryListener = null;
      boolean isErrorMessageVisible = false;
      boolean isSendCodeVisible = false;
      boolean isButtonEnabled = false;
      boolean isPhoneChangedVisible = false;
      String code = null;
      String error = null;

      // Mask 14 covers state (2), view model (4) and full invalidation (8); a status bar change
      // alone (bit 1) skips every view model read.
      if ((dirtyFlags & 14L) != 0L) {
         // Listeners are refreshed only when the view model changed or on full invalidation; with
         // a null view model they stay null, and the click targets are then set to null below.
         if ((dirtyFlags & 12L) != 0L && enterCodeViewModel != null) {
            pairingLinkListener = this.mResendListener;
            if (pairingLinkListener == null) {
               pairingLinkListener = new EnterCodeBinding.PairingLinkListener();
               this.mResendListener = pairingLinkListener;
            }

            pairingLinkListener.model = enterCodeViewModel;
            retryListener = this.mSubmitListener;
            if (retryListener == null) {
               retryListener = new EnterCodeBinding.RetryListener();
               this.mSubmitListener = retryListener;
            }

            retryListener.model = enterCodeViewModel;
         }

         LiveData<EnterCodeViewState> viewState1 = null;
         if (enterCodeViewModel != null) {
            viewState1 = enterCodeViewModel.liveState;
         }

         // Re-observes whichever LiveData the current view model exposes, under slot 1, so its
         // later changes reach onFieldChange as localFieldId 1 and set bit 2.
         this.updateLiveDataRegistration(1, viewState1);
         EnterCodeViewState viewState = null;
         if (viewState1 != null) {
            viewState = viewState1.getValue();
         }

         if (viewState != null) {
            phoneChangedActionUrl = viewState.phoneChangedActionUrl;
            isSendCodeVisible = viewState.codeNotReceivedVisible;
            // True only for exactly six characters with no request in flight: "12345" gives false,
            // and "123456" with inProgress false gives true.
            isButtonEnabled = viewState.code.length() == 6 && !viewState.inProgress;
            code = viewState.code;
            error = viewState.error;
            isErrorMessageVisible = viewState.errorMessageVisible;
         }

         // the phone-changed link is shown only when a url for it is provided
         isPhoneChangedVisible = phoneChangedActionUrl != null;
      }

      if ((dirtyFlags & 14L) != 0L) {
         TextViewBindingAdapter.setText(this.codeInput, code);
         this.continueButton.setEnabled(isButtonEnabled);
         BindingAdaptersKt.setVisible(this.titleView, isSendCodeVisible);
         BindingAdaptersKt.setInvisible(this.messageView, isErrorMessageVisible);
         TextViewBindingAdapter.setText(this.messageView, error);
         BindingAdaptersKt.setVisible(this.mErrorContainer, isPhoneChangedVisible);
      }

      // Click targets are rebound only on a view model change (bit 4) or full invalidation (bit
      // 8), not on each state emission.
      if ((dirtyFlags & 12L) != 0L) {
         BindingAdaptersKt.setOnClickRunnable(this.continueButton, retryListener);
         BindingAdaptersKt.setOnClickRunnable(this.mErrorText, pairingLinkListener);
      }

      // The included status bar's pending bindings run on every pass, whatever bits were set here.
      executeBindingsOn(this.statusBar);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable id 55, the view model, is accepted; any other id returns false so the caller
      // knows the value was ignored.
      if (55 == variableId) {
         this.setViewModel((EnterCodeViewModel) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(EnterCodeViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(55);
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending if this binding has dirty bits or the included status bar still has its own.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.statusBar.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      // Invalidates the included binding too, so a full rebind also refreshes the status bar.
      this.statusBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean dirtyFlagChanged;
      // Slot 0 is the status bar binding and slot 1 the view model's LiveData; each sets its dirty
      // bit only for fieldId 0, the whole-object change.
      switch (localFieldId) {
         case 0:
            dirtyFlagChanged = this.onChangeStatusBar((PairingStatusBarBinding)object, fieldId);
            break;
         case 1:
            dirtyFlagChanged = this.onChangeViewModelLiveState((LiveData)object, fieldId);
            break;
         default:
            dirtyFlagChanged = false;
      }

      return dirtyFlagChanged;
   }

   private boolean onChangeStatusBar(PairingStatusBarBinding object, int fieldId) {
      boolean dirtyFlagChanged;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         dirtyFlagChanged = true;
      } else {
         dirtyFlagChanged = false;
      }

      return dirtyFlagChanged;
   }

   private boolean onChangeViewModelLiveState(LiveData object, int fieldId) {
      boolean dirtyFlagChanged;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         dirtyFlagChanged = true;
      } else {
         dirtyFlagChanged = false;
      }

      return dirtyFlagChanged;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included binding gets the same lifecycle owner, so its LiveData observation follows
      // this screen's lifecycle.
      this.statusBar.setLifecycleOwner(lifecycleOwner);
   }

   public static final class PairingLinkListener implements Runnable {
      public EnterCodeViewModel model;

      @Override
      public final void run() {
         EnterCodeViewModel thisViewModel = this.model;
         // Reads the URL from the view model's current state at tap time, not from the value
         // captured while binding; model must already have been assigned by executeBindings.
         String url = thisViewModel.getState().phoneChangedActionUrl;

         // With no URL in the state, the tap posts nothing.
         if (url != null) {
            EnterCodeEvent.GoToPhoneNumberChangedEvent event = new EnterCodeEvent.GoToPhoneNumberChangedEvent(url);
            FragmentUtilsKt.postValue(thisViewModel.getNavigationEvents(), event);
         }
      }
   }

   public static final class RetryListener implements Runnable {
      public EnterCodeViewModel model;

      @Override
      public final void run() {
         // The continue tap goes straight to the view model.
         this.model.continueClicked();
      }
   }
}
