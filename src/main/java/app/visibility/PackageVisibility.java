/*
 * Package visibility as one shared instance. a ranks another visibility: 0 for itself, 1 for
 * n0_2.e_2.c or n0_2.f_2.c, and -1 for any other. b supplies the display text, and c returns
 * n0_2.g_2.c.
 */
package app.visibility;

import kotlin.collections.builders.MapBuilder;

import ov.n0_2;
import ov.o0_2;

import zu.h_2;

public final class PackageVisibility extends o0_2 {

    public static final PackageVisibility PACKAGE_VISIBILITY = new PackageVisibility("package", false);

    @Override
    public final Integer a(o0_2 visibility) {
        h_2.f(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        MapBuilder mapBuilder = n0_2.a;
        return (visibility == n0_2.e_2.c || visibility == n0_2.f_2.c) ? 1 : -1;
    }

    @Override
    public final String b() {
        return "public/*package*/";
    }

    @Override
    public final o0_2 c() {
        return n0_2.g_2.c;
    }

    public PackageVisibility(String str, boolean z) {
        super(str, z);
    }
}
