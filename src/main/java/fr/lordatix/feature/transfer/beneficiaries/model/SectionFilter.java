/*
 * Serves as a command or as a two-mode test, depending on the objects passed in. execute casts
 * source to the presenter and loads the accounts, while test behaves by kind. Kind 0 needs a
 * BeneficiarySectioner source and a Section value, and any other kind needs a Map.Entry value with
 * a non-empty String key; other types throw ClassCastException.
 */
package fr.lordatix.feature.transfer.beneficiaries.model;

import app.beneficiaries2.AccountDataHolder;
import app.beneficiaries2.BeneficiariesListPresenter;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.transfer.AccountDataForTransfer;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class SectionFilter implements k2.b_2, Command {

    // class fields
    public final int kind;
    public final Object source;

    public SectionFilter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object execute() throws IOException {

        final List<AccountDataForTransfer> accountsDataForTransfer =
                ((BeneficiariesListPresenter) this.source).service.getAccounts().execute();
        // The account list from the service is wrapped exactly as returned, and an IOException
        // from the request goes to the caller.
        return new AccountDataHolder(accountsDataForTransfer);
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                // keeps the sections that have at least one beneficiary
                return !Utils.isListEmpty(((BeneficiarySectioner)
                        this.source).filterBySection((Section) value));
            default:
                // keeps the section entries whose key is a plain Latin letter
                Map.Entry entry = (Map.Entry) value;
                // Only the key's first character is checked, so 'B' passes while 'É', '1' and '#'
                // fail.
                return Character.toString(((String) entry.getKey()).charAt(0)).matches("[A-Za-z]");
        }
    }
}
