package pb;

/**
 * A screen with a bottom navigation bar that its fragments show or hide.
 */
public interface NavigationHost {
    void showBottomBar();

    void hideBottomBar();
}
