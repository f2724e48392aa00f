/*
 * Each list loader reads one JSON array string from NmbSharedPreferences, fetched through
 * ServiceLocator, and rebuilds a list from it; the map type is read as a plain string. An absent
 * or empty entry returns null. A malformed one is logged and returns the elements parsed before
 * the error. LoadCategoriesTask writes the mRABAT CATEGORY entry that loadRabatCategories reads.
 */
package app.clicklisteners;

import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.services.location.MapFilterType;
import fr.lordatix.services.location.MapType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the map settings stored in {@link NmbSharedPreferences}.
 */
final public  class MapPreferences {
    public static ArrayList loadMapFilters() {
        final ArrayList<Object> filters = new ArrayList<>();
        final String mapFilters = ServiceLocator.get(NmbSharedPreferences.class).getString("MAP_FILTERS", "");
        // Null tells callers that nothing was saved, while a saved "[]" gives an empty list.
        if (!mapFilters.isEmpty()) {
            try {
                final JSONArray array = new JSONArray(mapFilters);
                for (int i = 0; i < array.length(); i++) {
                    // Each string must be a MapFilterType constant name. An unknown name throws
                    // IllegalArgumentException out of this method, since only JSONException is
                    // handled.
                    filters.add(MapFilterType.valueOf(array.getString(i)));
                }
            } catch (final JSONException e) {
                zy.a_2.a(e);
            }
            return filters;
        }
        return null;
    }

    public static String loadMapType() {
        // Falls back to the string form of MapType.normal when nothing is stored.
        return ServiceLocator.get(NmbSharedPreferences.class).getString("MAP_TYPE", MapType.normal.toString());
    }

    public static ArrayList loadRabatCategories() {
        final ArrayList<Integer> categories = new ArrayList<>();
        final String mapFilters = ServiceLocator.get(NmbSharedPreferences.class).getString("mRABAT CATEGORY", "");
        if (!mapFilters.isEmpty()) {
            try {
                final JSONArray array = new JSONArray(mapFilters);
                for (int i = 0; i < array.length(); i++) {
                    // For example, "[-1,4,7]" gives [-1, 4, 7].
                    categories.add(array.getInt(i));
                }
            } catch (final JSONException e) {
                zy.a_2.a(e);
            }
            return categories;
        }
        return null;
    }

    public static ArrayList loadRabatCards() {
        final ArrayList<Integer> cards = new ArrayList<>();
        // Uses the same format as the categories, under a separate key for card ids.
        final String mapFilters = ServiceLocator.get(NmbSharedPreferences.class).getString("mRABAT CARD", "");
        if (!mapFilters.isEmpty()) {
            try {
                final JSONArray array = new JSONArray(mapFilters);
                for (int i = 0; i < array.length(); i++) {
                    cards.add(array.getInt(i));
                }
            } catch (final JSONException e) {
                zy.a_2.a(e);
            }
            return cards;
        }
        return null;
    }
}
