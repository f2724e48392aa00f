/*
 * Binds a four-field digit entry form and a submit button to a CardActivationViewModel in both
 * directions. Each EditText shows one of digit1 to digit4 and requests focus when the matching
 * focused1 to focused4 flag is true, while the button's enabled state follows inProgress. A change
 * in an observable reaches onFieldChange, which sets one bit in dirtyFlags. requestRebind later
 * runs executeBindings, which clears the flags and updates only the views whose bits were set.
 * Typing goes the other way: each input's watcher calls a per-group handler that stores the digits
 * and may raise a focus flag, then an inverse listener that writes the text into the same field.
 * The digit handlers and the click listener are attached only while a model is set through
 * setDetailsModel or setVariable.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.biometrics.AuthPresenter;
import app.binding.EditTextFocus;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cardactivation.CardActivationViewModel;
import app.cardactivation.DigitFocusListener;

/**
 * Nine observable slots are tracked, numbered 0 to 8. Each slot has one dirty bit, one
 * updateRegistration call and one case in onFieldChange, and these three must stay in step if a
 * field is added.
 */
public final class PinFormBinding extends SimpleDataBinding {

  /**
   * Handler objects are created lazily in executeBindings and then reused across rebinds. Only
   * their viewModel field is repointed when the model changes, so the same instance stays attached
   * to each input.
   */
  public FourthDigitsChanged fourthDigitsChanged;
  public SubmitClickListener submitClickListener;
  public FirstDigitsChanged firstDigitsChanged;
  public ThirdDigitsChanged thirdDigitsChanged;
  public SecondDigitsChanged secondDigitsChanged;

  // Two-way binding: writes the edited text back into the view model.
  public final InverseBindingListener firstInputAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // The model write below is skipped when no model or no digit1 field exists, so typing before
      // a model is bound changes only the view.
      String text = TextViewBindingAdapter.getTextString(firstInput);
      CardActivationViewModel model = detailsModel;
      if (model != null) {
        ObservableField<String> digits = model.digit1;
        if (digits != null) {
          // Setting digit1 marks slot 5 dirty through onFieldChange and triggers a rebind. That
          // rebind's setText finds the same text and leaves the view alone, so the update does not
          // echo back into this listener.
          digits.set(text);
        }
      }
    }
  };
  /**
   * Same write-back for the second input into digit2; firstInput2 feeds digit3 and lastInput feeds
   * digit4 below. These listeners stay attached even with a null model, which is why each checks
   * it first.
   */
  public final InverseBindingListener firstInput1AttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String text = TextViewBindingAdapter.getTextString(firstInput1);
      CardActivationViewModel model = detailsModel;
      if (model != null) {
        ObservableField<String> digits = model.digit2;
        if (digits != null) {
          digits.set(text);
        }
      }
    }
  };
  public final InverseBindingListener firstInput2AttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String text = TextViewBindingAdapter.getTextString(firstInput2);
      CardActivationViewModel model = detailsModel;
      if (model != null) {
        ObservableField<String> digits = model.digit3;
        if (digits != null) {
          digits.set(text);
        }
      }
    }
  };
  public final InverseBindingListener lastInputAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String text = TextViewBindingAdapter.getTextString(lastInput);
      CardActivationViewModel model = detailsModel;
      if (model != null) {
        ObservableField<String> digits = model.digit4;
        if (digits != null) {
          digits.set(text);
        }
      }
    }
  };

  // Bits 0x1..0x100 mark the model's observables, 0x200 the model itself, 0x400 a full rebind.
  private long dirtyFlags = -1L;
  /**
   * firstInput, firstInput1, firstInput2 and lastInput show digit1, digit2, digit3 and digit4 in
   * that order, and their focus follows focused1 to focused4 in the same order.
   */
  public final EditText firstInput;
  public final EditText firstInput1;
  public final EditText firstInput2;
  public final EditText lastInput;
  public final Button superSubmitButton;

  /**
   * Finds the six tagged views through mapBindings: index 0 is the ScrollView root and indices 1
   * to 5 are the inputs and the button. It clears their binding tags, tags the root with this
   * binding and forces a full first bind.
   */
  public PinFormBinding(View root, DataBindingComponent bindingComponent) {
    // The 9 matches the nine observable slots, 0 to 8, handled in onFieldChange.
    super(9, root, bindingComponent);
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null);
    ((ScrollView) bindings[0]).setTag(null);
    this.firstInput = (EditText) bindings[1];
    this.firstInput.setTag(null);
    this.firstInput1 = (EditText) bindings[2];
    this.firstInput1.setTag(null);
    this.firstInput2 = (EditText) bindings[3];
    this.firstInput2.setTag(null);
    this.lastInput = (EditText) bindings[4];
    this.lastInput.setTag(null);
    this.superSubmitButton = (Button) bindings[5];
    this.superSubmitButton.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x400, so the first executeBindings reads every
    // field and attaches every listener.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of ORing them in, because 0x400 alone satisfies every mask
        // in executeBindings and the single bits add nothing.
        dirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // True from construction until the first executeBindings, and again after any setDetailsModel,
    // matching onFieldChange or invalidateAll. executeBindings is the only place that clears the
    // flags.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 54: id of the view model variable
    if (54 == variableId) {
      setDetailsModel((CardActivationViewModel) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailsModel(CardActivationViewModel detailsModel) {
    // Null is accepted. The next bind then unregisters all slots, sets each input's text to null,
    // disables the button and detaches the digit handlers and the click listener.
    this.detailsModel = detailsModel;
    synchronized(this) {
        // Every mask in executeBindings includes 0x200, so a new model, or the same one passed
        // again, refreshes all nine slots and repoints the handlers.
        dirtyFlags |= 0x200L;
    }
    // Notifies observers of this binding itself; requestRebind then schedules executeBindings to
    // apply the change to the views.
    notifyPropertyChanged(54);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = true;
    switch (localFieldId) {
        // Slot 0 is focused4 with bit 0x1, slot 1 is digit4 with 0x2, slot 2 is digit2 with 0x4
        // and slot 3 is inProgress with 0x8. Each bit is 1 shifted left by the slot number.
        case 0: {
            ObservableBoolean fourthFocused = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            } else {
                changed = false;
            }
            return changed;
        }
        case 1: {
            ObservableField fourthDigits = (ObservableField) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            } else {
                changed = false;
            }
            return changed;
        }
        case 2: {
            ObservableField secondDigits = (ObservableField) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            } else {
                changed = false;
            }
            return changed;
        }
        case 3: {
            ObservableBoolean submitEnabled = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
            } else {
                changed = false;
            }
            return changed;
        }
        // Slot 4 is focused3 with 0x10, slot 5 digit1 with 0x20, slot 6 focused2 with 0x40, slot 7
        // focused1 with 0x80 and slot 8 digit3 with 0x100.
        case 4: {
            ObservableBoolean thirdFocused = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
            } else {
                changed = false;
            }
            return changed;
        }
        case 5: {
            ObservableField firstDigits = (ObservableField) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
            } else {
                changed = false;
            }
            return changed;
        }
        case 6: {
            ObservableBoolean secondFocused = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
            } else {
                changed = false;
            }
            return changed;
        }
        case 7: {
            ObservableBoolean firstFocused = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
            } else {
                changed = false;
            }
            return changed;
        }
        case 8: {
            ObservableField thirdDigits = (ObservableField) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
            } else {
                changed = false;
            }
            return changed;
        }
        default:
            // An unknown slot returns false, so no rebind is requested.
            return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshots and clears the flags under the lock before reading anything. A notification that
    // arrives while views are being updated therefore sets a fresh bit for the next pass instead
    // of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    // Read once, so every block in this pass uses the same model.
    CardActivationViewModel model = detailsModel;
    boolean submitEnabled;
    boolean thirdFocused;
    boolean secondFocused;
    boolean fourthFocused;
    DigitFocusListener firstFocusListener;
    DigitFocusListener fourthFocusListener;
    String fourthText;
    ThirdDigitsChanged thirdChanged;
    boolean firstFocused;
    String firstText;
    DigitFocusListener thirdFocusListener;
    SubmitClickListener submitListener;
    SecondDigitsChanged secondChanged;
    String secondText;
    FirstDigitsChanged firstChanged;
    FourthDigitsChanged fourthChanged;
    DigitFocusListener secondFocusListener;
    String thirdText;
    // 0x7ff covers bits 0x1 to 0x400. With none set, every value falls back to null or false, and
    // every view update below is skipped because each of their masks lies inside 0x7ff.
    if ((0x7ffL & dirtyFlags) != 0L) {
        // Each slot's block runs when its own bit, the model bit 0x200 or the full bit 0x400 is
        // set; for example 0x601 is 0x400 | 0x200 | 0x1 for focused4.
        if ((dirtyFlags & 0x601L) != 0L) {
            ObservableBoolean focusedField;
            if (model != null) {
                focusedField = model.focused4;
            } else {
                focusedField = null;
            }
            // updateRegistration moves slot 0's listener to the current observable, or drops it
            // when the model or field is null, so a replaced model's changes stop reaching this
            // binding.
            updateRegistration(0, focusedField);
            if (focusedField != null) {
                fourthFocused = focusedField.get();
            } else {
                fourthFocused = false;
            }
        } else {
            fourthFocused = false;
        }
        // Example: typing in lastInput updates digit4 and onFieldChange(1, ..., 0) sets 0x2. This
        // pass then rereads digit4 and, of the view updates, reaches only lastInput's setText.
        if ((dirtyFlags & 0x602L) != 0L) {
            ObservableField<String> digitsField;
            if (model != null) {
                digitsField = model.digit4;
            } else {
                digitsField = null;
            }
            updateRegistration(1, digitsField);
            if (digitsField != null) {
                fourthText = digitsField.get();
            } else {
                fourthText = null;
            }
        } else {
            fourthText = null;
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            ObservableField<String> digitsField;
            if (model != null) {
                digitsField = model.digit2;
            } else {
                digitsField = null;
            }
            updateRegistration(2, digitsField);
            if (digitsField != null) {
                secondText = digitsField.get();
            } else {
                secondText = null;
            }
        } else {
            secondText = null;
        }
        // Listeners are rebuilt only on a model or full change and only when a model exists. With
        // a null model they stay null, and the 0x600 block below then detaches them. A plain field
        // change leaves them as they are.
        if ((dirtyFlags & 0x600L) != 0L && model != null) {
            fourthChanged = fourthDigitsChanged;
            if (fourthChanged == null) {
                fourthChanged = new FourthDigitsChanged();
                fourthDigitsChanged = fourthChanged;
            }
            fourthChanged.viewModel = model;
            submitListener = submitClickListener;
            if (submitListener == null) {
                submitListener = new SubmitClickListener();
                submitClickListener = submitListener;
            }
            submitListener.viewModel = model;
            firstChanged = firstDigitsChanged;
            if (firstChanged == null) {
                firstChanged = new FirstDigitsChanged();
                firstDigitsChanged = firstChanged;
            }
            firstChanged.viewModel = model;
            // Focus listeners are created new on each such pass, each with its input's digit index
            // 1 to 4, while the text handlers are reused.
            firstFocusListener = new DigitFocusListener(model, 1);
            fourthFocusListener = new DigitFocusListener(model, 4);
            thirdChanged = thirdDigitsChanged;
            if (thirdChanged == null) {
                thirdChanged = new ThirdDigitsChanged();
                thirdDigitsChanged = thirdChanged;
            }
            thirdChanged.viewModel = model;
            secondChanged = secondDigitsChanged;
            if (secondChanged == null) {
                secondChanged = new SecondDigitsChanged();
                secondDigitsChanged = secondChanged;
            }
            secondChanged.viewModel = model;
            thirdFocusListener = new DigitFocusListener(model, 3);
            secondFocusListener = new DigitFocusListener(model, 2);
        } else {
            firstFocusListener = null;
            fourthFocusListener = null;
            thirdChanged = null;
            thirdFocusListener = null;
            secondFocusListener = null;
            secondChanged = null;
            fourthChanged = null;
            submitListener = null;
            firstChanged = null;
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            ObservableBoolean enabledField;
            if (model != null) {
                // The button's enabled state is taken directly from inProgress: enabled exactly
                // while that flag is true.
                enabledField = model.inProgress;
            } else {
                enabledField = null;
            }
            updateRegistration(3, enabledField);
            if (enabledField != null) {
                submitEnabled = enabledField.get();
            } else {
                submitEnabled = false;
            }
        } else {
            submitEnabled = false;
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            ObservableBoolean focusedField;
            if (model != null) {
                focusedField = model.focused3;
            } else {
                focusedField = null;
            }
            updateRegistration(4, focusedField);
            if (focusedField != null) {
                thirdFocused = focusedField.get();
            } else {
                thirdFocused = false;
            }
        } else {
            thirdFocused = false;
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            ObservableField<String> digitsField;
            if (model != null) {
                digitsField = model.digit1;
            } else {
                digitsField = null;
            }
            updateRegistration(5, digitsField);
            if (digitsField != null) {
                firstText = digitsField.get();
            } else {
                firstText = null;
            }
        } else {
            firstText = null;
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            ObservableBoolean focusedField;
            if (model != null) {
                focusedField = model.focused2;
            } else {
                focusedField = null;
            }
            updateRegistration(6, focusedField);
            if (focusedField != null) {
                secondFocused = focusedField.get();
            } else {
                secondFocused = false;
            }
        } else {
            secondFocused = false;
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            ObservableBoolean focusedField;
            if (model != null) {
                focusedField = model.focused1;
            } else {
                focusedField = null;
            }
            updateRegistration(7, focusedField);
            if (focusedField != null) {
                firstFocused = focusedField.get();
            } else {
                firstFocused = false;
            }
        } else {
            firstFocused = false;
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            ObservableField<String> digitsField;
            if (model != null) {
                digitsField = model.digit3;
            } else {
                digitsField = null;
            }
            updateRegistration(8, digitsField);
            if (digitsField != null) {
                thirdText = digitsField.get();
            } else {
                thirdText = null;
            }
        } else {
            thirdText = null;
        }
    } else {
        // Nothing was dirty. These defaults only satisfy definite assignment, since no view update
        // below runs in this case.
        thirdText = null;
        firstText = null;
        firstFocusListener = null;
        fourthFocusListener = null;
        firstFocused = false;
        thirdChanged = null;
        submitListener = null;
        firstChanged = null;
        thirdFocusListener = null;
        secondText = null;
        secondFocusListener = null;
        secondChanged = null;
        fourthChanged = null;
        submitEnabled = false;
        fourthFocused = false;
        fourthText = null;
        thirdFocused = false;
        secondFocused = false;
    }
    // Text is written before the watchers are swapped at 0x600. setText returns early when the
    // contents already match, so a rebind caused by the user's own typing does not rewrite the
    // field.
    if ((dirtyFlags & 0x620L) != 0L) {
        TextViewBindingAdapter.setText(this.firstInput, firstText);
    }
    if ((dirtyFlags & 0x680L) != 0L) {
        // Focus is only ever requested and never cleared, so a false flag leaves focus where it
        // is. If several flags are true in one pass, the last request wins, in the order first,
        // second, third, fourth input.
        View view = this.firstInput;
        if (firstFocused) {
            view.requestFocus();
        }
    }
    // Runs on the first bind and on every model change. The watcher calls the group handler before
    // the inverse listener, so setDigit sees the text before digitN is set. A null handler with a
    // non-null inverse listener still leaves a watcher attached.
    if ((dirtyFlags & 0x600L) != 0L) {
        EditTextFocus.setFocusListener(this.firstInput, firstFocusListener);
        TextViewBindingAdapter.setTextWatcher(this.firstInput, null, firstChanged, null, firstInputAttrChanged);
        EditTextFocus.setFocusListener(this.firstInput1, secondFocusListener);
        TextViewBindingAdapter.setTextWatcher(this.firstInput1, null, secondChanged, null, firstInput1AttrChanged);
        EditTextFocus.setFocusListener(this.firstInput2, thirdFocusListener);
        TextViewBindingAdapter.setTextWatcher(this.firstInput2, null, thirdChanged, null, firstInput2AttrChanged);
        EditTextFocus.setFocusListener(this.lastInput, fourthFocusListener);
        TextViewBindingAdapter.setTextWatcher(this.lastInput, null, fourthChanged, null, lastInputAttrChanged);
        // A null submitListener removes any click handler, leaving the button without one until a
        // model is bound.
        this.superSubmitButton.setOnClickListener(submitListener);
    }
    if ((dirtyFlags & 0x604L) != 0L) {
        TextViewBindingAdapter.setText(this.firstInput1, secondText);
    }
    if ((0x640L & dirtyFlags) != 0L) {
        View view = this.firstInput1;
        if (secondFocused) {
            view.requestFocus();
        }
    }
    if ((0x700L & dirtyFlags) != 0L) {
        TextViewBindingAdapter.setText(this.firstInput2, thirdText);
    }
    if ((0x610L & dirtyFlags) != 0L) {
        View view = this.firstInput2;
        if (thirdFocused) {
            view.requestFocus();
        }
    }
    if ((dirtyFlags & 0x602L) != 0L) {
        TextViewBindingAdapter.setText(this.lastInput, fourthText);
    }
    if ((dirtyFlags & 0x601L) != 0L) {
        View view = this.lastInput;
        if (fourthFocused) {
            view.requestFocus();
        }
    }
    if ((dirtyFlags & 0x608L) != 0L) {
        // This also runs on the full first bind, so without a model the button starts disabled.
        this.superSubmitButton.setEnabled(submitEnabled);
    }
  }

  // Fourth group: when emptied, focus moves back to the third input.
  public static final class FourthDigitsChanged implements TextViewBindingAdapter.OnTextChanged {
    /**
     * Repointed by executeBindings on each model change. It is non-null whenever this handler is
     * attached, which is why onTextChanged uses it without a check.
     */
    public CardActivationViewModel viewModel;

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
      CardActivationViewModel model = viewModel;
      // setDigit receives the whole current text of the group, not just the edit; start, before
      // and count are unused.
      model.setDigit(4, text);
      // Deleting the last character of this group gives length 0 and raises focused3.
      // ObservableBoolean notifies only when its value changes, so focus moves only if focused3
      // was false.
      if (text.length() == 0) {
        model.focused3.set(true);
      }
    }
  }

  /**
   * Follows the same lifecycle as the digit handlers: created once, repointed at the current model
   * on each model change, and set on the button only while a model exists.
   */
  public static final class SubmitClickListener implements View.OnClickListener {
    public CardActivationViewModel viewModel;

    @Override
    public final void onClick(View view) {
      CardActivationViewModel model = viewModel;
      // A new AuthPresenter is built on each click, using the model bound most recently.
      new AuthPresenter(model).confirm();
    }
  }

  // First group: when complete, focus moves on to the second input.
  public static final class FirstDigitsChanged implements TextViewBindingAdapter.OnTextChanged {
    public CardActivationViewModel viewModel;

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
      CardActivationViewModel model = viewModel;
      // Example: typing 1, 2, 3, 4 calls setDigit with lengths 1 to 4. Only the fourth call raises
      // focused2, and its rebind makes firstInput1 request focus. This group has no backward move
      // because no input comes before it.
      model.setDigit(1, text);
      if (text.length() == 4) {
        model.focused2.set(true);
      }
    }
  }

  // Third group: emptied goes back to the second input, complete goes on to the fourth.
  public static final class ThirdDigitsChanged implements TextViewBindingAdapter.OnTextChanged {
    public CardActivationViewModel viewModel;

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
      CardActivationViewModel model = viewModel;
      // Length 0 moves back and length 4 moves forward. Lengths 1 to 3, or any length above 4,
      // store the digits and leave focus alone.
      model.setDigit(3, text);
      if (text.length() == 0) {
        model.focused2.set(true);
      } else if (text.length() == 4) {
        model.focused4.set(true);
      }
    }
  }

  // Second group: emptied goes back to the first input, complete goes on to the third.
  public static final class SecondDigitsChanged implements TextViewBindingAdapter.OnTextChanged {
    public CardActivationViewModel viewModel;

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
      CardActivationViewModel model = viewModel;
      // focused1 is slot 7, so raising it sets bit 0x80 and the next rebind calls
      // firstInput.requestFocus.
      model.setDigit(2, text);
      if (text.length() == 0) {
        model.focused1.set(true);
      } else if (text.length() == 4) {
        model.focused3.set(true);
      }
    }
  }
}
