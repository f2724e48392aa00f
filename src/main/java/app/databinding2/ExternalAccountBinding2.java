/*
 * Shows a bank list header row from the management view model as a title and a subtitle text. The
 * row is supplied through setAccountItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.telredor.viewmodel.TelreDorManagementViewModel;

public abstract class ExternalAccountBinding2 extends ViewDataBinding {
    public TelreDorManagementViewModel.ListRow.BankListHeader accountItem;
    public final TextView titleText;
    public final TextView subtitleText;

    public ExternalAccountBinding2(Object bindingComponent, View root, TextView titleText, TextView subtitleText) {
        // Four local observable slots are reserved for the subclass.
        super(bindingComponent, root, 4);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setAccountItem(TelreDorManagementViewModel.ListRow.BankListHeader bankListHeader);
}
