package holder;

/**
 * Holds what a screen hands to its view state for navigation (the filters screen: its
 * FragmentNavigator).
 */
public final class ActivityHolder {
    public final Object target;

    public ActivityHolder(Object target) {
        this.target = target;
    }
}
