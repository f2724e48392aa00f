/*
 * Icon categories for history transactions, read from the strings "0" through "5" in the same
 * order as the constants.
 */
package fr.lordatix.services.history;

import com.google.gson.annotations.SerializedName;

public enum TransactionTypeIcon {

	@SerializedName(value = "0")
	Transfer,
	@SerializedName(value = "1")
	CardPayment,
	@SerializedName(value = "2")
	NotBookedCardPayment,
	@SerializedName(value = "3")
	CashOperation,
	@SerializedName(value = "4")
	Other,
	@SerializedName(value = "5")
	BLIK

}
