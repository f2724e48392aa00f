/*
 * Binds a BeneficiaryAddedViewModel to the beneficiary-added views and routes button clicks back
 * to it. setViewModel and the six observable change callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, reads the observables
 * whose bits are set, re-registers for their changes and updates just the affected views. The
 * primary and secondary buttons share one reused Runnable, while the tertiary button goes through
 * an IndexedClickListener into onItemClick, which starts the transfer screen. Methods change
 * dirtyFlags only while holding the instance lock.
 */
package app.databinding2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.IndexedClickListener;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.feature.transfer.beneficiaries.done.BeneficiaryAddedViewModel;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.feature.transfer.datamodel.template.AccountTransferTemplate;
import fr.lordatix.feature.transfer.model.item.TransferType;
import fr.lordatix.feature.transfer.view.TransferActivity;
import navigation2.FragmentNavigator;

/**
 * Implements IndexedClickHandler so the listener built in the constructor calls back into
 * onItemClick.
 */
public final class BeneficiaryAddedBindingImpl extends BeneficiaryAddedBinding implements IndexedClickListener.IndexedClickHandler {

  /**
   * Created on the first bind that has a model and reused afterwards; each later bind only
   * replaces its value, so both buttons keep the same Runnable instance.
   */
  public ViewModelRunnable deferredRunnable;

  // One bit per binding that still has to be executed.
  public long dirtyFlags = -1L;
  /**
   * Taken from bindings[1]; the base class has no field for this view, so the implementation keeps
   * it.
   */
  public final ImageView iconView;
  /**
   * Built with this binding as handler and the number 1, and set on the tertiary button during a
   * full invalidation.
   */
  public final IndexedClickListener onClickListener;

  public BeneficiaryAddedBindingImpl(View root_, DataBindingComponent bindingComponent) {
    // mapBindings gathers the root's tagged views into a seven-slot array, with no included
    // layouts and no id map.
    this(root_, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root_, 7, null, null));
  }

  private BeneficiaryAddedBindingImpl(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots follow the layout tags: 0 is the FrameLayout root, 1 the icon, 2 and 3 the two texts,
    // 4 the secondary, 5 the tertiary and 6 the primary button.
    super(bindingComponent, root_
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[6]
            , (Button) bindings[4]
            , (Button) bindings[5]
            );
    // Clearing the tags removes the binding markers from the views, and setRootTag then links the
    // root view to this binding.
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.setRootTag(root_);
    this.onClickListener = new IndexedClickListener(this, 1);
    // Replaces the initial all-ones value with the full-invalidate bit, so the first pass binds
    // every view.
    this.invalidateAll();
  }

  @Override
  public void setViewModel(BeneficiaryAddedViewModel viewModel) {
    // Bit 0x40 is part of every mask in executeBindings, so a new model re-reads all fields.
    // Property id 35 is the same id that setVariable accepts.
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x40L;
    }
    this.notifyPropertyChanged(35);
    this.requestRebind();
  }

  /**
   * Bits: 0x1 confirmation visibility, 0x2 message, 0x4 done visibility, 0x8 icon, 0x10 button
   * text, 0x20 IBAN visibility, 0x40 new model, 0x80 full invalidation. Each mask is one field bit
   * plus 0xc0. Example: confirmationVisible fires, so dirtyFlags becomes 0x1; 0x1 & 0xc1 is
   * nonzero, so the secondary visibility is re-read and applied, while every other mask gives
   * zero.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing the bits in one locked step means a change that arrives during this
    // pass sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read once, so every branch below works on the same model reference.
    BeneficiaryAddedViewModel viewModel = this.viewModel;
    boolean viewModelSecondaryVisible;
    int viewModelSecondaryIcon;
    boolean viewModelTertiaryVisible;
    String viewModelIban;
    boolean viewModelPrimaryVisible;
    ViewModelRunnable viewModelOnPrimaryClicked;
    String viewModelPrimaryLabel;

    // When none of the eight bits is set, the else branch only assigns defaults, and every apply
    // step below checks its own mask.
    if ((dirtyFlags & 0xffL) != 0L) {
      if ((dirtyFlags & 0xc1L) != 0L) {
        ObservableBoolean secondaryVisible = viewModel != null ? viewModel.getConfirmationVisible() : null;
        // updateRegistration points slot 0 at the current observable, or clears the slot when the
        // model is null, so an old model's field stops reaching onFieldChange.
        updateRegistration(0, secondaryVisible);
        // A missing model or observable falls back to false.
        viewModelSecondaryVisible = secondaryVisible != null ? secondaryVisible.get() : false;
      } else {
        viewModelSecondaryVisible = false;
      }
      if ((dirtyFlags & 0xc2L) != 0L) {
        ObservableString iban = viewModel != null ? viewModel.getMessage() : null;
        updateRegistration(1, iban);
        viewModelIban = iban != null ? iban.get() : null;
      } else {
        viewModelIban = null;
      }
      // Both primary and secondary clicks run onDoneClick on the current
      // model. With no model, the adapters get null.
      if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
        viewModelOnPrimaryClicked = this.deferredRunnable;
        if (viewModelOnPrimaryClicked == null) {
          viewModelOnPrimaryClicked = new ViewModelRunnable();
          this.deferredRunnable = viewModelOnPrimaryClicked;
        }
        viewModelOnPrimaryClicked.value = viewModel;
      } else {
        viewModelOnPrimaryClicked = null;
      }
      if ((dirtyFlags & 0xc4L) != 0L) {
        ObservableBoolean primaryVisible = viewModel != null ? viewModel.getDoneVisible() : null;
        updateRegistration(2, primaryVisible);
        viewModelPrimaryVisible = primaryVisible != null ? primaryVisible.get() : false;
      } else {
        viewModelPrimaryVisible = false;
      }
      if ((dirtyFlags & 0xc8L) != 0L) {
        ObservableInt secondaryIcon = viewModel != null ? viewModel.getIcon() : null;
        updateRegistration(3, secondaryIcon);
        viewModelSecondaryIcon = secondaryIcon != null ? secondaryIcon.get() : 0;
      } else {
        viewModelSecondaryIcon = 0;
      }
      if ((dirtyFlags & 0xd0L) != 0L) {
        ObservableString primaryLabel = viewModel != null ? viewModel.getButtonText() : null;
        updateRegistration(4, primaryLabel);
        viewModelPrimaryLabel = primaryLabel != null ? primaryLabel.get() : null;
      } else {
        viewModelPrimaryLabel = null;
      }
      if ((dirtyFlags & 0xe0L) != 0L) {
        ObservableBoolean tertiaryVisible = viewModel != null ? viewModel.getIbanVisible() : null;
        updateRegistration(5, tertiaryVisible);
        viewModelTertiaryVisible = tertiaryVisible != null ? tertiaryVisible.get() : false;
      } else {
        viewModelTertiaryVisible = false;
      }
    } else {
      viewModelTertiaryVisible = false;
      viewModelSecondaryVisible = false;
      viewModelPrimaryVisible = false;
      viewModelPrimaryLabel = null;
      viewModelSecondaryIcon = 0;
      viewModelIban = null;
      viewModelOnPrimaryClicked = null;
    }

    // Each apply step uses the same mask as its read above, so a view is written only when its
    // value was just computed and is never overwritten by a default.
    if ((dirtyFlags & 0xd0L) != 0L) {
      TextViewBindingAdapter.setText(this.labelText, viewModelPrimaryLabel);
    }
    if ((dirtyFlags & 0xc2L) != 0L) {
      TextViewBindingAdapter.setText(this.valueText, viewModelIban);
    }
    if ((dirtyFlags & 0xc0L) != 0L) {
      BindingAdaptersKt.setOnClickRunnable(this.primaryButton, viewModelOnPrimaryClicked);
      BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, viewModelOnPrimaryClicked);
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
      BindingAdaptersKt.setVisible(this.primaryButton, viewModelPrimaryVisible);
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
      BindingAdaptersKt.setVisible(this.secondaryButton, viewModelSecondaryVisible);
    }
    if ((dirtyFlags & 0xe0L) != 0L) {
      BindingAdaptersKt.setVisible(this.tertiaryButton, viewModelTertiaryVisible);
    }
    if ((dirtyFlags & 0x80L) != 0L) {
      // Set only on full invalidation, because the listener object never changes, and onItemClick
      // reads this.viewModel at click time.
      this.tertiaryButton.setOnClickListener(this.onClickListener);
    }
    if ((dirtyFlags & 0xc8L) != 0L) {
      // The resource id comes first and the view second; the id is 0 when there is no model or no
      // icon observable.
      BindingAdaptersKt.setImageDrawableRes(viewModelSecondaryIcon, this.iconView);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (35 == variableId) {
      setViewModel((BeneficiaryAddedViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // Opens the transfer screen matching the transfer button currently shown.
  @Override
  public final void onItemClick(View view, int position) {
    // Does nothing when no model is bound, or when the button state is neither IBAN nor P2P.
    BeneficiaryAddedViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      BeneficiaryAddedViewModel.TransferButtonState state = viewModel.getButtonState();
      BeneficiaryAddedViewModel.TransferButtonState ibanState = BeneficiaryAddedViewModel.TransferButtonState.IBAN;
      FragmentNavigator navigator = viewModel.getScreenManager();
      if (state == ibanState) {
        Context context = view.getContext();
        Recipient recipient = viewModel.getRecipient();
        TransferType type = TransferType.TRANSFER_STANDARD;
        String recipientId = recipient != null ? recipient.recipientId : null;
        String accountId = viewModel.getIban();
        // The template gets the recipient id, or null with no recipient, and the model's IBAN as
        // account id; its last two values stay null.
        AccountTransferTemplate template = new AccountTransferTemplate(recipientId, accountId, null, null);
        // Extras go in under the keys recipient, type and template, and type is sent as the enum
        // name string TRANSFER_STANDARD.
        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra("recipient", recipient);
        intent.putExtra("type", type.name());
        intent.putExtra("template", template);
        navigator.startActivityWithFlags(intent, false);
      } else if (state == BeneficiaryAddedViewModel.TransferButtonState.P2P) {
        // The P2P branch builds its intent through the activity's factory with TRANSFER_P2P and
        // Boolean.FALSE, and creates no template.
        navigator.startActivityWithFlags(TransferActivity.TransferIntentFactory.createStandingOrderIntent(view.getContext(), viewModel.getRecipient(),
            TransferType.TRANSFER_P2P, Boolean.FALSE), false);
      }
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSecondaryVisible((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelIban((ObservableString) object, fieldId);
      case 2 :
        return onChangeViewModelPrimaryVisible((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelSecondaryIcon((ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelPrimaryLabel((ObservableString) object, fieldId);
      case 5 :
        return onChangeViewModelTertiaryVisible((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks bit 0x1; other ids return false and leave dirtyFlags unchanged.
   */
  private boolean onChangeViewModelSecondaryVisible(ObservableBoolean ViewModelSecondaryVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule for bit 0x2, which the 0xc2 mask routes to valueText.
   */
  private boolean onChangeViewModelIban(ObservableString ViewModelIban, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule for bit 0x4, read under 0xc4 for the primary button visibility.
   */
  private boolean onChangeViewModelPrimaryVisible(ObservableBoolean ViewModelPrimaryVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule for bit 0x8, read under 0xc8 for the icon.
   */
  private boolean onChangeViewModelSecondaryIcon(ObservableInt ViewModelSecondaryIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule for bit 0x10, read under 0xd0 for labelText.
   */
  private boolean onChangeViewModelPrimaryLabel(ObservableString ViewModelPrimaryLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          this.dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule for bit 0x20, read under 0xe0 for the tertiary button visibility.
   */
  private boolean onChangeViewModelTertiaryVisible(ObservableBoolean ViewModelTertiaryVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          this.dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  /**
   * run calls onDoneClick on value, so value must be set before any click; executeBindings sets it
   * every time it hands this runnable to the buttons.
   */
  public static final class ViewModelRunnable implements Runnable {
        public BeneficiaryAddedViewModel value;
        @Override
        public final void run() {
            this.value.onDoneClick();
        }
    }
}
