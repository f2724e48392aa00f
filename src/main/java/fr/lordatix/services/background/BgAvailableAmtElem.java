package fr.lordatix.services.background;

import com.google.common.base.Objects;

import java.io.Serializable;
import java.math.BigDecimal;

public class BgAvailableAmtElem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String AccountCcy;
	private AvailAmtReq AmtReq;
	private String ContractName;
	private String ContractNo;

	private BigDecimal CurrentAmt;
	private boolean HasChanged;
	private BigDecimal LimitAmt;

	/**
	 * <p>Setter for the field <code>accountCcy</code>.</p>
	 *
	 * @param accountCcy a {@link java.lang.String} object.
	 */
	public void setAccountCcy(String accountCcy) {
		AccountCcy = accountCcy;
	}

	/**
	 * <p>Setter for the field <code>amtReq</code>.</p>
	 *
	 * @param request a {@link fr.lordatix.services.background.AvailAmtReq} object.
	 */
	public void setAmtReq(AvailAmtReq request) {
		AmtReq = request;
	}

	/**
	 * <p>Setter for the field <code>contractName</code>.</p>
	 *
	 * @param contractName a {@link java.lang.String} object.
	 */
	public void setContractName(String contractName) {
		ContractName = contractName;
	}

	/**
	 * <p>Setter for the field <code>contractNo</code>.</p>
	 *
	 * @param contractNo a {@link java.lang.String} object.
	 */
	public void setContractNo(String contractNo) {
		ContractNo = contractNo;
	}

	/**
	 * <p>Setter for the field <code>currentAmt</code>.</p>
	 *
	 * @param currentAmt a {@link java.math.BigDecimal} object.
	 */
	public void setCurrentAmt(BigDecimal currentAmt) {
		CurrentAmt = currentAmt;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Uses getClass() rather than instanceof, so a subclass instance never equals a base
		// instance.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		BgAvailableAmtElem that = (BgAvailableAmtElem) o;

		// Objects.equal uses BigDecimal.equals, which compares scale: 1.0 and 1.00 are unequal.
		// All seven fields count, so elements that differ only in HasChanged are unequal.
		return Objects.equal(CurrentAmt, that.CurrentAmt)
				&& Objects.equal(AmtReq, that.AmtReq)
				&& Objects.equal(AccountCcy, that.AccountCcy)
				&& Objects.equal(ContractNo, that.ContractNo)
				&& Objects.equal(ContractName, that.ContractName)
				&& Objects.equal(LimitAmt, that.LimitAmt)
				&& Objects.equal(HasChanged, that.HasChanged);
	}

	/**
	 * <p>Setter for the field <code>hasChanged</code>.</p>
	 *
	 * @param accountBalanceChanged a boolean value.
	 */
	public void setHasChanged(boolean accountBalanceChanged) {
		HasChanged = accountBalanceChanged;
	}

	/**
	 * <p>Setter for the field <code>limitAmt</code>.</p>
	 *
	 * @param limitAmt a {@link java.math.BigDecimal} object.
	 */
	public void setLimitAmt(BigDecimal limitAmt) {
		LimitAmt = limitAmt;
	}

	@Override
	public int hashCode() {
		// Hashes the same seven fields as equals, so equal elements get equal hash codes; change
		// both together.
		return Objects
				.hashCode(CurrentAmt, AmtReq, AccountCcy, ContractNo, ContractName, LimitAmt, HasChanged);
	}
}
