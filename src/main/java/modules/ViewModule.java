package modules;

/**
 * Holds the screen's view for the providers that hand it on.
 */
public final class ViewModule {
    public final Object view;

    public ViewModule(Object view) {
        this.view = view;
    }
}
