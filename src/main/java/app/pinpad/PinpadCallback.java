/*
 * Receives the entered PIN as a char array, or a notice that the pinpad was cancelled.
 */
package app.pinpad;

public interface PinpadCallback {
    void onPinEntered(char[] pin);
    void onPinpadCancelled();
}
