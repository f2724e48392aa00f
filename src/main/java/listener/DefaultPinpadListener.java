package listener;

import networkoperations.PinpadDigitsListener;

/** The pin pad's listener until a screen sets its own: entries go nowhere. */
public final class DefaultPinpadListener implements PinpadDigitsListener {
    @Override
    public void onClear() {
    }

    @Override
    public void onPinEntered(char[] pin) {
    }
}
