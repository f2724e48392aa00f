/*
 * Opens the transfer selection screen. On creation it builds or reuses the select-transfers
 * component made through the static componentFactory, injects the presenter into this activity and
 * starts it.
 */
package fr.lordatix.feature.transfer.select.view;

import android.os.Bundle;

import app.activitymapping.ActivityMapper;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.view.activity.BaseActivity;

import host.ActivityHost;
import transferdi.SelectTransfersComponent;
import transferdi.SelectTransfersModule;
import transferpresenter.SelectTransfersPresenter;

public class SelectTransfersActivity extends BaseActivity implements ActivityHost {

    /**
     * Public, static and non-final, so the module factory can be replaced before the first
     * getComponent call.
     */
    public static ActivityMapper<SelectTransfersModule, SelectTransfersActivity> componentFactory = SelectTransfersModule::new;

    public SelectTransfersPresenter presenter;

    private SelectTransfersComponent component;

    @Override
    protected void onScreenCreated(Bundle savedInstanceState) {
        super.onScreenCreated(savedInstanceState);
        // presenter is set by this inject call, so start must come after it.
        getComponent().inject(this);
        presenter.start();
    }

    @Override
    public SelectTransfersComponent getComponent() {
        if (component == null) {
            // Cached in the field, so later calls return the same component.
            component = NeoApplication.AppHelper.from(this).getAppComponent().plusSelectTransfers(componentFactory.convert(this));
        }
        return component;
    }

}
