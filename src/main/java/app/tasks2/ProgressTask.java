/*
 * Runs a unit of work on an AsyncTask and shows loading feedback on an activity. onPreExecute
 * disables the trigger view and picks one loading mode from the flags. doInBackground calls
 * computeResult and packs its value or exception into a TaskResult. onPostExecute then undoes the
 * loading mode and calls onError or onSuccess. loaderView and hiddenViews are filled in
 * onPreExecute and emptied by hideLoader, so the two must pair.
 */
package app.tasks2;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.TaggedCallback;
import app.history.ui.FlagHolder;
import app.screen.LoaderActivity;

import fr.lordatix.R;
import fr.lordatix.activities.history.HistoryPresenter;
import fr.lordatix.common.activities.ErrorHandler;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.servicelocator.ServiceLocator;

import logging.AppLogger;

import java.util.HashMap;
import java.util.concurrent.Executor;

public abstract class ProgressTask<Result> extends AsyncTask<String, String, Object> {

    /**
     * Disabled before the work starts and re-enabled after it ends; may be null.
     */
    public View triggerView;
    public Activity activity;
    public boolean showErrorDialog;
    public boolean showLoader;
    public boolean disableActionsOnStart;
    public boolean disableInputOnStart;
    public boolean enableActionsOnEnd;
    public boolean enableInputOnEnd;
    public boolean finishOnError;
    public boolean backOnConnectionError;
    public View loaderView;
    /**
     * Maps each child of the content view that the overlay hid to the visibility it had, so
     * hideLoader can restore it.
     */
    public HashMap<View, Integer> hiddenViews;
    /**
     * When set, loading is signalled by posting FlagHolder on the event bus instead of laying the
     * overlay over the content view.
     */
    public TaggedCallback navigationState;

    public abstract Result computeResult() throws Exception;

    public abstract boolean onError(Exception exception);

    public abstract void onSuccess(Result result);

    public final void hideLoader() {
        // Example: a VISIBLE child and an INVISIBLE child were both set GONE in onPreExecute, and
        // here they get VISIBLE and INVISIBLE back. A null loaderView means no overlay was added,
        // so nothing is restored.
        if (navigationState == null) {
            View view = loaderView;
            if (view != null) {
                ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(view);
                for (View view2 : hiddenViews.keySet()) {
                    view2.setVisibility(hiddenViews.get(view2).intValue());
                }
                loaderView = null;
                hiddenViews.clear();
                return;
            }
            return;
        }
        HistoryPresenter historyPresenter = (HistoryPresenter) navigationState.target;
        // The cast and getClass make a target that is null or not a HistoryPresenter throw; the
        // presenter is not used further.
        historyPresenter.getClass();
        ServiceLocator.get(NmbEventBus.class).post(new FlagHolder(false));
    }

    public final void handleFailure(Exception exception, boolean finish) {
        final NavigationHelper navigation;
        // Runs before the activity null check. A LoaderActivity failing with this title clears the
        // device and opens the landing screen, then still goes through the steps below.
        if ((exception instanceof ServiceException) && (activity instanceof LoaderActivity) && "ErrorThreeTimesWrongPIN".equalsIgnoreCase(((ServiceException) exception).getTitle())) {
            ServiceLocator.get(AccountHelper.class).performClearDevice();
            navigation = ServiceLocator.get(NavigationHelper.class);
            navigation.startLandingActivity();
        }
        final Activity activity2 = activity;
        if (activity2 == null) {
            return;
        }
        if (finish) {
            activity2.finish();
        }
        if (backOnConnectionError) {
            ErrorHandler errorHandler = ServiceLocator.get(ErrorHandler.class);
            if (ErrorHandler.isConnectionError(exception)) {
                // Assumes the activity is a LoaderActivity, restarts the activity's own class with
                // clear-top and skips the back step.
                final LoaderActivity loaderActivity = (LoaderActivity) activity2;
                loaderActivity.getNavigationHelper().startSafeActivityClearTop(loaderActivity, activity2.getClass(), null);
                return;
            }
        }
        // Without a connection-error restart, either flag leads to a back press.
        if (backOnConnectionError || finishOnError) {
            activity.onBackPressed();
        }
    }

    @Override
    public final Object doInBackground(String... strings) {
        TaskResult<Result> taskResult;
        try {
            // Only Exception is caught, so an Error thrown by computeResult is not packed into the
            // result.
            Result value = computeResult();
            taskResult = new TaskResult<>(0);
            taskResult.value = value;
        } catch (Exception e) {
            taskResult = new TaskResult<>(0);
            taskResult.error = e;
        }
        return taskResult;
    }

    @Override
    public final void onPostExecute(Object result) {
        TaskResult<Result> taskResult = (TaskResult<Result>) result;
        try {
            View view = this.triggerView;
            if (view != null) {
                view.setEnabled(true);
            }
            // Uses the same precedence as onPreExecute, so the mode switched off at start is the
            // one switched back on here.
            if (this.enableActionsOnEnd) {
                ((LoaderActivity) this.activity).setLoadingAnimated(true);
            } else if (this.enableInputOnEnd) {
                ((LoaderActivity) this.activity).setLoadingWithoutAnimation(true);
            } else if (this.showLoader) {
                hideLoader();
            }
            super.onPostExecute(taskResult);
            Exception exception = taskResult.error;
            // An error not handled by onError falls through to onSuccess with a null value.
            if (exception != null && onError(exception)) {
                return;
            }
            onSuccess(taskResult.value);
        } catch (Exception e) {
            AppLogger.logException(e);
            Activity activity = this.activity;
            if (activity != null && !activity.isFinishing()) {
                ServiceLocator.get(ErrorHandler.class).handleException(this.activity, e);
            }
        }
    }

    @Override
    public final void onPreExecute() {
        View view = this.triggerView;
        if (view != null) {
            view.setEnabled(false);
        }
        Activity activity = this.activity;
        if (activity != null) {
            // Only the first true flag applies, in the order disableActionsOnStart,
            // disableInputOnStart, showLoader.
            if (this.disableActionsOnStart) {
                ((LoaderActivity) activity).setLoadingAnimated(false);
            } else if (this.disableInputOnStart) {
                ((LoaderActivity) activity).setLoadingWithoutAnimation(false);
            } else if (this.showLoader) {
                TaggedCallback taggedCallback = this.navigationState;
                if (taggedCallback == null) {
                    // Hide every visible child of the content view and show the loader in their place.
                    ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                    this.hiddenViews = new HashMap<>();
                    this.loaderView = this.activity.getLayoutInflater().inflate(R.layout.loader, null);
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View childAt = viewGroup.getChildAt(i);
                        // Children already gone are skipped and stay gone after hideLoader.
                        if (childAt.getVisibility() != View.GONE) {
                            this.hiddenViews.put(childAt, Integer.valueOf(childAt.getVisibility()));
                            childAt.setVisibility(View.GONE);
                        }
                    }
                    viewGroup.addView(this.loaderView);
                    this.loaderView.setVisibility(View.VISIBLE);
                } else {
                    HistoryPresenter historyPresenter = (HistoryPresenter) taggedCallback.target;
                    historyPresenter.getClass();
                    // Paired with the FlagHolder(false) that hideLoader posts.
                    ServiceLocator.get(NmbEventBus.class).post(new FlagHolder(true));
                }
            }
        }
        super.onPreExecute();
    }

    @Override
    public final void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    /**
     * Executor and navigationState handed to TaskRunner.executeWithConfig; a null executor means
     * AsyncTask's default execute.
     */
    public static final class ExecutorConfig {
        public final Executor executor;
        public final TaggedCallback navigationState;

        public ExecutorConfig(Executor executor, TaggedCallback navigationState) {
            this.executor = executor;
            this.navigationState = navigationState;
        }
    }
}
