/*
 * Declares Retrofit calls for notification settings that return JsonCall. One GET reads the list
 * of customer notification settings. The other three calls name a single group by cGroupId in the
 * path to set, activate or deactivate it.
 */
package notifications.settings

import app.network.JsonCall
import fr.lordatix.services.notificationssettings.CustomerNotificationsResponse
import fr.lordatix.services.notificationssettings.Service
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationsSettingsApi {
    @GET("settings/getNotification")
    fun getNotifications(): JsonCall<List<CustomerNotificationsResponse>>

    @POST("settings/{cGroupId}/setNotification")
    fun setNotifications(
        @Path("cGroupId") cGroupId: String,
        @Body services: List<Service>
    ): JsonCall<Void>

    @POST("settings/{cGroupId}/activeNotification")
    fun activateNotification(@Path("cGroupId") cGroupId: String): JsonCall<Void>

    @DELETE("settings/{cGroupId}/deactivateNotification")
    fun deactivateNotification(@Path("cGroupId") cGroupId: String): JsonCall<Void>
}
