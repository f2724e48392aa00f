/*
 * Reads aliases and changes one in two steps. modifyAliasIntermediate sends the new alias and
 * stores the returned RSA auth data plus an AliasModification holding the alias and transaction
 * id. getAlias and modifyAliasFinal read those stored fields, so they need a successful
 * intermediate call first. modifyAliasFinal sends a copy of the stored auth data carrying the
 * consent's encrypted password and key id.
 */
package fr.lordatix.network.aliases

import aliasesapi.AliasesService
import aliasesapi.ModifyAliasRequest
import aliasesapi.toAliases
import aliasmodel.AliasModification
import consent.ConsentData
import fr.lordatix.domain.model.aliases.Aliases
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse

class AliasesApiRepository(
    private val aliasesService: AliasesService,
    private val networkHandler: NetworkHandler
) : aliases.AliasesRepository {

    private var rsaAuthDataResponse: RsaAuthDataResponse? = null
    private var alias: AliasModification? = null

    /**
     * alias starts null, so this throws NullPointerException until modifyAliasIntermediate has
     * succeeded.
     */
    override fun getAlias(): AliasModification {
        return alias!!
    }

    override suspend fun getAliases(): Aliases {
        val jsonResult = networkHandler.safeNetworkCall { aliasesService.getAliases() }
        return jsonResult.toAliases()
    }

    override suspend fun modifyAliasIntermediate(newAlias: String) {
        val response = networkHandler.safeNetworkCall { aliasesService.modifyAliasIntermediate(ModifyAliasRequest(newAlias)) }
        rsaAuthDataResponse = response.rsaAuthData!!
        alias = AliasModification(newAlias, response.rsaAuthData.transactionId!!)
    }

    override suspend fun modifyAliasFinal(consent: ConsentData) {
        networkHandler.safeNetworkCall {
            val rsaAuth = rsaAuthDataResponse!!
            val modifiedAlias = rsaAuth.copy(
                encryptedPassword = consent.encryptedPassword,
                keyId = consent.keyId
            )
            aliasesService.modifyAliasFinal(modifiedAlias)
        }
    }
}
