/*
 * Product kinds coded "0" to "2". DEFAULT has no code and serializes under its own name.
 */
package fr.lordatix.services.history;

import com.google.gson.annotations.SerializedName;

public enum ProductType {

	DEFAULT,
	@SerializedName(value = "0")
	Account,
	@SerializedName(value = "1")
	CreditCard,
	@SerializedName(value = "2")
	CreditCardContract;

}
