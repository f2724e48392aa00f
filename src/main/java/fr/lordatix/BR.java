package fr.lordatix;

/**
 * Binding variable ids, as the binding classes compare them in setVariable and as
 * DataBinderMapperImpl.VariableNames names them.
 */
public class BR {
    /**
     * Handed to the card replacement carousel's items as an extra; no item layout declares it, so
     * its binding ignores it. Its id is one that no layout uses.
     */
    public static final int fragment = 56;

    public static final int item = 30;

    public static final int listener = 33;

    public static final int model = 35;

    public static final int viewModel = 52;
}
