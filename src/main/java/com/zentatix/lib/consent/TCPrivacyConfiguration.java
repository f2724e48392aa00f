/*
 * Decides, when a newer privacy configuration JSON replaces an older one, whether listeners must
 * be told. specificUpdate reads two flags under information in the new JSON and compares the
 * flattened category id lists of both files. If either flag is true or the ids differ, every
 * non-null ConfigurationNotifier listener is called with this resource's offline name and both
 * flags. A parsing failure counts as a change for categories and as false for the flags.
 */
package com.zentatix.lib.consent;

import android.content.Context;

import com.zentatix.lib.core.ConfigurationNotifier;
import com.zentatix.lib.core.JsonResource;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Privacy configuration resource. It is a subclass of {@link JsonResource}.
 */
public class TCPrivacyConfiguration extends JsonResource {

    public TCPrivacyConfiguration(int siteId, int settingId, String connectEndPoint, String downloadPath, String mainJsonFileName, Context context) {
        super(siteId, settingId, connectEndPoint, downloadPath, mainJsonFileName, context);
    }

    public TCPrivacyConfiguration(int siteId, int settingId, String connectEndPoint, Context context) {
        // Defaults the download path to information/version and leaves the main JSON file name
        // null.
        this(siteId, settingId, connectEndPoint, "information/version", null, context);
    }


    public static boolean testIfTrue(String trueFalse) {
        // Lowercasing with Locale.ROOT keeps the check the same whatever the device locale;
        // "TRUE", "Yes" and "1" are true, and anything else, including "0", is false.
        String checker = trueFalse.toLowerCase(Locale.ROOT);

        if (checker.equals("true")) return true;
        if (checker.equals("yes")) return true;
        if (checker.equals("1")) return true;

        return false;
    }

    public ArrayList<Integer> categoryList(JSONObject jsonObject) throws JSONException {
        ArrayList<Integer> categories = new ArrayList<>();
        // Example: categories [{ID 1, subcategories [{ID 2}]}, {ID 3}] yields [1, 2, 3]; a missing
        // categories key yields an empty list, while an entry without ID throws.
        if (jsonObject.has("categories")) {
            JSONArray categoriesArray = jsonObject.getJSONArray("categories");
            for (int i = 0; i < categoriesArray.length(); i++) {
                JSONObject categoryObject = categoriesArray.getJSONObject(i);
                categories.add(categoryObject.getInt("ID"));
                if (categoryObject.has("subcategories")) {
                    JSONArray subCategories = categoryObject.getJSONArray("subcategories");
                    for (int j = 0; j < subCategories.length(); j++) {
                        JSONObject subCat = subCategories.getJSONObject(j);
                        int subCategoryId = subCat.getInt("ID");
                        categories.add(subCategoryId);
                    }
                }
            }
        }

        return categories;
    }

    public Boolean compareCategories(String oldData, String newData) {
        try {
            JSONObject newJSON = new JSONObject(newData);
            JSONObject oldJSON = new JSONObject(oldData);

            ArrayList<Integer> newCategories = categoryList(newJSON);
            ArrayList<Integer> oldCategories = categoryList(oldJSON);

            // Example: old [1, 2] and new [2, 3] have equal sizes, but removing the new ids from
            // old leaves [1], so the result is true.
            Boolean listSizeDiffer = newCategories.size() != oldCategories.size();

            oldCategories.removeAll(newCategories);

            if (listSizeDiffer || oldCategories.size() > 0) {
                return true;
            }
        } catch (JSONException e) {
            // Either JSON failing to parse is treated as a change.
            return true;
        }
        return false;
    }

    public boolean resetSave(String graph) {
        String resetSave;

        try {
            JSONObject jsonObject = new JSONObject(graph);
            // A missing information object or resetSave key throws here and ends in false.
            resetSave = jsonObject.getJSONObject("information").getString("resetSave");
            if (resetSave != null) {
                return testIfTrue(resetSave);
            }
        } catch (JSONException e) {
            // no resetSave flag
        }

        return false;
    }

    public boolean significantUpdate(String graph) {
        String sigUpdate;

        try {
            JSONObject jsonObject = new JSONObject(graph);
            // Same lookup as resetSave, under the significantChanges key; any failure gives false.
            sigUpdate = jsonObject.getJSONObject("information").getString("significantChanges");
            return testIfTrue(sigUpdate);
        } catch (JSONException e) {
            // no significantChanges flag
        }

        return false;
    }

    /**
     * This method overrides {@link JsonResource#specificUpdate(String, String)}.
     * It compares the categories of {@link String} <b>oldJsonString</b> and
     * {@link String} <b>newJsonString</b> and notifies the configuration listeners when they
     * differ or when the new JSON asks for a reset or flags significant changes.
     *
     * @param oldJsonString {@link String}: old JSON.
     * @param newJsonString {@link String}: new JSON.
     *
     * @return true if the listeners were notified.
     */
    @Override
    public boolean specificUpdate(String oldJsonString, String newJsonString) {
        // Both flags are read before the comparison, so listeners get their real values even when
        // only the categories changed.
        Boolean resetSave = resetSave(newJsonString);
        Boolean significantChanges = significantUpdate(newJsonString);

        // Notify when the list of categories changed, or a reset / significant change is flagged.
        if (compareCategories(oldJsonString, newJsonString) || resetSave || significantChanges) {
            ConfigurationNotifier notifier = ConfigurationNotifier.getInstance();
            for (ConfigurationNotifier.Listener listener : notifier.listeners) {
                // Null entries in the listener list are skipped.
                if (listener != null) {
                    listener.onConfigurationChanged(this.offlineName, resetSave, significantChanges);
                }
            }
            // True means a change was detected; it is returned even when no listeners are
            // registered.
            return true;
        }

        return false;
    }
}
