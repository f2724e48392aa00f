/*
 * QR validation results coded "0" to "3". DEFAULT has no code and serializes under its own name.
 */
package fr.lordatix.services.transfer;

import com.google.gson.annotations.SerializedName;

/**
 * Enum with QrCode validation status
 *
 */
public enum  QrStatusEnum {

	DEFAULT,
	@SerializedName(value = "0")
	Valid,
	@SerializedName(value = "1")
	PartiallyValid,
	@SerializedName(value = "2")
	Invalid,
	@SerializedName(value = "3")
	NotSupported

}
