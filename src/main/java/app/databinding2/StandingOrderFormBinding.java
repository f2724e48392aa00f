/*
 * Keeps a standing order frequency form and its views in sync both ways. Each observable field of
 * the form is registered under a local id from 0 to 10; a change reaches onFieldChange, which sets
 * the matching dirty bit so the base class schedules a rebind. executeBindings takes and clears
 * the bits, re-reads and re-registers only the fields whose groups are dirty, then writes those
 * values to the title, divider, amount input, spinner, date views and check box. In the other
 * direction, five InverseBindingListener fields, attached on the full-rebind pass, copy user edits
 * back into the form.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.view.widget.DateView;
import fr.lordatix.feature.transfer.StandingOrderDateView;
import fr.lordatix.services.standingorder.RepeatTypePeriod;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.standingorder.form.StandingOrderFrequencyForm;
import app.ui.BindingAdaptersKt;

import java.util.Date;

/**
 * Binds a StandingOrderFrequencyForm to the form views. In mDirtyFlags, bits 0x1 to 0x400 track
 * the eleven observed fields, and bit n matches local field id n in k0. Bit 0x800 marks a new
 * mViewModel and 0x1000 a full rebind.
 */
public final class StandingOrderFormBinding extends StandingOrderBinding {
  /**
   * The frequency label takes slot 9 of the ten-slot bindings array; it is not passed to the super
   * constructor and nothing here writes to it.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  // two-way binding: count input text -> mViewModel.frequency
  public final InverseBindingListener payeeTextListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      StandingOrderBinding binding = StandingOrderFormBinding.this;
      String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.amountInput);
      StandingOrderFrequencyForm form = binding.mViewModel;
      // Each listener copies the view value back only when both the mViewModel and its field exist;
      // otherwise the edit is dropped.
      if (form != null) {
        ObservableField field = form.frequency;
        if (field != null) {
          // Setting the field notifies its observers: it is registered as local id 9, so
          // onChangeAmount sets 0x200 and the next pass writes the value back to amountInput.
          field.set(text);
        }
      }
    }
  };

  // two-way binding: spinner selection -> mViewModel.selectedPeriodIndex
  public final InverseBindingListener frequencySelectionListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      StandingOrderBinding binding = StandingOrderFormBinding.this;
      // The position is stored as the spinner reports it, including -1 when nothing is selected.
      int selectedItemPosition = binding.frequencySpinner.getSelectedItemPosition();
      StandingOrderFrequencyForm form = binding.mViewModel;
      if (form != null) {
        ObservableInt selectedPeriodIndex = form.selectedPeriodIndex;
        if (selectedPeriodIndex != null) {
          selectedPeriodIndex.set(selectedItemPosition);
        }
      }
    }
  };

  // two-way binding: start date view -> mViewModel.startDate
  public final InverseBindingListener startDateListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      StandingOrderBinding binding = StandingOrderFormBinding.this;
      Date date = DateView.getDateOrNow(binding.startDateView);
      StandingOrderFrequencyForm form = binding.mViewModel;
      if (form != null) {
        ObservableField<Date> startDate = form.startDate;
        if (startDate != null) {
          startDate.set(date);
        }
      }
    }
  };

  // two-way binding: end date view -> mViewModel.endDate
  public final InverseBindingListener endDateListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      StandingOrderBinding binding = StandingOrderFormBinding.this;
      Date date = DateView.getDateOrNow(binding.endDateView);
      StandingOrderFrequencyForm form = binding.mViewModel;
      if (form != null) {
        ObservableField<Date> endDate = form.endDate;
        if (endDate != null) {
          endDate.set(date);
        }
      }
    }
  };

  // two-way binding: check box -> mViewModel.isEndless
  public final InverseBindingListener reminderCheckListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      StandingOrderBinding binding = StandingOrderFormBinding.this;
      boolean checked = binding.confirmCheckBox.isChecked();
      StandingOrderFrequencyForm form = binding.mViewModel;
      if (form != null) {
        ObservableBoolean isEndless = form.isEndless;
        if (isEndless != null) {
          isEndless.set(checked);
        }
      }
    }
  };

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x1000.
   */
  public long mDirtyFlags = -1L;

  static {
    StandingOrderFormBinding.viewIds.put(R.id.standing_order_frequency_label, 9);
  }

  public StandingOrderFormBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    // Ten slots: 0 is the root layout, 1 to 8 the bound views handed to the super constructor, and
    // 9 the label from viewIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }

  private StandingOrderFormBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent,
      @NonNull final Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[7]
      , (android.view.View) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.EditText) bindings[1]
      , (android.widget.Spinner) bindings[3]
      , (fr.lordatix.feature.transfer.StandingOrderDateView) bindings[5]
      , (fr.lordatix.feature.transfer.StandingOrderDateView) bindings[6]
      , (android.widget.CheckBox) bindings[8]
      );
    // Clears the binding tags that mapBindings used to find these views.
    super.titleText.setTag(null);
    super.divider.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    super.dateLabel.setTag(null);
    super.amountInput.setTag(null);
    super.frequencySpinner.setTag(null);
    super.startDateView.setTag(null);
    super.endDateView.setTag(null);
    super.confirmCheckBox.setTag(null);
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
        // 4096 is 0x1000, which every mask in executeBindings includes, so the next pass refreshes
        // every view, re-registers every field and attaches the inverse listeners.
        mDirtyFlags = 4096L;
    }
    this.requestRebind();
  }

  /**
   * Each of these handlers sets bit 1 << its local id, here 0x1 for id 0 and up to 0x400 for id
   * 10. The registered observables report changes with fieldId 0; any other id returns false and
   * requests no rebind.
   */
  private boolean onChangeIsEndless(final ObservableBoolean object, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeAmountEnabled(final ObservableBoolean object, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeEndDate(final ObservableField object, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSelectedPeriodIndex(final ObservableInt object, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeRepeatTypes(final ObservableArrayList object, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeDateLabelText(final ObservableString object, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeStartDate(final ObservableField object, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeMinStartDate(final ObservableField object, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeMinEndDate(final ObservableField object, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeAmount(final ObservableString object, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x200L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeTitle(final ObservableString object, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Cases match the ids passed to updateRegistration in executeBindings and cast to each field's
    // type; ids outside 0 to 10 return false.
    switch (localFieldId) {
      case 0 :
        return onChangeIsEndless((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeAmountEnabled((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeEndDate((ObservableField) object, fieldId);
      case 3 :
        return onChangeSelectedPeriodIndex((ObservableInt) object, fieldId);
      case 4 :
        return onChangeRepeatTypes((ObservableArrayList) object, fieldId);
      case 5 :
        return onChangeDateLabelText((ObservableString) object, fieldId);
      case 6 :
        return onChangeStartDate((ObservableField) object, fieldId);
      case 7 :
        return onChangeMinStartDate((ObservableField) object, fieldId);
      case 8 :
        return onChangeMinEndDate((ObservableField) object, fieldId);
      case 9 :
        return onChangeAmount((ObservableString) object, fieldId);
      case 10 :
        return onChangeTitle((ObservableString) object, fieldId);
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
        // Taking and clearing under the lock means a change during the pass sets fresh bits for
        // the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    StandingOrderFrequencyForm mViewModel = this.mViewModel;
    // 0x1810 is the repeat types bit 0x10 plus 0x800 (new form) and 0x1000 (full rebind); every
    // per-field mask below follows the same pattern of its own bit OR 0x1800.
    long frequencyFlags = 0x1810L & dirtyFlags;
    // The dropdown layout is only needed when the spinner adapter is rebuilt below, which uses the
    // same frequencyFlags test.
    int dropdownLayout = frequencyFlags != 0L ? R.layout.standing_order_frequency_dropdown_item : 0;
    boolean endDateEnabled;
    boolean amountEnabled;
    boolean dividerVisible;
    int selectedPeriodIndex;
    Date startDate;
    Date endDate;
    boolean isEndless;
    boolean titleVisible;
    String dateLabelText;
    Date minEndDate;
    ItemBinding<RepeatTypePeriod> viewModelFrequencyItems;
    String amount;
    String title;
    ObservableArrayList<RepeatTypePeriod> viewModelRepeatTypes;
    Date minStartDate;
    // 0x1fff covers all thirteen bits. For example dirty 0x20 (only endDateError changed) passes
    // this test, but only the 0x1820 block reads anything; every other value keeps its default and
    // its view is not written.
    if ((0x1fffL & dirtyFlags) != 0L) {
      if (frequencyFlags != 0L) {
        if (mViewModel != null) {
          // frequencyItems is not observed, so a new value alone shows only after repeatTypes
          // changes, a new form is set or a full rebind runs.
          viewModelFrequencyItems = mViewModel.frequencyItems;
          viewModelRepeatTypes = mViewModel.repeatTypes;
        } else {
          viewModelFrequencyItems = null;
          viewModelRepeatTypes = null;
        }
        // Local id 4 follows the current form's list; with no form it registers null and drops the
        // old observation.
        this.updateRegistration(4, viewModelRepeatTypes);
      } else {
        viewModelFrequencyItems = null;
        viewModelRepeatTypes = null;
      }
      if ((dirtyFlags & 0x1801L) != 0L) {
        ObservableBoolean viewModelIsEndless = mViewModel != null ? mViewModel.isEndless : null;
        // Registering a new object, or null, moves the observation off the previous mViewModel's
        // field.
        this.updateRegistration(0, viewModelIsEndless);
        // A missing mViewModel or field reads as not endless, which leaves the end date enabled.
        isEndless = viewModelIsEndless != null ? viewModelIsEndless.get() : false;
        // A checked endless box disables the end date view: isEndless true gives endDateEnabled
        // false.
        endDateEnabled = !isEndless;
      } else {
        isEndless = false;
        endDateEnabled = false;
      }
      if ((dirtyFlags & 0x1802L) != 0L) {
        ObservableBoolean viewModelAmountEnabled = mViewModel != null ? mViewModel.isFrequencyEnabled : null;
        this.updateRegistration(1, viewModelAmountEnabled);
        amountEnabled = viewModelAmountEnabled != null ? viewModelAmountEnabled.get() : false;
        // The divider shows exactly when the amount input is disabled: isFrequencyEnabled false
        // gives amountEnabled false and dividerVisible true.
        dividerVisible = !amountEnabled;
      } else {
        amountEnabled = false;
        dividerVisible = false;
      }
      if ((dirtyFlags & 0x1804L) != 0L) {
        ObservableField<Date> viewModelEndDate = mViewModel != null ? mViewModel.endDate : null;
        this.updateRegistration(2, viewModelEndDate);
        endDate = viewModelEndDate != null ? viewModelEndDate.get() : null;
      } else {
        endDate = null;
      }
      if ((dirtyFlags & 0x1808L) != 0L) {
        ObservableInt viewModelSelectedPeriodIndex = mViewModel != null ? mViewModel.selectedPeriodIndex : null;
        this.updateRegistration(3, viewModelSelectedPeriodIndex);
        // A missing form or field selects index 0.
        selectedPeriodIndex = viewModelSelectedPeriodIndex != null ? viewModelSelectedPeriodIndex.get() : 0;
      } else {
        selectedPeriodIndex = 0;
      }
      if ((dirtyFlags & 0x1820L) != 0L) {
        // The form's endDateError supplies the dateLabel text.
        ObservableString viewModelDateLabelText = mViewModel != null ? mViewModel.endDateError : null;
        this.updateRegistration(5, viewModelDateLabelText);
        dateLabelText = viewModelDateLabelText != null ? viewModelDateLabelText.get() : null;
      } else {
        dateLabelText = null;
      }
      if ((dirtyFlags & 0x1840L) != 0L) {
        ObservableField<Date> viewModelStartDate = mViewModel != null ? mViewModel.startDate : null;
        this.updateRegistration(6, viewModelStartDate);
        startDate = viewModelStartDate != null ? viewModelStartDate.get() : null;
      } else {
        startDate = null;
      }
      if ((dirtyFlags & 0x1880L) != 0L) {
        // today becomes the earliest selectable start date, and lastDayOfMonth below becomes the
        // earliest end date.
        ObservableField<Date> viewModelMinStartDate = mViewModel != null ? mViewModel.today : null;
        this.updateRegistration(7, viewModelMinStartDate);
        minStartDate = viewModelMinStartDate != null ? viewModelMinStartDate.get() : null;
      } else {
        minStartDate = null;
      }
      if ((dirtyFlags & 0x1900L) != 0L) {
        ObservableField<Date> viewModelMinEndDate = mViewModel != null ? mViewModel.lastDayOfMonth : null;
        this.updateRegistration(8, viewModelMinEndDate);
        minEndDate = viewModelMinEndDate != null ? viewModelMinEndDate.get() : null;
      } else {
        minEndDate = null;
      }
      if ((dirtyFlags & 0x1a00L) != 0L) {
        ObservableString viewModelAmount = mViewModel != null ? mViewModel.frequency : null;
        this.updateRegistration(9, viewModelAmount);
        // amount comes from the form's frequency field, the same field payeeTextListener writes
        // to.
        amount = viewModelAmount != null ? viewModelAmount.get() : null;
      } else {
        amount = null;
      }
      if ((dirtyFlags & 0x1c00L) != 0L) {
        // The form's frequencyError supplies the titleText text.
        ObservableString viewModelTitle = mViewModel != null ? mViewModel.frequencyError : null;
        this.updateRegistration(10, viewModelTitle);
        title = viewModelTitle != null ? viewModelTitle.get() : null;
        // titleVisible is false only for an empty title: "" gives false, any other text gives
        // true, and a null title also gives true.
        titleVisible = !(title != null ? title.isEmpty() : false);
      } else {
        titleVisible = false;
        title = null;
      }
    } else {
      // Reached only when no bit is set; every write below is gated by a mask that is then zero,
      // so these defaults never reach a view.
      viewModelRepeatTypes = null;
      minStartDate = null;
      startDate = null;
      titleVisible = false;
      amount = null;
      dateLabelText = null;
      title = null;
      amountEnabled = false;
      dividerVisible = false;
      selectedPeriodIndex = 0;
      viewModelFrequencyItems = null;
      minEndDate = null;
      isEndless = false;
      endDateEnabled = false;
      endDate = null;
    }
    // Each write uses the same mask as the block that read its value, so a view is written only
    // when its value was freshly read in this pass.
    if ((dirtyFlags & 0x1c00L) != 0L) {
      BindingAdaptersKt.setVisible(this.titleText, titleVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x1802L) != 0L) {
      BindingAdaptersKt.setVisible(this.divider, dividerVisible);
      this.amountInput.setEnabled(amountEnabled);
    }
    if ((dirtyFlags & 0x1820L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, dateLabelText);
    }
    if ((dirtyFlags & 0x1a00L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, amount);
    }
    // first binding only: attach the two-way listeners
    if ((dirtyFlags & 0x1000L) != 0L) {
      // Only the after-change argument is given, so payeeTextListener runs after every change to
      // amountInput's text.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.payeeTextListener);
      // frequencySelectionListener is passed as the attribute-change listener, so selection
      // changes flow back into selectedPeriodIndex.
      androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.frequencySpinner, null, null, this.frequencySelectionListener);
      DateView.setDateValueListener(this.startDateView, this.startDateListener);
      DateView.setDateValueListener(this.endDateView, this.endDateListener);
      // reminderCheckListener runs on each check change and writes isEndless; through local id 0
      // that comes back as bit 0x1 and updates the end date view's enabled state.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confirmCheckBox, null, this.reminderCheckListener);
    }
    if ((dirtyFlags & 0x1808L) != 0L) {
      androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.frequencySpinner, selectedPeriodIndex);
    }
    if (frequencyFlags != 0L) {
      // frequencyItems serves as the item binding and repeatTypes as the items, shown with the
      // dropdown layout; the remaining arguments are null.
      BindingCollectionAdapters.setAdapter(this.frequencySpinner, viewModelFrequencyItems, null, viewModelRepeatTypes, null, dropdownLayout, null, null);
    }
    if ((dirtyFlags & 0x1840L) != 0L) {
      DateView.setDateIfValid(this.startDateView, startDate);
    }
    if ((dirtyFlags & 0x1880L) != 0L) {
      this.startDateView.setMinDate(minStartDate);
    }
    if ((dirtyFlags & 0x1804L) != 0L) {
      DateView.setDateIfValid(this.endDateView, endDate);
    }
    if ((dirtyFlags & 0x1801L) != 0L) {
      // The enabled state and the check box are written in the same block, so the end date view is
      // disabled exactly while the box is checked.
      this.endDateView.setEnabled(endDateEnabled);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.confirmCheckBox, isEndless);
    }
    if ((dirtyFlags & 0x1900L) != 0L) {
      // The end date minimum is refreshed only when lastDayOfMonth, the form or a full rebind is
      // dirty.
      this.endDateView.setMinDate(minEndDate);
    }
  }

  @Override
  public void setViewModel(StandingOrderFrequencyForm newViewModel) {
    // The field is assigned before the bit is set, so the rebind that follows reads the new
    // mViewModel.
    this.mViewModel = newViewModel;
    synchronized(this) {
            // 0x800 is in every group mask, so a new mViewModel refreshes every view and
            // re-registers every field.
            mDirtyFlags |= 0x800L;
    }
    // 52 is the variable id that setVariable maps to mViewModel.
    this.notifyPropertyChanged(52);
    // The bits accumulate until the pass runs, so several changes before it are handled in one
    // executeBindings.
    this.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false, telling the caller the variable does not belong to this layout.
    if (52 == variableId) {
      this.setViewModel((StandingOrderFrequencyForm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
