/*
 * Builds a confirmation message from a creditor name. The name is set first, then init formats it
 * into a string resource and publishes it through the observable messageText for data binding.
 * directDebitAccepted is only stored here, and getErrorRes returns the confirmation string
 * resource.
 */
package app.directdebit2;

import annotations.Injectable;

import app.state2.StoreBase;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator;

import zu.h_2;

@Injectable(provide = false)
public final class DirectDebitConfirmationViewModel implements StoreBase, StoreBase.Initializable {
    public String creditorName;
    public boolean directDebitAccepted;
    public final AndroidFacade facade;
    public final SellaLorNavigator navigator;
    public final ObservableString messageText = new ObservableString();

    public DirectDebitConfirmationViewModel(AndroidFacade androidFacade, SellaLorNavigator sellaLorNavigator) {
        h_2.f(androidFacade, "facade");
        h_2.f(sellaLorNavigator, "navigator");
        this.facade = androidFacade;
        this.navigator = sellaLorNavigator;
    }

    public final void setCreditorName(String str) {
        h_2.f(str, "<set-?>");
        this.creditorName = str;
    }

    public final void setDirectDebitAccepted(boolean accepted) {
        this.directDebitAccepted = accepted;
    }

    @Override
    public void init() {
        // setCreditorName must be called before init. If creditorName is still null, init never
        // sets messageText and ends by throwing instead.
        AndroidFacade androidFacade = this.facade;
        Object[] strArr = new Object[1];
        String str = this.creditorName;
        if (str != null) {
            strArr[0] = str;
            // The creditor name is the only format argument of direct_debit_accepted_text.
            String stringResource = androidFacade.getStringResource(R.string.direct_debit_accepted_text, strArr);
            this.messageText.set(stringResource);
            return;
        }
        h_2.l("creditorName");
        throw null;
    }

    @Override
    public Integer getErrorRes() {
        return Integer.valueOf(R.string.confirmation);
    }
}
