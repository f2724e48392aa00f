/*
 * Limit periods, serialized as the strings "1", "7" and "30" in declaration order.
 */
package fr.lordatix.services.card;

import com.google.gson.annotations.SerializedName;

public enum LimitPeriod {

	@SerializedName(value = "1")
	DAILY,
	@SerializedName(value = "7")
	WEEKLY,
	@SerializedName(value = "30")
	MONTHLY;

}
