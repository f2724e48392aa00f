/*
 * Requests a Jalrotor token from JalrotorTokenApi through NetworkHandler.safeNetworkCall with the
 * injected handler, and returns the resulting JalrotorTokenResponse.
 */
package fr.lordatix.network.repositories.jalrotor

import api.dto.JalrotorTokenResponse
import jalrotor.JalrotorTokenApi
import fr.lordatix.network.NetworkHandler
import downselldomain.JalrotorRepository

class JalrotorRepositoryImpl(
    private val jalrotorApi: JalrotorTokenApi,
    private val networkHandler: NetworkHandler
) : JalrotorRepository {
    /**
     * Nothing is cached: every call invokes createJalrotorToken again through safeNetworkCall.
     */
    override suspend fun createJalrotorToken(): JalrotorTokenResponse {
        return NetworkHandler.safeNetworkCall(networkHandler) {
            // No arguments are passed, and the repository adds nothing to the API call.
            jalrotorApi.createJalrotorToken()
        }
    }
}
