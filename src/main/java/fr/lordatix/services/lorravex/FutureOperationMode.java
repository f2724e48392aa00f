/*
 * Two future-operation modes: List coded "0" and Widget coded "1".
 */
package fr.lordatix.services.lorravex;

import com.google.gson.annotations.SerializedName;

public enum FutureOperationMode {

	@SerializedName(value = "0")
	List,
	@SerializedName(value = "1")
	Widget

}
