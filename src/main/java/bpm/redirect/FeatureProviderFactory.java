/*
 * An a_2 whose get() builds a new object on every call. The id picks the object's type, and the
 * result of the wrapped provider is passed to it.
 */
package bpm.redirect;

import app.recipients.RecipientDetailsRouter;

import dictionary2.DictionaryStore;

import fr.lordatix.domain.usecases.sponsorship.GetSponsorshipEligibilityUseCase;
import fr.lordatix.services.transfer.BeneficiariesService;

import lu.a_2;

import sponsorship.SponsorshipRepository;

public final class FeatureProviderFactory implements a_2 {
    public final int id;
    public final a_2 provider;

    public FeatureProviderFactory(a_2 provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The id selects which object this provider builds
        switch (this.id) {
            case 0:
                return new BpmDataFactory((DictionaryStore) provider.get());
            case 1:
                return new GetSponsorshipEligibilityUseCase((SponsorshipRepository) provider.get());
            // Every id other than 0 or 1, negatives included, lands here, so the wrapped provider
            // must then return a BeneficiariesService or the cast throws ClassCastException.
            default:
                return new RecipientDetailsRouter((BeneficiariesService) provider.get());
        }
    }
}
