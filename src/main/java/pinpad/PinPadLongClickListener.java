/*
 * Clears the whole PIN entry on a long press by wiping the pad's buffer and refreshing its
 * display.
 */
package pinpad;

import android.view.View;

import fr.lordatix.core.pinpad.component.PinPadComponent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PinPadLongClickListener implements View.OnLongClickListener {
    public final PinPadComponent pinPad;

    public PinPadLongClickListener(PinPadComponent pinPadComponent) {
        this.pinPad = pinPadComponent;
    }

    public final boolean onLongClick(View v) {
        List<Integer> list = PinPadComponent.pinButtonIds;
        Intrinsics.checkNotNullParameter(this.pinPad, "this$0");
        this.pinPad.wipePinBuffer();
        this.pinPad.updatePinDisplay();
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true;
    }
}
