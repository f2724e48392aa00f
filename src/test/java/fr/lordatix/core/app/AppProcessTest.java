package fr.lordatix.core.app;

import app.di3.NetworkProvider;
import bankserver.BankServer;

import de.greenrobot.event.EventBus;

import fr.lordatix.core.servicelocator.ServiceLocator;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tests that start the real app: NeoApplication from the manifest, its providers first, with the
 * bank server stand-in behind the app's base URL setting. Each test ends as a process ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ManifestProviders.class)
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
    public void endProcess() throws ReflectiveOperationException {
        // The event bus outlives the test's application here, not a process: the next test's app
        // gets a bus of its own, which none of this test's screens and models still listen to.
        ServiceLocator.get(AppState.class).unregister();
        ServiceLocator.instance = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
