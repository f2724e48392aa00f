/*
 * Three SQL column type names, each spelled as a lowercase constant.
 */
package fr.lordatix.services.db;

public enum SqlType {

	text,
	integer,
	real

}
