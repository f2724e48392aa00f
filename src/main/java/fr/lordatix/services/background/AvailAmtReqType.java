package fr.lordatix.services.background;

import serialization.JsonName;

public enum AvailAmtReqType {
	/**
	 * Constants are identified by their JsonName values, not by ordinal, so reordering them keeps
	 * "0" and "1".
	 */
	@JsonName("0")
	ACCOUNT,

	@JsonName("1")
	CARD
}
