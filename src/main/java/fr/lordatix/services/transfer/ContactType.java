/*
 * Transfer contact kinds coded "0" to "6", with "4" unused. DEFAULT has no code and serializes by
 * name.
 */
package fr.lordatix.services.transfer;

import com.google.gson.annotations.SerializedName;

public enum  ContactType {

	DEFAULT,
	@SerializedName(value = "0")
	Regular,
	@SerializedName(value = "1")
	SocialSecurity,
	@SerializedName(value = "2")
	TaxAuthority,
	@SerializedName(value = "3")
	OwnTransfer,
	@SerializedName(value = "5")
	History,
	@SerializedName(value = "6")
	Phone

}
