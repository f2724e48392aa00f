package fr.lordatix;

/**
 * Binding variable ids, as the binding classes compare them in setVariable and as
 * DataBinderMapperImpl.VariableNames names them.
 */
public class BR {
    public static final int item = 30;

    public static final int listener = 33;

    public static final int model = 35;

    public static final int viewModel = 52;
}
