/*
 * Starts the app as Android does, with a launcher intent built through Robolectric. Both tests
 * then poll the main looper, because the launcher routes only after its background work. Each wait
 * is up to 600 rounds of idle plus a 50 ms sleep, so about 30 seconds. An unpaired device must
 * reach onboarding, whose texts are printed and whose dictionaries must be preloaded. A device
 * with an account and app data must stay on the logged-out home.
 */
package fr.lordatix.core.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.maintenance.NotAuthenticatedDesktopFragment;
import dictionary2.DictionaryStore;

import fr.lordatix.R;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.activities.properties.SettingsManager;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app as Android starts it: NeoApplication from the manifest, then the launcher, with the bank
 * server stand-in behind the app's base URL setting. The first test is also the README's start
 * command: it prints the texts of the first screen and saves it to target/start-screen.png.
 */
public class AppStartTest extends AppProcessTest {
    @Test
    public void unpairedDeviceIsSentFromTheLauncherToOnboarding() throws Exception {
        // setup() takes the activity through create, start and resume. The routing intent appears
        // only later, which is why awaitNextStartedActivity polls.
        Robolectric.buildActivity(NotAuthenticatedDesktopActivity.class, launcherIntent()).setup();
        Intent next = awaitNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        // Runs onboarding's posted main-thread work so its views are laid out and filled before
        // being read and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = onboarding.getWindow().getDecorView();
        // Each of the three views must be visible with non-empty text. Each line prints as its
        // resource entry name, a colon and the text, e.g. "welcome: …".
        for (int id : new int[] {R.id.welcome, R.id.activate_app, R.id.needHelp}) {
            TextView view = root.findViewById(id);
            assertEquals(View.VISIBLE, view.getVisibility());
            assertTrue(view.getText().length() > 0);
            System.out.println(onboarding.getResources().getResourceEntryName(id) + ": " + view.getText());
        }
        // FileOutputStream needs the target directory to exist. Otherwise it throws
        // FileNotFoundException and the test fails.
        screenshot(root, new File("target/start-screen.png"));

        // Onboarding preloads the bank's FAQ and id360 dictionaries into the app's own store.
        DictionaryStore dictionaries = ServiceLocator.get(DictionaryStore.class);
        // Stops as soon as the store lists two dictionaries, or after about 30 seconds. The
        // asserts below then check that both key lists are non-empty.
        for (int wait = 0; wait < 600 && dictionaries.getDictionariesList().size() < 2; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(dictionaries.getKeys("FAQ_URLS").isEmpty());
        assertFalse(dictionaries.getKeys("ID360URLS").isEmpty());
    }

    @Test
    public void pairedDeviceStaysOnTheLoggedOutHome() throws Exception {
        AccountManager.get(RuntimeEnvironment.getApplication())
                .addAccountExplicitly(new Account("Ma French Bank", "fr.lordatix"), "token", null);
        ServiceLocator.get(SettingsManager.class).setAppDataPresent(true);
        NotAuthenticatedDesktopActivity launcher =
                Robolectric.buildActivity(NotAuthenticatedDesktopActivity.class, launcherIntent()).setup().get();
        NotAuthenticatedDesktopFragment home = (NotAuthenticatedDesktopFragment) launcher.getSupportFragmentManager()
                .getFragments().stream().filter(fragment -> fragment instanceof NotAuthenticatedDesktopFragment)
                .findFirst().get();
        // The home's loader stays until its background command has routed the device.
        for (int wait = 0; wait < 600 && home.viewModel.loading.get(); wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(home.viewModel.loading.get());
        // Null means the launcher started no activity, so the device stayed on the logged-out
        // home.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The launcher routes once its background command (remote config, then the account) is done. */
    private static Intent awaitNextStartedActivity() throws InterruptedException {
        // Returns the first started intent of any class. The caller checks which activity it
        // names.
        for (int wait = 0; wait < 600; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        // After about 30 seconds with no intent, this fails with a message instead of handing back
        // null.
        throw new AssertionError("The launcher started no activity");
    }

    private static Intent launcherIntent() {
        // ACTION_MAIN with CATEGORY_LAUNCHER mirrors a launcher tap. setClass makes the intent
        // explicit, so Robolectric builds that activity.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), NotAuthenticatedDesktopActivity.class);
    }

    private static void screenshot(View root, File file) throws Exception {
        // createBitmap throws IllegalArgumentException for a zero width or height, so root must
        // already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
