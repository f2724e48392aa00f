/*
 * Card kinds serialized by Gson as their lowercase names. The enum also implements
 * GsonSerializable.
 */
package fr.lordatix.services.card;

import fr.lordatix.core.settings.GsonSerializable;

import com.google.gson.annotations.SerializedName;

public enum CardType implements GsonSerializable {

	@SerializedName(value = "credit")
	credit,
	@SerializedName(value = "debit")
	debit,
	@SerializedName(value = "virtual")
	virtual

}
