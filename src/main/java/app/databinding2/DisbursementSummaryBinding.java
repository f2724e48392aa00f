/*
 * Binds a SpecialDisbursementViewModel to the views of a loan disbursement screen. Observable
 * fields drive text, visibility, enabled state and slider ranges. Text watchers, focus listeners,
 * slider listeners and click runnables send user input back into the view model. Changes come in
 * through onFieldChange or setViewModel, which mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, re-reads only the affected
 * fields and writes only the affected views. The amount and duration inputs work both ways, and
 * the confirm button builds a LoansDisbursementSummaryModel that it passes to loanSettings.
 */
package app.databinding2;

import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.imageloader.ComparatorUtils;
import app.binding.EditTextFocus;
import app.binding.CategoryViews;
import app.loans.disbursement.SpecialDisbursementViewModel;
import app.loans2.LoanDialogBuilder;
import app.loans2.OnLoanValueChangedListener;
import logging.AppLogger;
import app.ui.BindingAdaptersKt;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.loans.loansdisbursementsummary.LoansDisbursementSummaryModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

/**
 * amountInput, amountLabel, amountSlider, confirmButton, detailLabel, statusLabel, noteInput,
 * scrollView and mViewModel are not declared here. They are inherited from AmountSliderBinding,
 * which receives the first eight from the private constructor. The remaining views are declared
 * below.
 */
public final class DisbursementSummaryBinding extends AmountSliderBinding {

  public final TextView labelText;
  public final TextView subtitleText;

  public final TextView summaryText;
  public final LinearLayout amountSection;
  public final SeekBar durationSeekBar;
  public final TextView durationValueText;
  public final LinearLayout errorContainer;
  public final ImageView infoIcon;
  public final TextView hintText;
  public final TextView amountErrorText;
  public final TextView hiddenLabel;
  public final TextView feeLabel;
  /**
   * These six listener objects are created the first time the bindings run with a non-null view
   * model. After that they are reused on every rebind, and their value field is reassigned to the
   * current view model. Because the same instances stay attached to the views, a new view model
   * reaches them without any view getting a new listener.
   */
  public AmountFocusListener amountFocusListener;
  public DurationFocusListener durationFocusListener;
  public StepSliderListener stepSliderListener;
  public DurationUpdateRunnable durationUpdateRunnable;
  public DurationSliderListener durationSliderListener;
  public SubmitRunnable submitRunnable;

  /**
   * Runs on each text change in amountInput once executeBindings attaches it as a text watcher. It
   * is the reverse half of the amountToShow binding.
   */
  public final androidx.databinding.InverseBindingListener amountTextListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public final void onChange() {
      // If the view model or its amountToShow field is null, the typed text is read but not
      // stored. The view then keeps text the view model never sees.
      String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
      final SpecialDisbursementViewModel viewModel = DisbursementSummaryBinding.this.mViewModel;
      // viewModel != null && viewModel.amountToShow != null
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelAmountToShowJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelAmountToShowJavaLangObjectNull = (viewModel.amountToShow) != (null);
      }
      if (viewModelAmountToShowJavaLangObjectNull) {

        // Setting amountToShow marks field 13 dirty, so the next executeBindings writes this same
        // text back into amountInput.
        viewModel.amountToShow.set(callbackArg0);
      }
    }
  };
  /**
   * The reverse half of the durationField binding. It reads noteInput rather than amountInput, so
   * noteInput is the duration entry field.
   */
  public final androidx.databinding.InverseBindingListener durationTextListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public final void onChange() {
      String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteInput);
      final SpecialDisbursementViewModel viewModel = DisbursementSummaryBinding.this.mViewModel;
      // viewModel != null && viewModel.durationField != null
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelDurationFieldJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelDurationFieldJavaLangObjectNull = (viewModel.durationField) != (null);
      }
      if (viewModelDurationFieldJavaLangObjectNull) {

        // Setting durationField marks field 2 dirty, and that dirty field drives the setText on
        // noteInput in executeBindings.
        viewModel.durationField.set(callbackArg0);
      }
    }
  };

  /**
   * Starting at all bits set means any check before invalidateAll() runs sees every field as dirty. Bits 0x1
   * to 0x40000 stand for observable fields 0 to 18 (field n is bit 1 << n). 0x80000 marks a new
   * view model and 0x100000 a full refresh from invalidateAll().
   */
  public long mDirtyFlags = -1L;

  /**
   * Maps the 20 view slots of the layout once and passes the array to the private constructor.
   * Index 0 is the root NestedScrollView and index 19 the confirm Button.
   */
  public DisbursementSummaryBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, null));
  }

  // Receives the views mapped once by the public constructor.
  private DisbursementSummaryBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // The indices must match the layout's slots. For example, bindings[6] has to be the EditText
    // used as amountInput and bindings[11] the EditText used as noteInput. A wrong index fails
    // here with a ClassCastException.
    super(bindingComponent, root, (EditText) bindings[6], (TextView) bindings[9], (SeekBar) bindings[7],
        (Button) bindings[19], (TextView) bindings[14], (TextView) bindings[4], (EditText) bindings[11],
        (NestedScrollView) bindings[0]);
    // Each mapped view has its tag cleared once it has been taken from bindings, both for
    // inherited views and for those assigned below.
    this.amountInput.setTag(null);
    this.amountLabel.setTag(null);
    this.amountSlider.setTag(null);
    this.confirmButton.setTag(null);
    this.detailLabel.setTag(null);
    this.statusLabel.setTag(null);
    this.summaryText = (TextView) bindings[1];
    this.summaryText.setTag(null);
    this.amountSection = (LinearLayout) bindings[10];
    this.amountSection.setTag(null);
    this.durationSeekBar = (SeekBar) bindings[12];
    this.durationSeekBar.setTag(null);
    this.durationValueText = (TextView) bindings[13];
    this.durationValueText.setTag(null);
    this.errorContainer = (LinearLayout) bindings[15];
    this.errorContainer.setTag(null);
    this.infoIcon = (ImageView) bindings[16];
    this.infoIcon.setTag(null);
    this.hintText = (TextView) bindings[17];
    this.hintText.setTag(null);
    this.amountErrorText = (TextView) bindings[18];
    this.amountErrorText.setTag(null);
    this.subtitleText = (TextView) bindings[2];
    this.subtitleText.setTag(null);
    this.labelText = (TextView) bindings[3];
    this.labelText.setTag(null);
    this.hiddenLabel = (TextView) bindings[5];
    this.hiddenLabel.setTag(null);
    this.feeLabel = (TextView) bindings[8];
    this.feeLabel.setTag(null);
    this.noteInput.setTag(null);
    this.scrollView.setTag(null);
    // invalidateAll() comes last because the refresh it requests reads every view field assigned above.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flags to exactly 0x100000 rather than OR-ing it in. Every block in executeBindings
   * has 0x100000 in its mask, so all of them run on the next pass anyway, and the text-watcher
   * block runs too.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x100000L;
    }
    // The views are not touched here. They are only updated when the scheduled pass calls
    // executeBindings.
    requestRebind();
  }

  /**
   * Reports pending work while any dirty bit is set. This covers the case after construction,
   * because invalidateAll leaves 0x100000 set until executeBindings clears it.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 35 is accepted and routed to setViewModel. Any other id returns false and
   * changes nothing, so a caller can tell the variable does not belong to this layout.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // A value that is not a SpecialDisbursementViewModel passed with id 35 fails on the cast with
    // a ClassCastException.
    if (35 == variableId) {
      setViewModel((SpecialDisbursementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The new view model is stored before the flag is set. A rebind that starts right after the
   * synchronized block therefore reads the new one.
   */
  @Override
  public void setViewModel(SpecialDisbursementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps any field bits already pending. 0x80000 is part of every per-field mask, so the
      // next pass re-reads all nineteen fields from the new view model and rebinds the listeners.
      // The text-watcher block is skipped because its mask is 0x100000 alone.
      mDirtyFlags |= 0x80000L;
    }
    // Notifies observers of this binding that property 35 changed, then schedules executeBindings.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  /**
   * localFieldId is the id that executeBindings passed to updateRegistration for that observable.
   * The cast in each case must match the type registered under that id. An id above 18 returns
   * false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelRequestLabel((ObservableField<String>) object, fieldId);
      }
      case 1: {
        return onChangeViewModelStepCount((ObservableInt) object, fieldId);
      }
      case 2: {
        return onChangeViewModelDurationField((ObservableString) object, fieldId);
      }
      case 3: {
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
      }
      case 4: {
        return onChangeViewModelDurationError((ObservableString) object, fieldId);
      }
      case 5: {
        return onChangeViewModelMonthsRangeLabel((ObservableField<String>) object, fieldId);
      }
      case 6: {
        return onChangeViewModelRangeLabel((ObservableField<String>) object, fieldId);
      }
      case 7: {
        return onChangeViewModelPercentLabel((ObservableField<String>) object, fieldId);
      }
      case 8: {
        return onChangeViewModelDurationRange((ObservableInt) object, fieldId);
      }
      case 9: {
        return onChangeViewModelIsLoaded((ObservableBoolean) object, fieldId);
      }
      case 10: {
        return onChangeViewModelAmountLabel((ObservableField<SpannableString>) object, fieldId);
      }
      case 11: {
        return onChangeViewModelContentVisible((ObservableBoolean) object, fieldId);
      }
      case 12: {
        return onChangeViewModelDurationProgress((ObservableInt) object, fieldId);
      }
      case 13: {
        return onChangeViewModelAmountToShow((ObservableString) object, fieldId);
      }
      case 14: {
        return onChangeViewModelAmountError((ObservableString) object, fieldId);
      }
      case 15: {
        return onChangeViewModelLastStepIndex((ObservableInt) object, fieldId);
      }
      case 16: {
        return onChangeViewModelInstallmentLabel((ObservableField<SpannableString>) object, fieldId);
      }
      case 17: {
        return onChangeViewModelAmountRangeInvalid((ObservableBoolean) object, fieldId);
      }
      case 18: {
        return onChangeViewModelMaxAmountLabel((ObservableField<SpannableString>) object, fieldId);
      }
    }
    // Returning false tells the binding library that nothing became dirty, so no rebind is
    // requested.
    return false;
  }
  /**
   * Each handler marks its bit only when fieldId is 0, which is how these observable types report
   * a change of their whole value. For any other fieldId it returns false.
   */
  private boolean onChangeViewModelRequestLabel(ObservableField<String> ViewModelRequestLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStepCount(ObservableInt ViewModelStepCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDurationField(ObservableString ViewModelDurationField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDurationError(ObservableString ViewModelDurationError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMonthsRangeLabel(ObservableField<String> ViewModelMonthsRangeLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRangeLabel(ObservableField<String> ViewModelRangeLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPercentLabel(ObservableField<String> ViewModelPercentLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDurationRange(ObservableInt ViewModelDurationRange, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoaded(ObservableBoolean ViewModelIsLoaded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAmountLabel(ObservableField<SpannableString> ViewModelAmountLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentVisible(ObservableBoolean ViewModelContentVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDurationProgress(ObservableInt ViewModelDurationProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * amountToShow is local field 13, so its handler sets 1 << 13 = 0x2000. That is also the low
   * part of the 0x182000 mask that guards the amountInput setText.
   */
  private boolean onChangeViewModelAmountToShow(ObservableString ViewModelAmountToShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAmountError(ObservableString ViewModelAmountError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLastStepIndex(ObservableInt ViewModelLastStepIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInstallmentLabel(ObservableField<SpannableString> ViewModelInstallmentLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAmountRangeInvalid(ObservableBoolean ViewModelAmountRangeInvalid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMaxAmountLabel(ObservableField<SpannableString> ViewModelMaxAmountLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two phases. First it reads the dirty fields into locals, then it writes views. Each
   * view write is guarded by the same mask as the read it depends on, so a view is only touched
   * when its source could have changed.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means any change that arrives while views are
    // being written sets fresh bits. That change then triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelDurationFieldJavaLangObjectNullViewModelDurationFieldB = null;
    ObservableInt viewModelStepCount = null;
    boolean viewModelJavaLangObjectNull = false;
    SpannableString viewModelMaxAmountLabelB = null;
    String viewModelMonthsRangeLabelB = null;
    ObservableBoolean viewModelIsLoading = null;
    ObservableBoolean viewModelAmountRangeInvalidField = null;
    boolean viewModelAmountRangeInvalid = false;
    ObservableField<String> viewModelMonthsRangeLabel = null;
    ObservableBoolean viewModelIsLoaded = null;
    ObservableField<SpannableString> viewModelInstallmentLabel = null;
    ObservableString viewModelDurationField = null;
    boolean viewModelContentVisible = false;
    ObservableField<String> viewModelRangeLabel = null;
    ObservableString viewModelDurationError = null;
    ObservableField<SpannableString> viewModelMaxAmountLabel = null;
    SpecialDisbursementViewModel viewModel = this.mViewModel;
    int viewModelStepCountA = 0;
    boolean viewModelDurationErrorJavaLangObjectNull = false;
    SpannableString viewModelInstallmentLabelB = null;
    ObservableField<String> viewModelRequestLabel = null;
    String viewModelDurationErrorJavaLangObjectNullViewModelDurationErrorB = null;
    ObservableField<SpannableString> viewModelAmountLabel = null;
    int viewModelDurationProgressA = 0;
    String viewModelPercentLabelB = null;
    int viewModelDurationRangeA = 0;
    boolean viewModelJavaLangObjectNullViewModelIsLoaded = false;
    ObservableString viewModelAmountError = null;
    boolean viewModelAmountErrorJavaLangObjectNull = false;
    boolean viewModelJavaLangObjectNullViewModelAmountRangeInvalid = false;
    DurationFocusListener viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull = null;
    String viewModelAmountErrorJavaLangObjectNullViewModelAmountErrorB = null;
    StepSliderListener viewModelJavaLangObjectOnLoanValueChangedListenerNull = null;
    DurationUpdateRunnable viewModelJavaLangObjectJavaLangRunnableNull = null;
    DurationSliderListener viewModelOnLoanValueChangedListenerNull = null;
    ObservableBoolean viewModelContentVisibleJavaLangObjectNull = null;
    SubmitRunnable viewModelJavaLangObjectJavaLangRunnableNull_1 = null;
    ObservableInt viewModelDurationRange = null;
    AmountFocusListener viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull_1 = null;
    ObservableInt viewModelLastStepIndex = null;
    int viewModelLastStepIndexA = 0;
    ObservableField<String> viewModelPercentLabel = null;
    String viewModelDurationInstalmentB = null;
    ObservableInt viewModelDurationProgress = null;
    String viewModelAmountToShowB = null;
    String viewModelRangeLabelB = null;
    ObservableString viewModelAmountToShow = null;
    SpannableString viewModelAmountLabelB = null;

    // 0x1fffff covers the nineteen field bits plus the two refresh bits. When all are clear, no
    // field is read and no view block below runs either.
    if ((dirtyFlags & 0x1fffffL) != 0) {


      // Each mask is the field's own bit OR 0x180000. For example, 0x180001 runs when requestLabel
      // changes, when a new view model is set, or when a full refresh happens.
      if ((dirtyFlags & 0x180001L) != 0) {

        viewModelRequestLabel = null;
        if (viewModel != null) {
          viewModelRequestLabel = viewModel.requestLabel;
        }
        // Re-registers local id 0 on whatever observable the view model holds now, which may be
        // null when there is no view model. Later changes to that observable arrive at
        // onFieldChange as id 0.
        updateRegistration(0, viewModelRequestLabel);



        if (viewModelRequestLabel != null) {
          viewModelDurationInstalmentB = viewModelRequestLabel.get();
        }
      }
      if ((dirtyFlags & 0x180002L) != 0) {

        viewModelStepCount = null;
        if (viewModel != null) {
          viewModelStepCount = viewModel.stepCount;
        }
        updateRegistration(1, viewModelStepCount);



        if (viewModelStepCount != null) {
          viewModelStepCountA = viewModelStepCount.get();
        }
      }

      // The listeners depend on no observable field, so this block has no registration and runs
      // only for a new view model or a full refresh. With a null view model the locals stay null,
      // and the adapters below receive null listeners.
      if ((dirtyFlags & 0x180000L) != 0) {



        if (viewModel != null) {
          viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull = durationFocusListener;
          if (viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull == null) {
            viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull = new DurationFocusListener();
            durationFocusListener = viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull;
          }
          viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull.value = viewModel;
          viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull_1 = amountFocusListener;
          if (viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull_1 == null) {
            viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull_1 = new AmountFocusListener();
            amountFocusListener = viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull_1;
          }
          viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull_1.value = viewModel;
          viewModelJavaLangObjectOnLoanValueChangedListenerNull = stepSliderListener;
          if (viewModelJavaLangObjectOnLoanValueChangedListenerNull == null) {
            viewModelJavaLangObjectOnLoanValueChangedListenerNull = new StepSliderListener();
            stepSliderListener = viewModelJavaLangObjectOnLoanValueChangedListenerNull;
          }
          viewModelJavaLangObjectOnLoanValueChangedListenerNull.value = viewModel;
          viewModelJavaLangObjectJavaLangRunnableNull = durationUpdateRunnable;
          if (viewModelJavaLangObjectJavaLangRunnableNull == null) {
            viewModelJavaLangObjectJavaLangRunnableNull = new DurationUpdateRunnable();
            durationUpdateRunnable = viewModelJavaLangObjectJavaLangRunnableNull;
          }
          viewModelJavaLangObjectJavaLangRunnableNull.value = viewModel;
          viewModelOnLoanValueChangedListenerNull = durationSliderListener;
          if (viewModelOnLoanValueChangedListenerNull == null) {
            viewModelOnLoanValueChangedListenerNull = new DurationSliderListener();
            durationSliderListener = viewModelOnLoanValueChangedListenerNull;
          }
          viewModelOnLoanValueChangedListenerNull.value = viewModel;
          viewModelJavaLangObjectJavaLangRunnableNull_1 = submitRunnable;
          if (viewModelJavaLangObjectJavaLangRunnableNull_1 == null) {
            viewModelJavaLangObjectJavaLangRunnableNull_1 = new SubmitRunnable();
            submitRunnable = viewModelJavaLangObjectJavaLangRunnableNull_1;
          }
          viewModelJavaLangObjectJavaLangRunnableNull_1.value = viewModel;
        }
      }
      if ((dirtyFlags & 0x180004L) != 0) {

        viewModelDurationField = null;
        if (viewModel != null) {
          viewModelDurationField = viewModel.durationField;
        }
        updateRegistration(2, viewModelDurationField);



        if (viewModelDurationField != null) {
          viewModelDurationFieldJavaLangObjectNullViewModelDurationFieldB = viewModelDurationField.get();
        }
      }
      // When isLoading is true the inputs are disabled. When isLoading is false, or the field or
      // view model is null, the local stays false, is negated to true, and the inputs stay
      // enabled.
      if ((dirtyFlags & 0x180008L) != 0) {

        viewModelIsLoading = null;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading;
        }
        updateRegistration(3, viewModelIsLoading);



        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.a
          viewModelJavaLangObjectNull = viewModelIsLoading.get();
        }
        // read !viewModel.isLoading.a
        viewModelJavaLangObjectNull = !viewModelJavaLangObjectNull;
      }
      // With durationError set to "", the visibility flag is false. With a non-empty message it is
      // true.
      if ((dirtyFlags & 0x180010L) != 0) {

        viewModelDurationError = null;
        if (viewModel != null) {
          viewModelDurationError = viewModel.durationError;
        }
        updateRegistration(4, viewModelDurationError);



        if (viewModelDurationError != null) {
          viewModelDurationErrorJavaLangObjectNullViewModelDurationErrorB = viewModelDurationError.get();
        }
        // a missing text counts as not empty
        viewModelDurationErrorJavaLangObjectNull = !(viewModelDurationErrorJavaLangObjectNullViewModelDurationErrorB != null
            ? viewModelDurationErrorJavaLangObjectNullViewModelDurationErrorB.isEmpty() : false);
      }
      if ((dirtyFlags & 0x180020L) != 0) {

        viewModelMonthsRangeLabel = null;
        if (viewModel != null) {
          viewModelMonthsRangeLabel = viewModel.monthsRangeLabel;
        }
        updateRegistration(5, viewModelMonthsRangeLabel);



        if (viewModelMonthsRangeLabel != null) {
          viewModelMonthsRangeLabelB = viewModelMonthsRangeLabel.get();
        }
      }
      if ((dirtyFlags & 0x180040L) != 0) {

        viewModelRangeLabel = null;
        if (viewModel != null) {
          viewModelRangeLabel = viewModel.rangeLabel;
        }
        updateRegistration(6, viewModelRangeLabel);



        if (viewModelRangeLabel != null) {
          viewModelRangeLabelB = viewModelRangeLabel.get();
        }
      }
      if ((dirtyFlags & 0x180080L) != 0) {

        viewModelPercentLabel = null;
        if (viewModel != null) {
          viewModelPercentLabel = viewModel.percentLabel;
        }
        updateRegistration(7, viewModelPercentLabel);



        if (viewModelPercentLabel != null) {
          viewModelPercentLabelB = viewModelPercentLabel.get();
        }
      }
      if ((dirtyFlags & 0x180100L) != 0) {

        viewModelDurationRange = null;
        if (viewModel != null) {
          viewModelDurationRange = viewModel.durationRange;
        }
        updateRegistration(8, viewModelDurationRange);



        if (viewModelDurationRange != null) {
          viewModelDurationRangeA = viewModelDurationRange.get();
        }
      }
      // A null isLoaded field or view model leaves the local false, and false is what
      // confirmButton and errorContainer receive.
      if ((dirtyFlags & 0x180200L) != 0) {

        viewModelIsLoaded = null;
        if (viewModel != null) {
          viewModelIsLoaded = viewModel.isLoaded;
        }
        updateRegistration(9, viewModelIsLoaded);


        if (viewModelIsLoaded != null) {

          // read viewModel.isLoaded.a
          viewModelJavaLangObjectNullViewModelIsLoaded = viewModelIsLoaded.get();
        }
      }
      if ((dirtyFlags & 0x180400L) != 0) {

        viewModelAmountLabel = null;
        if (viewModel != null) {
          viewModelAmountLabel = viewModel.amountLabel;
        }
        updateRegistration(10, viewModelAmountLabel);



        if (viewModelAmountLabel != null) {
          viewModelAmountLabelB = viewModelAmountLabel.get();
        }
      }
      if ((dirtyFlags & 0x180800L) != 0) {

        viewModelContentVisibleJavaLangObjectNull = null;
        if (viewModel != null) {
          viewModelContentVisibleJavaLangObjectNull = viewModel.contentVisible;
        }
        updateRegistration(11, viewModelContentVisibleJavaLangObjectNull);


        if (viewModelContentVisibleJavaLangObjectNull != null) {

          // read viewModel.contentVisible.a
          viewModelContentVisible = viewModelContentVisibleJavaLangObjectNull.get();
        }
      }
      if ((dirtyFlags & 0x181000L) != 0) {

        viewModelDurationProgress = null;
        if (viewModel != null) {
          viewModelDurationProgress = viewModel.durationProgress;
        }
        updateRegistration(12, viewModelDurationProgress);



        if (viewModelDurationProgress != null) {
          viewModelDurationProgressA = viewModelDurationProgress.get();
        }
      }
      // amountToShow feeds both this one-way setText and the reverse amountTextListener, which
      // together make amountInput a two-way binding.
      if ((dirtyFlags & 0x182000L) != 0) {

        viewModelAmountToShow = null;
        if (viewModel != null) {
          viewModelAmountToShow = viewModel.amountToShow;
        }
        updateRegistration(13, viewModelAmountToShow);



        if (viewModelAmountToShow != null) {
          viewModelAmountToShowB = viewModelAmountToShow.get();
        }
      }
      if ((dirtyFlags & 0x184000L) != 0) {

        viewModelAmountError = null;
        if (viewModel != null) {
          viewModelAmountError = viewModel.amountError;
        }
        updateRegistration(14, viewModelAmountError);



        if (viewModelAmountError != null) {
          viewModelAmountErrorJavaLangObjectNullViewModelAmountErrorB = viewModelAmountError.get();
        }
        // a missing text counts as not empty
        viewModelAmountErrorJavaLangObjectNull = !(viewModelAmountErrorJavaLangObjectNullViewModelAmountErrorB != null
            ? viewModelAmountErrorJavaLangObjectNullViewModelAmountErrorB.isEmpty() : false);
      }
      if ((dirtyFlags & 0x188000L) != 0) {

        viewModelLastStepIndex = null;
        if (viewModel != null) {
          viewModelLastStepIndex = viewModel.lastStepIndex;
        }
        updateRegistration(15, viewModelLastStepIndex);



        if (viewModelLastStepIndex != null) {
          viewModelLastStepIndexA = viewModelLastStepIndex.get();
        }
      }
      if ((dirtyFlags & 0x190000L) != 0) {

        viewModelInstallmentLabel = null;
        if (viewModel != null) {
          viewModelInstallmentLabel = viewModel.installmentLabel;
        }
        updateRegistration(16, viewModelInstallmentLabel);



        if (viewModelInstallmentLabel != null) {
          viewModelInstallmentLabelB = viewModelInstallmentLabel.get();
        }
      }
      // The raw value drives four views and its negation drives statusLabel, so exactly one of the
      // two groups gets true. A null field counts as false, which gives statusLabel true.
      if ((dirtyFlags & 0x1a0000L) != 0) {

        viewModelAmountRangeInvalidField = null;
        if (viewModel != null) {
          viewModelAmountRangeInvalidField = viewModel.amountRangeInvalid;
        }
        updateRegistration(17, viewModelAmountRangeInvalidField);


        if (viewModelAmountRangeInvalidField != null) {

          // read viewModel.amountRangeInvalid.a
          viewModelAmountRangeInvalid = viewModelAmountRangeInvalidField.get();
        }
        // read !viewModel.amountRangeInvalid.a
        viewModelJavaLangObjectNullViewModelAmountRangeInvalid = !viewModelAmountRangeInvalid;
      }
      if ((dirtyFlags & 0x1c0000L) != 0) {

        viewModelMaxAmountLabel = null;
        if (viewModel != null) {
          viewModelMaxAmountLabel = viewModel.maxAmountLabel;
        }
        updateRegistration(18, viewModelMaxAmountLabel);



        if (viewModelMaxAmountLabel != null) {
          viewModelMaxAmountLabelB = viewModelMaxAmountLabel.get();
        }
      }
    }
    // Only the objects gathered in the read phase are attached here. Because the instances are
    // cached, a rebind after setViewModel reattaches the same objects that now point at the new
    // view model.
    if ((dirtyFlags & 0x180000L) != 0) {

      EditTextFocus.setFocusListener(this.amountInput, viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull_1);
      CategoryViews.bindProgressListener(this.amountSlider, viewModelJavaLangObjectOnLoanValueChangedListenerNull);
      BindingAdaptersKt.setOnClickRunnable(this.confirmButton, viewModelJavaLangObjectJavaLangRunnableNull_1);
      CategoryViews.bindProgressListener(this.durationSeekBar, viewModelOnLoanValueChangedListenerNull);
      // A click on infoIcon runs DurationUpdateRunnable, and a click on confirmButton runs
      // SubmitRunnable.
      BindingAdaptersKt.setOnClickRunnable(this.infoIcon, viewModelJavaLangObjectJavaLangRunnableNull);
      EditTextFocus.setFocusListener(this.noteInput, viewModelJavaLangObjectAndroidViewViewOnFocusChangeListenerNull);
    }
    if ((dirtyFlags & 0x1a0000L) != 0) {

      BindingAdaptersKt.setVisible(this.amountInput, viewModelAmountRangeInvalid);
      BindingAdaptersKt.setVisible(this.amountSlider, viewModelAmountRangeInvalid);
      // statusLabel gets the opposite of the value the other four views receive.
      BindingAdaptersKt.setVisible(this.statusLabel, viewModelJavaLangObjectNullViewModelAmountRangeInvalid);
      BindingAdaptersKt.setVisible(this.hiddenLabel, viewModelAmountRangeInvalid);
      BindingAdaptersKt.setVisible(this.feeLabel, viewModelAmountRangeInvalid);
    }
    // All four inputs follow the negated isLoading value together. The two sliders and the two
    // text fields switch as one group.
    if ((dirtyFlags & 0x180008L) != 0) {

      this.amountInput.setEnabled(viewModelJavaLangObjectNull);
      this.amountSlider.setEnabled(viewModelJavaLangObjectNull);
      this.durationSeekBar.setEnabled(viewModelJavaLangObjectNull);
      this.noteInput.setEnabled(viewModelJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x182000L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelAmountToShowB);
    }
    // The text watchers are attached only on a full refresh from invalidateAll(), not when the view model is
    // replaced. That is enough because both watchers read this.viewModel each time they fire.
    if ((dirtyFlags & 0x100000L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountTextListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, durationTextListener);
    }
    // amountLabel shows the amountError text and is made visible whenever that text is null or
    // non-empty.
    if ((dirtyFlags & 0x184000L) != 0) {

      BindingAdaptersKt.setVisible(this.amountLabel, viewModelAmountErrorJavaLangObjectNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, viewModelAmountErrorJavaLangObjectNullViewModelAmountErrorB);
    }
    // setMax runs before the setProgress below. ProgressBar clamps progress to the current max, so
    // a new step index above the old max would otherwise be cut short.
    if ((dirtyFlags & 0x180002L) != 0) {

      this.amountSlider.setMax(viewModelStepCountA);
    }
    // The progress is written only when it differs from the slider's current position. A full
    // refresh that reads lastStepIndex 4 while the slider already shows 4 leaves the slider
    // untouched.
    if ((dirtyFlags & 0x188000L) != 0) {

  	  if (viewModelLastStepIndexA != amountSlider.getProgress())
  		   amountSlider.setProgress(viewModelLastStepIndexA);
    }
    // Both views receive the same isLoaded value.
    if ((dirtyFlags & 0x180200L) != 0) {

      BindingAdaptersKt.setInvisible(this.confirmButton, viewModelJavaLangObjectNullViewModelIsLoaded);
      BindingAdaptersKt.setInvisible(this.errorContainer, viewModelJavaLangObjectNullViewModelIsLoaded);
    }
    if ((dirtyFlags & 0x180010L) != 0) {

      BindingAdaptersKt.setVisible(this.detailLabel, viewModelDurationErrorJavaLangObjectNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailLabel, viewModelDurationErrorJavaLangObjectNullViewModelDurationErrorB);
    }
    if ((dirtyFlags & 0x1c0000L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, viewModelMaxAmountLabelB);
    }
    // The same amountLabel text goes to two views.
    if ((dirtyFlags & 0x180400L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelAmountLabelB);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelAmountLabelB);
    }
    if ((dirtyFlags & 0x180800L) != 0) {

      BindingAdaptersKt.setInvisible(this.amountSection, viewModelContentVisible);
    }
    // As with amountSlider, the maximum is written before the progress so the new duration
    // position is not clamped to an old range.
    if ((dirtyFlags & 0x180100L) != 0) {

      this.durationSeekBar.setMax(viewModelDurationRangeA);
    }
    // The same different-value check as the amount slider. durationProgress is also set by both
    // duration listeners below.
    if ((dirtyFlags & 0x181000L) != 0) {

  	  if (viewModelDurationProgressA != durationSeekBar.getProgress())
  		  durationSeekBar.setProgress(viewModelDurationProgressA);
    }
    if ((dirtyFlags & 0x180020L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationValueText, viewModelMonthsRangeLabelB);
    }
    if ((dirtyFlags & 0x190000L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelInstallmentLabelB);
    }
    if ((dirtyFlags & 0x180080L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountErrorText, viewModelPercentLabelB);
    }
    if ((dirtyFlags & 0x180001L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelDurationInstalmentB);
    }
    if ((dirtyFlags & 0x180040L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeLabel, viewModelRangeLabelB);
    }
    // Together with durationTextListener, this makes noteInput a two-way binding on durationField.
    if ((dirtyFlags & 0x180004L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, viewModelDurationFieldJavaLangObjectNullViewModelDurationFieldB);
    }
  }
  // Listener implementations
  public static final class DurationFocusListener implements android.view.View.OnFocusChangeListener {
    /**
     * Attached to noteInput as its focus listener. value must be set before focus changes, and the
     * view must be an EditText because of the casts below. arg1 is true when focus is gained.
     */
    public SpecialDisbursementViewModel value;
    @Override
    public final void onFocusChange(android.view.View arg0, boolean arg1) {
      SpecialDisbursementViewModel viewModel = value;
      AppLogger logger = AppLogger.Companion;
      logger.debug("focus duration: " + arg1 + " with text:" + ((TextView) arg0).getText());
      ObservableString durationField = viewModel.durationField;
      // Skips all work when the text already equals what this branch would write for lastDuration.
      // On blur it compares against formatDuration(lastDuration, true), and on focus against
      // formatDuration(lastDuration, false).
      if (!Objects.equals(durationField.get(), viewModel.formatDuration(viewModel.lastDuration, !arg1))) {
        int duration = viewModel.parseDuration(durationField.get());
        // Slider position is the duration minus minMonths. For example, with minMonths 6, typing
        // 18 gives progress 12.
        int progress = duration - viewModel.minMonths;
        viewModel.durationProgress.set(progress);
        // On blur the text is rewritten in the true format with the cursor at the end. The loan is
        // recalculated only when the parsed duration differs from lastDuration, using the
        // unchanged lastAmount.
        if (!arg1) {
          String text = viewModel.formatDuration(duration, true);
          EditText editText = (EditText) arg0;
          editText.setText(text);
          editText.setSelection(text.length());
          if (viewModel.lastDuration != duration) {
            viewModel.lastDuration = duration;
            BigDecimal amount = viewModel.lastAmount;
            viewModel.loansManager.recalculateAmount(amount, duration);
          }
        } else {
          // On focus the text is switched to the false format through durationField. The binding
          // then writes it into noteInput, instead of setting the EditText directly as the blur
          // branch does.
          String text = viewModel.formatDuration(duration, false);
          logger.debug(androidx.activity.r_2.d("setDurationToShow:", text));
          durationField.set(text);
        }
      }
    }
  }
  /**
   * Attached to amountInput. It follows the same pattern as the duration listener, but maps the
   * parsed amount to a slider step index instead of a month offset.
   */
  public static final class AmountFocusListener implements android.view.View.OnFocusChangeListener {
    public SpecialDisbursementViewModel value;
    @Override
    public final void onFocusChange(android.view.View arg0, boolean arg1) {
      SpecialDisbursementViewModel viewModel = value;
      ObservableString amountToShow = viewModel.amountToShow;
      if (!Objects.equals(amountToShow.get(), viewModel.formatAmount(viewModel.lastAmount, !arg1))) {
        BigDecimal amount = viewModel.parseAmount(amountToShow.get());
        BigDecimal minAmount = viewModel.minAmount;
        // The index is one less than the size of the list computeSteps builds from minAmount to
        // the parsed amount. A list of 4 amounts gives index 3, and an empty list gives -1.
        int stepIndex = ComparatorUtils.computeSteps(minAmount, amount).size() - 1;
        viewModel.lastStepIndex.set(stepIndex);
        // On blur the parsed amount is shown in the true format with the cursor at the end.
        if (!arg1) {
          String text = viewModel.formatAmount(amount, true);
          EditText editText = (EditText) arg0;
          editText.setText(text);
          editText.setSelection(text.length());
          BigDecimal currentAmount = viewModel.lastAmount;
          // lastAmount must be non-null here, or this throws a NullPointerException before any
          // recalculation.
          Objects.requireNonNull(currentAmount);
          // lastAmount is replaced and the loan recalculated with lastDuration only when
          // androidx.activity.s_2.F returns false for the stored and parsed amounts.
          if (!androidx.activity.s_2.F(currentAmount, amount)) {
            viewModel.lastAmount = amount;
            int duration = viewModel.lastDuration;
            viewModel.loansManager.recalculateAmount(amount, duration);
          }
        } else {
          // On focus the amount is handed to showAmount with false, rather than being written to
          // the EditText here.
          viewModel.showAmount(amount, false);
        }
      }
    }
  }
  /**
   * Attached to amountSlider. arg0 is the slider position, used as an index into computedSteps.
   * arg1 decides whether the loan is recalculated.
   */
  public static final class StepSliderListener implements OnLoanValueChangedListener {
    public SpecialDisbursementViewModel value;
    @Override
    public final void onValueChanged(int arg0, boolean arg1) {
      SpecialDisbursementViewModel viewModel = value;
      // Clearing isLoaded and contentVisible drives confirmButton, errorContainer and
      // amountSection through executeBindings.
      viewModel.isLoaded.set(false);
      viewModel.contentVisible.set(false);
      ArrayList steps = viewModel.computedSteps;
      // Every position the slider can report, from 0 up to stepCount, must index computedSteps, or
      // get throws IndexOutOfBoundsException.
      viewModel.lastAmount = (BigDecimal) steps.get(arg0);
      viewModel.lastStepIndex.set(arg0);
      viewModel.showAmount(viewModel.lastAmount, true);
      // Setting an empty error makes the amountLabel visibility flag false on the next pass.
      viewModel.amountError.set("");
      // When arg1 is false, the amount, index and text still update, but loansManager is not
      // called.
      if (arg1) {
        BigDecimal amount = viewModel.lastAmount;
        int duration = viewModel.lastDuration;
        viewModel.loansManager.recalculateAmount(amount, duration);
      }
    }
  }
  /**
   * Run when infoIcon is clicked. value is read through its LoanDialogBuilder type, so
   * SpecialDisbursementViewModel must be assignable to LoanDialogBuilder.
   */
  public static final class DurationUpdateRunnable implements java.lang.Runnable {
    public SpecialDisbursementViewModel value;
    @Override
    public final void run() {
      LoanDialogBuilder viewModel = value;
      String infoText = viewModel.buildDialogMessage(true);
      viewModel.loanSettings.showInfoDialog(infoText);
    }
  }
  /**
   * Attached to durationSeekBar. It mirrors StepSliderListener but works on months.
   */
  public static final class DurationSliderListener implements OnLoanValueChangedListener {
    public SpecialDisbursementViewModel value;
    @Override
    public final void onValueChanged(int arg0, boolean arg1) {
      SpecialDisbursementViewModel viewModel = value;
      viewModel.isLoaded.set(false);
      // Duration is minMonths plus the position, the inverse of the subtraction in
      // DurationFocusListener. With minMonths 6, position 12 gives 18 months.
      viewModel.lastDuration = viewModel.minMonths + arg0;
      viewModel.durationProgress.set(arg0);
      String text = viewModel.formatDuration(viewModel.lastDuration, true);
      // Writing durationField updates noteInput through the binding, and clearing durationError
      // sets detailLabel's visibility flag to false.
      viewModel.durationField.set(text);
      viewModel.durationError.set("");
      if (arg1) {
        BigDecimal amount = viewModel.lastAmount;
        int duration = viewModel.lastDuration;
        viewModel.loansManager.recalculateAmount(amount, duration);
      }
    }
  }
  /**
   * Run when confirmButton is clicked. It takes the current text of both inputs as the final
   * values, whether or not a focus change has already parsed them.
   */
  public static final class SubmitRunnable implements java.lang.Runnable {
    public SpecialDisbursementViewModel value;
    @Override
    public final void run() {
      SpecialDisbursementViewModel viewModel = value;
      String amountText = viewModel.amountToShow.get();
      String durationText = viewModel.durationField.get();
      // Both parsed values overwrite lastAmount and lastDuration before the model is built, so any
      // later recalculation starts from what was submitted.
      viewModel.lastAmount = viewModel.parseAmount(amountText);
      viewModel.lastDuration = viewModel.parseDuration(durationText);
      // The raw duration text, not the parsed number, fills the argument of the duration string
      // resource.
      Object[] formatArgs = {durationText};
      BigDecimal amount = viewModel.lastAmount;
      // A null parsed amount throws a NullPointerException here, and no summary is shown.
      Objects.requireNonNull(amount);
      BigDecimal availableAmount = viewModel.getSimpleConsultationResponse().getAvailableAmount();
      int duration = viewModel.lastDuration;
      AndroidFacade androidFacade = viewModel.androidFacade;
      String info = androidFacade.getString(R.string.loans_special_disbursement_summary_info);
      // String.valueOf turns a null installment label into the text "null" rather than throwing,
      // unlike amount and percent, which are both required.
      String installment = String.valueOf(viewModel.installmentLabel.get());
      String durationLabel = androidFacade.getString(R.string.loans_special_disbursement_summary_duration, formatArgs);
      Object percent = viewModel.percentLabel.get();
      // percentLabel must hold a non-null String. A null throws a NullPointerException, and any
      // other type fails on the cast below.
      Objects.requireNonNull(percent);
      String percentText = (String) percent;
      String infoText = viewModel.buildDialogMessage(true);
      LoansDisbursementSummaryModel model = new LoansDisbursementSummaryModel(amount, availableAmount, duration, info,
          installment, durationLabel, percentText, infoText, true, null);
      String accountNumber = viewModel.accountLabel;
      // The built model and accountLabel are handed to loanSettings, which does the displaying.
      // Nothing here changes the view model's observable fields.
      viewModel.loanSettings.showDisbursementSummary(model, accountNumber);
    }
  }
}
