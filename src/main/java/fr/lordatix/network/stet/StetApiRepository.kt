/*
 * Runs a two-step TPP authorization whose state lives in this repository instance.
 * authorizeTppIntermediate must succeed first: it stores the RSA auth data and a TppAuthorization.
 * authorizeTppFinal then reuses that stored data to post the final request.
 */
package fr.lordatix.network.stet

import af.StetRepository
import bq.StetMapper
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import oe.ConsentData
import zf.TppAuthorization
import zf.TppFinalAuthorization
import zp.StetService
import zp.TppIdRequest

class StetApiRepository(
    private val stetService: StetService,
    private val networkHandler: NetworkHandler,
) : StetRepository {

    private var tppAuthorization: TppAuthorization? = null
    private var rsaAuthData: RsaAuthDataResponse? = null

    /**
     * Throws NullPointerException if no intermediate authorization has succeeded yet.
     */
    override fun getTppAuthorization(): TppAuthorization = tppAuthorization!!

    override suspend fun authorizeTppIntermediate(tppId: String) {
        val response = networkHandler.safeNetworkCall {
            stetService.postRsaAuth(TppIdRequest(tppId))
        }
        // Either missing field throws; a missing authorization id still leaves rsaAuthData updated
        // while tppAuthorization keeps its earlier value.
        rsaAuthData = response.rsaAuthData!!
        tppAuthorization = TppAuthorization(tppId, response.rsaAuthData.authorizationId!!)
    }
    override suspend fun authorizeTppFinal(consentData: ConsentData): TppFinalAuthorization {
        val response = networkHandler.safeNetworkCall {
            // Built inside the safeNetworkCall block, so a null rsaAuthData fails there.
            val request = rsaAuthData!!.copy(flashCode = consentData.flashCode, RsaId = consentData.rsaId)
            stetService.postTppAuthorization(request)
        }
        return response.let(StetMapper::toDomain)
    }
}
