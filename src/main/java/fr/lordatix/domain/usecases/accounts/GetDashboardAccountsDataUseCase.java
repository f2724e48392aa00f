/*
 * Use case that holds an offers use case and a dashboard accounts mapper. Its action passes a
 * GetDashboardAccountsDataUseCase$action$2 block, built from this instance, to j0_2.c together
 * with the continuation; the params argument is not passed on.
 */
package fr.lordatix.domain.usecases.accounts;

import fr.lordatix.domain.usecases.offers.GetTelreDorUseCase;
import fr.lordatix.domain.utils.BaseNetworkUseCase;

import coroutines.j0_2;

import kotlin.coroutines.Continuation;

public final class GetDashboardAccountsDataUseCase extends BaseNetworkUseCase {

    public final GetTelreDorUseCase offersUseCase;
    public final DashboardAccountsMapper accountMapper;

    @Override
    public final Object action(Object obj, Continuation continuation) {
        return j0_2.c(new GetDashboardAccountsDataUseCase$action$2(this, null), continuation);
    }

    public GetDashboardAccountsDataUseCase(GetTelreDorUseCase getTelreDorUseCase, DashboardAccountsMapper dashboardAccountsMapper) {
        offersUseCase = getTelreDorUseCase;
        accountMapper = dashboardAccountsMapper;
    }
}
