package fr.lordatix.domain.usecases.vellenor

import app.recipient.RecipientRequestMapper
import fr.lordatix.domain.repositories.vellenor.PredefinedRecipient
import fr.lordatix.domain.utils.BaseNetworkUseCase
import zenbevan.PredefinedRecipientRepository

class AcceptVellenorConsentsIntermediateUseCase(
    private val vellenorRepository: PredefinedRecipientRepository
) : BaseNetworkUseCase<Unit, AcceptVellenorConsentsIntermediateUseCase.AcceptVellenorConsentsIntermediateParams>() {

    data class AcceptVellenorConsentsIntermediateParams(val recipient: PredefinedRecipient)

    /**
     * Sends the intermediate consent; the repository keeps the server challenge that the final step signs.
     */
    override suspend fun action(params: AcceptVellenorConsentsIntermediateParams) {
        vellenorRepository.deleteRecipient(RecipientRequestMapper.toRequest(params.recipient))
    }
}
