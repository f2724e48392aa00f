/*
 * Lists email verification states: in progress, two verified outcomes, or expired.
 */
package fr.lordatix.domain.model.pairing

enum class EmailVerificationStatus { IN_PROGRESS, VERIFIED_DEFINE_ALIAS, VERIFIED_VERIFY_ALIAS, EXPIRED }
