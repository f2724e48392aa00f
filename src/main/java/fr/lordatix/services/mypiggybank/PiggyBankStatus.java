/*
 * Piggy bank states (active, closed, suspended), coded "0" to "2".
 */
package fr.lordatix.services.mypiggybank;

import com.google.gson.annotations.SerializedName;

public enum  PiggyBankStatus {

	@SerializedName(value = "0")
	ACTIVE,
	@SerializedName(value = "1")
	CLOSED,
	@SerializedName(value = "2")
	SUSPENDED,

}
