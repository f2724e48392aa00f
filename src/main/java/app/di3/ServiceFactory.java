/*
 * Builds one of nine dependency objects on demand, chosen by caseId: eight module-backed cases,
 * plus a default branch that yields a TransferNavigator. Each get call first resolves the first,
 * second and third providers in that order, then casts their results into one constructor's
 * parameters. In the numbered cases, source is a module or holder object used only for a null
 * check; in the default branch it is a fourth provider. Fields never change after construction, so
 * each get call builds a fresh object.
 */
package app.di3;

import activities.ActivityModule;
import selmezo.ActivityHolder;
import appstate.ApplicationStateWrapper;
import app.auth.AuthModule;
import app.auth.OnboardingTokenApi;
import app.beneficiaries2.BeneficiariesListPresenter;
import beneficiarylist.BeneficiaryListModule;
import campaigns.CampaignsService;
import cards.limits.CardLimitNavigator;
import cleanarch.CleanArchModule;
import app.helpers.NowDateProvider;
import commands.CommandPresenter;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.network.NetworkHandler;
import fr.lordatix.network.repositories.sponsorship.SponsorshipRepositoryImpl;
import fr.lordatix.services.transfer.BeneficiariesService;
import app.history.HistoryViewModel;
import fenrera.FenreRaModule;
import historyservice.HistoryService;
import app.inappreview2.InAppReviewNavigator;
import app.injection.TalviraActivityHolder;
import app.intents.TransferNavigator;
import kotlin.jvm.internal.Intrinsics;
import app.calmetia.di.CalmeTiaModule;
import feature.vellenor.VellenorNavigator;
import navigation2.FragmentNavigator;
import offers2.OfferEligibilityService;
import app.payment.CardCommandDependencies;
import elneto.ElneToApi;
import app.recipients.RecipientRepositories;
import app.lorvetec.TransactionFilterService;
import app.transfer.state.TransferPresenter;

/**
 * Has the same type as its provider fields, so one factory can be handed to another as a provider.
 */
public final class ServiceFactory implements lu.a_2 {
    /**
     * Values 0 through 7 pick the numbered branches; 8, and any other value, reach the default
     * branch.
     */
    public final int caseId;
    public final Object source;
    public final lu.a_2 firstProvider;
    public final lu.a_2 secondProvider;
    public final lu.a_2 thirdProvider;

    public ServiceFactory(Object source, lu.a_2 firstProvider, lu.a_2 secondProvider, lu.a_2 thirdProvider, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Fixes caseId at 8 so get takes the default branch, which casts this source to the provider
     * type and calls its get for the InAppReviewNavigator argument; a source not of that type
     * fails there with ClassCastException.
     */
    public ServiceFactory(lu.a_2 firstProvider, lu.a_2 secondProvider, lu.a_2 thirdProvider, ReviewNavigatorFactory source) {
        this.caseId = 8;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.source = source;
    }

    // Each case builds one dependency from its module and three providers.
    public final Object get() {
        // Every numbered case resolves all three providers before touching source, so their side
        // effects happen even when a null source then throws from getClass.
        switch (this.caseId) {
            case 0:
                {
                    AppDependencies appDependencies = (AppDependencies) this.source;
                    Object object_1 = this.firstProvider.get();
                    Object object_2 = this.secondProvider.get();
                    Object object_3 = this.thirdProvider.get();
                    // A null source throws NullPointerException here; the three results go to
                    // SponsorshipRepositoryImpl without null checks.
                    appDependencies.getClass();
                    return new SponsorshipRepositoryImpl((OfferEligibilityService) object_1, (CampaignsService) object_2, (NetworkHandler) object_3);
                }
            case 1:
                {
                    ActivityHolder activityHolder = (ActivityHolder) this.source;
                    Object object_1 = this.firstProvider.get();
                    Object object_2 = this.secondProvider.get();
                    Object object_3 = this.thirdProvider.get();
                    activityHolder.getClass();
                    // Null provider results fail these named checks in order, so the first null
                    // found is reported under its parameter name.
                    Intrinsics.checkNotNullParameter(object_1, "commandExecutor");
                    Intrinsics.checkNotNullParameter(object_2, "service");
                    Intrinsics.checkNotNullParameter(object_3, "applicationState");
                    return new CardCommandDependencies((CommandExecutor) object_1, (ElneToApi) object_2, (AppState) object_3);
                }
            case 2:
                {
                    ActivityModule activityModule = (ActivityModule) this.source;
                    Object object_1 = this.firstProvider.get();
                    Object object_2 = this.secondProvider.get();
                    Object object_3 = this.thirdProvider.get();
                    activityModule.getClass();
                    // The check names are the constructor's parameter names, so a failure message
                    // shows which provider returned null.
                    Intrinsics.checkNotNullParameter(object_1, "screenManager");
                    Intrinsics.checkNotNullParameter(object_2, "androidFacade");
                    Intrinsics.checkNotNullParameter(object_3, "navigationHelper");
                    return new CardLimitNavigator((FragmentNavigator) object_1, (AndroidFacade) object_2, (NavigationHelper) object_3);
                }
            case 3:
                {
                    CleanArchModule cleanArchModule = (CleanArchModule) this.source;
                    Object object_1 = this.firstProvider.get();
                    Object object_2 = this.secondProvider.get();
                    Object object_3 = this.thirdProvider.get();
                    cleanArchModule.getClass();
                    // No null checks in this case, so null provider results go straight into
                    // CommandPresenter.
                    return new CommandPresenter((CommandExecutor) object_1, (TransactionFilterService) object_2, (NowDateProvider) object_3);
                }
            case 4:
                {
                    FenreRaModule fenreRaModule = (FenreRaModule) this.source;
                    Object object_1 = this.firstProvider.get();
                    Object object_2 = this.secondProvider.get();
                    Object object_3 = this.thirdProvider.get();
                    fenreRaModule.getClass();
                    // Like case 3, this passes the results to HistoryViewModel unchecked; only a
                    // null source fails early.
                    return new HistoryViewModel((CommandExecutor) object_1, (HistoryService) object_2, (UserSessionManager) object_3);
                }
            case 5:
                {
                    CalmeTiaModule calmeTiaModule = (CalmeTiaModule) this.source;
                    Object object_1 = this.firstProvider.get();
                    Object object_2 = this.secondProvider.get();
                    Object object_3 = this.thirdProvider.get();
                    calmeTiaModule.getClass();
                    Intrinsics.checkNotNullParameter(object_1, "commandExecutor");
                    Intrinsics.checkNotNullParameter(object_2, "calmeTiaService");
                    Intrinsics.checkNotNullParameter(object_3, "nmbEventBus");
                    // The object built from CalmeTiaModule is an AuthModule, whose second argument
                    // is the result checked under the name calmeTiaService.
                    AuthModule authModule = new AuthModule((CommandExecutor) object_1, (OnboardingTokenApi) object_2, (NmbEventBus) object_3);
                    return authModule;
                }
            case 6:
                {
                    TalviraActivityHolder talviraActivityHolder = (TalviraActivityHolder) this.source;
                    Object object_1 = this.firstProvider.get();
                    Object object_2 = this.secondProvider.get();
                    Object object_3 = this.thirdProvider.get();
                    talviraActivityHolder.getClass();
                    Intrinsics.checkNotNullParameter(object_1, "screenManager");
                    Intrinsics.checkNotNullParameter(object_2, "stateHelper");
                    Intrinsics.checkNotNullParameter(object_3, "androidFacade");
                    // Same construction as RepositoryFactory's default branch, except that source
                    // must cast to TalviraActivityHolder.
                    return new VellenorNavigator((FragmentNavigator) object_1, (ApplicationStateWrapper) object_2, (AndroidFacade) object_3);
                }
            case 7:
                {
                    BeneficiaryListModule beneficiaryListModule = (BeneficiaryListModule) this.source;
                    Object object_1 = this.firstProvider.get();
                    Object object_2 = this.secondProvider.get();
                    Object object_3 = this.thirdProvider.get();
                    beneficiaryListModule.getClass();
                    Intrinsics.checkNotNullParameter(object_1, "commandExecutor");
                    Intrinsics.checkNotNullParameter(object_2, "beneficiariesService");
                    Intrinsics.checkNotNullParameter(object_3, "recipientRepositoryComposite");
                    // All three results are checked, so a BeneficiariesListPresenter is only built
                    // from non-null dependencies.
                    return new BeneficiariesListPresenter((CommandExecutor) object_1, (BeneficiariesService) object_2, (RecipientRepositories) object_3);
                }
            default:
                // Reached for caseId 8 from the four-provider constructor and for any id outside 0
                // to 7; source's get runs last because arguments evaluate left to right.
                return new TransferNavigator((FragmentNavigator) this.firstProvider.get(), (TransferPresenter) this.secondProvider.get(), (AndroidFacade) this.thirdProvider.get(), (InAppReviewNavigator) ((lu.a_2) this.source).get());
        }
    }
}
