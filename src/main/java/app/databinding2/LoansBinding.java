/*
 * Binds a SelveRoViewModel to a scrollable form. Four text views receive spanned or plain texts,
 * three views receive visibility, and two buttons receive runnables that navigate. Field changes
 * and setViewModel set bits in dirtyFlags; executeBindings takes those bits and updates only the
 * matching views. Field names and view names do not line up: bodyText fills titleText, headerText
 * fills tvConfirmSummary, footerText fills tv_confirm_details and noteText fills
 * balanceAmountText. The two runnables are kept across passes and only repointed at the current
 * model.
 */
package app.databinding2;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.additionalinfo.LoansNavigator;
import app.selvero.SelveRoViewModel;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.loans.main.LoansFragment;
import navigation2.FragmentNavigator;

/**
 * Binds a SelveRoViewModel. Dirty bits: 0x1 disbursementVisible, 0x2 noteText, 0x4
 * headerText, 0x8 footerText, 0x10 bodyText, 0x20 refundVisible, 0x40 a new model, 0x80 a full
 * rebind. Every mask below includes 0xc0, so a new model or a full rebind refreshes everything.
 */
public final class LoansBinding extends ScrollableFormBinding {
  public final View separatorView;

  public final TextView balanceAmountText;

  public final TextView overdraftText;

  public OpenLoansRunnable openLoansListener;

  public RestartMainActivityRunnable restartListener;

  /**
   * Holds -1 only until the constructor's invalidateAll sets 0x80.
   */
  public long dirtyFlags = -1L;

  public LoansBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, null));
  }

  private LoansBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 4, 5 and 6 are kept in this class. Slots 2, 8, 7, 1, 3 and 0 go to the superclass,
    // whose fields the setTag calls below clear in that same order.
    super(bindingComponent, root, (TextView) bindings[2], (Button) bindings[8], (Button) bindings[7], (TextView) bindings[1], (TextView) bindings[3], (NestedScrollView) bindings[0]);
    this.titleText.setTag(null);
    this.confirmButton.setTag(null);
    this.hide_conf.setTag(null);
    this.tvConfirmSummary.setTag(null);
    this.tv_confirm_details.setTag(null);
    this.separatorView = (View) bindings[4];
    this.separatorView.setTag(null);
    this.balanceAmountText = (TextView) bindings[5];
    this.balanceAmountText.setTag(null);
    this.overdraftText = (TextView) bindings[6];
    this.overdraftText.setTag(null);
    this.contentScroll.setTag(null);
    setRootTag(root);
    // Called last so that the first pass binds every view once, after all fields are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Assigns rather than ORs because 0x80 is part of every mask tested in executeBindings.
          dirtyFlags = 0x80L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      // 35 is the id of the viewModel variable
      if (35 == variableId) {
          setViewModel((SelveRoViewModel) variable);
      }
      else {
          // Any other id returns false, so the caller knows this binding has no such variable.
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setViewModel(SelveRoViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
          // Marks a new model; the next pass rereads all six fields and repoints both runnables.
          dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(35);
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateRegistration in executeBindings, from 0
      // disbursementVisible to 5 refundVisible. Unknown slots report no change.
      switch (localFieldId) {
          case 0 :
              return onChangeViewModelDisbursementVisible((ObservableBoolean) object, fieldId);
          case 1 :
              return onChangeViewModelNoteText((ObservableField<Spanned>) object, fieldId);
          case 2 :
              return onChangeViewModelHeaderText((ObservableField<String>) object, fieldId);
          case 3 :
              return onChangeViewModelFooterText((ObservableField<Spanned>) object, fieldId);
          case 4 :
              return onChangeViewModelBodyText((ObservableField<Spanned>) object, fieldId);
          case 5 :
              return onChangeViewModelRefundVisible((ObservableBoolean) object, fieldId);
      }
      return false;
  }
  // fieldId 0 means that every property of the observable changed
  private boolean onChangeViewModelDisbursementVisible(ObservableBoolean ViewModelDisbursementVisible, int fieldId) {
      // Only a whole-object change sets the bit and returns true, which schedules a rebind; the
      // five methods below do the same for their own bits.
      if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelNoteText(ObservableField<Spanned> ViewModelNoteText, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelHeaderText(ObservableField<String> ViewModelHeaderText, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelFooterText(ObservableField<Spanned> ViewModelFooterText, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelBodyText(ObservableField<Spanned> ViewModelBodyText, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelRefundVisible(ObservableBoolean ViewModelRefundVisible, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x20L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
          // The flags are copied and cleared under the lock, so a change that arrives mid-pass is
          // kept for the next pass.
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0L;
      }
      SelveRoViewModel viewModel = this.viewModel;
      Spanned noteText;
      OpenLoansRunnable openLoansListener;
      Spanned bodyText;
      Spanned footerText;
      String headerText;
      RestartMainActivityRunnable restartListener;
      boolean disbursementVisible;
      boolean refundVisible;
      boolean separatorVisible;
      if ((dirtyFlags & 0xffL) != 0) {
          if ((dirtyFlags & 0xc1L) != 0) {
              // read viewModel.disbursementVisible
              ObservableBoolean viewModelDisbursementVisible;
              if (viewModel != null) {
                  viewModelDisbursementVisible = viewModel.disbursementVisible;
              } else {
                  viewModelDisbursementVisible = null;
              }
              // Moves the observer to the current model's field, or drops it when the field is
              // null, so an old model stops marking this binding.
              updateRegistration(0, viewModelDisbursementVisible);
              if (viewModelDisbursementVisible != null) {
                  disbursementVisible = viewModelDisbursementVisible.get();
              } else {
                  disbursementVisible = false;
              }
              // read !disbursementVisible
              separatorVisible = !disbursementVisible;
          } else {
              disbursementVisible = false;
              separatorVisible = false;
          }
          // Runnables exist only while a model is set; otherwise both stay null and are passed as
          // null below.
          if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
              restartListener = this.restartListener;
              if (restartListener == null) {
                  restartListener = new RestartMainActivityRunnable();
                  this.restartListener = restartListener;
              }
              restartListener.value = viewModel;
              openLoansListener = this.openLoansListener;
              if (openLoansListener == null) {
                  openLoansListener = new OpenLoansRunnable();
                  this.openLoansListener = openLoansListener;
              }
              openLoansListener.value = viewModel;
          } else {
              restartListener = null;
              openLoansListener = null;
          }
          if ((dirtyFlags & 0xc2L) != 0) {
              // read viewModel.noteText
              ObservableField<Spanned> viewModelNoteText;
              if (viewModel != null) {
                  viewModelNoteText = viewModel.noteText;
              } else {
                  viewModelNoteText = null;
              }
              updateRegistration(1, viewModelNoteText);
              if (viewModelNoteText != null) {
                  noteText = viewModelNoteText.get();
              } else {
                  noteText = null;
              }
          } else {
              // Null on this path is never applied, because the text update below uses the same
              // 0xc2 mask.
              noteText = null;
          }
          if ((dirtyFlags & 0xc4L) != 0) {
              // read viewModel.headerText
              ObservableField<String> viewModelHeaderText;
              if (viewModel != null) {
                  viewModelHeaderText = viewModel.headerText;
              } else {
                  viewModelHeaderText = null;
              }
              updateRegistration(2, viewModelHeaderText);
              if (viewModelHeaderText != null) {
                  headerText = viewModelHeaderText.get();
              } else {
                  headerText = null;
              }
          } else {
              headerText = null;
          }
          if ((dirtyFlags & 0xc8L) != 0) {
              // read viewModel.footerText
              ObservableField<Spanned> viewModelFooterText;
              if (viewModel != null) {
                  viewModelFooterText = viewModel.footerText;
              } else {
                  viewModelFooterText = null;
              }
              updateRegistration(3, viewModelFooterText);
              if (viewModelFooterText != null) {
                  footerText = viewModelFooterText.get();
              } else {
                  footerText = null;
              }
          } else {
              footerText = null;
          }
          if ((dirtyFlags & 0xd0L) != 0) {
              // read viewModel.bodyText
              ObservableField<Spanned> viewModelBodyText;
              if (viewModel != null) {
                  viewModelBodyText = viewModel.bodyText;
              } else {
                  viewModelBodyText = null;
              }
              updateRegistration(4, viewModelBodyText);
              if (viewModelBodyText != null) {
                  bodyText = viewModelBodyText.get();
              } else {
                  bodyText = null;
              }
          } else {
              bodyText = null;
          }
          if ((dirtyFlags & 0xe0L) != 0) {
              // read viewModel.refundVisible
              ObservableBoolean viewModelRefundVisible;
              if (viewModel != null) {
                  viewModelRefundVisible = viewModel.refundVisible;
              } else {
                  viewModelRefundVisible = null;
              }
              updateRegistration(5, viewModelRefundVisible);
              if (viewModelRefundVisible != null) {
                  refundVisible = viewModelRefundVisible.get();
              } else {
                  // A missing model or field leaves overdraftText hidden.
                  refundVisible = false;
              }
          } else {
              refundVisible = false;
          }
      } else {
          // No bit is set here, so every guarded update below is skipped.
          separatorVisible = false;
          refundVisible = false;
          disbursementVisible = false;
          bodyText = null;
          openLoansListener = null;
          restartListener = null;
          headerText = null;
          footerText = null;
          noteText = null;
      }
      if ((dirtyFlags & 0xd0L) != 0) {
          TextViewBindingAdapter.setText(this.titleText, bodyText);
      }
      if ((dirtyFlags & 0xc0L) != 0) {
          // confirmButton gets the runnable that opens the loans screen, and hide_conf gets the
          // one that restarts the main activity.
          BindingAdaptersKt.setOnClickRunnable(this.confirmButton, openLoansListener);
          BindingAdaptersKt.setOnClickRunnable(this.hide_conf, restartListener);
      }
      if ((dirtyFlags & 0xc4L) != 0) {
          TextViewBindingAdapter.setText(this.tvConfirmSummary, headerText);
      }
      if ((dirtyFlags & 0xc1L) != 0) {
          // tv_confirm_details gets its visibility here under 0xc1 and its text further down under
          // 0xc8, so either can change without the other.
          BindingAdaptersKt.setVisible(this.tv_confirm_details, disbursementVisible);
          BindingAdaptersKt.setVisible(this.separatorView, separatorVisible);
      }
      if ((dirtyFlags & 0xc8L) != 0) {
          TextViewBindingAdapter.setText(this.tv_confirm_details, footerText);
      }
      if ((dirtyFlags & 0xc2L) != 0) {
          TextViewBindingAdapter.setText(this.balanceAmountText, noteText);
      }
      if ((dirtyFlags & 0xe0L) != 0) {
          BindingAdaptersKt.setVisible(this.overdraftText, refundVisible);
      }
  }

  public static final class OpenLoansRunnable implements Runnable {
    public SelveRoViewModel value;

    @Override
    public final void run() {
        // Each click builds a new LoansFragment and replaces whatever is in R.id.container, using
        // the screen manager held by the model's repository.
        LoansNavigator loansNavigator = value.repository;
        LoansFragment fragment = new LoansFragment();
        loansNavigator.screenManager.replaceFragment(fragment, R.id.container);
    }
  }
  public static final class RestartMainActivityRunnable implements Runnable {
    public SelveRoViewModel value;

    @Override
    public final void run() {
        FragmentNavigator navigator = value.repository.screenManager;
        // NavigationHelper is looked up through the ServiceLocator at click time, and the main
        // activity is restarted from the navigator's activity.
        ServiceLocator.get(NavigationHelper.class).restartMainActivity(navigator.activity);
    }
  }
}
