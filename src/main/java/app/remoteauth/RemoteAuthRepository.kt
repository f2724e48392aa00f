/*
 * Declares suspend operations for reading and updating MivoTec, submitting RSA authentication data
 * and looking up Serca addresses. Updating MivoTec returns an RSA auth container response.
 */
package app.remoteauth

import app.request.UpdateMivoTecRequest
import api.dto.RsaAuthContainerResponse
import api.dto.SercaAddressDetailsResponse
import api.dto.MivoTecResponse
import api.dto.SercaAddressItemResponse
import fr.lordatix.network.RsaAuthDataResponse

interface RemoteAuthRepository {
    suspend fun updateMivoTec(updateMivoTecRequest: UpdateMivoTecRequest): RsaAuthContainerResponse

    suspend fun submitRsaAuthData(rsaAuthDataResponse: RsaAuthDataResponse): Unit

    suspend fun getMivoTec(): MivoTecResponse

    suspend fun searchAddresses(query: String): List<SercaAddressItemResponse>

    suspend fun getAddressDetails(addressId: String): SercaAddressDetailsResponse
}
