package app.repository

import app.network.JsonCall
import fr.lordatix.services.settings.MyDevicesResponse
import retrofit2.http.GET

/**
 * The devices paired with the customer's access: this one and the others.
 */
interface MyDevicesService {

    @GET("settings/myDevices")
    fun getMyDevices(): JsonCall<MyDevicesResponse>
}
