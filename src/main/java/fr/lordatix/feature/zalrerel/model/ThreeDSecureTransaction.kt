/*
 * Holds a 3-D Secure transaction parsed from its payload when constructed, and is Serializable.
 * The constructor Base64-decodes the payload, parses it into JsonSchemaTransaction with the shared
 * companion mapper, and copies the card, merchant, amount and date fields. A parse failure
 * propagates out of the constructor.
 */
package fr.lordatix.feature.zalrerel.model

import androidx.activity.s_2
import encoding.Base64Decoder
import logging.AppLogger
import app.serialization.IntegerDeserializer
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperInterface
import java.io.Serializable
import java.math.BigDecimal
import java.nio.charset.StandardCharsets
import org.joda.time.DateTime

class ThreeDSecureTransaction(
    var contextId: String,
    jsonPayLoad: String,
    transactionType: ThreeDSecureWrapperInterface.ThreeDSecureTransactionType
) : Serializable {
    var maskedPan: String
    var currency: String
    var merchantName: String
    var amount: BigDecimal
    var dateTime: DateTime
    var isPayment: Boolean

    init {
        AppLogger.logInfo("trying to deserialize 3d secure transaction payload: %s", jsonPayLoad)
        // The payload may be encoded; fall back to the raw text when decoding fails
        val payload: String = try {
            String(Base64Decoder.decode(jsonPayLoad), StandardCharsets.UTF_8)
        } catch (e: Exception) {
            jsonPayLoad
        }
        // No catch surrounds this call, so malformed JSON makes construction throw.
        val transaction = jsonMapper.fromJson(payload, JsonSchemaTransaction::class.java)
        maskedPan = transaction.maskedPan
        merchantName = transaction.merchantName
        currency = transaction.currency
        // Whole units and cents are combined and then scaled back: amount 12 with amountCents 34
        // gives 1234, and movePointLeft(2) gives 12.34.
        amount = BigDecimal(transaction.amount * 100 + transaction.amountCents).movePointLeft(2)
        // Joda numbers months from 1 to 12, and this constructor uses the default time zone.
        dateTime = DateTime(transaction.transactionYear, transaction.transactionMonth, transaction.transactionDay, transaction.transactionHour, transaction.transactionMinute, transaction.transactionSecond)
        // Any transaction type other than PAYMENT gives false.
        isPayment = transactionType == ThreeDSecureWrapperInterface.ThreeDSecureTransactionType.PAYMENT
    }

    companion object {
        /**
         * A single mapper serves every instance; it registers IntegerDeserializer for primitive
         * Int fields.
         */
        private val jsonMapper = s_2.C(
            mapOf(
                Int::class.javaPrimitiveType to IntegerDeserializer()
            )
        )
    }
}
