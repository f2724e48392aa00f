/*
 * Holds a currency code and a flag for whether amounts in it have a decimal part. Gson reads each
 * value under its capitalised key or its lower-camel alternate, and a missing flag reads as false.
 */
package fr.lordatix.services.history;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Currency implements Serializable {
	private static final long serialVersionUID = 1;
	@SerializedName(alternate = {"code"}, value = "Code")
	private String Code;
	@SerializedName(alternate = {"hasDecimalPart"}, value = "HasDecimalPart")
	private boolean HasDecimalPart;

	public final String getCode() {
		return this.Code;
	}

	public void setCode(String code) {
		this.Code = code;
	}

	public void setHasDecimalPart(boolean hasDecimalPart) {
		this.HasDecimalPart = hasDecimalPart;
	}
}
