/*
 * Mapping function with two modes chosen by id. Mode 0 turns a crowdfunding project into a
 * CrowdfundingDependencies using a repository target, and any other id hands a beneficiary contact
 * to a RecipientMapper target.
 */
package app.crowdfunding;

import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.services.crowfunding.CrowdfundingProject;
import fr.lordatix.services.transfer.AddressBookContactDataForBeneficiary;

import crowdfunding3.CrowdfundingDependencies;

import java.util.function.Function;

import transfer.mapper.RecipientMapper;

public final class ProjectToItemMapper implements Function {
    public final int id;
    /**
     * Its type must match the mode, a CrowdfundingRepository for id 0 and a RecipientMapper
     * otherwise, or apply throws ClassCastException.
     */
    public final Object target;

    public ProjectToItemMapper(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.id;
        Object target = this.target;
        switch (i) {
            case 0:
                CrowdfundingRepository crowdfundingRepository = (CrowdfundingRepository) target;
                return new CrowdfundingDependencies((CrowdfundingProject) obj, crowdfundingRepository.crowdfundingService, crowdfundingRepository.androidFacade);
            default:
                return (Recipient) ((RecipientMapper) target).apply((AddressBookContactDataForBeneficiary) obj);
        }
    }
}
