/*
 * Binds a loans dashboard view model to a contact button and the layout around it. executeBindings
 * reads the model's contentVisible flag and shows the layout only while that content is hidden. It
 * also wires the button to a reusable runnable that dials the loans phone number. Dirty bits
 * record what changed: 0x1 the observable, 0x2 the view model, 0x4 a full invalidate. The setters
 * and the change callback set these bits under the instance lock and request a rebind, and
 * executeBindings consumes them.
 */
package app.databinding2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;

import app.additionalinfo.LoansNavigator;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import loans.gateway.LoansDashboardViewModel;

public final class ContactLoansBinding extends ActionButtonBinding {

  /**
   * Created on the first pass that has a view-model or full-rebind bit and a non-null view model,
   * then reused; only its value field is repointed.
   */
  public DialPhoneRunnable dialListener;

  /**
   * Starts at zero, so within this class nothing is pending until setViewModel, invalidateAll or a
   * contentVisible change sets a bit.
   */
  public long dirtyFlags;

  public ContactLoansBinding(Object dataBindingComponent, View root, Button actionButton, LinearLayout layout) {
    super(dataBindingComponent, root, actionButton, layout);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and reset happen under the lock, so a change arriving while the views update sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    LoansDashboardViewModel viewModel = mViewModel;
    long contentFlags = 0x7L & dirtyFlags;
    DialPhoneRunnable viewModelDialListener = null;
    boolean viewModelNotContentVisible = false;

    if (contentFlags != 0L) {
      ObservableBoolean viewModelContentVisible;
      if (viewModel != null) {
        // read viewModel.contentVisible
        viewModelContentVisible = viewModel.contentVisible;
      }
      else {
        viewModelContentVisible = null;
      }
      // Re-subscribes slot 0 to the current observable, so onFieldChange case 0 follows the
      // model's present contentVisible.
      updateRegistration(0, viewModelContentVisible);
      if (viewModelContentVisible != null) {
        viewModelNotContentVisible = viewModelContentVisible.get();
      }
      // Inverts the flag. contentVisible true gives false and hides the layout; a null model or
      // observable leaves false, which flips to true and shows the layout.
      viewModelNotContentVisible ^= true;
      // The listener is repointed only when the view model changed or everything was invalidated.
      // With a null view model the listener stays null, and that null is still handed to the
      // button.
      if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
        viewModelDialListener = dialListener;
        if (viewModelDialListener == null) {
          viewModelDialListener = new DialPhoneRunnable();
          dialListener = viewModelDialListener;
        }
        viewModelDialListener.value = viewModel;
      }
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      BindingAdaptersKt.setOnClickRunnable(contactButton, viewModelDialListener);
    }
    if (contentFlags != 0L) {
      BindingAdaptersKt.setVisible(rootLayout, viewModelNotContentVisible);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 43 is accepted; any other id returns false.
    if (43 == variableId) {
      setViewModel(((LoansDashboardViewModel) variable));
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(LoansDashboardViewModel viewModel) {
    mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so pending bits are replaced by the full-rebind bit, which both
      // masks in executeBindings (0x7 and 0x6) include.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelContentVisible(((ObservableBoolean) object), fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelContentVisible(ObservableBoolean viewModelContentVisible, int fieldId) {
    // Only field id 0 marks the observable dirty; any other id returns false and schedules
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public static final class DialPhoneRunnable implements Runnable {
    public LoansDashboardViewModel value;

    @Override
    public final void run() {
      // value must already have been set by executeBindings before the button can run this.
      LoansDashboardViewModel viewModel = value;
      String string = viewModel.androidFacade.getString(R.string.contact_loans_phone_number);
      LoansNavigator navigator = viewModel.navigator;
      // opens the dialer prefilled with the loans contact number
      Intent intent = new Intent("android.intent.action.DIAL");
      intent.setData(Uri.parse("tel:".concat(string)));
      navigator.screenManager.startActivityWithFlags(intent, false);
    }
  }
}
