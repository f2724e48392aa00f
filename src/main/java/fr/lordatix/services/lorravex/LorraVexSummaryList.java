/*
 * Top of a two-level grouping: a list of LorraVexDateList entries, each holding the
 * FutureOperationInfo items for one date.
 */
package fr.lordatix.services.lorravex;

import java.io.Serializable;
import java.util.List;

public class LorraVexSummaryList implements Serializable {
	private static final long serialVersionUID = 1;
	private List<LorraVexDateList> lorraVexByDate;

	public final List<LorraVexDateList> getLorraVexByDate() {
		return this.lorraVexByDate;
	}

	public void setLorraVexByDate(List<LorraVexDateList> list) {
		this.lorraVexByDate = list;
	}
}
