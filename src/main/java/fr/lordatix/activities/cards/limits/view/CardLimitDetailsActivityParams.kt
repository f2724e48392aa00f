/*
 * Holds what the card limit details screen needs: the card's usage limits, its card context and an
 * index. At construction, each raw limit is wrapped with the contract currency in list order.
 * Equality covers all four fields.
 */
package fr.lordatix.activities.cards.limits.view

import fr.lordatix.activities.cards.limits.CardUsageLimitWrapper
import fr.lordatix.services.card.CardUsageLimits
import fr.lordatix.services.cards.CardContext

import java.io.Serializable
import java.util.Objects

class CardLimitDetailsActivityParams(
    val usageLimits: CardUsageLimits,
    val cardContext: CardContext,
    val index: Int
) : Serializable {
    val limitWrappers: ArrayList<CardUsageLimitWrapper>

    init {
        // Presized to the limit count; an empty limits list gives an empty wrapper list.
        limitWrappers = ArrayList<CardUsageLimitWrapper>(usageLimits.limits.size)
        for (i in usageLimits.limits) {
            limitWrappers.add(CardUsageLimitWrapper(i, usageLimits.contractCurrency))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as CardLimitDetailsActivityParams
        return index == that.index &&
                usageLimits == that.usageLimits &&
                limitWrappers == that.limitWrappers &&
                cardContext == that.cardContext
    }

    /**
     * Hashes the same fields that equals compares, so equal params share a hash code.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            usageLimits,
            limitWrappers,
            cardContext,
            index
        )
    }
}
