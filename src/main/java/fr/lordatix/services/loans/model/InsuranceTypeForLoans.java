/*
 * Loan insurance options, from none up to the three-risk option, coded "0" to "2".
 */
package fr.lordatix.services.loans.model;

import com.google.gson.annotations.SerializedName;

public enum  InsuranceTypeForLoans {

	@SerializedName(value = "0")
	NO_INSURANCE,
	@SerializedName(value = "1")
	DECEASE_AND_INVALIDITY,
	@SerializedName(value = "2")
	DECEASE_AND_INVALIDITY_AND_LOB_LOSS,

}
