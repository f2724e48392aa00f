/*
 * Looks up the review prompt title and description for one entry type and wraps them in
 * InAppReviewInfo. If the lookup fails, it yields null instead.
 */
package fr.lordatix.domain.usecases.inappreview

import androidx.activity.s_2
import fr.lordatix.domain.model.inappreview.InAppReviewEntryType
import fr.lordatix.domain.model.inappreview.InAppReviewInfo
import fr.lordatix.domain.utils.BaseNetworkUseCase
import inappreview.InAppReviewEntryTypeService
import kotlin.coroutines.cancellation.CancellationException
import py.c_2

class GetInAppReviewTextsUseCase(
    private val inAppReviewRepository: InAppReviewEntryTypeService
) : BaseNetworkUseCase<InAppReviewInfo?, GetInAppReviewTextsUseCase.Params>() {

    // Any failure is logged and reported as no texts.
    override suspend fun action(params: Params): InAppReviewInfo? {
        return try {
            val inAppReviewEntryType =
                inAppReviewRepository.queryEntryType(
                    s_2.u0(params.inAppReviewEntryType)
                )
            InAppReviewInfo(
                title = inAppReviewEntryType.title, description = inAppReviewEntryType.description
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.a("Failed call to fetch in app review texts", e)
            null
        }
    }

    data class Params(val inAppReviewEntryType: InAppReviewEntryType)

    companion object {
        /**
         * Lives in the companion object, so every instance of the use case shares one logger.
         */
        private val logger = c_2.b(GetInAppReviewTextsUseCase::class.java)
    }
}
