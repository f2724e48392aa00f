/*
 * Campaign type string for the upsell banner, suited to getBanner's campaignType query.
 */
package fr.lordatix.services.card

const val UPSELL_CAMPAIGN_TYPE = "UPSELLPROMOBANNER"
