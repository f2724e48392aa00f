/*
 * Three discount kinds whose constant names are also their serialized values.
 */
package fr.lordatix.services.location;

public enum DiscountType {

	gotowka,
	procent,
	prezent

}
