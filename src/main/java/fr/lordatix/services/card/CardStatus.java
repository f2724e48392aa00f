/*
 * Card states whose JSON names equal their constant names. Renaming a constant must keep its
 * annotation value so that existing JSON still parses.
 */
package fr.lordatix.services.card;

import com.google.gson.annotations.SerializedName;

public enum CardStatus {

	@SerializedName(value = "Undefined")
	Undefined,
	@SerializedName(value = "Unformalized")
	Unformalized,
	@SerializedName(value = "WaitingForProduction")
	WaitingForProduction,
	@SerializedName(value = "InProduction")
	InProduction,
	@SerializedName(value = "Active")
	Active,
	@SerializedName(value = "Closed")
	Closed,
	@SerializedName(value = "Restricted")
	Restricted;

}
