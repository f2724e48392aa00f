/*
 * getSigningParams is the only non-suspending call; the other three suspend, and both modify calls
 * return nothing.
 */
package app.alias

import app.request.SigningCredentialsRequest
import api.dto.AliasesResponse

interface AliasRepository {
    fun getSigningParams(): AliasSigningParams

    suspend fun getAliases(): AliasesResponse

    suspend fun modifyAliasFinal(request: SigningCredentialsRequest)

    suspend fun modifyAliasIntermediate(alias: String)
}
