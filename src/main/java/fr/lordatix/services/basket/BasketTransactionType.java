/*
 * Names the basket transaction kinds as plain constants: DEFAULT and Unknown plus eight transfer
 * and payment kinds.
 */
package fr.lordatix.services.basket;

public enum BasketTransactionType { // NOSONAR
    DEFAULT,
    DomesticInternalTransfer,
    DomesticExternalTransfer,
    AbroadSEPATransfer,
    AbroadSWIFTTransfer,
    ExternalExpressTransfer,
    ExternalSorbnetTransfer,
    StandingOrder,
    BulkPayment,
    Unknown,
}
