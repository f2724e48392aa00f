/*
 * Protected static visibility as one instance built with true. It overrides only b, for display
 * text, and c, which returns n0_2.g_2.c, so it keeps the inherited a.
 */
package app.visibility;

import ov.n0_2;
import ov.o0_2;

public final class ProtectedStaticVisibility extends o0_2 {

    public static final ProtectedStaticVisibility PROTECTED_STATIC_VISIBILITY = new ProtectedStaticVisibility("protected_static", true);

    @Override
    public final String b() {
        return "protected/*protected static*/";
    }

    @Override
    public final o0_2 c() {
        return n0_2.g_2.c;
    }

    public ProtectedStaticVisibility(String str, boolean z) {
        super(str, z);
    }
}
