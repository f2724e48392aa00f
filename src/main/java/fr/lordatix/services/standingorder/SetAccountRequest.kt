/*
 * Wraps one private account number as a request body, with no JSON name annotation on the field.
 */
package fr.lordatix.services.standingorder

class SetAccountRequest(@Suppress("unused") private val accountNumber: String)
