package dictionaries

import api.dto.LaPostMobileUrlResponse
import retrofit2.http.GET

/**
 * The dictionaries endpoint that the showcase reads the partner's mobile offer address from.
 */
interface DictionariesService {
    @GET("dictionaries/laPosteMobile")
    suspend fun getLaPostMobileUrl(): LaPostMobileUrlResponse
}
