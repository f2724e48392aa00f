/*
 * Holds two IBAN strings, selectedAccountIBAN and accountIBAN, as read-only constructor
 * properties.
 */
package fr.lordatix.services.standingorder

class StandingOrderAuthorizationParams(val selectedAccountIBAN: String, val accountIBAN: String)
