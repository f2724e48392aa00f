/*
 * Two authorization transaction types: DEFAULT and domestic_transfer.
 */
package fr.lordatix.services.auth;

public enum AuthTransType {
	DEFAULT, domestic_transfer
}
