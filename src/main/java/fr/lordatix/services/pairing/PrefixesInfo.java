/*
 * Name and version metadata for a phone prefix list, set through setters only.
 */
package fr.lordatix.services.pairing;

public class PrefixesInfo
{
	private String name;
	private String version;

	public void setName(
			String name)
	{
		this.name = name;
	}

	public void setVersion(
			String version)
	{
		this.version = version;
	}
}
