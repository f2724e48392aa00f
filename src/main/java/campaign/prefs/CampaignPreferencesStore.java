/*
 * Keeps two sets of campaign names and two matching boolean flags in SharedPreferences. Adding a
 * name that is not yet in a set stores the enlarged set and raises that set's flag. The clear
 * methods only lower a flag and leave the stored names in place. The bane set pairs with the flag
 * vellenor_campaign_name_set, and the generic set pairs with
 * vellenor_generic_campaign_to_be_displayed. The two is-methods read these flags and default to
 * false.
 */
package campaign.prefs;

import android.content.SharedPreferences;

import kotlin.collections.SetsKt;

import campaign.CampaignRepository;

import fr.lordatix.core.settings.NmbSharedPreferences;

import java.util.Set;

import kotlin.collections.c_2;

import zu.h_2;

public final class CampaignPreferencesStore implements
    CampaignRepository {

  /**
   * Used by getStringSet only while no bane set has been stored yet.
   */
  public static final Set<String> defaultCampaignBaneSet;
  public static final Set<String> defaultGenericCampaignSet;

  public final SharedPreferences sharedPreferences;

  static {
    defaultCampaignBaneSet = SetsKt.setOf(new String[]{"vellenor_campaign_default", ""});
    defaultGenericCampaignSet = SetsKt.setOf(new String[]{"vellenor_generic_campaign_default", ""});
  }

  public CampaignPreferencesStore(NmbSharedPreferences nmbSharedPreferences) {
    h_2.f(nmbSharedPreferences, "sharedPreferences");
    // The NmbSharedPreferences instance is kept as a plain SharedPreferences, and every read and
    // write below goes through it.
    this.sharedPreferences = nmbSharedPreferences;
  }

  @Override // campaign.CampaignRepository
  public final void addCampaignToBaneSet(String campaignTitle) {
    h_2.f(campaignTitle, "campaignName");
    // The set that getStringSet returns must not be modified on Android, so the new name goes into
    // the set built by c_2.V0 instead.
    Set<String> set = this.sharedPreferences.getStringSet("vellenor_campaign_bane_set", defaultCampaignBaneSet);
    h_2.c(set);
    Set<String> mutableSet = c_2.V0(set);
    // add returns false for a name already present. Nothing is then written and the flag keeps its
    // value, even if clearCampaignFlag lowered it earlier.
    if (mutableSet.add(campaignTitle)) {
      SharedPreferences.Editor editor = this.sharedPreferences.edit();
      h_2.e(editor, "editor");
      editor.putStringSet("vellenor_campaign_bane_set", mutableSet);
      editor.putBoolean("vellenor_campaign_name_set", true);
      // The set and the flag are written through one editor. apply updates memory at once and
      // writes to disk asynchronously.
      editor.apply();
    }
  }

  @Override // campaign.CampaignRepository
  public final void addGenericCampaignName(String name) {
    h_2.f(name, "campaignName");
    Set<String> set = this.sharedPreferences.getStringSet("vellenor_generic_campaign_name_set", defaultGenericCampaignSet);
    h_2.c(set);
    Set<String> mutableSet = c_2.V0(set);
    // The same duplicate rule applies here: a name already stored neither rewrites the set nor
    // raises the generic flag.
    if (mutableSet.add(name)) {
      SharedPreferences.Editor editor = this.sharedPreferences.edit();
      h_2.e(editor, "editor");
      editor.putStringSet("vellenor_generic_campaign_name_set", mutableSet);
      editor.putBoolean("vellenor_generic_campaign_to_be_displayed", true);
      editor.apply();
    }
  }

  @Override // campaign.CampaignRepository
  public final void clearCampaignFlag() {
    SharedPreferences.Editor editor = this.sharedPreferences.edit();
    h_2.e(editor, "editor");
    // Only the flag is reset. Names stay in the bane set, so adding one of them again will not
    // raise the flag.
    editor.putBoolean("vellenor_campaign_name_set", false);
    editor.apply();
  }

  @Override // campaign.CampaignRepository
  public final void clearGenericCampaignFlag() {
    SharedPreferences.Editor editor = this.sharedPreferences.edit();
    h_2.e(editor, "editor");
    editor.putBoolean("vellenor_generic_campaign_to_be_displayed", false);
    editor.apply();
  }

  @Override // campaign.CampaignRepository
  public final boolean isCampaignFlagSet() {
    return this.sharedPreferences.getBoolean("vellenor_campaign_name_set", false);
  }

  @Override // campaign.CampaignRepository
  public final boolean isGenericCampaignDisplayed() {
    // Returns false when the flag has never been written.
    return this.sharedPreferences.getBoolean("vellenor_generic_campaign_to_be_displayed", false);
  }
}
