/*
 * Abstract binding for a footer row with one confirm button, holding the DetailsListFooter item
 * that subclasses store through setViewModel; it declares no observable local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.telredor.viewmodel.ExternalBankDetailsViewModel;

public abstract class ExternalBankDetailsBinding3 extends ViewDataBinding {
    public final Button confirmButton;

    public ExternalBankDetailsViewModel.ExternalBankDetailsItem.DetailsListFooter mViewModel;

    public abstract void setViewModel(ExternalBankDetailsViewModel.ExternalBankDetailsItem.DetailsListFooter footerItem);

    public ExternalBankDetailsBinding3(Object bindingComponent, View root, Button confirmButton) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
    }
}
