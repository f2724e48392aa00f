package fr.lordatix.domain.usecases.cashback;

/**
 * Describes cashback offer type.
 */
public enum LorbeVioType {
	/**
	 * BOTH is a separate constant; enum values cannot be combined as flags.
	 */
	BOTH,
	OFFLINE,
	ONLINE
}
