/*
 * Starts a pairing session for an email through the pairing repository and hands the returned
 * session straight to the save-session use case.
 */
package fr.lordatix.domain.usecases.pairing

import db.PairingRepository
import session.SaveSessionUseCase

class StartPairingSessionUseCaseImpl(private val repository: PairingRepository,
    private val saveSessionUseCase: SaveSessionUseCase
) : StartPairingSessionUseCase {

    override suspend fun startPairingSession(email: String) {
        saveSessionUseCase.saveSession(repository.startPairingSession(email))
    }
}
