/*
 * Transfer template kinds, serialized as the strings "D" and "PHONE".
 */
package fr.lordatix.services.transfer;

import com.google.gson.annotations.SerializedName;

public enum TemplateType {

	@SerializedName(value = "D")
	SEPA_TEMPLATE,
	@SerializedName(value = "PHONE")
	PHONE_TEMPLATE

}
