package fr.lordatix.activities.cards.limits;

import fr.lordatix.R;
import fr.lordatix.services.card.CardUsageLimit;

import java.io.Serializable;
import java.math.BigDecimal;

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
		originalLimit = usageLimit.getLimit(); // the limit as it was when wrapped (BigDecimal is immutable)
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

	/** The label that the limits screen gives the wrapper is the card contract's currency. */
	public String getCurrency() {
		return label;
	}

	public String getLabel() {
		return label;
	}

	public String getLabelText() {
		return usageLimit.getId().getLabelCode();
	}

	public Period getPeriod() {
		// Any period other than DAILY or WEEKLY falls back to MONTHLY.
		switch (usageLimit.getLimitPeriod()){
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

	/**
	 * Whether this limit bounds the other one: a limit of the same type (id code) over a longer
	 * period, as a monthly payment limit bounds the weekly one.
	 */
	public boolean isRelatedTo(CardUsageLimitWrapper other) {
		return java.util.Objects.equals(usageLimit.getId().getCode(), other.usageLimit.getId().getCode())
				&& getPeriod().ordinal() > other.getPeriod().ordinal();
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
