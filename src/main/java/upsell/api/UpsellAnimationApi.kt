/*
 * Declares a PUT that marks the upsell animation as seen and a GET that reads its info, both on
 * one path.
 */
package upsell.api

import app.network.JsonCall
import app.network.SilentCall
import fr.lordatix.services.desktop.upsell.UpsellAnimationInfo
import retrofit2.http.GET
import retrofit2.http.PUT

interface UpsellAnimationApi {
	@PUT("settings/marker/upsellAnimation")
	fun setUpsellAnimationSeen(): SilentCall<Void>

	@GET("settings/marker/upsellAnimation")
	fun getAnimationInfo(): JsonCall<UpsellAnimationInfo>
}
