package app.navigation5;

public final class ThemeAttrs {

    /**
     * A and B hold the same entries but are separate array instances.
     */
    public static final int[] ATTRS_GROUP_A = new int[]{
        2130968945,
        2130969741
    };

    /**
     * Keep the entries and their order unchanged.
     */
    public static final int[] ATTRS_GROUP_B = new int[]{
        2130968945,
        2130969741
    };
    public static final int[] ATTRS_GROUP_C = new int[]{
        2130968945,
        2130969075,
        2130969342,
        2130969741
    };
    public static final int[] ATTRS_GROUP_D = new int[]{
        2130969253,
        2130969578
    };

    public static final int[] ATTRS_GROUP_E = new int[]{
        2130969785,
        2130969786
    };
}
