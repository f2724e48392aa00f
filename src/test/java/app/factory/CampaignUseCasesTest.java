package app.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.accountclosure.CampaignPreferences;
import app.tasks.RefreshTask;

import campaign.prefs.CampaignPreferencesStore;

import fr.lordatix.core.settings.NmbSharedPreferences;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The campaign dialogs of the signed-in home: each is shown on its own flag, and showing it
 * lowers that flag, through the use cases that the graph hands the dashboard and the dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CampaignUseCasesTest {
    private final NmbSharedPreferences preferences = NmbSharedPreferences.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void theOneOffClosureCampaignShowsUpToItsCountAndTheRecurringOneOnItsOwnFlag() {
        CampaignPreferences closure = new CampaignPreferences(preferences);
        PairingActions oneOffToShow = new PairingActions(closure, 1);
        CampaignActions recurringToShow = new CampaignActions(closure, 1);
        closure.registerCampaign(1, "closure-2026");
        closure.setRecurringCampaignToBeDisplayed(false);
        assertEquals(true, oneOffToShow.invoke(Unit.INSTANCE));
        assertFalse(recurringToShow.invoke(Unit.INSTANCE));

        // The one-off dialog is shown once; the next start registers the same campaign again.
        new PairingActions(closure, 0).invoke(Unit.INSTANCE);
        closure.registerCampaign(1, "closure-2026");
        assertEquals(false, oneOffToShow.invoke(Unit.INSTANCE));

        closure.setRecurringCampaignToBeDisplayed(true);
        assertTrue(recurringToShow.invoke(Unit.INSTANCE));
        new StorageUseCases(closure).invoke(Unit.INSTANCE);
        assertFalse(recurringToShow.invoke(Unit.INSTANCE));
    }

    @Test
    public void theGenericVellenorCampaignShowsWhileItsFlagIsUp() {
        CampaignPreferencesStore vellenor = new CampaignPreferencesStore(preferences);
        StorageUseCases genericToShow = new StorageUseCases(vellenor);
        vellenor.addGenericCampaignName("generic-2026");
        assertEquals(true, genericToShow.invoke(Unit.INSTANCE));
        new RefreshTask(vellenor).invoke(Unit.INSTANCE);
        assertEquals(false, genericToShow.invoke(Unit.INSTANCE));
    }
}
