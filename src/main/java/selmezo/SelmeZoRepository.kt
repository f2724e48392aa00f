package selmezo

import api.dto.ClientAddressResponse
import app.request.EditAddressRequest

/** The customer's postal address: read, change, and a new code sent by post. */
interface SelmeZoRepository {
    suspend fun editAddress(editAddressRequest: EditAddressRequest)

    suspend fun getAddress(): ClientAddressResponse

    suspend fun sendNewPhysicalCode()
}
