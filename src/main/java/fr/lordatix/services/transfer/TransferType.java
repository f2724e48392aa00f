/*
 * Transfer kinds: the single-letter constants are coded "0" to "6" and PHONE is coded "126".
 * DEFAULT and the last four constants have no code and serialize under their own names.
 */
package fr.lordatix.services.transfer;

import com.google.gson.annotations.SerializedName;

public enum TransferType {

	DEFAULT,
	@SerializedName(value = "0")
	M,
	@SerializedName(value = "1")
	D,
	@SerializedName(value = "2")
	I,
	@SerializedName(value = "3")
	T,
	@SerializedName(value = "4")
	O,
	@SerializedName(value = "5")
	P,
	@SerializedName(value = "6")
	K,
	@SerializedName(value = "126")
	PHONE,
	NEW_PHONE,
	NEW_DOMESTIC,
	BASKET_ACCOUNT,
	NONE

}
