package injection;

/**
 * The graph's implementations of the screen components that the app component builds.
 */
public final class AppComponentImpl {
    private AppComponentImpl() {
    }

    /**
     * The pin pad activity's component: its module binds only the activity, and the screen's
     * fragments take nothing from it.
     */
    public static final class EmptyBindingImpl implements PinPadActivityComponent {
        public final PinPadActivityModule module;

        public EmptyBindingImpl(PinPadActivityModule module) {
            this.module = module;
        }
    }
}
