/*
 * Binds a SelmeZoObservable to a code entry screen. The model's code field is two-way bound:
 * executeBindings pushes it into the input text, and messageWatcher copies the user's edits back
 * into it. The model itself is observed under local id 1, so a general change rebinds everything,
 * while a change to field 19 refreshes only the error on the input. The continue listener hands an
 * 8-character code to the model's manager executor, and otherwise flags the code as too short,
 * which raises that error through field 19.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.address.SelmeZoObservable;
import app.payment.CardCommandDependencies;
import app.address.confirmation.ScreenManagerHolder;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.selmezo.view.SelmeZoNewCodeFragment;

/**
 * Binds SelmeZoObservable to the code entry screen: the code input and its error, the
 * continue button, and the cannot-give-code link.
 */
public final class SelmeZoBinding2 extends ButtonInputBinding {
    /**
     * Both handlers are created on the first pass with a model and reused, with their viewModel
     * repointed on each model change.
     */
    public ContinueClickListener clickListener;
    public NavigateRunnable navigateRunnable;
    // Two-way binding: copies the edited text back into the model's code field.
    public final androidx.databinding.InverseBindingListener messageWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ButtonInputBinding binding = SelmeZoBinding2.this;
            // Without a model or a code field, the edit is not stored anywhere.
            String description = TextViewBindingAdapter.getTextString(binding.inputText);
            SelmeZoObservable model = binding.inputModel;
            if (model != null) {
                ObservableField observableField = model.message;
                if (observableField != null) {
                    observableField.set(description);
                }
            }
        }
    };
    // Pending-change bits: 1 code text, 2 model, 4 error flag (field 19), 8 full rebind.
    public long dirtyFlags = -1L;

    public SelmeZoBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots are filled from the layout's tags, and no id map is passed because every view
        // here is tagged.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private SelmeZoBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (Button) views[3], (TextView) views[2], (EditText) views[1]);
        actionButton.setTag(null);
        labelText.setTag(null);
        inputText.setTag(null);
        ((ScrollView) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SelmeZoObservable observable = inputModel;
        ContinueClickListener continueClickListener;
        NavigateRunnable runnable;
        String code;
        String error;
        if ((0xfL & flags) != 0L) {
            // 0xa is model change or full rebind; without a model both handlers stay null and the
            // click actions are cleared below.
            if ((flags & 0xaL) != 0L && observable != null) {
                continueClickListener = clickListener;
                if (continueClickListener == null) {
                    continueClickListener = new ContinueClickListener();
                    clickListener = continueClickListener;
                }
                continueClickListener.viewModel = observable;
                runnable = navigateRunnable;
                if (runnable == null) {
                    runnable = new NavigateRunnable();
                    navigateRunnable = runnable;
                }
                runnable.viewModel = observable;
            } else {
                continueClickListener = null;
                runnable = null;
            }
            if ((flags & 0xbL) != 0L) {
                ObservableString codeField;
                if (observable != null) {
                    codeField = observable.message;
                } else {
                    codeField = null;
                }
                // Observes the code field as local id 0; onFieldChange turns its changes into bit
                // 1.
                updateRegistration(0, codeField);
                if (codeField != null) {
                    code = codeField.get();
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
            // Example: codeTooShort true yields the too-short message from the model's facade;
            // false, or no model, yields null, which removes the input's error.
            error = (flags & 0xeL) != 0L && observable != null && observable.codeTooShort
                    ? observable.androidFacade.getString(R.string.address_confirmation_too_short_text)
                    : null;
        } else {
            error = null;
            continueClickListener = null;
            code = null;
            runnable = null;
        }
        if ((0xaL & flags) != 0L) {
            actionButton.setOnClickListener(continueClickListener);
            BindingAdaptersKt.setOnClickRunnable(labelText, runnable);
        }
        if ((0xbL & flags) != 0L) {
            // setText returns early when the text already matches, so a value just copied back by
            // messageWatcher does not set the field again.
            TextViewBindingAdapter.setText(inputText, code);
        }
        if ((flags & 0xeL) != 0L) {
            inputText.setError(error);
        }
        // The watcher is attached only on a full rebind, which invalidateAll() requests from the constructor.
        // It is therefore added once, not on every model change.
        if ((flags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(inputText, null, null, null, messageWatcher);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (54 == variableId) {
            setInputModel((SelmeZoObservable) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setInputModel(SelmeZoObservable model) {
        updateRegistration(1, model);
        inputModel = model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            SelmeZoObservable model = (SelmeZoObservable) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
            } else {
                if (fieldId != 19) {
                    return changed;
                }
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
            }
            return true;
        }
        ObservableString string = (ObservableString) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public static final class ContinueClickListener implements View.OnClickListener {
        public SelmeZoObservable viewModel;

        @Override
        public final void onClick(View view) {
            SelmeZoObservable model = viewModel;
            // Example: a 7-character code skips submission, sets codeTooShort and notifies field
            // 19, which onFieldChange turns into bit 4, so the next pass shows the too-short
            // error. Exactly 8 characters hide the keyboard and run a task built from the code on
            // the manager's executor.
            if (model.message.get().length() == 8) {
                Utils.applyKeyboardOperation(view, Utils.KeyboardOperation.HIDE);
                String code = model.message.get();
                CardCommandDependencies sender = model.manager;
                androidx.fragment.app.f_2 task = new androidx.fragment.app.f_2(2, sender, code);
                sender.executor.execute(task);
            } else {
                model.codeTooShort = true;
                model.notifyPropertyChanged(19);
            }
        }
    }

    /**
     * Runs on a tap of the label text: it hides the keyboard of the router's activity, then shows
     * a new SelmeZoNewCodeFragment through the same screen manager.
     */
    public static final class NavigateRunnable implements Runnable {
        public SelmeZoObservable viewModel;

        @Override
        public final void run() {
            ScreenManagerHolder holder = viewModel.router;
            Utils.hideKeyboard(holder.screenManager.activity);
            SelmeZoNewCodeFragment fragment = new SelmeZoNewCodeFragment();
            holder.screenManager.showFragment(fragment);
        }
    }
}
