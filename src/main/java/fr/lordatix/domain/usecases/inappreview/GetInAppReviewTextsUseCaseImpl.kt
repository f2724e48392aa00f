/*
 * Fetches the in-app review texts for an entry type from the repository, turning any exception
 * into a logged error and a null result so callers see a failure as missing texts.
 */
package fr.lordatix.domain.usecases.inappreview

import fr.lordatix.domain.model.inappreview.InAppReviewEntryType
import fr.lordatix.domain.model.inappreview.InAppReviewInfo
import ib.InAppReviewRepository
import logging.AppLogger

class GetInAppReviewTextsUseCaseImpl(
    private val inAppReviewRepository: InAppReviewRepository
) : GetInAppReviewTextsUseCase {

    override suspend fun fetchTexts(type: InAppReviewEntryType): InAppReviewInfo? {
        return try {
            inAppReviewRepository.getTexts(type)
        } catch (exception: Exception) {
            LOG.error("Failed call to fetch in app review texts", exception)
            // Null is the only failure signal; the exception itself never reaches the caller.
            null
        }
    }

    companion object {

        private val LOG = AppLogger.forClass(GetInAppReviewTextsUseCaseImpl::class.java)
    }
}
