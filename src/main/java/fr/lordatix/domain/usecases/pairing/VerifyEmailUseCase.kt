/*
 * Polls the pairing cache for the email verification status until the email is verified or a
 * deadline passes. The deadline comes from the start time plus the configured timeout. On success
 * it returns the next step, VERIFY_ALIAS or DEFINE_ALIAS. It returns null once the deadline has
 * passed, including when it has already passed before the first request.
 */
package fr.lordatix.domain.usecases.pairing

import config.AppConfiguration
import app.pairing.cache.PairingCache
import fr.lordatix.domain.model.pairing.EmailVerificationStatus
import fr.lordatix.domain.model.pairing.VerifyEmailNextStep
import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.time.TimeSource

class VerifyEmailUseCase(
    private val pairingRepository: PairingCache,
    private val timestampProvider: TimeSource,
    private val appConfiguration: AppConfiguration
) : BaseNetworkUseCase<VerifyEmailNextStep?, VerifyEmailUseCase.Params>() {
    data class Params(
        val emailVerificationStartTime: Long
    )

    override suspend fun action(params: Params): VerifyEmailNextStep? {
        // Configured timeout is in seconds; the deadline is in milliseconds.
        val timeout = appConfiguration.emailVerificationTimeoutSeconds * 1000L + params.emailVerificationStartTime
        if (timestampProvider.isExpired(timeout)) return null

        /**
         * The time is read before each request, so the 5-second wait counts from the start of the
         * poll and the request's own duration is part of it.
         */
        var now = timestampProvider.now()
        // Poll the status every 5 seconds until the email is verified or the deadline passes.
        while (true) {
            val response = pairingRepository.getEmailVerificationStatus()
            // Status strings must match exactly; any other string maps to EXPIRED.
            val status = when (response.status) {
                "EmailVerificationPending" -> EmailVerificationStatus.IN_PROGRESS
                "VerifyAlias" -> EmailVerificationStatus.VERIFIED_VERIFY_ALIAS
                "DefineAlias" -> EmailVerificationStatus.VERIFIED_DEFINE_ALIAS
                else -> EmailVerificationStatus.EXPIRED
            }
            if (status == EmailVerificationStatus.VERIFIED_VERIFY_ALIAS) return VerifyEmailNextStep.VERIFY_ALIAS
            if (status == EmailVerificationStatus.VERIFIED_DEFINE_ALIAS) return VerifyEmailNextStep.DEFINE_ALIAS
            timestampProvider.waitUntil(now + 5000)
            // Expiry is checked only after the wait, so null comes back one full interval after
            // the last poll.
            if (timestampProvider.isExpired(timeout)) {
                return null
            }
            now = timestampProvider.now()
        }
    }
}
