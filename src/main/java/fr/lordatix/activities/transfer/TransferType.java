/*
 * Names the kinds of transfer. The two key constants are shared strings, and avail is true for
 * every constant.
 */
package fr.lordatix.activities.transfer;

public enum TransferType {
    TRANSFER_STANDARD,
    TRANSFER_TO_OWN_ACCOUNT,
    TRANSFER_P2P,
    TRANSFER_TO_BENEFICIARY,
    TRANSFER_TYPE_TO_PIGGY_BANK,
    TRANSFER_TYPE_FROM_PIGGY_BANK,
    TRANSFER_STANDING_ORDER,
    TRANSFER_REPEAT,
    TRANSFER_TYPE_SCELLIUS;

    public static final String TRANSFER_TYPE_KEY = "type";
    public static final String TRANSFER_TEMPLATE_KEY = "template";

    public final boolean avail = true;
}
