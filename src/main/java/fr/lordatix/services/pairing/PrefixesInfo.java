package fr.lordatix.services.pairing;

public class PrefixesInfo
{
	/**
	 * Name and version of the prefix list; setters store the strings as given.
	 */
	private String name;
	private String version;

	public void setName(
			String paramString)
	{
		name = paramString;
	}

	public void setVersion(
			String paramString)
	{
		version = paramString;
	}
}
