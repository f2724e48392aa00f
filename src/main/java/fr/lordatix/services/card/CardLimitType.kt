/*
 * Card limit kinds, each mapped to a numeric code: payments 0, withdrawals 1.
 */
package fr.lordatix.services.card

enum class CardLimitType(val typeCode: Int) {
	PAYMENTS(0),
	WITHDRAWALS(1)
}
