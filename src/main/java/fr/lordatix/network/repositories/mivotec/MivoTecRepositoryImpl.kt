/*
 * Each method runs one call of the settings service inside the network handler's safeNetworkCall
 * and returns what it yields, keeping no state between calls. updateMivoTec maps to the service's
 * intermediate submission and submitRsaAuthData to its final one. getMivoTec, searchAddresses and
 * getAddressDetails only read data and addresses.
 */
package fr.lordatix.network.repositories.mivotec

import api.dto.MivoTecResponse
import api.dto.RsaAuthContainerResponse
import api.dto.SercaAddressDetailsResponse
import api.dto.SercaAddressItemResponse
import app.remoteauth.RemoteAuthRepository
import app.request.UpdateMivoTecRequest
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import solvetor.SolveTorService

/** The customer's own data (KYC) and the address lookup, on the bank's settings service. */
class MivoTecRepositoryImpl(
    private val service: SolveTorService,
    private val networkHandler: NetworkHandler
) : RemoteAuthRepository {

    override suspend fun updateMivoTec(updateMivoTecRequest: UpdateMivoTecRequest): RsaAuthContainerResponse =
        networkHandler.safeNetworkCall { service.submitMivoTecIntermediate(updateMivoTecRequest) }

    /**
     * No return type is written here. It is inferred from submitMivoTecFinal and must still match
     * the interface's declaration, so changing that service method can break this override.
     */
    override suspend fun submitRsaAuthData(rsaAuthDataResponse: RsaAuthDataResponse) =
        networkHandler.safeNetworkCall { service.submitMivoTecFinal(rsaAuthDataResponse) }

    override suspend fun getMivoTec(): MivoTecResponse =
        networkHandler.safeNetworkCall { service.getMivoTec() }

    override suspend fun searchAddresses(query: String): List<SercaAddressItemResponse> =
        networkHandler.safeNetworkCall { service.searchAddresses(query) }

    override suspend fun getAddressDetails(addressId: String): SercaAddressDetailsResponse =
        networkHandler.safeNetworkCall { service.getAddressDetails(addressId) }
}
