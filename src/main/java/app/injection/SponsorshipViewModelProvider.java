/*
 * Assembles a TalviraNavigatorImpl from eight collaborators, each pulled from its own provider at
 * the moment get() is called. get() first calls every provider, then null-checks each result under
 * its parameter name, and then passes them to the constructor. The holder takes no part in the
 * build beyond a null check.
 */
package app.injection;

import app.di3.Provider;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.app.AppState;
import fr.lordatix.feature.moneypotsharedexpanses.MoneyPotSharedExpansesScreen;
import fr.lordatix.feature.sponsorship.SponsorshipHelper;
import feature.vellenor.VellenorNavigator;
import navigation2.FragmentNavigator;
import talvira.navigation.TalviraNavigatorImpl;
import app.transfer.navigation.SelectTransferNavigator;
import app.support.PdfDocumentHandler;
import app.support.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new TalviraNavigatorImpl on every get(); nothing is cached.
 */
public final class SponsorshipViewModelProvider implements Provider {

    /**
     * The parameters bind by position and are assigned to typed fields. A provider passed in the
     * wrong position still compiles and fails only with ClassCastException when get() reads it.
     */
    public SponsorshipViewModelProvider(TalviraActivityHolder holder, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, ServiceFactory provider7, Provider provider8) {
        this.holder = holder;
        this.screenManagerProvider = provider;
        this.navigationHelperProvider = provider2;
        this.selectTransferNavigatorProvider = provider3;
        this.moneyPotNavigatorProvider = provider4;
        this.vellenorHelperProvider = provider5;
        this.sponsorshipHelperProvider = provider6;
        this.ribDownloaderProvider = provider7;
        this.applicationStateProvider = provider8;
    }

    @Override
    public final Object get() {
        // All eight providers are called before any check, so each get() runs every provider even
        // when an earlier one returns null.
        FragmentNavigator screenManager = this.screenManagerProvider.get();
        NavigationHelper navigationHelper = this.navigationHelperProvider.get();
        SelectTransferNavigator selectTransferNavigator = this.selectTransferNavigatorProvider.get();
        MoneyPotSharedExpansesScreen moneyPotNavigator = this.moneyPotNavigatorProvider.get();
        VellenorNavigator vellenorHelper = this.vellenorHelperProvider.get();
        SponsorshipHelper sponsorshipHelper = this.sponsorshipHelperProvider.get();
        PdfDocumentHandler ribDownloader = this.ribDownloaderProvider.get();
        AppState applicationState = this.applicationStateProvider.get();
        TalviraActivityHolder holder = this.holder;
        // getClass() only forces a NullPointerException if the holder is null.
        holder.getClass();
        // A null from any provider stops the build here with an exception that names that
        // collaborator.
        Intrinsics.checkNotNullParameter(screenManager, "screenManager");
        Intrinsics.checkNotNullParameter(navigationHelper, "navigationHelper");
        Intrinsics.checkNotNullParameter(selectTransferNavigator, "selectTransferNavigator");
        Intrinsics.checkNotNullParameter(moneyPotNavigator, "moneyPotNavigator");
        Intrinsics.checkNotNullParameter(vellenorHelper, "vellenorHelper");
        Intrinsics.checkNotNullParameter(sponsorshipHelper, "sponsorshipHelper");
        Intrinsics.checkNotNullParameter(ribDownloader, "ribDownloader");
        Intrinsics.checkNotNullParameter(applicationState, "applicationState");
        // The constructor takes the collaborators in a different order from the fetch order above,
        // starting with navigationHelper and applicationState.
        TalviraNavigatorImpl talviraNavigatorImpl = new TalviraNavigatorImpl(navigationHelper, applicationState, screenManager, moneyPotNavigator, vellenorHelper, ribDownloader, sponsorshipHelper, selectTransferNavigator);
        return talviraNavigatorImpl;
    }
    public final TalviraActivityHolder holder;
    public final Provider<FragmentNavigator> screenManagerProvider;
    public final Provider<NavigationHelper> navigationHelperProvider;
    public final Provider<SelectTransferNavigator> selectTransferNavigatorProvider;
    public final Provider<MoneyPotSharedExpansesScreen> moneyPotNavigatorProvider;
    public final Provider<VellenorNavigator> vellenorHelperProvider;
    public final Provider<SponsorshipHelper> sponsorshipHelperProvider;
    public final Provider<PdfDocumentHandler> ribDownloaderProvider;
    public final Provider<AppState> applicationStateProvider;
}
