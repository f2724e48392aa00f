/*
 * Card operation states, read from the JSON strings "0" (success) and "1" (in progress).
 */
package fr.lordatix.services.card;

import com.google.gson.annotations.SerializedName;

public enum CardOperationStatus {

	@SerializedName(value = "0")
	SUCCESS,
	@SerializedName(value = "1")
	IN_PROGRESS,

}
