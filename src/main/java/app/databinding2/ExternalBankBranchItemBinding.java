/*
 * Binds one branch entry of a list to a single text view and reports clicks on it. The branch
 * model is registered in slot 0, so both setBranches and a change inside the model set bit 0x1,
 * and executeBindings then shows the model's name. A click goes through an IndexedClickListener to
 * onItemClick, which hands the current branch to the selected-branch callback. Bit 0x2 marks a new
 * callback, and 0x4 a full refresh that also attaches the click listener.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.telredor.ExternalBankBranchesCallback;
import fr.lordatix.services.telredor.ExternalBankBranchesModel;
import app.listeners.IndexedClickListener;

public final class ExternalBankBranchItemBinding extends BranchesBinding implements IndexedClickListener.IndexedClickHandler {
    public final TextView branchView;
    /**
     * Created once in the constructor with this binding as its handler and index 1; attached to
     * the text view only on a full refresh.
     */
    public final IndexedClickListener mCallback7;
    public long dirtyFlags = -1L;
    public ExternalBankBranchItemBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: 0 the root layout, 1 the branch text view; there are no includes and no extra
        // ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private ExternalBankBranchItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(1, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        branchView = (TextView)bindings[1];
        branchView.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first pass has a listener to attach.
        mCallback7 = new IndexedClickListener(this, 1);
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
                // 0x4 matches both masks in executeBindings (0x4 and 0x5), so a full refresh
                // attaches the listener and rereads the name.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBranches((ExternalBankBranchesModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBranches(ExternalBankBranchesModel Branches, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          // Ids 30 and 33 select the branch and the callback; any other id returns false.
          if (30 == variableId) {
            setBranches((ExternalBankBranchesModel) variable);
        }
        else if (33 == variableId) {
            setSelectedBranch((ExternalBankBranchesCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBranches(ExternalBankBranchesModel branches) {
        // Unlike the callback, the model is registered, so changes inside it also rebind the name;
        // passing null unregisters slot 0.
        updateRegistration(0, branches);
        this.branches = branches;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setSelectedBranch(ExternalBankBranchesCallback selectedBranch) {
        // The callback is read only at click time, so bit 0x2 matches no mask in executeBindings
        // and changes no view.
        this.selectedBranch = selectedBranch;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExternalBankBranchesModel branches = this.branches;
        java.lang.String branchesNameGet = null;

        // Example: a new model gives 0x1, and 0x1 & 0x5 is nonzero, so the name is reread and set;
        // a new callback alone gives 0x2, and nothing here runs.
        if ((dirtyFlags & 0x5L) != 0) {



                        // A null model leaves the name null, and the text view is given null.
                        if (branches != null) {
                            // read branches.getName()
                            branchesNameGet = branches.getName();
                        }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.branchView.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.branchView, branchesNameGet);
        }
    }

    @Override
    public final void onItemClick(android.view.View callbackArg_0, int callbackArg_1) {
        // The fields are read at click time, so the branch passed is the one last set, even before
        // a rebind. With no callback the click is ignored; a null branch is still passed on.
        ExternalBankBranchesModel branches = this.branches;
        ExternalBankBranchesCallback selectedBranch = this.selectedBranch;

        if (selectedBranch != null) {
            selectedBranch.onBranchesLoaded(branches);
        }
    }
}
