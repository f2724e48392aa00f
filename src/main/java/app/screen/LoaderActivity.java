/*
 * Wraps each activity's content in a frame that also holds a loading view. Most lifecycle
 * callbacks go through final overrides that call the framework and then an overridable hook, and
 * any exception goes to the ErrorHandler held by the ServiceLocator. onCreate restores
 * ActivityParams from the intent and saved state before onSetupContent runs, so subclasses can
 * read the parameters while building their content. The contentContainer, loadingView and loading
 * fields are set by setContentView and read by applyLoading, so a setContentView overload must run
 * before any loading switch.
 */
package app.screen;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import fr.lordatix.R;
import fr.lordatix.common.activities.ErrorHandler;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.notification.NmbNotificationManager;
import fr.lordatix.core.servicelocator.ServiceLocator;

import java.io.Serializable;

import logging.AppLogger;
import mvpbase.ActivityParams;

/**
 * Activity that wraps its content in a layout with a loading view.
 * It also provides other useful functionalities:
 *   - centralized error handling for most of the lifecycle events
 */
public abstract class LoaderActivity extends AppCompatActivity {

    /** Delegate that helps managing Activity lifecycle */
    public ActivityParams lifecycleDelegate;

    /**
     * Both views are looked up inside the wrapper frame by setContentView and stay null until one
     * of its overloads runs.
     */
    public ViewGroup contentContainer;
    public ViewGroup loadingView;
    /**
     * Holds the last state applied, so applyLoading can ignore a repeated request; each
     * setContentView call resets it to true.
     */
    public boolean loading;

    @Override
    public void setContentView(final int layoutResId) {
        // Each call inflates a fresh wrapper frame and hands it to the framework, so earlier
        // content is replaced as a whole.
        FrameLayout root = (FrameLayout) getLayoutInflater().inflate(R.layout.nmb_activity_with_loader, null);
        contentContainer = root.findViewById(R.id.activity_content);
        loadingView = root.findViewById(R.id.activity_loading);
        // Empties the wrapper's content area so that only the given layout ends up inside it.
        contentContainer.removeAllViews();
        getLayoutInflater().inflate(layoutResId, contentContainer);
        loading = true;
        super.setContentView(root);
    }

    @Override
    public void setContentView(View view) {
        // Uses MATCH_PARENT in both directions, so the view fills the whole content area.
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        FrameLayout root = (FrameLayout) getLayoutInflater().inflate(R.layout.nmb_activity_with_loader, null);
        contentContainer = root.findViewById(R.id.activity_content);
        loadingView = root.findViewById(R.id.activity_loading);
        contentContainer.removeAllViews();
        contentContainer.addView(view, params);
        loading = true;
        super.setContentView(root);
    }

    /**
     * Called from onCreate once the activity parameters are restored.
     * Override to setup your content
     */
    public void onSetupContent(Bundle savedInstanceState) {
    }

    /**
     * Override to release activity resources.
     */
    public void onReleaseResources() {
    }

    /**
     * Override to handle option item menu click events.
     *
     * @param item selected menu item.
     * @return true if event is handled, false otherwise.
     */
    public boolean handleOptionsItem(MenuItem item) {
        // The default defers to the framework; calling super here avoids looping back through the
        // final onOptionsItemSelected, which calls this method.
        return super.onOptionsItemSelected(item);
    }

    public void onStartHook() {
    }

    public void onStopHook() {
    }

    public void onResumeHook() {
    }

    public void onPauseHook() {
    }

    /**
     * Override to populate custom menu for this activity.
     *
     * @param menu menu to populate.
     */
    public void populateOptionsMenu(Menu menu) {
    }

    public void onConfigChanged(Configuration configuration) {
        // Goes to the framework directly, because the final onConfigurationChanged calls this
        // method and would loop otherwise.
        super.onConfigurationChanged(configuration);
    }

    public final ErrorHandler getErrorHandler() {
        // Looked up on each call rather than cached, so whichever ErrorHandler the ServiceLocator
        // holds at that moment handles the error.
        return ServiceLocator.getService(ErrorHandler.class);
    }

    public final NavigationHelper getNavigationHelper() {
        return ServiceLocator.getService(NavigationHelper.class);
    }

    /**
     * Switches between the content and the loading view with a fade animation.
     */
    public void setLoadingAnimated(boolean loading) {
        applyLoading(loading, true);
    }

    public final void applyLoading(boolean loading, boolean animated)
    {
        // A request for the state already applied returns here, so no animation restarts.
        if (this.loading == loading)
            return; // state is the same, no need to change
        this.loading = loading;
        if (loading)
        {
            // show the content
            if (animated)
            {
                // Animated switches fade the two views in opposite directions; the unanimated path
                // clears any animation still running on either view before the visibility changes.
                loadingView.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
                contentContainer.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            }
            else
            {
                loadingView.clearAnimation();
                contentContainer.clearAnimation();
            }
            loadingView.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            // show the loading view
            if (animated)
            {
                loadingView.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
                contentContainer.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
            }
            else
            {
                loadingView.clearAnimation();
                contentContainer.clearAnimation();
            }
            loadingView.setVisibility(View.VISIBLE);
            contentContainer.setVisibility(View.GONE);
        }
    }

    public void setLoadingWithoutAnimation(boolean loading) {
        applyLoading(loading, false);
    }

    public void setContentLayout(int layout) {
        // Goes straight to the framework and skips the loader wrapper, so contentContainer,
        // loadingView and loading are left as they were.
        super.setContentView(layout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs the request and result codes; all other handling stays with the framework.
        AppLogger.logger.debug("requestCode: %s resultCode: %s", new Object[]{requestCode, resultCode});
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        try {
            onConfigChanged(newConfig);
        } catch (Exception e) {
            getErrorHandler().handleException(this, e);
        }
    }

    @CallSuper
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // When the activity is already finishing after super.onCreate, setup stops here and
            // lifecycleDelegate stays null.
            if (isFinishing())
                return; // if finishing activity start no other stuff
            lifecycleDelegate = new ActivityParams();
            // paramKey starts at -1 before restore reads the intent and the saved state.
            lifecycleDelegate.paramKey = -1;
            lifecycleDelegate.restore(getIntent(), savedInstanceState);
            onSetupContent(savedInstanceState);
            final NmbNotificationManager notificationManager = ServiceLocator.getService(NmbNotificationManager.class);
            notificationManager.clearNotificationIfNeeded(this);
        } catch (final Exception e) {
            // Any failure during setup goes to the error handler with finish as its callback, so a
            // half-built screen can be closed.
            getErrorHandler().handleException(this, e, this::finish);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        try {
            super.onCreateOptionsMenu(menu);
            populateOptionsMenu(menu);
            // Returning true lets the framework show the menu; after an error false is returned
            // instead.
            return true;
        } catch (final Exception exception) {
            getErrorHandler().handleException(this, exception);
        }
        return false;
    }

    @CallSuper
    @Override
    public final void onDestroy() {
        // Records whether super.onDestroy already ran, so the catch block calls it only when it
        // has not, even if release or onReleaseResources throws.
        boolean destroyed = false;
        try {
            // Parameters are released only when the activity is finishing, not when it is
            // recreated for a configuration change; the null check covers an onCreate that
            // returned early.
            if (lifecycleDelegate != null && isFinishing())
                lifecycleDelegate.release();
            super.onDestroy();
            destroyed = true;
            onReleaseResources();
        } catch (Exception e) {
            getErrorHandler().handleException(this, e);
            if (!destroyed)
                super.onDestroy();
        }
    }

    @CallSuper
    @Override
    public final void onNewIntent(Intent intent) {
        // super runs outside the try, so a framework failure here is not routed to the error
        // handler; only restoring the new intent's parameters is.
        super.onNewIntent(intent);
        try {
            lifecycleDelegate.restore(intent, null);
        } catch (Exception e) {
            getErrorHandler().handleException(this, e, new androidx.activity.b_2(6, this));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        try {
            return handleOptionsItem(item);
        } catch (final Exception exception) {
            getErrorHandler().handleException(this, exception);
        }
        return false;
    }

    @CallSuper
    @Override
    public final void onPause() {
        try {
            super.onPause();
            onPauseHook();
        } catch (final Exception e) {
            getErrorHandler().handleException(this, e);
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu) {
        try {
            super.onPrepareOptionsMenu(menu);
            return true;
        } catch (final Exception exception) {
            getErrorHandler().handleException(this, exception);
        }
        return false;
    }

    @CallSuper
    @Override
    public final void onResume() {
        // super.onResume runs before the try, so only the app's own resume work is guarded, and a
        // finishing activity skips that work.
        super.onResume();
        try {
            if (this.isFinishing())
                return;
            // Runs on every resume as well as in onCreate, so a screen brought back to the front
            // gets the same notification check.
            final NmbNotificationManager notificationManager = ServiceLocator.getService(NmbNotificationManager.class);
            notificationManager.clearNotificationIfNeeded(this);
            onResumeHook();
        } catch (final Exception e) {
            getErrorHandler().handleException(this, e);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The framework writes its view state first; the activity parameters then go into the same
        // bundle, which onCreate hands to restore.
        super.onSaveInstanceState(outState);
        try {
            lifecycleDelegate.save(outState);
        } catch (Exception e) {
            getErrorHandler().handleException(this, e);
        }
    }

    @CallSuper
    @Override
    public final void onStart() {
        try {
            super.onStart();
            onStartHook();
        } catch (final Exception e) {
            getErrorHandler().handleException(this, e);
        }
    }

    @CallSuper
    @Override
    public final void onStop() {
        try {
            super.onStop();
            onStopHook();
        } catch (final Exception e) {
            getErrorHandler().handleException(this, e);
        }
    }

    /**
     * @return Custom additional information differently from activity parameters.
     */
    public final Serializable getAdditionalInfo() {
        // The string extra wins whenever the intent carries it; otherwise the restored params are
        // returned, which needs onCreate to have built lifecycleDelegate.
        if (getIntent().getStringExtra("ADDITIONAL_INFO_KEY") != null)
            return getIntent().getStringExtra("ADDITIONAL_INFO_KEY");
        else
            return lifecycleDelegate.params;
    }
}
