/*
 * Builds a ThreeDSecureTransaction for the newest pending 3-D Secure transaction, synchronously.
 * It reads the pending list from the wrapper, picks the entry with the latest date, looks up that
 * entry's context by its transaction id, and hands the context id, payload and type to the
 * ThreeDSecureTransaction constructor. Any exception on that path is logged and gives null, as
 * does an empty list.
 */
package fr.lordatix.feature.gardaza.model

import app.authstate.FunctionComparator
import commands.CardCommandsModule
import logging.AppLogger
import app.zalrerel.ThreeDSecureManager
import threedsecure.ThreeDSecureApi
import fr.lordatix.core.mvvm.model.command.CommandExecutor
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperInterface
import java.util.Collections

class GardaZaServiceCaller(
    val commandExecutor: CommandExecutor,
    val threeDSecureService: ThreeDSecureApi,
    val threeDSecureWrapper: ThreeDSecureWrapperInterface,
    val transactionSerializer: ThreeDSecureManager
) : CardCommandsModule {

    fun getLastPendingTransactionDetailsSync(): ThreeDSecureTransaction? {
        try {
            // The cast only succeeds on ThreeDSecureWrapperImpl; any other wrapper throws
            // ClassCastException and the method returns null.
            val pendingTransactions = (threeDSecureWrapper as ThreeDSecureWrapperImpl).pendingTransactions
            if (pendingTransactions.isEmpty())
                return null
            // The most recent transaction is the one with the latest date
            val mostRecentTransaction = Collections.max(
                pendingTransactions,
                FunctionComparator { first: Any?, second: Any? ->
                    (first as ThreeDSecureWrapperInterface.PendingTransaction).date!!
                        .compareTo((second as ThreeDSecureWrapperInterface.PendingTransaction).date)
                }
            )
            val transactionId = mostRecentTransaction.transactionId!!
            val context = threeDSecureWrapper.getContextByTransactionId(transactionId)
            return ThreeDSecureTransaction(
                context.contextId,
                context.jsonPayload,
                context.transactionType
            )
        } catch (e: Exception) {
            // This also catches errors raised while the ThreeDSecureTransaction constructor parses
            // the payload.
            AppLogger.logError(e)
            return null
        }

    }
}
