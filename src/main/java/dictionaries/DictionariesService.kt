package dictionaries

import api.dto.LaPostMobileUrlResponse
import fr.lordatix.network.ApiResult
import retrofit2.http.GET

/** The dictionary endpoints of the bank's facade. */
interface DictionariesService {
    @GET("dictionaries/laPosteMobileUrl")
    suspend fun getLaPostMobileUrl(): ApiResult<LaPostMobileUrlResponse>
}
