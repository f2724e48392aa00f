/*
 * Device integrity check kinds (rooted, emulator, debug attempt), serialized as "0" to "2".
 */
package fr.lordatix.services.jailbreak;

import com.google.gson.annotations.SerializedName;

public enum  JailbreakControlType {

	@SerializedName(value = "0")
	ROOTED_DEVICE,
	@SerializedName(value = "1")
	RUN_ON_EMULATOR,
	@SerializedName(value = "2")
	DEBUG_ATTEMPT,

}
