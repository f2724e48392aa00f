/*
 * Declares the suspend lookup of review info by entry type, which InAppReviewRepositoryImpl
 * implements.
 */
package inappreview

import api.dto.InAppReviewInfo2
import fr.lordatix.network.model.request.InAppReviewEntryTypeQueryRequest

interface InAppReviewEntryTypeService {
    suspend fun queryEntryType(query: InAppReviewEntryTypeQueryRequest): InAppReviewInfo2
}
