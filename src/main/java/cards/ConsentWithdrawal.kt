package cards

/**
 * The consent withdrawal that the object graph hands to the authenticated desktop, which keeps it
 * and calls none of its members.
 */
class ConsentWithdrawal
