/*
 * Request kinds that Gson serializes as "0" for ACCOUNT and "1" for CARD.
 */
package fr.lordatix.services.background;

import com.google.gson.annotations.SerializedName;

public enum AvailAmtReqType {
	@SerializedName("0")
	ACCOUNT,

	@SerializedName("1")
	CARD
}
