/*
 * Polls the email verification status until a deadline and maps the two verified statuses to the
 * next step: verify the alias or define one.
 */
package fr.lordatix.domain.usecases.pairing

import db.PairingRepository
import db.TimestampProvider
import fr.lordatix.domain.model.pairing.EmailVerificationStatus
import config.AppConfiguration

class VerifyEmailUseCaseImpl(private val pairingRepository: PairingRepository, private val timestampProvider: TimestampProvider, private val appConfiguration: AppConfiguration) : VerifyEmailUseCase {

    override suspend fun verifyEmail(requestedAt: Long): VerifyEmailNextStep? {
        // Deadline in milliseconds: requestedAt 1000 with a 60-second timeout gives 61000.
        val expectedCheckStartAt = requestedAt + appConfiguration.emailVerificationTimeoutSeconds * 1000L
        var now: Long

        // Polls the verification status every 5 seconds until the timeout is reached.
        while (!timestampProvider.hasPassed(expectedCheckStartAt)) {
            now = timestampProvider.now()
            when (pairingRepository.getEmailVerificationStatus()) {
                EmailVerificationStatus.VERIFIED_VERIFY_ALIAS -> return VerifyEmailNextStep.VERIFY_ALIAS
                EmailVerificationStatus.VERIFIED_DEFINE_ALIAS -> return VerifyEmailNextStep.DEFINE_ALIAS
                else -> {}
            }
            // The wait is measured from the time taken before the status call, so a slow call
            // shortens the pause.
            timestampProvider.waitUntil(now + 5000)
        }
        // Null means no verified status was seen before the deadline. This is also reached with no
        // status check when the deadline has already passed on entry.
        return null
    }
}
