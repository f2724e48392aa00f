package fr.lordatix.domain.usecases

import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.session3.SessionEventSource

/**
 * Business use case to log out the user
 */
class LogoutUseCase(private val service: SessionEventSource) : BaseNetworkUseCase<Unit, Unit>() {

    /**
     * Execute the logout
     */
    override suspend fun action(vo: Unit) {
        // The Unit input carries nothing; this only delegates, so calling logout directly does the
        // same.
        logout()
    }

    /**
     * Inform session service
     */
    suspend fun logout() {
        service.getEvents()
    }

}
