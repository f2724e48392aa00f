/*
 * Binds a KYCContactViewModel to the contact screen. The view model's state LiveData supplies the
 * phone number, the email, two error texts, a spannable description and an edit flag. The
 * edit-email button runs a Runnable that calls back into the view model. The LiveData is
 * registered under local id 0, so each new state value sets bit 0x1 through onFieldChange.
 * executeBindings() re-reads the whole state on any pending bit and writes all texts and
 * visibilities together, but refreshes the button's runnable only for a new view model or a full
 * rebind.
 */
package app.databinding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mivotec.viewstate.KycContactViewState;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.feature.mivotec.view.vm.KYCContactViewModel;

/**
 * Binds a KYCContactViewModel to the contact screen. Bits: 0x1 means contactState changed, 0x2
 * means a new view model and 0x4 means a full rebind from invalidateAll().
 */
public final class KycContactBinding2 extends KycContactBinding {

  /**
   * Shows the state's phoneNumber.
   */
  public final TextView titleText;
  /**
   * Visible when the state's isEdited flag is false; childLayout always takes the opposite
   * visibility.
   */
  public final ConstraintLayout contactLayout;
  public final LinearLayout childLayout;
  /**
   * Shows the state's emailDuplicatedErrorText.
   */
  public final TextView infoTextView;
  /**
   * Runnable for editEmailButton, created on the first pass with a view model and then reused,
   * with its viewModel field repointed.
   */
  public KycContactBinding2.ContactRefreshRunnable mOldViewModelEditEmailAppKyc_userdataVmKycContactVMKYCContactViewModel;
  /**
   * Starts with every bit set. The constructor's call to invalidateAll() then replaces it with 0x4.
   */
  public long pendingFlags = -1L;

  // Views without a binding expression, mapped to their index in the bound view array
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.kyc_user_data_email, 8);
  }

  public KycContactBinding2(View view, DataBindingComponent bindingComponent) {
    // The 9-view array holds the root LinearLayout at 0, the bound views at 1 to 7, and the email
    // view from viewIndexMap at 8.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIndexMap));
  }

  private KycContactBinding2(View view, DataBindingComponent bindingComponent, Object[] treeViewData) {
    super(bindingComponent, view,
        ((AppCompatImageButton) treeViewData[4]),
        ((EditText) treeViewData[6]),
        ((TextView) treeViewData[3])

    );
    this.editEmailButton.setTag(null);
    this.emailInput.setTag(null);
    this.descriptionText.setTag(null);
    ((LinearLayout) treeViewData[0]).setTag(null);
    this.titleText = ((TextView) treeViewData[1]);
    this.titleText.setTag(null);
    this.contactLayout = ((ConstraintLayout) treeViewData[2]);
    this.contactLayout.setTag(null);
    this.childLayout = ((LinearLayout) treeViewData[5]);
    this.childLayout.setTag(null);
    this.infoTextView = ((TextView) treeViewData[7]);
    this.infoTextView.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long pendingFlags;
    synchronized (this) {
      pendingFlags = this.pendingFlags;
      // Clearing under the lock lets a state change that arrives during this pass set 0x1 again
      // for the next pass.
      this.pendingFlags = 0L;
    }

    KYCContactViewModel kycContactViewModel = this.viewModel;

    long dirtyFlags = 0x7L & pendingFlags;
    boolean contactLayoutVisible = false;
    String emailError = null;
    KycContactBinding2.ContactRefreshRunnable oldViewModelEditEmailAppKyc_userdataVmKycContactVMKYCContactViewModel = null;
    String mobileEmail;
    SpannableString textViewDesc;
    String title;
    boolean isChild;
    String infoText;
    if (dirtyFlags != 0L) {
      // Bits 0x6 are a new view model and a full rebind. A state change alone (0x1) leaves this
      // null, and the 0x6 guard below then never applies it.
      if ((pendingFlags & 0x6L) != 0L && kycContactViewModel != null) {
        oldViewModelEditEmailAppKyc_userdataVmKycContactVMKYCContactViewModel = this.mOldViewModelEditEmailAppKyc_userdataVmKycContactVMKYCContactViewModel;
        if (oldViewModelEditEmailAppKyc_userdataVmKycContactVMKYCContactViewModel == null) {
          oldViewModelEditEmailAppKyc_userdataVmKycContactVMKYCContactViewModel = new KycContactBinding2.ContactRefreshRunnable();
          this.mOldViewModelEditEmailAppKyc_userdataVmKycContactVMKYCContactViewModel = oldViewModelEditEmailAppKyc_userdataVmKycContactVMKYCContactViewModel;
        }
        oldViewModelEditEmailAppKyc_userdataVmKycContactVMKYCContactViewModel.viewModel = kycContactViewModel;
      } else {
        oldViewModelEditEmailAppKyc_userdataVmKycContactVMKYCContactViewModel = null;
      }

      androidx.lifecycle.MutableLiveData<KycContactViewState> contactState = (kycContactViewModel != null) ? kycContactViewModel.state : null;

      // Moves the LiveData observer for local id 0 onto the current view model's state, or removes
      // it when there is none.
      this.updateLiveDataRegistration(0, contactState);

      KycContactViewState kycContactViewState = (contactState != null) ? contactState.getValue() : null;

      // With no state, contactLayoutVisible stays false and emailError stays null, so after the
      // flip the contact layout is shown and the child layout is hidden.
      if (kycContactViewState != null) {

        emailError = kycContactViewState.emailErrorText;
        title = kycContactViewState.phoneNumber;
        mobileEmail = kycContactViewState.email;
        infoText = kycContactViewState.emailDuplicatedErrorText;
        contactLayoutVisible = kycContactViewState.isEdited;
        textViewDesc = kycContactViewState.emailNoEdit;
      } else {
        title = null;
        mobileEmail = null;
        infoText = null;
        textViewDesc = null;
      }

      // The child layout follows the flag, the contact layout its opposite
      isChild = contactLayoutVisible;
      // For example, isEdited true gives isChild true and contactLayoutVisible false.
      contactLayoutVisible ^= true;
    } else {
      isChild = false;
      emailError = null;
      mobileEmail = null;
      title = null;
      textViewDesc = null;
      infoText = null;
    }
    if ((pendingFlags & 0x6L) != 0L) {

      // When there is no view model, a null runnable is passed.
      BindingAdaptersKt.setOnClickRunnable(this.editEmailButton, oldViewModelEditEmailAppKyc_userdataVmKycContactVMKYCContactViewModel);
    }
    if (dirtyFlags != 0L) {

      TextViewBindingAdapter.setText(this.emailInput, mobileEmail);
      // The error text goes onto the same EditText as the email, through a separate adapter.
      BindingAdaptersKt.setErrorText(this.emailInput, emailError);
      TextViewBindingAdapter.setText(this.descriptionText, textViewDesc);
      TextViewBindingAdapter.setText(this.titleText, title);
      BindingAdaptersKt.setVisible(this.contactLayout, contactLayoutVisible);
      BindingAdaptersKt.setVisible(this.childLayout, isChild);
      TextViewBindingAdapter.setText(this.infoTextView, infoText);
    }
    if ((pendingFlags & 0x4L) != 0L) {

      // Runs only on a full rebind, not for a new view model or a state change.
      BindingAdaptersKt.attachFocusHighlight(this.emailInput);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }


    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 0x4L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    // Only field id 0 marks the state dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized (this) {
        this.pendingFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean merged = true;
    // Variable id 55 is the view model; other ids return false.
    if (55 == variableId) {
      this.setViewModel((KYCContactViewModel) variable);
    } else {
      merged = false;
    }
    return merged;
  }

  @Override
  public void setViewModel(KYCContactViewModel viewModel) {
    // Assigned before 0x2 is set, so the pass that the bit schedules reads this view model.
    this.viewModel = viewModel;
    synchronized (this) {
      pendingFlags |= 0x2L;
    }
    this.notifyPropertyChanged(55);

    super.requestRebind();
  }

  public static final class ContactRefreshRunnable implements Runnable {
    public KYCContactViewModel viewModel;

    @Override
    public final void run() {
      // viewModel is set before this runnable is handed to the button.
      this.viewModel.onEditEmailClicked();
    }
  }
}
