/*
 * Three transfer statuses coded "0" to "2", including pending validation and no IBAN.
 */
package fr.lordatix.services.transfer;

import com.google.gson.annotations.SerializedName;

public enum Status {

	@SerializedName(value = "0")
	ACTIVATED,
	@SerializedName(value = "1")
	PENDING_VALIDATION,
	@SerializedName(value = "2")
	WITHOUT_IBAN,

}
