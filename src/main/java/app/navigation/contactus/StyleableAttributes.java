/*
 * Groups constant int arrays named after view attributes; pinPadComponent points at the generated
 * R.styleable.PinPadComponent array rather than a literal list.
 */
package app.navigation.contactus;

public final class StyleableAttributes {
    public static final int[] enabledAttrs = {16842753};
    public static final int[] iconAttrs = {2130968844, 2130968845};
    public static final int[] labelAttrs = {2130968901};
    public static final int[] paddingAttrs = {2130969095, 2130969662};
    public static final int[] pinPadComponent = fr.lordatix.R.styleable.PinPadComponent;
    public static final int[] shadowAttrs = {2130969071, 2130969074, 2130969077, 2130969614};
}
