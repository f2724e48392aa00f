/*
 * Lists four offer account kinds, including a separate UNKNOWN constant.
 */
package fr.lordatix.domain.model.offers

enum class AccountType { CURRENT, SAVINGS, CREDIT, UNKNOWN }
