package app.state2;

/**
 * Display properties with defaults: no title, subtitle, error or message (null) and enabled true;
 * implementers override those they use. The nested Initializable declares a no-argument init.
 */
public interface StoreBase {
    default Integer getTitleRes() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default Integer getErrorRes() {
        return null;
    }

    default Integer getMessageRes() {
        return null;
    }

    default boolean isEnabled() {
        return true;
    }

    public interface Initializable {
        void init();
    }
}
