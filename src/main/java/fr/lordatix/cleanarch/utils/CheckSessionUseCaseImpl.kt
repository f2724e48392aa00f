/*
 * Checks whether the user session is still usable. If it is not, the session is cleared and a
 * session-closed exception is thrown. A session passes if either repository accepts it.
 */
package fr.lordatix.cleanarch.utils

import fr.lordatix.domain.exceptions.ApiException
import providers.TimestampProvider
import repositories.NewUserSessionRepository
import repositories.UserSessionRepository
import usecases.ClearSessionUseCase

class CheckSessionUseCaseImpl(
    private val userSessionRepository: UserSessionRepository,
    private val newUserSessionRepository: NewUserSessionRepository,
    private val clearSessionUseCase: ClearSessionUseCase,
    private val timestampProvider: TimestampProvider
) : CheckSessionUseCase {

    override suspend fun checkSession() {
        if (!isValid()) {
            // The clear runs before the throw, so callers catching the exception find the session
            // already cleared.
            clearSessionUseCase.invoke(Unit)
            throw ApiException.ServiceSessionClosedException()
        }
    }

    override fun isValid(): Boolean {
        // This short-circuits, so the second session store is read only when the first reports no
        // active session.
        return userSessionRepository.isSessionActive() || !timestampProvider.isExpired(
            newUserSessionRepository.getSession(forceReload = false).expiresAt()
        )
    }
}
