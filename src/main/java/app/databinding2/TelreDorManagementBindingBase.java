/*
 * Base binding of a bank list row: three texts filled from a BankListItem set through setModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import fr.lordatix.feature.telredor.viewmodel.TelreDorManagementViewModel.ListRow.BankListItem;

public abstract class TelreDorManagementBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView detailText;
    public final TextView statusText;

    public BankListItem model;

    public TelreDorManagementBindingBase(Object bindingComponent, View root, TextView titleText, TextView detailText, TextView statusText) {
        // Three local field slots, ids 0 to 2, for the concrete binding to observe parts of the
        // row.
        super(bindingComponent, root, 3);
        this.titleText = titleText;
        this.detailText = detailText;
        this.statusText = statusText;
    }

    public abstract void setModel(BankListItem value);
}
