package fr.lordatix.services.account;

import java.io.Serializable;
import java.math.BigDecimal;

public class CashLoanAmount implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until setMaxAmount is called; BigDecimal keeps the amount exact, unlike double.
	 */
	private BigDecimal MaxAmount;

	/**
	 * <p>Setter for the field <code>MaxAmount</code>.</p>
	 *
	 * @param maxAmount a {@link java.math.BigDecimal} object.
	 */
	public void setMaxAmount(BigDecimal maxAmount) {
		MaxAmount = maxAmount;
	}
}
