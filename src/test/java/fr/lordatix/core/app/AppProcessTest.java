package fr.lordatix.core.app;

import android.os.AsyncTask;

import app.di3.NetworkProvider;
import app.logging2.MemoryLogTree;
import bankserver.BankServer;

import androidx.core.content.FileProvider;

import com.airbnb.lottie.L;

import de.greenrobot.event.EventBus;

import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.settings.NmbSharedPreferences;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import timber.log.Timber;

/**
 * Tests that start the real app: NeoApplication from the manifest, its providers first, with the
 * bank server stand-in behind the app's base URL setting, on a phone's account manager and
 * fingerprint sensor and task starts. Each test ends as a process ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ManifestProviders.class, AccountAuthenticatorHost.class, FingerprintSensor.class, TaskStarts.class})
public abstract class AppProcessTest {
    @BeforeClass
    public static void startBank() {
        System.setProperty(NetworkProvider.API_BASE_URL_SETTING, BankServer.start());
    }

    @AfterClass
    public static void stopBank() {
        BankServer.stop();
    }

    @After
    public void endProcess() throws InterruptedException {
        // The app's background commands end with the test that started them: their answers come
        // to this test's main thread, whose queue ends with it, and not to the next test's app.
        for (int wait = 0; wait < 100 && ReflectionHelpers.getField(AsyncTask.SERIAL_EXECUTOR, "mActive") != null; wait++) {
            Thread.sleep(20);
        }
        // The event bus outlives the test's application here, not a process.
        ServiceLocator.get(AppState.class).unregister();
        ServiceLocator.instance = null;
        // Nor the log's trees and the lines kept in memory: each test's app planted its own.
        Timber.uprootAll();
        MemoryLogTree.INSTANCE.logBuffer.clear();
        // Nor do the screens' subscribers and the preferences' holder: the next process starts on
        // a bus and a preferences store of its own.
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field preferences = NmbSharedPreferences.class.getDeclaredField("instance");
            preferences.setAccessible(true);
            preferences.set(null, null);
            // Nor the shared files' roots, which the file provider took from this test's data folders.
            Field fileRoots = FileProvider.class.getDeclaredField("sCache");
            fileRoots.setAccessible(true);
            ((Map<?, ?>) fileRoots.get(null)).clear();
            // Nor Lottie's network fetcher and cache, which wrap the first test's HTTP client.
            for (String held : new String[] {"networkFetcher", "networkCache"}) {
                Field lottie = L.class.getDeclaredField(held);
                lottie.setAccessible(true);
                lottie.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
