/*
 * Log entry kinds serialized as "0" to "3", with DEFAULT first. Like CardType, it implements
 * GsonSerializable.
 */
package fr.lordatix.services.logging;

import fr.lordatix.core.settings.GsonSerializable;

import com.google.gson.annotations.SerializedName;

public enum LogType implements GsonSerializable {

	@SerializedName(value = "0")
	DEFAULT,
	@SerializedName(value = "1")
	Crash,
	@SerializedName(value = "2")
	Fatal,
	@SerializedName(value = "3")
	Error;

}
