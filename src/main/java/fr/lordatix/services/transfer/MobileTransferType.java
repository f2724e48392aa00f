/*
 * Mobile transfer kinds: DEFAULT and P2P both carry code "0", Internal "1", and External "2".
 */
package fr.lordatix.services.transfer;

import com.google.gson.annotations.SerializedName;

public enum  MobileTransferType {

	@SerializedName(value = "0")
	DEFAULT,
	@SerializedName(value = "0")
	P2P,
	@SerializedName(value = "1")
	Internal,
	@SerializedName(value = "2")
	External;

}
