/*
 * Bundles the amounts timestamps with the list of available amount entries; the setters store both
 * exactly as given.
 */
package fr.lordatix.services.background;

import java.io.Serializable;
import java.util.List;

public class BgAvailableAmt implements Serializable {
	private static final long serialVersionUID = 1L;

	private AmountsTimestamps AmountsTimestamps;
	private List<BgAvailableAmtElem> AvailableAmtList;

	public void setAmountsTimestamps(
						   AmountsTimestamps amountsTimestamps) {
		AmountsTimestamps = amountsTimestamps;
	}

	public void setAvailableAmtList(
						   List<BgAvailableAmtElem> availableAmtList) {
		AvailableAmtList = availableAmtList;
	}
}
