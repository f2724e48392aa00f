/*
 * An immutable holder: the constructor sets each field once, and the final fields keep the
 * references it was given.
 */
package recipient;

import fr.lordatix.feature.transfer.datamodel.template.AccountTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.OwnTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.PhoneTransferTemplate;

import java.util.List;

/**
 * A recipient's details as the transfer screens list them: its title and its account, own-account
 * and phone templates.
 */
public final class BeneficiaryView {
    public final String title;
    public final List<AccountTransferTemplate> accountTemplates;
    public final List<OwnTransferTemplate> ownTemplates;
    public final List<PhoneTransferTemplate> phoneTemplates;

    /**
     * Stores each argument as passed, with no null check and no copy, so a list its caller changes
     * later changes here too.
     */
    public BeneficiaryView(String title, List<AccountTransferTemplate> accountTemplates, List<OwnTransferTemplate> ownTemplates,
            List<PhoneTransferTemplate> phoneTemplates) {
        this.title = title;
        this.accountTemplates = accountTemplates;
        this.ownTemplates = ownTemplates;
        this.phoneTemplates = phoneTemplates;
    }
}
