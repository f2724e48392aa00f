/*
 * Card operation kinds, read by Gson from the numeric strings "0" to "6", plus a mapping of the
 * three payment-related operations onto CardPaymentType.
 */
package fr.lordatix.services.card;

import com.google.gson.annotations.SerializedName;

public enum CardOperationType {

	@SerializedName(value = "0")
	SUSPENSION,
	@SerializedName(value = "1")
	CHANGE_AMOUNT_LIMIT,
	@SerializedName(value = "2")
	CHANGE_INTERNATIONAL_PAYMENTS,
	@SerializedName(value = "3")
	CHANGE_ONLINE_PAYMENTS,
	@SerializedName(value = "4")
	CARD_ACTIVATION,
	@SerializedName(value = "5")
	PIN_REMINDER,
	@SerializedName(value = "6")
	TEMPORARY_BLOKING,

	;

	/**
	 * Only international, online and temporary-blocking operations have a CardPaymentType. Every
	 * other constant falls to the default branch and throws IllegalStateException, so callers may
	 * use this only for those three.
	 */
	public CardPaymentType toCardPaymentType() {
		final CardPaymentType result;
		switch (this) {
			case CHANGE_INTERNATIONAL_PAYMENTS:
				result = CardPaymentType.INTERNATIONAL;
				break;
			case CHANGE_ONLINE_PAYMENTS:
				result = CardPaymentType.ONLINE;
				break;
			case TEMPORARY_BLOKING:
				result = CardPaymentType.TEMPORARY_BLOCKING;
				break;
			case CARD_ACTIVATION:
			case CHANGE_AMOUNT_LIMIT:
			case PIN_REMINDER:
			case SUSPENSION:
			default:
				throw new IllegalStateException("Can't map " + this + " to CardPaymentType");
		}
		return result;
	}

}
