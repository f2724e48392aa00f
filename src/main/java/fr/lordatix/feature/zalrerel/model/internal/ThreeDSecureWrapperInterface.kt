package fr.lordatix.feature.zalrerel.model.internal

import android.content.Context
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
    fun getLibState(context: Context, seaId: String): ThreeDSecureLibState

    /** The activation parameters of a profile: its SEA id and the code that the bank's server activates it with. */
    class ActivationParams {
        lateinit var seaId: String
        lateinit var activationCode: String
    }

    data class PendingTransaction(val transactionId: String?, val title: String?, val date: DateTime?)

    /** A transaction's context: its id, its payload and the kind of transaction it asks to confirm. */
    class ContextInfo {
        lateinit var contextId: String
        lateinit var jsonPayload: String
        lateinit var transactionType: ThreeDSecureTransactionType
    }

    enum class ThreeDSecureTransactionType {
        PAYMENT,
        NON_PAYMENT
    }

    enum class ActivationStatus {
        NOT_ACTIVATED,
        ACTIVATION_IN_PROGRESS,
        ACTIVATED,
        LOCKED
    }
}
