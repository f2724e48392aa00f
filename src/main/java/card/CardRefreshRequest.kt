package card

/**
 * Bus event asking the card carousel to reload the card list.
 */
class CardRefreshRequest
