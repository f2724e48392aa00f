/*
 * Fixed set of carousel menu entries: one shared divider instance, a title holding a string
 * resource id, and a row with an icon, a label, an enabled flag and a click action.
 */
package fr.lordatix.feature.card.carousel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import zu.h_2;

public abstract class CardMenuItem {

    public static final class CardMenuDivider extends CardMenuItem {
        public static final CardMenuDivider INSTANCE = new CardMenuDivider();
    }

    public static final class CardMenuTitle extends CardMenuItem {
        public final int titleResId;

        public CardMenuTitle(int titleResId) {
            this.titleResId = titleResId;
        }
    }

    public static final class CardMenuRow extends CardMenuItem {
        public final boolean enabled;
        public final int iconResId;
        public final Function0<Unit> onClick;
        public final int labelResId;

        public CardMenuRow(int iconResId, int labelResId, boolean enabled, Function0 onClick, int defaultsMask) {
            // defaultsMask picks which arguments are replaced by defaults. Bit 8 forces enabled to
            // true and bit 16 swaps onClick for a no-op. So a mask of 24 gives an enabled row that
            // does nothing on click, and a mask of 0 keeps both arguments.
            if ((defaultsMask & 8) != 0) {
                enabled = true;
            }
            if ((defaultsMask & 16) != 0) {
                onClick = () -> Unit.INSTANCE;
            }
            h_2.f(onClick, "onClick");
            this.iconResId = iconResId;
            this.labelResId = labelResId;
            this.enabled = enabled;
            this.onClick = onClick;
        }

        public CardMenuRow() {
            // Throws NullPointerException, so rows can only come from the five-argument
            // constructor.
            throw null;
        }
    }
}
