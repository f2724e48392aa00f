/*
 * Authentication types as Gson sees them, where each constant is written and read as a digit
 * string instead of its name.
 */
package fr.lordatix.core.auth;

import fr.lordatix.core.settings.GsonSerializable;

public enum  AuthType implements GsonSerializable {
	@com.google.gson.annotations.SerializedName("0") NONE,
	@com.google.gson.annotations.SerializedName("1") SMS,
	@com.google.gson.annotations.SerializedName("2") TAN,
	@com.google.gson.annotations.SerializedName("3") RSA,
	@com.google.gson.annotations.SerializedName("4") NOTSUPPORTED
}
