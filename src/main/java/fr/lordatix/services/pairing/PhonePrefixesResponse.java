/*
 * Holds phone prefix entries together with list metadata. Both are set through setters, and no
 * getters are declared.
 */
package fr.lordatix.services.pairing;

import java.util.List;

public class PhonePrefixesResponse
{
	private List<PrefixEntry> entries;
	private PrefixesInfo info;

	public void setEntries(List<PrefixEntry> entries) {
		this.entries = entries;
	}

	public void setInfo(PrefixesInfo info) {
		this.info = info;
	}
}
