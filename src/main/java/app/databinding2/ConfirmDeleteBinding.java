/*
 * Binds a confirm-delete dialog to a BankNameInputViewModel by attaching click listeners to three
 * views. Two listeners only dismiss the dialog. The third queues an ExternalBankCommand on the
 * view model's repository executor and then dismisses the dialog. setItem and invalidateAll set
 * bits in dirtyFlags and request a rebind; executeBindings later reads and clears those bits under
 * the object lock and applies the listeners. No observable fields are registered, so only a new
 * item or a full invalidation causes work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import raltaren.TelreDorRepository;
import raltaren.ExternalBankCommand;
import tellalix.BankNameInputViewModel;
import fr.lordatix.R;

public final class ConfirmDeleteBinding extends InsuranceBindingBase {

    /**
     * Slots 4 and 5 of the mapped view array hold the header and message text views, found by id
     * rather than by binding tag; no expression writes to them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public CancelClickListener cancelListener;
    public CloseClickListener closeListener;
    public DeleteClickListener deleteListener;
    /**
     * Bit 0 means the item changed and bit 1 means invalidate all. The initial -1 is overwritten
     * by invalidateAll in the constructor, which leaves 0x2.
     */
    public long dirtyFlags = -1;
    public final Button deleteButton;

    static {
        sViewsWithIds.put(R.id.header_delete_text, 4);
        sViewsWithIds.put(R.id.delete_text, 5);
    }

    public ConfirmDeleteBinding(View view, DataBindingComponent bindingComponent) {
        // The array holds 6 views: slots 0 to 3 are tagged bound views, and slots 4 and 5 come
        // from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ConfirmDeleteBinding(DataBindingComponent bindingComponent, View view, Object[] fields) {
        super(view, (Button)fields[2], (ImageView)fields[1], bindingComponent);
        TextView deleteTextTextView = (TextView)fields[5];
        TextView headerDeleteTextTextView = (TextView)fields[4];
        this.actionButton.setTag(null);
        ((RelativeLayout)fields[0]).setTag(null);
        this.deleteButton = (Button)fields[3];
        this.deleteButton.setTag(null);
        this.iconView.setTag(null);
        setRootTag(view);
        // Setting bit 1 here makes the first executeBindings pass install listeners (null ones)
        // even before any item is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a bit set concurrently by setItem
        // lands either in this snapshot or in the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CancelClickListener cancelListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1 = null;
        CloseClickListener closeListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1 = null;
        BankNameInputViewModel item = this.item;
        DeleteClickListener deleteListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1 = null;

        // Click listeners are cached and rebound to the current view model
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            cancelListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1 = this.cancelListener;
            if (cancelListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1 == null) {
                cancelListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1 = new CancelClickListener();
                this.cancelListener = cancelListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1;
            }
            cancelListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1.item = item;
            closeListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1 = this.closeListener;
            if (closeListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1 == null) {
                closeListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1 = new CloseClickListener();
                this.closeListener = closeListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1;
            }
            closeListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1.item = item;
            deleteListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1 = this.deleteListener;
            if (deleteListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1 == null) {
                deleteListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1 = new DeleteClickListener();
                this.deleteListener = deleteListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1;
            }
            deleteListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1.item = item;
        }
        // With a null item the locals stay null, so every view gets a null listener. actionButton
        // gets the cancel listener, deleteButton the close listener and iconView the delete
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(cancelListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1);
            this.deleteButton.setOnClickListener(closeListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1);
            this.iconView.setOnClickListener(deleteListenerItemOnCancelConfirmDeleteJavaLangObjectNullableKotlinJvmFunctionsFunction1);
        }
    }

    /**
     * Passes item.name as the account id, with item.manager and the constant 1, into a new
     * ExternalBankCommand. The command goes to the repository's executor, and the dialog is
     * dismissed without waiting for it to run.
     */
    public static final class DeleteClickListener implements View.OnClickListener {
        public BankNameInputViewModel item;

        @Override
        public final void onClick(View arg0) {
            BankNameInputViewModel item = this.item;
            String accountId = item.name;
            TelreDorRepository repository = item.manager;
            ExternalBankCommand command = new ExternalBankCommand(repository, accountId, 1);
            repository.executor.execute(command);
            item.navigator.screenManager.dismissDialog("dialog");
        }
    }
    /**
     * Dismisses the dialog tagged "dialog" and does nothing else; CloseClickListener behaves the
     * same way.
     */
    public static final class CancelClickListener implements View.OnClickListener {
        public BankNameInputViewModel item;

        @Override
        public final void onClick(View arg0) {
            this.item.navigator.screenManager.dismissDialog("dialog");
        }
    }
    public static final class CloseClickListener implements View.OnClickListener {
        public BankNameInputViewModel item;

        @Override
        public final void onClick(View arg0) {
            this.item.navigator.screenManager.dismissDialog("dialog");
        }
    }


    /**
     * Any id other than 35 leaves state untouched and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the binding variable id of the view model
        if (35 == variableId) {
            setItem((BankNameInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item is stored before bit 0 is set, so the rebind requested below reads the new value.
     */
    @Override
    public void setItem(BankNameInputViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L << 0x0L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Assigns instead of ORing because bit 1 alone passes every mask in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L << 0x1L;
        }
        requestRebind();
    }


    /**
     * Always false, since no observable field is ever registered here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
