/*
 * Holds the views of the rejected-operation row layout. inflate passes that layout's id to
 * DataBindingUtil, which builds the generated binding and returns it typed as this base. With no
 * variable and no observable slot, the binding never changes a view by itself.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

/**
 * One rejected operation: creditor, reason, date, struck amount, the colour indicator and the fee
 * warning. The adapter writes every view itself.
 */
public abstract class DetailHeaderBinding extends ViewDataBinding {
    public final TextView creditorName;
    public final TextView creditorContent;
    public final TextView creditorDate;
    public final TextView creditorAmount;
    public final View rejectedOperationItemOperationIndicator;
    public final TextView rejectedOperationItemFeesWarningLabel;

    public DetailHeaderBinding(Object bindingComponent, View root, TextView creditorName, TextView creditorContent,
                               TextView creditorDate, TextView creditorAmount, View rejectedOperationItemOperationIndicator,
                               TextView rejectedOperationItemFeesWarningLabel) {
        // 0 observable slots: nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.creditorName = creditorName;
        this.creditorContent = creditorContent;
        this.creditorDate = creditorDate;
        this.creditorAmount = creditorAmount;
        this.rejectedOperationItemOperationIndicator = rejectedOperationItemOperationIndicator;
        this.rejectedOperationItemFeesWarningLabel = rejectedOperationItemFeesWarningLabel;
    }

    /**
     * With attachToParent false, the row is only measured against parent and the caller, such as a
     * list adapter, adds it itself; true adds it to parent at once.
     */
    public static DetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rejected_operation_item, parent, attachToParent);
    }
}
