/*
 * Binds a transfer confirmation screen to a TransferConfirmationPresenter. The value view shows
 * the presenter's confirmationText. The first button is shown or hidden by showSuccessMessage and
 * opens the beneficiaries list, and the second button starts the main activity. Four dirty bits
 * track the two observed fields, the presenter and a full refresh, and executeBindings recomputes
 * each output only when a bit it depends on is set. Both observables are re-registered on the
 * passes that read them, so later changes come back through onFieldChange.
 */
package app.databinding2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdaptersKt;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.transfer.beneficiaries.view.BeneficiariesListActivity;
import fr.lordatix.feature.transfer.model.item.TransferType;
import navigation2.FragmentNavigator;
import transfer.confirmation.TransferConfirmationPresenter;

public final class TransferSelectBinding extends ValueBinding {
  // listeners
  public MainActivityClickListener modelNavigateHome;

  /**
   * Both listener fields are created on first use and then reused; each pass with bit 0x4 or 0x8
   * set points them at the current presenter.
   */
  public BeneficiariesClickListener modelNavigateToBeneficiaries;

  /**
   * Bit 0x1 marks a confirmationText change, 0x2 a showSuccessMessage change, 0x4 a new presenter
   * and 0x8 a full refresh.
   */
  public long mDirtyFlags=-1;

  // views
  public final Button firstButton;

  public final Button secondButton;

  public TransferSelectBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: the root scroll view, the value text view, then the two buttons. No id map is
    // passed because every collected view is bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  
  private TransferSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1]);
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    this.firstButton = (android.widget.Button) bindings[2];
    this.firstButton.setTag(null);
    this.secondButton = (android.widget.Button) bindings[3];
    this.secondButton.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransferConfirmationPresenter model = mModel;
    // These defaults apply when the presenter or an observable is null: the first button is
    // treated as not visible, the text as null, and there are no click listeners.
    boolean modelShowSuccessMessageGet = false;
    androidx.databinding.ObservableBoolean modelShowSuccessMessage = null;
    java.lang.String modelConfirmationTextValue = null;
    MainActivityClickListener modelNavigateHome = null;
    BeneficiariesClickListener modelNavigateToBeneficiaries = null;

    // 0xf covers all four bits. Each inner mask adds the presenter and full-refresh bits to the
    // single field bit it depends on.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1 | 0x4 | 0x8, so a text change, a new presenter or a full refresh re-reads
        // confirmationText.
        if ((dirtyFlags & 0xdL) != 0) {
            fr.lordatix.cleanarch.utils.binding.ObservableString modelConfirmationText = null;
            if (model != null) {
              // read model.confirmationText
              modelConfirmationText = model.confirmationText;
            }
            // Registering in slot 0 sends later changes of this ObservableString to
            // onChangeModelConfirmationText; registering null drops an earlier presenter's
            // observable.
            updateRegistration(0, modelConfirmationText);

            if (modelConfirmationText != null) {
              // read model.confirmationText.getValue()
              modelConfirmationTextValue = modelConfirmationText.get();
            }
        }
        // 0xc is 0x4 | 0x8, so only a new presenter or a full refresh repoints the listeners;
        // field changes leave them in place.
        if ((dirtyFlags & 0xcL) != 0 && model != null) {
            modelNavigateHome = this.modelNavigateHome;
            if (modelNavigateHome == null) {
              modelNavigateHome = new MainActivityClickListener();
              this.modelNavigateHome = modelNavigateHome;
            }
            modelNavigateHome.value = model;
            modelNavigateToBeneficiaries = this.modelNavigateToBeneficiaries;
            if (modelNavigateToBeneficiaries == null) {
              modelNavigateToBeneficiaries = new BeneficiariesClickListener();
              this.modelNavigateToBeneficiaries = modelNavigateToBeneficiaries;
            }
            modelNavigateToBeneficiaries.value = model;
        }
        // 0xe is 0x2 | 0x4 | 0x8. For example, a showSuccessMessage change alone gives 0x2 & 0xe
        // != 0 and re-reads the flag, while 0x2 & 0xd == 0 leaves the text alone.
        if ((dirtyFlags & 0xeL) != 0) {
            if (model != null) {
              // read model.showSuccessMessage
              modelShowSuccessMessage = model.showSuccessMessage;
            }
            // Slot 1 sends later changes of the boolean to onChangeModelShowSuccessMessage.
            updateRegistration(1, modelShowSuccessMessage);

            if (modelShowSuccessMessage != null) {
              // read model.showSuccessMessage.get()
              modelShowSuccessMessageGet = modelShowSuccessMessage.get();
            }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // With a null presenter both listeners are null, which removes any earlier click handling.
      this.firstButton.setOnClickListener(modelNavigateToBeneficiaries);
      this.secondButton.setOnClickListener(modelNavigateHome);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Only the first button's visibility follows the flag; the second button is always left as
      // it is.
      BindingAdaptersKt.setVisible(this.firstButton, modelShowSuccessMessageGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.valueView, modelConfirmationTextValue);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 52 is the only accepted variable and matches the id announced by setModel.
    if (52 == variableId) {
      setModel((TransferConfirmationPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(TransferConfirmationPresenter model) {
    this.mModel = model;
    synchronized(this) {
      // Sets only the presenter bit, which falls under all three inner masks, so every output is
      // recomputed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers match the ones used in the updateRegistration calls in executeBindings.
    switch(localFieldId) {
      case 0 :
        return onChangeModelConfirmationText((fr.lordatix.cleanarch.utils.binding.ObservableString) object, fieldId);
      case 1 :
        return onChangeModelShowSuccessMessage((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelConfirmationText(fr.lordatix.cleanarch.utils.binding.ObservableString modelConfirmationText, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelShowSuccessMessage(androidx.databinding.ObservableBoolean modelShowSuccessMessage, int fieldId) {
    // Follows the same rule as onChangeModelConfirmationText: only the whole-object id 0 marks bit
    // 0x2 and returns true to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // Listener Stub Implementations
  public static final class MainActivityClickListener implements View.OnClickListener {
    public TransferConfirmationPresenter value;
    @Override
    public final void onClick(View arg0) {
      // Goes through the service locator and never reads value.
      ServiceLocator.get(NavigationHelper.class).startMainActivity();
    }
  }
  public static final class BeneficiariesClickListener implements View.OnClickListener {
    public TransferConfirmationPresenter value;
    @Override
    public final void onClick(View arg0) {
      // Reads the presenter captured at the last binding pass; its arguments bundle is forwarded
      // as the new_p2p_beneficiary extra.
      TransferConfirmationPresenter model = value;
      Bundle arguments = model.arguments;
      FragmentNavigator screenManager = model.navigator.getScreenManager();
      Intent intent = new Intent(screenManager.activity, BeneficiariesListActivity.class);
      intent.putExtra("ownAccount", true);
      // The transfer type is sent as the enum constant's name string, not as the enum value
      // itself.
      intent.putExtra("type", TransferType.TRANSFER_TO_BENEFICIARY.name());
      intent.putExtra("new_p2p_beneficiary", arguments);
      screenManager.startActivityWithFlags(intent, true);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model.confirmationText
      flag 1 (0x2L): model.showSuccessMessage
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}
