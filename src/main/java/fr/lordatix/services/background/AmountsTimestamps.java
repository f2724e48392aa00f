/*
 * Holds the server timestamps for new amounts and a flag saying whether amounts data must be
 * refreshed.
 */
package fr.lordatix.services.background;

import java.io.Serializable;
import java.util.Date;

public class AmountsTimestamps implements Serializable {
	private static final long serialVersionUID = 1L;

	private Date NewAmountsDateTime;
	private String NewAmountsTimestamp;
	private boolean AmountsDataNeedsToBeRefreshed;

	public void setAmountsDataNeedsToBeRefreshed(
						   boolean amountsDataNeedsToBeRefreshed) {
		AmountsDataNeedsToBeRefreshed = amountsDataNeedsToBeRefreshed;
	}

	public void setNewAmountsDateTime(Date newAmountsDateTime) {
		// Stores a copy of the Date, so later changes to the caller's object do not leak in; null
		// clears the field.
		if (newAmountsDateTime == null) {
			NewAmountsDateTime = null;
		} else {
			NewAmountsDateTime = new Date(newAmountsDateTime.getTime());
		}
	}

	public void setNewAmountsTimestamp(String newAmountsTimestamp) {
		NewAmountsTimestamp = newAmountsTimestamp;
	}
}
