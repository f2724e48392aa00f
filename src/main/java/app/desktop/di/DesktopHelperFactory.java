/*
 * The constructor only stores the module and the eight providers, so no dependency is resolved
 * until the first get() call. Most providers arrive as raw types but are stored in typed fields.
 * The typed fields are what get() relies on, so a provider that yields the wrong type fails with
 * ClassCastException inside get() rather than at construction.
 */
package app.desktop.di;

import app.support.PdfDocumentHandler;
import documents.PdfDocumentHandlerFactory;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.app.AppState;
import fr.lordatix.feature.moneypotsharedexpanses.MoneyPotSharedExpansesScreen;
import fr.lordatix.feature.sponsorship.SponsorshipHelper;
import feature.vellenor.VellenorNavigator;
import talvira.navigation.TalviraNavigatorImpl;
import navigation2.FragmentNavigator;
import app.transfer.navigation.SelectTransferNavigator;

/**
 * Builds a new TalviraNavigatorImpl on every get() call from eight providers.
 */
public final class DesktopHelperFactory implements lu.a_2 {
   public final ActivityModule module;
   public final lu.a_2<FragmentNavigator> screenManagerProvider;
   public final lu.a_2<NavigationHelper> navigationHelperProvider;
   public final lu.a_2<VellenorNavigator> vellenorHelperProvider;
   public final lu.a_2<SponsorshipHelper> sponsorshipHelperProvider;
   public final lu.a_2<SelectTransferNavigator> selectTransferNavigatorProvider;
   public final lu.a_2<MoneyPotSharedExpansesScreen> moneyPotNavigatorProvider;
   public final lu.a_2<PdfDocumentHandler> ribDownloaderProvider;
   public final lu.a_2<AppState> applicationStateProvider;

   public DesktopHelperFactory(ActivityModule module, lu.a_2 screenManagerProvider, lu.a_2 navigationHelperProvider, lu.a_2 vellenorHelperProvider, lu.a_2 sponsorshipHelperProvider, lu.a_2 selectTransferNavigatorProvider, lu.a_2 moneyPotNavigatorProvider, PdfDocumentHandlerFactory ribDownloaderProvider, lu.a_2 applicationStateProvider) {
      this.module = module;
      this.screenManagerProvider = screenManagerProvider;
      this.navigationHelperProvider = navigationHelperProvider;
      this.vellenorHelperProvider = vellenorHelperProvider;
      this.sponsorshipHelperProvider = sponsorshipHelperProvider;
      this.selectTransferNavigatorProvider = selectTransferNavigatorProvider;
      this.moneyPotNavigatorProvider = moneyPotNavigatorProvider;
      // This parameter is typed PdfDocumentHandlerFactory rather than a raw provider, so only that
      // type or a subtype can be passed in this position.
      this.ribDownloaderProvider = ribDownloaderProvider;
      this.applicationStateProvider = applicationStateProvider;
   }

   @Override
   public final Object get() {
      // The eight fetches run in field order. An exception from any provider's get() propagates,
      // the later providers are not asked, and no navigator is built.
      FragmentNavigator screenManager = screenManagerProvider.get();
      NavigationHelper navigationHelper = navigationHelperProvider.get();
      VellenorNavigator vellenorHelper = vellenorHelperProvider.get();
      SponsorshipHelper sponsorshipHelper = sponsorshipHelperProvider.get();
      SelectTransferNavigator selectTransferNavigator = selectTransferNavigatorProvider.get();
      MoneyPotSharedExpansesScreen moneyPotNavigator = moneyPotNavigatorProvider.get();
      PdfDocumentHandler ribDownloader = ribDownloaderProvider.get();
      AppState applicationState = applicationStateProvider.get();
      // The argument order follows TalviraNavigatorImpl's parameter list, not the field order;
      // keep the two in step when adding a parameter.
      return new TalviraNavigatorImpl(navigationHelper, applicationState, screenManager, moneyPotNavigator, vellenorHelper, ribDownloader, sponsorshipHelper, selectTransferNavigator);
   }
}
