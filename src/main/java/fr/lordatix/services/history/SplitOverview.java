/*
 * Holds the original amount, date, description and currency of an entry. The date is copied on the
 * way in and on the way out, so a caller never shares the stored Date instance, while the other
 * fields are kept by reference.
 */
package fr.lordatix.services.history;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SplitOverview implements Serializable {
	private static final long serialVersionUID = 1;
	private Currency Currency;
	private BigDecimal OriginalAmount;
	private Date OriginalDate;
	private String OriginalDescription;
	
	public final BigDecimal getOriginalAmount() {
		return this.OriginalAmount;
	}

	public final Date getOriginalDate() {
		// A null date passes through as null instead of being copied, because building a copy
		// needs getTime from it.
		if (this.OriginalDate == null) {
			return null;
		}
		return new Date(this.OriginalDate.getTime());
	}

	public final String getOriginalDescription() {
		return this.OriginalDescription;
	}

	public void setCurrency(Currency currency) {
		this.Currency = currency;
	}

	public void setOriginalAmount(BigDecimal bigDecimal) {
		this.OriginalAmount = bigDecimal;
	}

	public void setOriginalDate(Date date) {
		if (date == null) {
			this.OriginalDate = null;
		} else {
			this.OriginalDate = new Date(date.getTime());
		}
	}

	public void setOriginalDescription(String originalDescription) {
		this.OriginalDescription = originalDescription;
	}
}
