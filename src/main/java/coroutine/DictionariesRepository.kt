package coroutine

import api.dto.LaPostMobileUrlResponse

/** The dictionary values that the bank serves to the app. */
interface DictionariesRepository {
    suspend fun getLaPostMobileUrl(): LaPostMobileUrlResponse
}
