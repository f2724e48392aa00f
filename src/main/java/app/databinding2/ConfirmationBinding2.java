/*
 * Binds a confirmation view model to a message text and a confirm button. setViewModel stores the
 * model, marks it dirty and asks for a rebind. executeBindings then takes and clears the dirty
 * bits, observes the model's liveState, copies the state's confirmationText into messageText and,
 * for a new model or a full rebind, gives the button a reusable ConfirmRunnable. Later LiveData
 * changes come back through onFieldChange, set bit 0x1 and rerun only the text update.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import fr.lordatix.R;
import fr.lordatix.feature.stet.transferconfirmation.FenveDexConfirmationViewModel;
import app.galvaren.FenveDexConfirmationViewState;
import app.ui.BindingAdaptersKt;

/**
 * Binds a FenveDexConfirmationViewModel. Bit 0x1 is the viewState LiveData, 0x2 a new
 * viewModel and 0x4 a full rebind.
 */
public final class ConfirmationBinding2 extends StetConfirmationBinding {
  /**
   * Views with no binding expression go to slots 3 to 6 of the bindings array; slots 0 to 2 hold
   * the root, the message text and the confirm button.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Created on first need in executeBindings and reused afterwards; only its viewModel is
   * reassigned.
   */
  public ConfirmationBinding2.ConfirmRunnable confirmHandler;

  public long mDirtyFlags = -1L;

  static {
    ConfirmationBinding2.viewIds.put(R.id.stet_transfer_confirmation_title, 3);
    ConfirmationBinding2.viewIds.put(R.id.confirmation_background, 4);
    ConfirmationBinding2.viewIds.put(R.id.hands_icon, 5);
    ConfirmationBinding2.viewIds.put(R.id.confirmation_title, 6);
  }

  public ConfirmationBinding2(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private ConfirmationBinding2(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent, @NonNull final Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1]
      , (android.widget.Button) bindings[2]
      );
    // Clears the binding tags that mapBindings used to find these views.
    super.messageText.setTag(null);
    super.confirmButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Assigned rather than OR-ed: 0x4 appears in every mask tested in executeBindings, so it
        // alone refreshes both the text and the click handler.
        mDirtyFlags = 4L;
    }
    this.requestRebind();
  }

  private boolean onChangeViewModelViewState(final LiveData viewState, final int fieldId) {
    boolean changed = false;
    // Only fieldId 0 marks the state dirty; a true result is what makes the base class schedule a
    // rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
        }
    }
    return changed;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeViewModelViewState((LiveData) object, fieldId);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets new bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    FenveDexConfirmationViewModel viewModel = this.mViewModel;
    // Any of the three bits reruns the text update; for example dirty 0x1 gives 0x1 here but 0
    // against 0x6, so the text refreshes and the click handler is left alone.
    long viewStateFlags = 0x7L & dirtyFlags;
    String confirmationText = null;
    ConfirmationBinding2.ConfirmRunnable viewModelConfirmHandler;
    if (viewStateFlags != 0L) {
      if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
        viewModelConfirmHandler = this.confirmHandler;
        if (viewModelConfirmHandler == null) {
          viewModelConfirmHandler = new ConfirmationBinding2.ConfirmRunnable();
          this.confirmHandler = viewModelConfirmHandler;
        }
        viewModelConfirmHandler.viewModel = viewModel;
      } else {
        viewModelConfirmHandler = null;
      }
      androidx.lifecycle.MutableLiveData viewModelViewState = viewModel != null ? viewModel.liveState : null;
      // Re-registering under local id 0 moves observation from an older model's LiveData to the
      // current one, or drops it when there is no model.
      this.updateLiveDataRegistration(0, viewModelViewState);
      // A missing LiveData or value leaves confirmationText null, and that null is what gets
      // written to messageText.
      FenveDexConfirmationViewState viewState = viewModelViewState != null
          ? (FenveDexConfirmationViewState) viewModelViewState.getValue() : null;
      if (viewState != null) {
        confirmationText = viewState.confirmationText;
      }
    } else {
      viewModelConfirmHandler = null;
    }
    if (viewStateFlags != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, confirmationText);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      BindingAdaptersKt.setOnClickRunnable(this.confirmButton, viewModelConfirmHandler);
    }
  }

  /**
   * Click target handed to the button; it is only handed out after its viewModel has been set to a
   * non-null model.
   */
  public static final class ConfirmRunnable implements Runnable {
    public FenveDexConfirmationViewModel viewModel;

    @Override
    public final void run() {
        this.viewModel.onFinishButtonClicked();
    }
  }

  @Override
  public void setViewModel(FenveDexConfirmationViewModel newViewModel) {
    this.mViewModel = newViewModel;
    synchronized(this) {
            mDirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(55);
    this.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (55 == variableId) {
      this.setViewModel((FenveDexConfirmationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
