/*
 * Binds a rename dialog to an AccountFormState. The form's note fills the edit field, its label
 * becomes the hint, and a text watcher passes edits back through setNote. setInputModel marks 0x1
 * and invalidateAll marks 0x2; executeBindings clears both bits, points two reused click listeners
 * at the current form, and wires them to the clear icon and the confirm button. Cancel only
 * dismisses the dialog, while confirm queues an AccountTask on the repository's executor and then
 * dismisses. No observable is registered, so only a new input model or a full rebind updates the
 * views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tellalix.AccountFormState;
import fr.lordatix.R;
import raltaren.TelreDorRepository;
import app.eventstore.AccountTask;

public final class RenameAccountDialogBindingImpl extends EditTextWithIconBinding {

    /**
     * Slots 4 and 5 hold the header and label texts, which have ids but no bindings; the
     * constructor reads them and keeps no reference.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rename_account_header_text, 4);
        sViewsWithIds.put(R.id.rename_account_label_text, 5);
    }


    /**
     * 0x1 means a new inputModel and 0x2 a full rebind; it starts at all ones until the
     * constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1L;
    /**
     * Both listeners are created on the first pass with a non-null inputModel and reused
     * afterwards; each pass points them at the current form.
     */
    public CancelClickListener cancelListener;
    public ConfirmClickListener confirmListener;

    public final Button renameAccountConfirmationButton;

    public RenameAccountDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RenameAccountDialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Slot order must match mapBindings: 2 is the edit text, 1 the clear icon, 3 the confirm
        // button and 0 the root.
        super(bindingComponent, root, (EditText) views[2], (ImageView) views[1]);
        final TextView renameAccountHeaderText = (TextView) views[4];
        final TextView renameAccountLabelText = (TextView) views[5];
        inputText.setTag(null);
        clearIcon.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        renameAccountConfirmationButton = (Button) views[3];
        renameAccountConfirmationButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough: the 0x3 test in executeBindings accepts it, and only this bit
            // installs the text watcher.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: executeBindings registers no observables, so no field change can come back
        // here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelNote = null;
        java.lang.String viewModelLabel = null;
        AccountFormState inputModel = this.inputModel;
        CancelClickListener androidViewViewOnClickListenerCancelEdit = null;
        ConfirmClickListener androidViewViewOnClickListenerConfirmEdit = null;

        // Listeners and text values are built only when a form is present. Otherwise they stay
        // null, and the setters below clear the hint, the text and both click listeners.
        if ((dirtyFlags & 0x3L) != 0 && inputModel != null) {
            if(this.cancelListener == null) {
                        androidViewViewOnClickListenerCancelEdit = this.cancelListener = new CancelClickListener();
                    }
                else {
                        androidViewViewOnClickListenerCancelEdit = this.cancelListener;
                    }
            // Repointing the reused listener on every pass keeps a click from acting on a form
            // that has been replaced.
            androidViewViewOnClickListenerCancelEdit.viewModel = inputModel;
            // read inputModel.note
            viewModelNote = inputModel.note;
            // read inputModel.label
            viewModelLabel = inputModel.label;
            if(this.confirmListener == null) {
                        androidViewViewOnClickListenerConfirmEdit = this.confirmListener = new ConfirmClickListener();
                    }
                else {
                        androidViewViewOnClickListenerConfirmEdit = this.confirmListener;
                    }
            androidViewViewOnClickListenerConfirmEdit.viewModel = inputModel;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.inputText.setHint(viewModelLabel);
            TextViewBindingAdapter.setText(this.inputText, viewModelNote);
            this.clearIcon.setOnClickListener(androidViewViewOnClickListenerCancelEdit);
            this.renameAccountConfirmationButton.setOnClickListener(androidViewViewOnClickListenerConfirmEdit);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Installed only on a full rebind. The watcher reads inputModel when the text changes,
            // so it follows later form swaps without being reinstalled.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputTextandroidTextAttrChanged);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {  boolean variableSet = true;
        // Id 35 selects the input model; any other id returns false.
        if (35 == variableId) {
            setInputModel((AccountFormState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputModel(AccountFormState InputModel) {
        this.inputModel = InputModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    /**
     * Dismisses by the tag "dialog". executeBindings sets viewModel before attaching this
     * listener, so it is set by the time a click arrives.
     */
    public static final class CancelClickListener implements View.OnClickListener {
        public AccountFormState viewModel;

        @Override
        public final void onClick(View arg0) {
            // closes the rename dialog without saving
            viewModel.navigator.screenManager.dismissDialog("dialog");
        }
    }
    public static final class ConfirmClickListener implements View.OnClickListener {
        public AccountFormState viewModel;

        @Override
        public final void onClick(View arg0) {
            // Every value is read at click time, so the note sent is whatever the form holds when
            // the button is pressed, not the value bound earlier.
            AccountFormState viewModel = this.viewModel;
            String accountId = viewModel.value;
            String bankId = viewModel.holder;
            String note = viewModel.note;
            TelreDorRepository repository = viewModel.manager;
            // the rename runs on the repository's executor
            AccountTask task = new AccountTask(repository, bankId, accountId, note);
            repository.executor.execute(task);
            // The dialog closes right after the task is queued, without waiting for it to finish.
            viewModel.navigator.screenManager.dismissDialog("dialog");
        }
    }
    /**
     * Pushes each text change in the edit field back to the form; when no form is bound the change
     * is dropped.
     */
    public final InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputModel.note
            //         is inputModel.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(inputText);
            AccountFormState viewModel = inputModel;
            if (viewModel != null) {
                viewModel.setNote(callbackArg0);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): inputModel
        flag 1 (0x2L): null
    flag mapping end*/
}
