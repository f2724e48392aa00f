/*
 * Loads discount details for a page fragment's map point as a BackgroundTask. computeResult
 * fetches them through the location service of the application component, and onSuccess passes a
 * non-null result to the fragment.
 */
package app.clicklisteners;

import app.di3.AppComponent;
import tasks.BackgroundTask;

import fr.lordatix.activities.locations.PageFragment;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.services.location.DiscountData;

import logging.AppLogger;

public final class DiscountLoadCallback extends BackgroundTask {
    public final PageFragment fragment;

    public DiscountLoadCallback(PageFragment fragment){
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result){
        // A null result skips the update, and an exception from logging or showDiscount is logged
        // and not rethrown.
        DiscountData data = (DiscountData)result;
        if(data != null){
            try {
                AppLogger.tree.info("getDiscountDetails(Id) [%d]", fragment.mapPoint.getId());
                fragment.showDiscount(data);
            } catch (Exception e) {
                AppLogger.tree.error(e, "Could not update point details");
            }
        }
    }

    @Override
    public final Object computeResult()throws Exception {
        try {
            AppComponent component = NeoApplication.AppHelper.getInstance().getAppComponent();
            return component.getLocationService()
                    .getDiscountDetails(fragment.mapPoint.getId()).execute();
        } catch (Exception e) {
            AppLogger.tree.warning(e);
            // Every failure, including one from execute(), is logged and replaced by a
            // ServiceException built without the original cause.
            throw new ServiceException();
        }
    }
}
