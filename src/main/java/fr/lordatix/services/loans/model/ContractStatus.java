/*
 * Loan contract states read from numeric strings. The codes skip 3, 4 and 7, so those values match
 * no constant.
 */
package fr.lordatix.services.loans.model;

import com.google.gson.annotations.SerializedName;

public enum  ContractStatus {

	@SerializedName(value = "0")
	NORMAL,
	@SerializedName(value = "1")
	MANUAL_REMOVAL,
	@SerializedName(value = "2")
	INSURANCE_COVERAGE,
	@SerializedName(value = "5")
	CLOSED,
	@SerializedName(value = "6")
	CLIENT_DECEASED,
	@SerializedName(value = "8")
	UNPAID,
	@SerializedName(value = "9")
	WAITING_FOR_DOMICILIATION,

}
