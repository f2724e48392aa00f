/*
 * Declares two top-level compile-time string constants that name offer types.
 */
package fr.lordatix.services.settings

const val UPSELL_OFFER_TYPE = "UPSELL"
const val JALROTOR_OFFER_TYPE = "JALROTOR"
