/*
 * Handles taps on a PIN pad: mode 0 serves digit buttons and any other mode serves the validate
 * button, and both work on the pad's shared pinBuffer. Each digit tap appends one character until
 * the buffer is full. A validate tap flips the buffer, copies the typed characters out, wipes the
 * buffer and refreshes the display. In NEWPIN mode, validation takes two passes: the first stores
 * an acceptable PIN with setPinChars, and the second compares against it, then either reports the
 * PIN to the listener or shows a mismatch error.
 */
package pinpad;

import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.TextView;

import fr.lordatix.R;
import fr.lordatix.core.pinpad.PinpadParams;
import fr.lordatix.core.pinpad.component.PinPadComponent;

import java.nio.Buffer;
import java.nio.CharBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.c_2;
import kotlin.jvm.internal.Intrinsics;

public final class PinPadButtonListener implements View.OnClickListener {
    /**
     * 0 selects the digit-button branch; every other value selects validation.
     */
    public final int mode;
    public final PinPadComponent pinPad;

    public PinPadButtonListener(PinPadComponent pinPadComponent, int mode) {
        this.mode = mode;
        this.pinPad = pinPadComponent;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    // Digit button: appends its character while the buffer has room.
                    List<Integer> list = PinPadComponent.pinButtonIds;
                    Intrinsics.checkNotNullParameter(this.pinPad, "this$0");
                    // A null view fails here, before any haptic feedback is requested.
                    Intrinsics.checkNotNull(view);
                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                    // A tap made after an error first restores the prompt and normal flags, so the
                    // error clears on the next key press.
                    if (this.pinPad.getFlags().isError()) {
                        this.pinPad.refreshPrompt();
                        this.pinPad.setFlags(PinpadParams.FLAG.NORMAL);
                    }
                    // Throws RuntimeException when the check against pinViews fails, before the
                    // view is cast to TextView.
                    if (!c_2.o0(this.pinPad.pinViews, view)) {
                        throw new RuntimeException("This is not a numeric PIN button");
                    }
                    // Takes only the first character of the button's label as the digit; an empty
                    // label throws IndexOutOfBoundsException.
                    char digit = ((TextView) view).getText().charAt(0);
                    CharBuffer charBuffer = this.pinPad.pinBuffer;
                    // When the buffer is full the extra digit is dropped without notice, so the
                    // buffer's capacity caps the PIN length.
                    CharSequence bufferWithRoom = charBuffer.hasRemaining() ? charBuffer : null;
                    if (bufferWithRoom != null) {
                        charBuffer.append(digit);
                    }
                    this.pinPad.updatePinDisplay();
                    return;
                }
            default:
                {
                    // Validate button: submits the PIN, or for a new PIN asks for a confirmation entry.
                    List<Integer> list = PinPadComponent.pinButtonIds;
                    Intrinsics.checkNotNullParameter(this.pinPad, "this$0");
                    Intrinsics.checkNotNull(view);
                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                    if (this.pinPad.getFlags().isError()) {
                        this.pinPad.refreshPrompt();
                        this.pinPad.setFlags(PinpadParams.FLAG.NORMAL);
                    }
                    CharBuffer charBuffer = this.pinPad.pinBuffer;
                    ((Buffer) charBuffer).flip();
                    int length = charBuffer.length();
                    char[] pin = new char[charBuffer.length()];
                    charBuffer.get(pin, 0, length);
                    // The buffer is wiped right after the copy, so from here on the PIN exists
                    // only in the local array.
                    this.pinPad.wipePinBuffer();
                    this.pinPad.updatePinDisplay();
                    if (this.pinPad.getMode() == PinpadParams.MODE.NEWPIN) {
                        char[] pinChars = this.pinPad.getPinChars();
                        Object object_;
                        // A stored first entry means this is the confirmation pass; null means
                        // this is the first pass.
                        if (pinChars != null) {
                            if (Arrays.equals(pin, pinChars)) {
                                this.pinPad.getPinPadListener().onPinEntered(pin);
                            } else {
                                this.pinPad.showError(this.pinPad.getText2(R.string.pinpad_error_nomatch));
                            }
                            // The stored first entry is wiped whether or not the two matched, so
                            // after a mismatch the user starts over from the first entry.
                            this.pinPad.wipePinChars();
                            object_ = Unit.INSTANCE;
                        } else {
                            object_ = null;
                        }
                        if (object_ == null) {
                            // Accepted lengths are 5 to 8 characters; 4 or 9 characters both lead
                            // to showTooShort.
                            if (5 <= length && length < 9) {
                                // Rejects sequential runs and PINs with fewer than three distinct digits.
                                String object_2 = "01234567890123456789";
                                String string = new String(pin);
                                // For example, 34567 is a substring of the ascending string and
                                // 98765 of the descending one, so both are rejected; 11222 passes
                                // those checks but has only two distinct digits.
                                if (!object_2.contains(string)) {
                                    String object_3 = " 98765432109876543210";
                                    string = new String(pin);
                                    if (!object_3.contains(string)) {
                                        Set<Character> hashSet = new HashSet();
                                        for (char c : pin) {
                                            hashSet.add(Character.valueOf(c));
                                        }
                                        if (hashSet.size() >= 3) {
                                            // For example, 13579 clears every check, so it is
                                            // stored here and must be entered again on the next
                                            // validate tap.
                                            this.pinPad.setPinChars(pin);
                                            this.pinPad.refreshPrompt();
                                            return;
                                        }
                                    }
                                }
                                // Reached by a sequential PIN or one with fewer than three
                                // distinct digits; nothing is stored, so the next validate tap is
                                // again a first pass.
                                this.pinPad.showError(this.pinPad.getText2(R.string.pinpad_error_tooeasy));
                                return;
                            } else {
                                this.pinPad.showTooShort();
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                    // Outside NEWPIN mode only the 5 to 8 length rule applies; no sequence or
                    // distinct-digit checks run.
                    if (5 <= length && length < 9) {
                        this.pinPad.getPinPadListener().onPinEntered(pin);
                        return;
                    } else {
                        this.pinPad.showTooShort();
                        return;
                    }
                }
        }
    }
}
