/*
 * Filename filter that accepts an entry only when its name starts with the stored prefix, compared
 * case-sensitively.
 */
package filter;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class PrefixFilenameFilter implements FilenameFilter {

	public final String prefix;

	public PrefixFilenameFilter(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public final boolean accept(File file, String name) {
		return name.startsWith(this.prefix);
	}
}
