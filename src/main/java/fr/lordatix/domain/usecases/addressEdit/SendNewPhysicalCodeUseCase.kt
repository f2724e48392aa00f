/*
 * Asks the repository to send a new physical code. It takes no input and returns Unit once the
 * suspending call completes.
 */
package fr.lordatix.domain.usecases.addressEdit

import selmezo.SelmeZoRepository
import fr.lordatix.domain.utils.BaseNetworkUseCase

class SendNewPhysicalCodeUseCase(
    private val selmeZoRepository: SelmeZoRepository
) : BaseNetworkUseCase<Unit, Unit>() {

    override suspend fun action(data: Unit): Unit {
        selmeZoRepository.sendNewPhysicalCode()
        return Unit
    }
}
