package fr.lordatix.services.history;

import java.io.Serializable;

import y8.b_2;

/**
 * A currency code plus whether amounts in it carry a fractional part; HasDecimalPart defaults to
 * false.
 */
public class Currency implements Serializable {
	private static final long serialVersionUID = 1;
	@b_2(alternate = {"code"}, value = "Code")
	private String Code;
	@b_2(alternate = {"hasDecimalPart"}, value = "HasDecimalPart")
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
