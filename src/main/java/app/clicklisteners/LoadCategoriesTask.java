/*
 * Fetches discount categories in the background. On success it records their ids on the map
 * activity, saves them, turns on the mRabat filter and reloads the points. computeResult calls the
 * location service synchronously, and an IOException is logged and turned into a ServiceException.
 * onSuccess fills activity.discountIds first, because the map options, the saved preference and
 * the reload criteria all read that same list.
 */
package app.clicklisteners;

import tasks.BackgroundTask;

import com.google.android.gms.maps.model.CameraPosition;

import fr.lordatix.activities.locations.MapActivity;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.services.location.Categories;
import fr.lordatix.services.location.CategoryData;
import fr.lordatix.services.location.MapFilterType;

import java.io.IOException;

import org.json.JSONArray;

public final class LoadCategoriesTask extends BackgroundTask<Categories> {
    public final MapActivity activity;

    public LoadCategoriesTask(final MapActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Categories result) {
        // -1 goes in ahead of the fetched ids, so categories 4 and 7 give [-1, 4, 7]. Entries are
        // appended, so anything already in the list stays in front.
        this.activity.discountIds.add(-1);

        for (final CategoryData category : result.getCategories()) {
            this.activity.discountIds.add(category.getCategoryId());
        }

        this.activity.mapOptions.setCategoryIds(this.activity.discountIds);
        final NmbSharedPreferences pref = ServiceLocator.get(NmbSharedPreferences.class);
        final NmbSharedPreferences.Editor editor = pref.edit();
        // Saved as a JSON array string such as "[-1,4,7]" under the key that
        // MapPreferences.loadRabatCategories reads back.
        final JSONArray array = new JSONArray(this.activity.discountIds);
        String rabatCategories = array.toString();
        editor.delegate.putString("mRABAT CATEGORY", rabatCategories);
        editor.apply();
        // Turning on mRabat makes the MapFetchCriteria below include PointType.MRabat.
        this.activity.filters.put(MapFilterType.mRabat, true);
        final CameraPosition cp = this.activity.cameraPosition;
        // Points reload only once a camera position exists; its target goes in as latitude and
        // longitude.
        if (cp != null) {
            this.activity.loadPoints(new MapFetchCriteria(
                    cp.target.latitude,
                    cp.target.longitude,
                    this.activity.searchRadius,
                    this.activity.filters,
                    this.activity.rabatCardIds,
                    this.activity.discountIds
            ));
        }
    }

    @Override
    public final Categories computeResult() throws Exception {
        try {
            return NeoApplication.AppHelper.getInstance().getAppComponent().getLocationService().getCategories().execute();
        } catch (final IOException e) {
            zy.a_2.a.l(e);
            // The IOException is not passed on as a cause, so callers see only the service
            // failure.
            throw new ServiceException();
        }
    }
}
