/*
 * Keeps the in-app review state in SharedPreferences as two boolean flags and a set of campaign
 * names. The campaign flag is cleared when a review starts. It is raised when onReviewError
 * receives a campaign name not yet in the stored set. isReviewAvailable reads it, defaulting to
 * false. A second flag, which defaults to true, is read by isReviewRequested and cleared by
 * onReviewFinished.
 */
package app.inappreview;

import android.content.SharedPreferences;

import kotlin.collections.SetsKt;

import fr.lordatix.core.settings.NmbSharedPreferences;

import inappreview.InAppReviewView;

import java.util.Set;

import kotlin.collections.c_2;

import zu.h_2;

/**
 * Stores in shared preferences whether the in app review dialog is to be displayed.
 */
public final class InAppReviewPreferences implements InAppReviewView {

    public final SharedPreferences preferences;
    /**
     * Used as the stored set while the key is absent, so a campaign name equal to either entry
     * counts as already seen.
     */
    public static final Set<String> defaultCampaigns = SetsKt.setOf("app_review_campaign_default", "");

    public InAppReviewPreferences(NmbSharedPreferences sharedPreferences) {
        h_2.f(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override
    public void onReviewStarted() {
        SharedPreferences.Editor editor = preferences.edit();
        h_2.e(editor, "editor");
        editor.putBoolean("in_app_review_campaign_to_be_displayed", false);
        // apply writes in the background, but later reads through the same preferences already see
        // the new value.
        editor.apply();
    }

    @Override
    public void onReviewError(String campaignName) {
        h_2.f(campaignName, "campaignName");
        Set<String> stringSet = preferences.getStringSet("in_app_review_campaign_name_set", defaultCampaigns);
        h_2.c(stringSet);
        Set set = c_2.V0(stringSet);
        // Only a campaign not seen before marks the review as to be displayed
        if (set.add(campaignName)) {
            SharedPreferences.Editor editor = preferences.edit();
            h_2.e(editor, "editor");
            // The updated set and the raised flag go through one editor so they are committed
            // together.
            editor.putStringSet("in_app_review_campaign_name_set", set);
            editor.putBoolean("in_app_review_campaign_to_be_displayed", true);
            editor.apply();
        }
    }

    @Override
    public boolean isReviewAvailable() {
        return preferences.getBoolean("in_app_review_campaign_to_be_displayed", false);
    }

    @Override
    public void onReviewFinished() {
        SharedPreferences.Editor editor = preferences.edit();
        h_2.e(editor, "editor");
        editor.putBoolean("in_app_review_whole_to_be_displayed", false);
        editor.apply();
    }

    @Override
    public boolean isReviewRequested() {
        // Defaults to true, so a review counts as requested until onReviewFinished has run once.
        return preferences.getBoolean("in_app_review_whole_to_be_displayed", true);
    }
}
