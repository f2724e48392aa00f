/*
 * Card payment kinds returned by CardOperationType.toCardPaymentType, serialized as the strings
 * "0" to "2".
 */
package fr.lordatix.services.card;

import com.google.gson.annotations.SerializedName;

public enum CardPaymentType {

	@SerializedName(value = "0")
	INTERNATIONAL,
	@SerializedName(value = "1")
	ONLINE,
	@SerializedName(value = "2")
	TEMPORARY_BLOCKING,

}
