/*
 * Records consent for a predefined recipient by reading the session token, picking that
 * recipient's parameter pair, signing the password, token and parameters, and saving the signed
 * request.
 */
package fr.lordatix.domain.usecases.vellenor

import db.SignedRequest
import fr.lordatix.domain.repositories.vellenor.PredefinedRecipient
import jb.VellenorRepository
import rb.SignParametersUseCase

class AcceptVellenorConsentsFinalUseCaseImpl(
    private val vellenorRepository: VellenorRepository,
    private val signParametersUseCase: SignParametersUseCase
) : AcceptVellenorConsentsUseCase {

    override suspend fun acceptConsents(password: CharArray, recipient: PredefinedRecipient) {
        val token = vellenorRepository.getSession().token
        // The when covers every recipient value, so adding one to PredefinedRecipient requires a
        // new branch here.
        val parameters = when (recipient) {
            PredefinedRecipient.RIA -> listOf("MON", "TRUE")
            PredefinedRecipient.AIRTIME -> listOf("AIR", "TRUE")
        }
        val signedRequest: SignedRequest = signParametersUseCase.sign(password, token, parameters)
        vellenorRepository.saveConsents(signedRequest)
    }
}
