/*
 * Carries a single account name string, set at construction and replaceable through
 * setAccountName.
 */
package fr.lordatix.services.telredor;

public class ExternalAccountNewName {
	private String accountName;

	public ExternalAccountNewName(String accountName) {
		this.accountName = accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
}
