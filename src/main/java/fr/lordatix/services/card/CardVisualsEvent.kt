/*
 * Wraps a list of card visual models so they travel together as one object.
 */
package fr.lordatix.services.card

class CardVisualsEvent(val visuals: List<CardVisualModel>)
