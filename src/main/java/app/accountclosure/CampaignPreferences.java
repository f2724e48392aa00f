/*
 * Persists account-closure campaign display state in SharedPreferences: a display flag, a display
 * counter, the set of campaign names already registered, and a separate flag for a recurring
 * campaign. registerCampaign decides whether the campaign is shown. incrementCampaignCounter
 * records one display and hides the campaign, while hideCampaign hides it without counting. The
 * recurring flag is only read and written directly. Each write opens its own editor and calls
 * apply(), which updates the in-memory values at once, so the reads later in registerCampaign see
 * the writes made just before them.
 */
package app.accountclosure;

import android.content.SharedPreferences;

import kotlin.collections.SetsKt;
import fr.lordatix.core.settings.NmbSharedPreferences;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.c_2;

import zu.h_2;

import campaign.CampaignStore;

public final class CampaignPreferences implements CampaignStore {
    public final SharedPreferences preferences;
    /**
     * Used when no name set is stored yet, so on a first run any name in this set counts as
     * already registered.
     */
    public static final Set<String> defaultCampaignNames = SetsKt.setOf(new String[]{"account_closure_campaign_default", ""});

    public CampaignPreferences(NmbSharedPreferences sharedPreferences) {
        h_2.f(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override
    public final boolean isRecurringCampaignToBeDisplayed() {
        return this.preferences.getBoolean("account_closure_recurring_campaign_to_be_displayed", false);
    }

    @Override
    public final void incrementCampaignCounter() {
        // A missing counter reads as 0, so the first display stores 1. Clearing the flag in the
        // same edit keeps the campaign hidden until registerCampaign sets it again.
        long counter = this.preferences.getLong("account_closure_campaign_counter", 0L) + 1;
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        h_2.e(edit, "editor");
        edit.putLong("account_closure_campaign_counter", counter);
        edit.putBoolean("account_closure_campaign_to_be_displayed", false);
        edit.apply();
    }

    @Override
    public final void hideCampaign() {
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        h_2.e(edit, "editor");
        edit.putBoolean("account_closure_campaign_to_be_displayed", false);
        edit.apply();
    }

    @Override
    public final void hideRecurringCampaign() {
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        h_2.e(edit, "editor");
        edit.putBoolean("account_closure_recurring_campaign_to_be_displayed", false);
        edit.apply();
    }

    @Override
    public final boolean isCampaignToBeDisplayed() {
        return this.preferences.getBoolean("account_closure_campaign_to_be_displayed", false);
    }

    @Override
    public final void registerCampaign(long maxDisplayCount, String name) {
        h_2.f(name, "name");
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        h_2.e(edit, "editor");
        // Clearing the flag first means it ends up true only if one of the two checks below sets
        // it.
        edit.putBoolean("account_closure_campaign_to_be_displayed", false);
        edit.apply();
        Set<String> stringSet = sharedPreferences.getStringSet("account_closure_campaign_name_set", defaultCampaignNames);
        // A stored null falls back to the empty set before the new name is added.
        Set campaignNames = c_2.V0(stringSet == null ? EmptySet.INSTANCE : stringSet);
        // A campaign name seen for the first time is shown again with a fresh counter
        if (campaignNames.add(name)) {
            SharedPreferences.Editor edit2 = sharedPreferences.edit();
            h_2.e(edit2, "editor");
            edit2.putStringSet("account_closure_campaign_name_set", campaignNames);
            edit2.putBoolean("account_closure_campaign_to_be_displayed", true);
            edit2.putLong("account_closure_campaign_counter", 0L);
            edit2.apply();
        }
        // The counter is read after a possible reset, so a new name starts from 0. For example,
        // with maxDisplayCount 3, a counter of 2 shows the campaign and a counter of 3 leaves the
        // flag as it was set above.
        if (sharedPreferences.getLong("account_closure_campaign_counter", 0L) < maxDisplayCount) {
            SharedPreferences.Editor edit3 = sharedPreferences.edit();
            h_2.e(edit3, "editor");
            edit3.putBoolean("account_closure_campaign_to_be_displayed", true);
            edit3.apply();
        }
    }

    @Override
    public final void setRecurringCampaignToBeDisplayed(boolean toBeDisplayed) {
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        h_2.e(edit, "editor");
        edit.putBoolean("account_closure_recurring_campaign_to_be_displayed", toBeDisplayed);
        edit.apply();
    }
}
