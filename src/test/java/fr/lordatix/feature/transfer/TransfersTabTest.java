package fr.lordatix.feature.transfer;

import static org.junit.Assert.assertNotNull;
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
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.core.pinpad.component.PinPadComponent;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.bottomnav.FancyBottomView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs that start on the transfers tab after a PIN login: the customer's taps on the screens in
 * front, the screens that they start, and the text typed into their fields.
 */
public abstract class TransfersTabTest extends SignedInTest {
    protected Activity front;

    /** Logs in and taps the bottom bar's transfers tab. */
    protected AuthenticatedDesktopActivity openTransfersTab() {
        return openTab(1);
    }

    /** Logs in and taps the bottom bar's tab at the given place. */
    protected AuthenticatedDesktopActivity openTab(int place) {
        AuthenticatedDesktopActivity home = logIn();
        front = home;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FancyBottomView bar = home.findViewById(R.id.fancy_bottom_view);
        Rect icon = bar.icons.get(place).getBounds();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, icon.exactCenterX(), icon.exactCenterY(), 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, icon.exactCenterX(), icon.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home;
    }

    /** Taps the shown view (or its nearest clickable parent) whose text or description is the given one. */
    protected void tap(String text) {
        View[] found = new View[1];
        for (int wait = 0; wait < 100 && (found[0] = find(text)) == null; wait++) {
            settle();
        }
        assertNotNull("no " + text + " in:\n" + texts(), found[0]);
        View target = found[0];
        for (View parent = target; parent.getParent() instanceof View; parent = (View) parent.getParent()) {
            if (parent.getParent() instanceof RecyclerView) {
                touch(found[0]);
                return;
            }
        }
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    /**
     * A finger's tap on the view's centre, sent through its window as the screen gets it, once the
     * view is scrolled, as a finger would, above the foot of its scroll view (the room that the
     * scroll view keeps for what covers it, such as the bottom bar).
     */
    protected static void touch(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof NestedScrollView) {
                NestedScrollView scroll = (NestedScrollView) parent;
                Rect row = new Rect(0, 0, view.getWidth(), view.getHeight());
                scroll.offsetDescendantRectToMyCoords(view, row);
                scroll.scrollBy(0, Math.max(0, row.bottom - scroll.getScrollY() - scroll.getHeight() + scroll.getPaddingBottom()));
                settle();
                break;
            }
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    protected void tap(int text) {
        tap(RuntimeEnvironment.getApplication().getString(text));
    }

    /** Types into the shown field that has the given hint. */
    protected void type(int hint, String text) {
        EditText[] found = new EditText[1];
        await(() -> (found[0] = views(EditText.class).stream()
                .filter(field -> string(hint).equals(String.valueOf(field.getHint()))).findFirst().orElse(null)) != null);
        EditText field = found[0];
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /**
     * Types the PIN on the pad that the front screen shows, then validates it (the screens behind
     * stay resumed here, each with its own pad).
     */
    protected void sign(String pin) {
        await(() -> !views(PinPadComponent.class).isEmpty());
        PinPadComponent pad = views(PinPadComponent.class).get(0);
        for (char digit : pin.toCharArray()) {
            for (TextView key : pad.pinViews) {
                if (key.getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                }
            }
        }
        pad.findViewById(R.id.pin_ok).performClick();
        settle();
    }

    /** Follows the activity that the front screen started. */
    protected Activity follow() {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return front = Robolectric.buildActivity(classOf(next[0]), next[0]).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper and the background calls to the bank run a while. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected View find(String text) {
        for (View root : roots()) {
            View found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The front screen's window and its dialogs' windows, dialogs first. */
    protected View[] roots() {
        java.util.List<View> roots = new java.util.ArrayList<>();
        if (front instanceof FragmentActivity) {
            dialogs(((FragmentActivity) front).getSupportFragmentManager(), roots);
        }
        roots.add(front.getWindow().getDecorView());
        return roots.toArray(new View[0]);
    }

    private static void dialogs(FragmentManager manager, java.util.List<View> roots) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                roots.add(0, ((DialogFragment) fragment).getDialog().getWindow().getDecorView());
            }
            if (fragment.isAdded()) {
                dialogs(fragment.getChildFragmentManager(), roots);
            }
        }
    }

    protected static View find(View view, String text) {
        if (view.isShown() && (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.equals(String.valueOf(view.getContentDescription())))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown views of the given type, in layout order. */
    protected <T extends View> java.util.List<T> views(Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        for (View root : roots()) {
            views(root, type, found);
        }
        return found;
    }

    /** The first shown view of the given type in the view's tree. */
    protected static <T extends View> T inside(View view, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        views(view, type, found);
        return found.get(0);
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static <T extends View> void views(View view, Class<T> type, java.util.List<T> out) {
        if (type.isInstance(view) && view.isShown()) {
            out.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** What the front screen shows, one text a line. */
    protected String texts() {
        StringBuilder texts = new StringBuilder();
        for (View root : roots()) {
            texts.append(Screens.texts(root));
        }
        return texts.toString();
    }
}
