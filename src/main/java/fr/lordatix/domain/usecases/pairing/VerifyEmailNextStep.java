package fr.lordatix.domain.usecases.pairing;

/**
 * Describes next step after e-mail verification.
 *
 */
public enum VerifyEmailNextStep {
	/**
	 * Defining and verifying an alias are separate outcomes of e-mail verification.
	 */
	DEFINE_ALIAS,
	VERIFY_ALIAS,
}
