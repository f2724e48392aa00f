/*
 * Reports a synchronization run: whether it is done, whether it succeeded, an error message, an
 * end date and a realm id. The two flags are separate fields set independently, and the end date
 * is stored and returned by reference rather than copied.
 */
package fr.lordatix.services.telredor;

import java.util.Date;

public class ExternalBankSynchronizationStatus {
	private Date endDate;
	private String errorMessage;
	private String realmId;
	private boolean isSyncDone;
	private boolean isSynchronizationSucceed;

	public final Date getEndDate() {
		return this.endDate;
	}

	public final String getErrorMessage() {
		return this.errorMessage;
	}

	public final String getRealmId() {
		return this.realmId;
	}

	public final boolean isSyncDone() {
		return this.isSyncDone;
	}

	public final boolean isSynchronizationSucceed() {
		return this.isSynchronizationSucceed;
	}

	public void setEndDate(Date date) {
		this.endDate = date;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setRealmId(String realmId) {
		this.realmId = realmId;
	}

	public void setSyncDone(boolean isSyncDone) {
		this.isSyncDone = isSyncDone;
	}

	public void setSynchronizationSucceed(boolean isSynchronizationSucceed) {
		this.isSynchronizationSucceed = isSynchronizationSucceed;
	}
}
