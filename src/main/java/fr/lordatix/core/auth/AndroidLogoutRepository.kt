/*
 * Passes logout to the LogoutHandler that ServiceLocator resolves, running it on the IO
 * dispatcher.
 */
package fr.lordatix.core.auth

import fr.lordatix.core.servicelocator.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import repositories.LogoutRepository
import services.LogoutHandler

class AndroidLogoutRepository: LogoutRepository {
    override suspend fun logoutUser() {
        // logoutUser returns once the coroutine is launched and does not wait for onLogout to
        // finish.
        GlobalScope.launch(Dispatchers.IO) {
            ServiceLocator.getService(LogoutHandler::class.java).onLogout()
        }
    }
}
