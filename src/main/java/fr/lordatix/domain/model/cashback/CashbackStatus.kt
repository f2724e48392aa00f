/*
 * Lists the three states a cashback entry can be in.
 */
package fr.lordatix.domain.model.cashback

enum class CashbackStatus { PENDING, PAID, CANCELLED }
