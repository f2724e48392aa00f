/*
 * Runs the charity-transfer calls of a repository through `charityOptionsService`, wrapping each
 * in `networkHandler.safeNetworkCall`. `charityTransfer` caches the account summary, the auth
 * response and, when a signing key came back, a `PreparedTransfer`. `getPreparedTransfer`,
 * `charityTransferFinalize` and `getAccountBalance` read that cache with `!!`, so
 * `charityTransfer` must complete first. `getPreparedTransfer` and signed finalization also need
 * it to have returned true.
 */
package fr.lordatix.network.mypiggytransfers

import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.mivotec.AuthType
import dp.RsaAuthResult
import fe.AccountBalance
import fe.CharityTransferOptions
import fe.CharityTransferPrepared
import oe.CharityTransferData
import oe.ConsentData
import oe.MyPiggyTransfersRepository
import op.AccountSummary
import op.AuthResponse
import op.CharityTransferOptionsMapper
import op.FinalizeRequest
import up.CharityMapper
import up.CharityOptionsService
import zd.PreparedTransfer

internal class MyPiggyTransfersApiRepository(
    private val charityOptionsService: CharityOptionsService,
    private val networkHandler: NetworkHandler,
) : MyPiggyTransfersRepository {
    /**
     * Set only when `charityTransfer` returns true, and never cleared, so an earlier prepared
     * transfer stays after a later call without a key.
     */
    private var preparedTransfer: PreparedTransfer? = null
    private var accountSummary: AccountSummary? = null
    private var authResponse: AuthResponse? = null

    override fun getPreparedTransfer(): PreparedTransfer {
        return this.preparedTransfer!!
    }

    override suspend fun charityTransfer(charityTransferData: CharityTransferData): Boolean {
        val accountSummary = CharityMapper.toAccountSummary(charityTransferData)
        val response = networkHandler.safeNetworkCall {
            charityOptionsService.transfer(accountSummary)
        }
        // Stored once the call returns, whether or not a key came back, so `getAccountBalance`
        // works even after a false result.
        this.accountSummary = accountSummary
        this.authResponse = response
        val rsaResponse = response.data.rsaAuthDataResponse
        // A transfer can only be signed when the server returned a signing key.
        val hasKey = rsaResponse?.signingKey != null
        if (hasKey) this.preparedTransfer = PreparedTransfer(
            recipient = charityTransferData.recipient,
            signingKey = response.data.rsaAuthDataResponse!!.signingKey,
            message = charityTransferData.message
        )
        return hasKey
    }

    override suspend fun getCharityTransferOptions(): CharityTransferOptions {
        val options = networkHandler.safeNetworkCall {
            charityOptionsService.options()
        }
        return CharityTransferOptionsMapper.toCharityTransferOptions(options)
    }

    /**
     * A null `signingCredentials` sends null `authData`; otherwise the cached RSA data is copied
     * with the consent's recipient and message.
     */
    override suspend fun charityTransferFinalize(signingCredentials: ConsentData?) {
        networkHandler.safeNetworkCall {
            val finalizeRequest = FinalizeRequest(
                summary = accountSummary!!.data,
                authData = signingCredentials?.let {
                    RsaAuthResult(
                        AuthType.RSA, authResponse!!.data.rsaAuthDataResponse!!.copy(
                            recipient = it.recipient,
                            message = it.message
                        )
                    )
                }
            )
            charityOptionsService.finalize(finalizeRequest)
        }
    }

    /**
     * Does not read or change the cached state.
     */
    override suspend fun charityTransferPrepare(recipient: String): CharityTransferPrepared {
        val response = networkHandler.safeNetworkCall {
            charityOptionsService.prepare(recipient)
        }
        return CharityMapper.toCharityTransferPrepared(response)
    }

    /**
     * Throws until `charityTransfer` has stored a summary.
     */
    override fun getAccountBalance():AccountBalance{
        val summary = this.accountSummary!!
        return AccountBalance(balance = summary.data.balance, summary.data.date)
    }
}
