/*
 * Implements lu.a_2, and get builds a new object from another provider's result: a
 * CookieInterceptor around a CookiesManager for id 0, or a GetSponsorshipDetailsUseCase around a
 * SponsorshipRepository for any other id.
 */
package app.di;

import fr.lordatix.core.network.CookieInterceptor;
import fr.lordatix.core.network.CookiesManager;
import fr.lordatix.domain.usecases.sponsorship.GetSponsorshipDetailsUseCase;

import sponsorship.SponsorshipRepository;

public final class ServiceProvider implements lu.a_2 {
    public final int id;
    public final lu.a_2 provider;

    public ServiceProvider(lu.a_2 provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        lu.a_2 provider = this.provider;
        // Each call creates a new instance and calls the wrapped provider's get again.
        switch (i) {
            case 0:
                return new CookieInterceptor((CookiesManager) provider.get());
            default:
                return new GetSponsorshipDetailsUseCase((SponsorshipRepository) provider.get());
        }
    }
}
