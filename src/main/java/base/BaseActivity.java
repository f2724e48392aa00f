package base;

import android.os.Bundle;
import android.view.MenuItem;

import app.screen.LoaderActivity;

import fr.lordatix.common.activities.DialogHelper;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.ServiceLocator;

import java.io.Serializable;

import lifecycle.Registrable;

/**
 * The older screens' base. When the activity is created, onCreateActivity sets the layout that
 * getLayoutResId names (none by default) and then runs onContentCreated. The input data is the
 * parameter that the navigation helper stored for the intent; a result goes back under the
 * navigation helper's result key. Menu taps reach onMenuItemClicked, where home goes back unless
 * navigationLocked is set. It takes the event bus's events once registered there.
 */
public abstract class BaseActivity extends LoaderActivity implements Registrable {

    protected boolean navigationLocked;

    @Override
    public void onSetupContent(Bundle savedInstanceState) {
        super.onSetupContent(savedInstanceState);
        onCreateActivity(savedInstanceState);
    }

    protected void onCreateActivity(Bundle savedInstanceState) {
        int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            setContentView(layoutResId);
            onContentCreated(savedInstanceState);
        }
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected void onContentCreated(Bundle savedInstanceState) {
    }

    protected void onActivityStarted() {
    }

    protected void onActivityResumed() {
    }

    protected void onActivityStopped() {
    }

    @Override
    public final void onStartHook() {
        onActivityStarted();
    }

    @Override
    public final void onResumeHook() {
        onActivityResumed();
    }

    @Override
    public final void onStopHook() {
        onActivityStopped();
    }

    public Serializable getInputData() {
        return lifecycleDelegate.params;
    }

    public void finishWithResult(Serializable result) {
        getNavigationHelper().finishActivityWithResult(this, result);
    }

    public DialogHelper getDialogManager() {
        return ServiceLocator.get(DialogHelper.class);
    }

    /**
     * The app's state for this user: which screens were asked to load their data again.
     */
    public AppState getSession() {
        return ServiceLocator.get(AppState.class);
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) {
        return onMenuItemClicked(item);
    }

    public boolean onMenuItemClicked(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (!navigationLocked) {
                onBackPressed();
            }
            return true;
        }
        return super.handleOptionsItem(item);
    }
}
