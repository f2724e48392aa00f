/*
 * Fetches data for a RIB string through the RIB service, with each call wrapped by the network
 * handler. One call maps the response to account details, and the other returns its decoded
 * content bytes.
 */
package fr.lordatix.network.rib

import fr.lordatix.network.NetworkHandler
import ribdomain.RibRepository
import ribapi.RibService
import ribapi.RibRequest
import ribapi.toAccountDetails
import encoding.decodeBase64

class RibApiRepository(
    private val ribService: RibService,
    private val networkHandler: NetworkHandler
) : RibRepository {

    override suspend fun getAccountDetails(rib: String): String? {
        val response = networkHandler.safeApiCall {
            ribService.getAccountDetails(RibRequest(rib))
        }

        return response.toAccountDetails()
    }

    override suspend fun getRibByteArray(rib: String): ByteArray? {
        val response = networkHandler.safeApiCall {
            ribService.getRib(RibRequest(rib))
        }

        // Returns null when the response has no content; otherwise the content is Base64-decoded
        // into bytes.
        return response.content?.decodeBase64()
    }
}
