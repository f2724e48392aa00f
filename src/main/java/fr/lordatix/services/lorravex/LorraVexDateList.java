/*
 * Pairs one Date with the FutureOperationInfo entries grouped under it; both the date and the list
 * are kept by reference as given.
 */
package fr.lordatix.services.lorravex;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class LorraVexDateList implements Serializable {
	private static final long serialVersionUID = 1;
	private Date date;
	private List<FutureOperationInfo> lorraVex;

	public final List<FutureOperationInfo> getLorraVex() {
		return this.lorraVex;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setLorraVex(List<FutureOperationInfo> list) {
		this.lorraVex = list;
	}
}
