/*
 * Holds a fixed table of thirteen attribute resource ids for one styleable, where each attribute
 * is identified by its position in the array.
 */
package app.theme;

/** Attribute resource ids of a styleable. */
public final class AttributeIds {
    public static final int[] ATTRIBUTE_IDS = {
            16843037,
            2130969486,
            2130969487,
            2130969488,
            2130969489,
            2130969490,
            2130969491,
            2130969492,
            2130969493,
            2130969494,
            2130969495,
            2130969496,
            2130969497
    };
}
