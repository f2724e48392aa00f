/*
 * Abstract binding for an external bank account list item. It exposes name and IBAN labels, an
 * edit button and an enable switch, and a subclass sets the AccountItem model.
 */
package app.databinding2;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.telredor.viewmodel.ExternalBankDetailsViewModel;

public abstract class ExternalBankBinding2 extends ViewDataBinding {
    public ExternalBankDetailsViewModel.ExternalBankDetailsItem.AccountItem accountModel;
    public final TextView nameText;
    public final TextView ibanText;
    public final AppCompatImageButton editButton;
    public final Switch enabledSwitch;

    /**
     * Views go to fields in parameter order, so the second TextView, faceopen, becomes ibanText.
     */
    public ExternalBankBinding2(Object bindingComponent, View root, TextView externalbankaccountlistitemname, TextView faceopen, AppCompatImageButton externalbankaccountlistitemedit, Switch externalbankaccountlistitemswitch) {
        // Four local observable slots are reserved for the subclass's registrations.
        super(bindingComponent, root, 4);
        nameText = externalbankaccountlistitemname;
        ibanText = faceopen;
        editButton = externalbankaccountlistitemedit;
        enabledSwitch = externalbankaccountlistitemswitch;
    }

    public abstract void setAccountModel(ExternalBankDetailsViewModel.ExternalBankDetailsItem.AccountItem accountitem);
}
