package app.navigation5;

import fr.lordatix.R;

public final class ThemeAttrs {

    /**
     * A and B hold the same entries but are separate array instances. The widgets' attributes
     * (values/attrs_texts.xml), in ascending id order as obtainStyledAttributes needs; the ids of
     * another build that these arrays held are not this build's.
     */
    public static final int[] ATTRS_GROUP_A = new int[]{
        R.attr.widgetIcon,
        R.attr.widgetTitle
    };

    /**
     * Keep the entries in ascending id order.
     */
    public static final int[] ATTRS_GROUP_B = new int[]{
        R.attr.widgetIcon,
        R.attr.widgetTitle
    };
    public static final int[] ATTRS_GROUP_C = new int[]{
        R.attr.widgetIcon,
        R.attr.widgetHeader,
        R.attr.widgetMessage,
        R.attr.widgetTitle
    };
    public static final int[] ATTRS_GROUP_D = new int[]{
        R.attr.otpDigitCount,
        R.attr.otpDigitSpacing
    };

    public static final int[] ATTRS_GROUP_E = new int[]{
        R.attr.upsellConditions,
        R.attr.upsellPrice
    };
}
