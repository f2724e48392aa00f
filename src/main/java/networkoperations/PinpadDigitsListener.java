/*
 * Pin pad callbacks for when input is cleared or a PIN is entered as a char array.
 */
package networkoperations;

public interface PinpadDigitsListener {
    void onClear();

    void onPinEntered(char[] pin);
}
