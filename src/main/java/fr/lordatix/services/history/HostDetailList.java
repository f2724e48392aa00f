/*
 * Wraps the list of HostDetail entries that Gson reads from a "HostDetails" or "hostDetails" key;
 * the getter returns that list itself, not a copy.
 */
package fr.lordatix.services.history;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HostDetailList implements Serializable {
	private static final long serialVersionUID = 1;
	@SerializedName(alternate = {"hostDetails"}, value = "HostDetails")
	private List<HostDetail> HostDetails;

	public final List<HostDetail> getHostDetails() {
		return this.HostDetails;
	}

	public void setHostDetails(List<HostDetail> list) {
		this.HostDetails = list;
	}
}
