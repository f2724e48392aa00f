/*
 * Builds one of three dependencies on each get(), chosen by the id fixed at construction, from the
 * single value its wrapped provider supplies. Id 0 turns a SponsorshipRepository into a
 * GetSponsorshipDetailsUseCase. Id 1 wraps a WebBridgeListener in a JsBridgeResponder. Any other
 * id asks a Retrofit instance for a PersoneticsService implementation. The wrapped provider must
 * yield the type the id expects, or the cast throws ClassCastException.
 */
package app.injection;

import app.di3.Provider;
import fr.lordatix.domain.usecases.sponsorship.GetSponsorshipDetailsUseCase;
import jsbridge.JsBridgeResponder;
import retrofit2.Retrofit;
import service.PersoneticsService;
import sponsorship.SponsorshipRepository;
import app.webbridge.WebBridgeListener;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider implements Provider {
    public final int id;
    public final TalviraActivityHolder holder;
    public final Provider provider;

    public ServiceProvider(TalviraActivityHolder talviraActivityHolder, Provider provider, int i) {
        this.id = i;
        this.holder = talviraActivityHolder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object sponsorshipApi;
        int id = this.id;
        TalviraActivityHolder talviraActivityHolder = this.holder;
        Provider provider = this.provider;
        // The id selects which dependency this provider builds.
        switch (id) {
            case 0:
                SponsorshipRepository sponsorshipRepository = (SponsorshipRepository) provider.get();
                // getClass() is called only for its effect: it throws NullPointerException when
                // the holder is null.
                talviraActivityHolder.getClass();
                Intrinsics.checkNotNullParameter(sponsorshipRepository, "sponsorshipRepository");
                sponsorshipApi = new GetSponsorshipDetailsUseCase(sponsorshipRepository);
                return sponsorshipApi;
            case 1:
                WebBridgeListener talviraDelegate = (WebBridgeListener) provider.get();
                talviraActivityHolder.getClass();
                Intrinsics.checkNotNullParameter(talviraDelegate, "talviraDelegate");
                sponsorshipApi = new JsBridgeResponder(talviraDelegate);
                return sponsorshipApi;
            // Every id other than 0 and 1 lands here, negative ones included.
            default:
                Retrofit retrofit = (Retrofit) provider.get();
                talviraActivityHolder.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                sponsorshipApi = retrofit.create(PersoneticsService.class);
                Intrinsics.checkNotNullExpressionValue(sponsorshipApi, "create(...)");
                return sponsorshipApi;
        }
    }
}
