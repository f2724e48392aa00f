package fr.lordatix.cleanarch.features.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.R;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.bottomnav.FancyBottomView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The customer's way to the offers, after a PIN login: the bottom bar's tabs, the rows and buttons
 * that they tap by their words, the fields that they type in, and the screens that each tap starts.
 */
public abstract class OfferScreens extends SignedInTest {
    /** The bottom bar's tabs, in the bar's order. */
    protected static final int DASHBOARD = 0, OFFERS = 2, SHOWCASE = 4;

    /** Logs in, then taps the bottom bar's tab; returns the home. */
    protected AuthenticatedDesktopActivity openTab(int tab) {
        AuthenticatedDesktopActivity home = logIn();
        settle();
        FancyBottomView bar = home.findViewById(R.id.fancy_bottom_view);
        Rect icon = bar.icons.get(tab).getBounds();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, icon.exactCenterX(), icon.exactCenterY(), 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, icon.exactCenterX(), icon.exactCenterY(), 0));
        settle();
        return home;
    }

    /** Lets animations and the bank's answers end. */
    protected static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the words in the activity's window or a dialog in front, scrolling the lists down to them, then taps them. */
    protected static void tap(Activity activity, String words) {
        View[] found = new View[1];
        await(() -> (found[0] = find(activity, words)) != null || scroll(activity.getWindow().getDecorView()) && false);
        View view = found[0];
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Waits until the words show in the activity's window or a dialog in front, scrolling the lists down to them. */
    protected static void awaitText(Activity activity, String words) {
        await(() -> find(activity, words) != null || scroll(activity.getWindow().getDecorView()) && false);
    }

    /** Types the text into the field that shows the hint or the text. */
    protected static void type(Activity activity, String field, String text) {
        View[] found = new View[1];
        await(() -> (found[0] = find(activity, field)) != null);
        ((EditText) found[0]).setText(text);
        settle();
    }

    /** Scrolls each list shown a half screen down, as a finger would. */
    private static boolean scroll(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            view.scrollBy(0, view.getHeight() / 2);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scroll(((ViewGroup) view).getChildAt(i));
        }
        return true;
    }

    protected static View find(Activity activity, String words) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), words) : null;
            if (found != null) {
                return found;
            }
        }
        return find(activity.getWindow().getDecorView(), words);
    }

    protected static View find(View view, String words) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && (words.contentEquals(((TextView) view).getText())
                || view instanceof EditText && ((EditText) view).getHint() != null && words.contentEquals(((EditText) view).getHint()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts shown in the view, one a line. */
    protected static String texts(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** Waits for the screen of the type to be shown in the activity; returns it. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> screen) {
        Fragment[] found = new Fragment[1];
        await(() -> (found[0] = find(activity.getSupportFragmentManager(), screen)) != null && found[0].isResumed()
                && found[0].getView() != null && found[0].getView().isShown());
        return screen.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = type.isInstance(fragment) && fragment.isResumed() ? fragment
                    : fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The next screen that the app started, of the type; it is created and shown. */
    protected static <T extends Activity> T started(Class<T> type) {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                next[0] = intent;
            }
            return next[0] != null;
        });
        T activity = Robolectric.buildActivity(type, next[0]).setup().get();
        settle();
        return activity;
    }

    /** The intent of the next screen that the app started, which must be of the type. */
    protected static Intent startedIntent(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
