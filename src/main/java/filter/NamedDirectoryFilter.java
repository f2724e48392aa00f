/*
 * File filter that accepts only directories whose name differs from the given one; plain files are
 * always rejected.
 */
package filter;

import java.io.File;
import java.io.FileFilter;
import java.nio.charset.Charset;

public final class NamedDirectoryFilter implements FileFilter {

	public final String excludedName;

	public NamedDirectoryFilter(String excludeName) {
		this.excludedName = excludeName;
	}

	@Override
	public final boolean accept(File pathname) {
		return pathname.isDirectory() && !pathname.getName().equals(excludedName);
	}
}
