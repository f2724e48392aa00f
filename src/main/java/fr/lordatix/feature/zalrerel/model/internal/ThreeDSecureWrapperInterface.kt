package fr.lordatix.feature.zalrerel.model.internal

import android.content.Context
import com.alremex.bfi.wta.high.client.TAActivationCallback
import fr.lordatix.core.json.DateDeserialiserException
import fr.lordatix.feature.zalrerel.model.ThreeDSecureLibState
import org.joda.time.DateTime

interface ThreeDSecureWrapperInterface {

    data class Transaction(var id: String? = null,
                           var title: String? = null,
                           var date: DateTime? = null)

    data class TransactionDetails(var contextId: String,
                                  var detailsInJSON: String)

    data class TokenGenerationArguments(var seaId: String,
                                        var randomId: String)

    @Throws(ThreeDSecureLibException::class)
    fun activate()

    @Throws(ThreeDSecureLibException::class)
    fun setActivationCallback(callback: TAActivationCallback)

    @Throws(ThreeDSecureLibException::class)
    fun deactivate()

    @Throws(ThreeDSecureLibException::class)
    fun getLibState(context: Context, seaId: String): ThreeDSecureLibState

    @Throws(ThreeDSecureLibException::class, DateDeserialiserException::class)
    fun getTransactions(): List<Transaction>

    @Throws(ThreeDSecureLibException::class)
    fun getTransactionDetails(transactionId: String): TransactionDetails?

    @Throws(ThreeDSecureLibException::class)
    fun setTokenArguments(seaID: String, randomID: String)

    @Throws(ThreeDSecureLibException::class)
    fun getTokenArguments(): TokenGenerationArguments

    @Throws(ThreeDSecureLibException::class)
    fun setTransactionId(transactionId: String)

    @Throws(ThreeDSecureLibException::class)
    fun setSeaId(seaId: String)

    @Throws(ThreeDSecureLibException::class)
    fun setRandomId(randomId: String)

    enum class ActivationStatus {
        NOT_ACTIVATED,
        ACTIVATION_IN_PROGRESS,
        ACTIVATED,
        LOCKED
    }
}
