package fr.lordatix.core.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import fr.lordatix.R;
import fr.lordatix.core.pinpad.component.PinPadComponent;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The screens as the user meets them: the launcher, then each screen that the app starts (the
 * system's own screens, such as the permission request, left aside), and the PIN typed on a
 * screen's pad.
 */
public final class Screens {
    private Screens() {
    }

    /** The app as the launcher starts it. */
    public static NotAuthenticatedDesktopActivity launch() {
        return show(NotAuthenticatedDesktopActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), NotAuthenticatedDesktopActivity.class));
    }

    /** The screen that the app starts next, which must be the given one. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] next = new Intent[1];
        SignedInTest.await(() -> next[0] != null && next[0].getComponent() != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return show(type, next[0]);
    }

    /** Types the PIN on the screen's pad, digit by digit, then validates it. */
    public static void typePin(Activity screen, String pin) {
        SignedInTest.await(() -> screen.findViewById(R.id.pin_ok) != null);
        ViewParent pad = screen.findViewById(R.id.pin_ok).getParent();
        while (!(pad instanceof PinPadComponent)) {
            pad = pad.getParent();
        }
        type((PinPadComponent) pad, pin);
    }

    private static void type(PinPadComponent pad, String pin) {
        for (char digit : pin.toCharArray()) {
            for (TextView key : pad.pinViews) {
                if (key.getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                }
            }
        }
        pad.findViewById(R.id.pin_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text that the screen shows, one a line. */
    public static String texts(Activity screen) {
        StringBuilder all = new StringBuilder();
        texts(screen.getWindow().getDecorView(), all);
        return all.toString();
    }

    private static void texts(View view, StringBuilder all) {
        if (view instanceof TextView && view.isShown()) {
            all.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), all);
        }
    }

    private static <T extends Activity> T show(Class<T> type, Intent intent) {
        T shown = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }
}
