/*
 * Binds the password recovery form to an IbPasswordRecoveryViewModel's liveState: header,
 * description, hint, error text, input background, input length limit and the submit button's
 * enabled state. setViewModel sets bit 0x2, liveState changes set 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings reads the state once per pass and applies all view
 * values if any bit is set. The submit click Runnable is reused, repointed at the current view
 * model, and only rebound when the view model changed or on a full rebind.
 */
package app.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery.IbPasswordRecoveryViewModel;
import app.ui.BindingAdaptersKt;
import kotlin.text.StringsKt;
import app.landevik.IbPasswordRecoveryViewState;

public final class PasswordRecoveryBinding2 extends PasswordRecoveryBinding {

    /**
     * Only the text input layout is found purely by id, in slot 6.
     */
    public static final SparseIntArray sViewsWithIds;

    public PasswordRecoveryClickListener mPasswordRecoveryClickListener;
    /**
     * The constructor's invalidateAll replaces -1 with 0x4, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    public final TextView mFirstText;
    public final TextView mSecondText;
    public final Button mSubmitButton;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_password_recovery_text_input_layout, 6);
    }

    public PasswordRecoveryBinding2(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PasswordRecoveryBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slot 4 is the title, slot 3 the input and slot 6 the input layout for the base class;
        // slots 1, 2 and 5 become the header, description and submit fields here.
        super(bindingComponent, root, (TextView) bindings[4], (EditText) bindings[3], (TextInputLayout) bindings[6]);
        this.titleText.setTag(null);
        this.inputField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mFirstText = (TextView) bindings[1];
        this.mFirstText.setTag(null);
        this.mSecondText = (TextView) bindings[2];
        this.mSecondText.setTag(null);
        this.mSubmitButton = (Button) bindings[5];
        this.mSubmitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((IbPasswordRecoveryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(IbPasswordRecoveryViewModel viewModel) {
        this.passwordRecoveryItem = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IbPasswordRecoveryViewModel passwordRecoveryItem = this.passwordRecoveryItem;
        // Mask 0x7 covers every bit; for example a state change alone (0x1) reapplies all view
        // values but keeps the click Runnable, since 0x1 & 0x6 is 0.
        long stateDirtyFlags = 0x7L & dirtyFlags;
        String errorMessage = null;
        PasswordRecoveryClickListener clickListener;
        int description;
        int editTextBg;
        int header;
        int hint;
        int maxLength;
        boolean submitEnabled;
        // The labeled block lets a present state break out with its values; every other path falls
        // through to the zero defaults at its end.
        readState:
        {
            if (stateDirtyFlags != 0L) {
                // With no view model the listener is null, and that null is what the submit button
                // receives.
                if ((dirtyFlags & 0x6L) != 0L && passwordRecoveryItem != null) {
                    clickListener = this.mPasswordRecoveryClickListener;
                    if (clickListener == null) {
                        clickListener = new PasswordRecoveryClickListener();
                        this.mPasswordRecoveryClickListener = clickListener;
                    }
                    clickListener.viewModel = passwordRecoveryItem;
                } else {
                    clickListener = null;
                }
                androidx.lifecycle.MutableLiveData passwordRecoveryItemLiveState;
                if (passwordRecoveryItem != null) {
                    passwordRecoveryItemLiveState = passwordRecoveryItem.liveState;
                } else {
                    passwordRecoveryItemLiveState = null;
                }
                // Observation in slot 0 follows the current view model's liveState, or is dropped
                // when there is none.
                updateLiveDataRegistration(0, passwordRecoveryItemLiveState);
                IbPasswordRecoveryViewState passwordRecoveryItemLiveStateValue;
                if (passwordRecoveryItemLiveState != null) {
                    passwordRecoveryItemLiveStateValue = (IbPasswordRecoveryViewState) passwordRecoveryItemLiveState.getValue();
                } else {
                    passwordRecoveryItemLiveStateValue = null;
                }
                if (passwordRecoveryItemLiveStateValue != null) {
                    // submitting needs no error and a password of 8 to 20 characters
                    if (StringsKt.isBlank(passwordRecoveryItemLiveStateValue.errorMessage)) {
                        // In the confirmation step the confirm field is measured, otherwise the
                        // new password; for example a 21-character value meets length >= 21 and
                        // disables submit.
                        if (passwordRecoveryItemLiveStateValue.inPinConfirmationState) {
                            int length = passwordRecoveryItemLiveStateValue.newPasswordConfirm.length();
                            if (8 > length || length >= 21) {
                                submitEnabled = false;
                            } else {
                                submitEnabled = true;
                            }
                        } else {
                            int length = passwordRecoveryItemLiveStateValue.newPassword.length();
                            if (8 > length || length >= 21) {
                                submitEnabled = false;
                            } else {
                                submitEnabled = true;
                            }
                        }
                    } else {
                        // Any non-blank error message disables submit regardless of length.
                        submitEnabled = false;
                    }
                    description = passwordRecoveryItemLiveStateValue.description;
                    editTextBg = passwordRecoveryItemLiveStateValue.editTextBg;
                    header = passwordRecoveryItemLiveStateValue.header;
                    hint = passwordRecoveryItemLiveStateValue.hint;
                    maxLength = passwordRecoveryItemLiveStateValue.maxLength;
                    errorMessage = passwordRecoveryItemLiveStateValue.errorMessage;
                    break readState;
                }
            } else {
                clickListener = null;
            }
            // Defaults for a missing state or no dirty bits: submit disabled and every resource id
            // and the max length 0.
            submitEnabled = false;
            hint = 0;
            maxLength = 0;
            description = 0;
            editTextBg = 0;
            header = 0;
        }
        if (stateDirtyFlags != 0L) {
            // titleText shows the state's error message, which is null when there is no state.
            TextViewBindingAdapter.setText(this.titleText, errorMessage);
            EditText editText = this.inputField;
            InputFilter[] filters = editText.getFilters();
            // The first LengthFilter found is replaced only when its max differs; other filters
            // keep their positions.
            if (filters != null) {
                int index = 0;
                while (true) {
                    if (index >= filters.length) {
                        // no length filter yet, so one is appended
                        int length = filters.length;
                        // For an empty array this yields a single-element array holding the new
                        // filter.
                        InputFilter[] newFilters = new InputFilter[length + 1];
                        System.arraycopy(filters, 0, newFilters, 0, filters.length);
                        newFilters[length] = new InputFilter.LengthFilter(maxLength);
                        filters = newFilters;
                        break;
                    }
                    InputFilter filter = filters[index];
                    if (filter instanceof InputFilter.LengthFilter) {
                        if (((InputFilter.LengthFilter) filter).getMax() != maxLength) {
                            filters[index] = new InputFilter.LengthFilter(maxLength);
                        }
                        break;
                    }
                    index++;
                }
            } else {
                // A null array is replaced by one holding only the length filter.
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            }
            // setFilters runs on every path, so a filter replaced in place or appended takes
            // effect on the view.
            editText.setFilters(filters);
            BindingAdaptersKt.setBackgroundFromRes(this.inputField, editTextBg);
            EditText hintView = this.inputField;
            // A hint id of 0, as when there is no state, leaves the current hint unchanged.
            if (hint != 0) {
                hintView.setHint(hintView.getContext().getString(hint));
            }
            BindingAdaptersKt.setTextRes(this.mFirstText, header);
            BindingAdaptersKt.setTextRes(this.mSecondText, description);
            this.mSubmitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // Only when the view model changed or on a full rebind; otherwise the existing
            // Runnable stays.
            BindingAdaptersKt.setOnClickRunnable(this.mSubmitButton, clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the liveState, is observed; its change id 0 sets bit 0x1 and returns true
        // to schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveState = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public static final class PasswordRecoveryClickListener implements Runnable {
        public IbPasswordRecoveryViewModel viewModel;

        @Override
        public final void run() {
            // Delegates the submit click to the view model's submitPin.
            this.viewModel.submitPin();
        }
    }
}
