/*
 * Same ranking shape as package visibility, but built with true as the second constructor argument
 * and matched through h_2.a rather than identity. a yields 0 for a match, null for n0_2.b_2.c, 1
 * for n0_2.e_2.c or n0_2.f_2.c, and -1 otherwise.
 */
package app.visibility;

import kotlin.collections.builders.MapBuilder;

import ov.n0_2;
import ov.o0_2;

import zu.h_2;

public final class ProtectedAndPackageVisibility extends o0_2 {

    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE_VISIBILITY = new ProtectedAndPackageVisibility("protected_and_package", true);

    @Override
    public final Integer a(o0_2 visibility) {
        h_2.f(visibility, "visibility");
        if (h_2.a(this, visibility)) {
            return 0;
        }
        // This test comes before the 1 or -1 ranking, so callers get no rank at all for
        // n0_2.b_2.c.
        if (visibility == n0_2.b_2.c) {
            return null;
        }
        MapBuilder mapBuilder = n0_2.a;
        return (visibility == n0_2.e_2.c || visibility == n0_2.f_2.c) ? 1 : -1;
    }

    @Override
    public final String b() {
        return "protected/*protected and package*/";
    }

    @Override
    public final o0_2 c() {
        return n0_2.g_2.c;
    }

    public ProtectedAndPackageVisibility(String str, boolean z) {
        super(str, z);
    }
}
