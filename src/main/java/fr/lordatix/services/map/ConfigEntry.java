/*
 * Holds one configuration setting as a name and value string pair.
 */
package fr.lordatix.services.map;

public class ConfigEntry {

	private String name;

	private String value;

	public ConfigEntry() {
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
