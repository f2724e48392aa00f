package fr.lordatix.activities.cards.limits;

import fr.lordatix.R;
import fr.lordatix.services.card.CardUsageLimit;

import java.io.Serializable;
import java.math.BigDecimal;

import nv.c_2;

/**
 * Wraps a CardUsageLimit with a label and keeps the limit value seen at construction, so an edited
 * limit can be compared with its starting value.
 */
public class CardUsageLimitWrapper implements Serializable {
	private final CardUsageLimit usageLimit;
	private final String label;
	private final BigDecimal originalLimit;

	public CardUsageLimitWrapper(final CardUsageLimit usageLimit, final String label) {
		this.usageLimit = usageLimit;
		this.label = label;
		// originalLimit is never reassigned, so setLimit leaves ORIGINAL_LIMIT unchanged.
		originalLimit = c_2.a(usageLimit.getLimit()); // copy of the limit as it was when wrapped
	}

	private BigDecimal resolveAmount(Type type) {
		BigDecimal amount = null;
		switch (type){
			case MINIMUM:
				amount = usageLimit.getMinimum();
				break;
			case MAXIMUM:
				amount = usageLimit.getMaximum();
				break;
			case LIMIT:
				amount = usageLimit.getLimit();
				break;
			case AVAILABLE:
				amount = usageLimit.getAvailable();
				break;
			case ORIGINAL_LIMIT:
				amount = originalLimit;
				break;
		}
		return amount;
	}

	public BigDecimal getAmount(Type type) {
		return resolveAmount(type);
	}

	public String getCurrency() {
		return usageLimit.getDetails().getCurrency();
	}

	public String getLabel() {
		return label;
	}

	public String getLabelText() {
		return usageLimit.getDetails().getLabel();
	}

	public Period getPeriod() {
		// Any period other than DAILY or WEEKLY falls back to MONTHLY.
		switch (usageLimit.getPeriod()){
			case DAILY:
				return Period.DAILY;
			case WEEKLY:
				return Period.WEEKLY;
			case MONTHLY:
				return Period.MONTHLY;
			default:
				return Period.MONTHLY;
		}
	}

	public String getCount(){
		return usageLimit.getDetails().getCount();
	}

	public boolean isReplaceableBy(CardUsageLimitWrapper usageLimitWrapper) {
		// Replaceable only when this limit has a count of 0, both share a currency, and the other
		// count is positive. Counts are parsed as ints, so a non-numeric count throws
		// NumberFormatException.
		boolean sameUsage = Integer.valueOf(getCount()).equals(0);
		return sameUsage && getCurrency().equals(usageLimitWrapper.getCurrency()) && Integer.parseInt(usageLimitWrapper.getCount()) > 0;
	}

	public boolean isActive() {
		return Integer.parseInt(getCount()) > 0;
	}

	public void setLimit(BigDecimal amount) {
		usageLimit.setLimit(amount);
	}

	public CardUsageLimit getUsageLimit() {
		return usageLimit;
	}

	public enum Type{
		MINIMUM, MAXIMUM, LIMIT, AVAILABLE, ORIGINAL_LIMIT;
	}

	public enum Period{
		DAILY(R.string.CardLimitDaily),
		WEEKLY(R.string.CardLimitWeekly),
		MONTHLY(R.string.CardLimitMonthly);

		private final int label;

		private Period(int resLabelId) {
			this.label = resLabelId;
		}

		public int getLabelRes() {
			return label;
		}
	}

}
