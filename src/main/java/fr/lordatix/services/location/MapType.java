/*
 * Map display styles (normal, hybrid, satellite, terrain), serialized by plain name.
 */
package fr.lordatix.services.location;

public enum MapType {

	normal,
	hybrid,
	satellite,
	terrain

}
