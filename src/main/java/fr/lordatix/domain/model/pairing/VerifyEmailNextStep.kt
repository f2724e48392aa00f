/*
 * Lists the two steps after email verification: define or verify alias.
 */
package fr.lordatix.domain.model.pairing

enum class VerifyEmailNextStep { DEFINE_ALIAS, VERIFY_ALIAS }
