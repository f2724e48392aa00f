package fr.lordatix.core.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import fr.lordatix.R;
import fr.lordatix.core.pinpad.component.PinPadComponent;
import fr.lordatix.feature.desktop.bottomnav.FancyBottomView;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The screens as the user meets them: the launcher, then each screen that the app starts (the
 * system's own screens, such as the permission request, left aside), the PIN typed on a screen's
 * pad, and the views that the user reads and taps by their words.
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

    /** The next screen of that type that the app starts (others, such as a browser's, passed by). */
    public static <T extends Activity> T started(Class<T> type) {
        Intent[] next = new Intent[1];
        SignedInTest.await(() -> {
            for (Intent started; next[0] == null
                    && (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                next[0] = started.getComponent() != null && type.getName().equals(started.getComponent().getClassName()) ? started : null;
            }
            return next[0] != null;
        });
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

    static void type(PinPadComponent pad, String pin) {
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
        return texts(screen.getWindow().getDecorView());
    }

    /** Every text shown under the view, one a line. */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        texts(view, all);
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

    /**
     * The shown text view under the root whose text (any space as a plain one), or whose field's
     * hint, is the one given; null if none.
     */
    public static TextView withText(View view, String words) {
        if (view instanceof TextView && view.isShown() && (plain(words).equals(plain(((TextView) view).getText()))
                || view instanceof EditText && ((EditText) view).getHint() != null && words.contentEquals(((EditText) view).getHint()))) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the shown view under the root with these words, then taps it. */
    public static void tap(View root, String words) {
        TextView[] found = new TextView[1];
        SignedInTest.await(() -> (found[0] = withText(root, words)) != null);
        tap(found[0]);
    }

    /** A tap on the bottom bar's tab icon; the tab opens once the bar's indicator has slid to it. */
    public static void tapTab(FancyBottomView bar, int tab) {
        Rect icon = bar.icons.get(tab).getBounds();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, icon.exactCenterX(), icon.exactCenterY(), 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, icon.exactCenterX(), icon.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger dragged sideways across the middle of the view, between two fractions of its width, a few pixels a move. */
    public static void drag(View view, float from, float to) {
        Rect shown = new Rect();
        assertTrue("not shown on screen: " + view, view.getGlobalVisibleRect(shown));
        long now = SystemClock.uptimeMillis();
        for (int move = 0; move <= 41; move++) {
            int action = move == 0 ? MotionEvent.ACTION_DOWN : move == 41 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = shown.left + shown.width() * (from + (to - from) * Math.min(move, 40) / 40f);
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 16L * move, action, x, shown.exactCenterY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the view: the click goes to it or to its nearest clickable parent, as a touch does. */
    public static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger on the centre of the view as the screen shows it: the view scrolled into sight (and,
     * as a finger does, a list that can go further brings it up from the window's foot, where bars
     * float over it), then the touch goes to its window at those coordinates, which hands it to
     * whatever lies there.
     */
    public static void touch(View view) {
        Rect shown = new Rect();
        View window = view.getRootView();
        // A screen that moved the view away while it was brought into sight brings it again.
        for (int sight = 0; sight == 0 || sight < 3 && !(view.isAttachedToWindow() && view.getGlobalVisibleRect(shown)); sight++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            view.getGlobalVisibleRect(shown);
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (((View) parent).canScrollVertically(1)) {
                    ((View) parent).scrollBy(0, Math.max(0, shown.centerY() - window.getHeight() / 2));
                    break;
                }
            }
            // The finger lands once the screen stands still: the view laid out where it showed a moment before.
            Rect before = new Rect();
            for (int wait = 0; wait < 40 && (!view.getGlobalVisibleRect(shown) || !shown.equals(before) || window.isLayoutRequested()); wait++) {
                before.set(shown);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertTrue("not shown on screen: " + view, view.isAttachedToWindow() && view.getGlobalVisibleRect(shown));
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the image is on screen with a picture and a size. */
    public static boolean showsPicture(View image) {
        return image.isShown() && ((ImageView) image).getDrawable() != null && image.getWidth() > 0 && image.getHeight() > 0;
    }

    /** The text with its no-break spaces as plain ones, as amounts are shown. */
    public static String plain(CharSequence text) {
        return text.toString().replace('\u00a0', ' ').replace('\u202f', ' ');
    }

    /** The fragment of a type among a manager's fragments and their children, or null. */
    public static <T> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Waits for the resumed screen of the type to be shown in the activity; returns it. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> screen) {
        Fragment[] found = new Fragment[1];
        SignedInTest.await(() -> (found[0] = resumed(activity.getSupportFragmentManager(), screen)) != null
                && found[0].getView() != null && found[0].getView().isShown());
        return screen.cast(found[0]);
    }

    private static Fragment resumed(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = type.isInstance(fragment) && fragment.isResumed() ? fragment
                    : fragment.isAdded() ? resumed(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Activity> T show(Class<T> type, Intent intent) {
        T shown = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }
}
