package app.listener;

public interface BackPressCallback {
    /**
     * Called when the bound back button is pressed.
     */
    void onBack();
}
