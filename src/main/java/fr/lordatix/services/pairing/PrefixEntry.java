/*
 * One key and value pair from a phone prefix list, set through setters only.
 */
package fr.lordatix.services.pairing;

public class PrefixEntry
{
	private String key;
	private String value;

	public void setKey(
			String key)
	{
		this.key = key;
	}

	public void setValue(
			String value)
	{
		this.value = value;
	}
}
