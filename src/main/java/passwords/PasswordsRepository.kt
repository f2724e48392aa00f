package passwords

import app.request.NewIbPasswordRequest
import app.request.SigningCredentialsRequest

/** The change of the online-banking password, in two steps: the new password, then its signature. */
interface PasswordsRepository {
    fun getCredentials(): PasswordCredentials

    suspend fun modifyIbPasswordIntermediate(request: NewIbPasswordRequest)

    suspend fun modifyIbPasswordFinal(credentials: SigningCredentialsRequest)
}
