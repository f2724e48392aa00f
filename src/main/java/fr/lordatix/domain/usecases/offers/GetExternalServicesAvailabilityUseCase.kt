package fr.lordatix.domain.usecases.offers

import app.network.offers.OfferProductService
import app.offers.model.ExternalServicesAvailabilityData
import fr.lordatix.domain.utils.BaseNetworkUseCase

/** Which partner services (money pots, shared expenses, KKBB projects) the customer has. */
class GetExternalServicesAvailabilityUseCase(
    private val offersRepository: OfferProductService
) : BaseNetworkUseCase<ExternalServicesAvailabilityData, Unit>() {

    override suspend fun action(params: Unit): ExternalServicesAvailabilityData =
        offersRepository.getExternalServicesAvailability().let {
            ExternalServicesAvailabilityData(
                it.customerHasKkbbDashboardProject,
                it.customerHasMoneyPots,
                it.customerHasSharedExpenses,
                it.customerIsAuthorizedToMoneyPots
            )
        }
}
