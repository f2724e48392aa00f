/*
 * Three travel modes; each constant's name is a lowercase word.
 */
package fr.lordatix.activities.locations.google.adapter;

public enum TravelMode {

	driving, walking, bicycling;
}
