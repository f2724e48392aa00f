package fr.lordatix.cleanarch.features.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import java.time.Duration;
import java.util.ArrayList;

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
        Screens.tapTab(home.findViewById(R.id.fancy_bottom_view), tab);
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
        Screens.tap(found[0]);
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

    /** The shown view with the words as its text, or else as its description; a described one must have a size to tap. */
    protected static View find(View view, String words) {
        View text = Screens.withText(view, words);
        ArrayList<View> described = new ArrayList<>();
        view.findViewsWithText(described, words, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        described.removeIf(found -> !found.isShown() || !words.contentEquals(found.getContentDescription())
                || found.getWidth() == 0 || found.getHeight() == 0);
        return text != null || described.isEmpty() ? text : described.get(0);
    }

    /** The texts shown in the view, one a line. */
    protected static String texts(View view) {
        return Screens.texts(view);
    }

    /** Waits for the screen of the type to be shown in the activity; returns it. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> screen) {
        return Screens.shown(activity, screen);
    }

    /** The next screen that the app started, of the type; it is created and shown. */
    protected static <T extends Activity> T started(Class<T> type) {
        T activity = Screens.started(type);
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
