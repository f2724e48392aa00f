/*
 * Builds one of four dependency objects on demand, picking the kind by the caseId fixed at
 * construction. Each get call resolves the three stored providers in order and casts their results
 * into one constructor's parameters. For cases 0, 2 and the default, source is a module object
 * that is only null-checked; in case 1 it is a fourth provider. No field changes after
 * construction, so every get call builds a new object of the same kind.
 */
package app.di3;

import accounts.AccountListService;
import appstate.ApplicationStateWrapper;
import app.feature.desktop.OfferActions;
import dispatchers.Reloadable;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.network.NetworkHandler;
import kotlin.jvm.internal.Intrinsics;
import app.loans5.LoansViewModel;
import loans.di.LoansActivityModule;
import loans.LoansService;
import feature.vellenor.VellenorNavigator;
import navigation2.FragmentNavigator;
import ralnozo.ScreenLauncher;
import payment.callbacks.PaymentFailureCallback;
import payment.callbacks.PaymentSuccessCallback;
import tordelia.RedirectionStorage;

/**
 * Has the same type as its provider fields, so one factory can be passed to another as a provider.
 */
public final class RepositoryFactory implements lu.a_2 {
    /**
     * 0, 1 and 2 select their own branches in get; any other value falls to the default branch.
     */
    public final int caseId;
    public final Object source;
    public final lu.a_2 firstProvider;
    public final lu.a_2 secondProvider;
    public final lu.a_2 thirdProvider;

    public RepositoryFactory(Object source, lu.a_2 firstProvider, lu.a_2 secondProvider, lu.a_2 thirdProvider, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Four-provider form that fixes caseId at 1, where source is itself a provider whose get
     * result becomes the fourth OfferActions argument.
     */
    public RepositoryFactory(lu.a_2 firstProvider, lu.a_2 secondProvider, lu.a_2 thirdProvider, lu.a_2 source) {
        this.caseId = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.source = source;
    }

    // Each case builds one dependency from its module and three providers.
    public final Object get() {
        switch (this.caseId) {
            case 0:
                {
                    AppDependencies appDependencies = (AppDependencies) this.source;
                    Object object_1 = this.firstProvider.get();
                    Object object_2 = this.secondProvider.get();
                    Object object_3 = this.thirdProvider.get();
                    // A null source throws NullPointerException here, after all three providers
                    // have already been resolved.
                    appDependencies.getClass();
                    NetworkHandler networkHandler = new NetworkHandler((PaymentSuccessCallback) object_1, (PaymentFailureCallback) object_2, (Reloadable) object_3);
                    return networkHandler;
                }
            case 1:
                // Arguments evaluate left to right, so source's get runs after the three
                // providers; a source of another type fails the cast with ClassCastException.
                return new OfferActions((FragmentNavigator) this.firstProvider.get(), (AndroidFacade) this.secondProvider.get(), (NavigationHelper) this.thirdProvider.get(), (RedirectionStorage) ((lu.a_2) this.source).get());
            case 2:
                {
                    LoansActivityModule loansActivityModule = (LoansActivityModule) this.source;
                    Object object_1 = this.firstProvider.get();
                    Object object_2 = this.secondProvider.get();
                    Object object_3 = this.thirdProvider.get();
                    loansActivityModule.getClass();
                    // A null from the first or third provider fails here, before LoansViewModel is
                    // built; the second result is passed without a check.
                    Intrinsics.checkNotNullParameter(object_1, "commandExecutor");
                    Intrinsics.checkNotNullParameter(object_3, "accountService");
                    return new LoansViewModel((CommandExecutor) object_1, (LoansService) object_2, (AccountListService) object_3);
                }
            default:
                {
                    // Any caseId other than 0, 1 or 2 lands here, so it yields a VellenorNavigator
                    // as long as source casts to ScreenLauncher.
                    ScreenLauncher screenLauncher = (ScreenLauncher) this.source;
                    Object object_1 = this.firstProvider.get();
                    Object object_2 = this.secondProvider.get();
                    Object object_3 = this.thirdProvider.get();
                    screenLauncher.getClass();
                    Intrinsics.checkNotNullParameter(object_1, "screenManager");
                    Intrinsics.checkNotNullParameter(object_2, "stateHelper");
                    Intrinsics.checkNotNullParameter(object_3, "androidFacade");
                    return new VellenorNavigator((FragmentNavigator) object_1, (ApplicationStateWrapper) object_2, (AndroidFacade) object_3);
                }
        }
    }
}
