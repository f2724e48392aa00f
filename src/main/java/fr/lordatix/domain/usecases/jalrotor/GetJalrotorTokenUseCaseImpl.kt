/*
 * Unwraps the repository's token through value(); unlike the other use cases, exceptions are not
 * caught and reach the caller.
 */
package fr.lordatix.domain.usecases.jalrotor

import hb.JalrotorRepository

class GetJalrotorTokenUseCaseImpl(
    private val jalrotorRepository: JalrotorRepository
) : GetJalrotorTokenUseCase {

    override suspend fun fetchToken(): String = jalrotorRepository.getToken().value()
}
