/*
 * Asks the repository to create a Jalrotor token and returns only its tokenId; it takes no
 * parameter.
 */
package fr.lordatix.domain.usecases.jalrotor

import downselldomain.JalrotorRepository
import fr.lordatix.domain.utils.BaseNetworkUseCase

class GetJalrotorTokenUseCase(
    private val jalrotorRepository: JalrotorRepository
) : BaseNetworkUseCase<String, Unit>() {
    override suspend fun action(param: Unit): String {
        return jalrotorRepository.createJalrotorToken().tokenId
    }
}
