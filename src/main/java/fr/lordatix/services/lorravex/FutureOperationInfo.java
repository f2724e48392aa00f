/*
 * Holds the data of one operation as plain fields: an amount, a beneficiary, a currency, a date, a
 * description, two pairs of status code and status text, a transfer type code and text, and two
 * flags. None of the fields carry Gson annotations or copying logic, and each getter returns the
 * stored value itself. Setters replace one field at a time and leave the others unchanged.
 */
package fr.lordatix.services.lorravex;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FutureOperationInfo implements Serializable {
	private static final long serialVersionUID = 1;
	private BigDecimal amount;
	private String benef;
	private boolean blockade;
	private String currency;
	private Date dateOfOperation;
	private String description;
	private boolean isExactAmount;
	/**
	 * Each status has a code field and a matching text field, set by separate setters; nothing
	 * here keeps the pair consistent.
	 */
	private String status1;
	private String status1Text;
	private String status2;
	private String status2Text;
	private String transferType;
	private String transferTypeText;

	public final BigDecimal getAmount() {
		return this.amount;
	}

	public final String getBenef() {
		return this.benef;
	}

	public final String getCurrency() {
		return this.currency;
	}

	/**
	 * Returns the stored Date itself, so a caller that changes it also changes this object.
	 */
	public final Date getDateOfOperation() {
		return this.dateOfOperation;
	}

	public final String getDescription() {
		return this.description;
	}

	public final String getStatus2() {
		return this.status2;
	}

	public final String getTransferTypeText() {
		return this.transferTypeText;
	}

	public final boolean isBlockade() {
		return this.blockade;
	}

	public final boolean isExactAmount() {
		return this.isExactAmount;
	}

	public void setAmount(BigDecimal bigDecimal) {
		this.amount = bigDecimal;
	}

	public void setBenef(String benef) {
		this.benef = benef;
	}

	public void setBlockade(boolean blockade) {
		this.blockade = blockade;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDateOfOperation(Date date) {
		this.dateOfOperation = date;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExactAmount(boolean isExactAmount) {
		this.isExactAmount = isExactAmount;
	}

	public void setStatus1(String status1) {
		this.status1 = status1;
	}

	public void setStatus1Text(String status1Text) {
		this.status1Text = status1Text;
	}

	public void setStatus2(String status2) {
		this.status2 = status2;
	}

	public void setStatus2Text(String status2Text) {
		this.status2Text = status2Text;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	public void setTransferTypeText(String transferTypeText) {
		this.transferTypeText = transferTypeText;
	}
}
