package fr.lordatix.network.jalrotor

import fr.lordatix.network.NetworkHandler
import kp.toJalrotorTokenResult
import ue.JalrotorRepository
import ap.JalrotorService
import be.JalrotorTokenResult

class JalrotorApiRepository(
    private val jalrotorService: JalrotorService,
    private val networkHandler: NetworkHandler
) : JalrotorRepository {
    /**
     * createToken takes no arguments, so nothing from the caller reaches the request. The response
     * maps to JalrotorTokenResult.
     */
    override suspend fun createJalrotorToken(): JalrotorTokenResult =
        networkHandler.safeApiCall { jalrotorService.createToken() }.toJalrotorTokenResult()
}
