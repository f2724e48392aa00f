/*
 * Maps a template class to a new strategy by exact class identity. A subclass of a listed template
 * therefore gets null rather than its parent's strategy.
 */
package app.transfer.strategy;

import fr.lordatix.feature.transfer.datamodel.template.AccountTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.FromAccountTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.NewPhoneTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.OwnTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.PhoneTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.RenewalTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;

/**
 * Picks the transfer strategy for a template's class; a class without one gives null.
 */
public final class StrategyFactory {
    public TransferStrategyContract create(Class<? extends TransferTemplate> templateType) {
        // Account and own-account templates share one strategy class. Each call returns a fresh
        // instance, and none is cached.
        if (templateType == AccountTransferTemplate.class || templateType == OwnTransferTemplate.class) {
            return new AccountTemplateStrategy();
        } else if (templateType == FromAccountTransferTemplate.class) {
            return new FromAccountTemplateStrategy();
        } else if (templateType == NewPhoneTransferTemplate.class) {
            return new NewPhoneTemplateStrategy();
        } else if (templateType == PhoneTransferTemplate.class) {
            return new PhoneTemplateStrategy();
        } else if (templateType == RenewalTransferTemplate.class) {
            return new RenewalTemplateStrategy();
        }
        // Any other class ends here, including a null class and TransferTemplate itself, so
        // callers have to check the result for null.
        return null;
    }
}
