/*
 * Acts as one provider class for several dependencies, chosen by the providerId fixed at
 * construction. Each get() call switches on that id, calls delegate.get() for the one upstream
 * object that case needs, casts it, and builds the result: a Presenter, a Retrofit-created API, a
 * use case, or for ids 1 to 3 a PinpadController made from the activity of the source object. No
 * result is cached here, so each get() builds again. The delegate's object and the source must
 * match the types the chosen id casts to.
 */
package app.di2;

import android.content.Context;

import androidx.activity.s_2;

import campaign.CampaignStore;
import chat.ChatSessionProvider;
import app.factory.RepositoryAction;
import app.fenrera.FenreRaService;
import app.injection.TalviraActivityHolder;
import app.offers.di.OffersActivityModule;
import app.helpers.Presenter;
import app.pinpad2.PinpadListener;
import sponsorship.SponsorshipRepository;
import app.ui.ScreenFactory;
import app.usecase.CheckStateUseCase;
import inappreview.InAppReviewView;
import feature.settings.api.SettingsApi;
import fr.lordatix.core.auth.PinpadController;
import fr.lordatix.domain.usecases.sponsorship.GetSponsorshipEligibilityUseCase;
import vellenor.navigation.VellenorModule;

import retrofit2.Retrofit;

public final class DependencyProvider
implements lu.a_2 {

    /**
     * Read only by ids 1 to 3, where its activity field is handed to the navigator factory.
     */
    public final Object source;
    /**
     * Supplies the single upstream object for every id, so a delegate wired to the wrong type
     * fails with ClassCastException on the first get().
     */
    public final lu.a_2 delegate;
    public final int providerId;

    public DependencyProvider(Object source,
                              lu.a_2 delegate,
                              int providerId) {
        this.providerId = providerId;
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Example: id 6 casts the delegate's object to Retrofit and creates a FenreRaService. Any
        // id outside 0 to 8, negatives included, falls to the default and builds a
        // CheckStateUseCase.
        switch (providerId) {
            case 0:
                return createPresenter_Factory(delegate);
            // Ids 1, 2 and 3 share one builder, which switches on providerId a second time to pick
            // the source cast.
            case 1:
                return createAuthService_Factory();
            case 2:
                return createAuthService_Factory();
            case 3:
                return createAuthService_Factory();
            case 4:
                return createChatSessionApi(delegate);
            case 5:
                return createRepositoryAction_Factory(delegate);
            case 6:
                return createFenreRaService(delegate);
            case 7:
                return createGetSponsorshipEligibilityUseCase_Factory(delegate);
            case 8:
                return createSettingsApi(delegate);
            default:
                return createCheckStateUseCase_Factory(delegate);
        }
    }

    // Providers 1 to 3 build a PinpadController from the module's own field
    public final PinpadListener createAuthService_Factory() {
        // The source cast follows providerId. Id 1 needs an OffersActivityModule, id 2 a
        // VellenorModule, and any other id a TalviraActivityHolder. A mismatch throws
        // ClassCastException.
        switch (providerId) {
            case 1: {
                OffersActivityModule module = (OffersActivityModule) source;
                // For these ids the delegate must yield a ScreenFactory, and the navigator is
                // built from the source module's activity.
                ScreenFactory factory = (ScreenFactory) delegate.get();
                PinpadController controller = factory.createSessionNavigator(module.activity);
                s_2.s(controller);
                return controller;
            }
            case 2: {
                VellenorModule module = (VellenorModule) source;
                ScreenFactory factory = (ScreenFactory) delegate.get();
                PinpadController controller = factory.createSessionNavigator(module.activity);
                s_2.s(controller);
                return controller;
            }
            default: {
                TalviraActivityHolder module = (TalviraActivityHolder) source;
                ScreenFactory factory = (ScreenFactory) delegate.get();
                PinpadController controller = factory.createSessionNavigator(module.activity);
                s_2.s(controller);
                return controller;
            }
        }
    }

    private Presenter createPresenter_Factory(lu.a_2 delegate) {
        // The delegate must yield the Context the Presenter is built with.
        return new Presenter(
                ((Context) delegate.get())
        );
    }

    private ChatSessionProvider createChatSessionApi(lu.a_2 delegate) {
        // Retrofit.create returns a generated implementation of the interface, so calls on it
        // become HTTP requests built from the Retrofit instance's configuration.
        Object api = ((Retrofit) delegate.get()).create(ChatSessionProvider.class);
        return (ChatSessionProvider) api;
    }

    private RepositoryAction createRepositoryAction_Factory(lu.a_2 delegate) {
        return new RepositoryAction(
                ((CampaignStore) delegate.get())
        );
    }

    private FenreRaService createFenreRaService(lu.a_2 delegate) {
        FenreRaService service = ((Retrofit) delegate.get()).create(FenreRaService.class);
        // Unlike the chat and settings APIs, this service passes through s_2.s before it is
        // returned, as do the navigators for ids 1 to 3.
        s_2.s(service);
        return service;
    }

    private GetSponsorshipEligibilityUseCase createGetSponsorshipEligibilityUseCase_Factory(lu.a_2 delegate) {
        return new GetSponsorshipEligibilityUseCase(
                ((SponsorshipRepository) delegate.get())
        );
    }

    private SettingsApi createSettingsApi(lu.a_2 delegate) {
        Object api = ((Retrofit) delegate.get()).create(SettingsApi.class);
        return (SettingsApi) api;
    }

    private CheckStateUseCase createCheckStateUseCase_Factory(lu.a_2 delegate) {
        // Reached by the default branch, so the delegate for every unlisted id must yield an
        // InAppReviewView.
        return new CheckStateUseCase(
                ((InAppReviewView) delegate.get())
        );
    }
}
