/*
 * Binds the account-closure IBAN screen's views into the typed fields of the parent
 * CheckBoxFormBinding and carries no data variables. The static table gives view ids their slots
 * in the array built by mapBindings, and the private constructor passes those slots to the parent.
 * The dirty flag only records whether a binding pass is owed, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import fr.lordatix.R;

public final class AccountClosureIbanBinding extends CheckBoxFormBinding {
    /**
     * Holds slots 1 to 5 for the views found by id; slot 0 is the root layout, which is why
     * mapBindings is asked for 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.account_closure_iban_fragment_scrollview, 1);
        sparseIntArray.put(R.id.account_closure_iban_fragment_iban_edittext, 2);
        sparseIntArray.put(R.id.account_closure_iban_fragment_checkbox, 3);
        sparseIntArray.put(R.id.account_closure_iban_fragment_go_to_validation_button, 4);
        sparseIntArray.put(R.id.account_closure_iban_fragment_go_to_dashboard_button, 5);
    }

    public long dirtyFlags;

    public AccountClosureIbanBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private AccountClosureIbanBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts depend on slot order: 3 is the checkbox, 5 and 4 are the two buttons, and 2 is
        // the IBAN field. The id table above must keep giving the same numbers or these casts
        // fail.
        super(bindingComponent, view, (CheckBox) bindings[3], (Button) bindings[5], (Button) bindings[4], (EditText) bindings[2]);
        NestedScrollView scrollView = (NestedScrollView) bindings[1];
        // Starts with every bit set, then invalidateAll() narrows it to 1, so one binding pass is
        // still owed after construction.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything, since this layout has no
        // variables to apply.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
