package fr.lordatix.core.auth;

import fr.lordatix.core.settings.GsonSerializable;

public enum  AuthType implements GsonSerializable {
	/**
	 * Annotation strings run from 0 to 4 in declaration order, matching each ordinal.
	 */
	@r6.c_2("0") NONE,
	@r6.c_2("1") SMS,
	@r6.c_2("2") TAN,
	@r6.c_2("3") RSA,
	@r6.c_2("4") NOTSUPPORTED
}
