/*
 * Builds and launches Android intents for moving between screens, results and pending intents.
 * Non-null Serializable parameters never travel inside the intent: createIntent stores them in the
 * AppState parameter map and puts only the returned integer index under "PARAMS_KEY". Results go
 * the other way through one extra key, written by finishActivityWithResult and read back by
 * getActivityResult. Logout, back-press handling and the main-screen launch read
 * AppState.loggedIn. That flag chooses between the authenticated and not-authenticated desktop
 * activities and decides when app settings are loaded.
 */
package fr.lordatix.common.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;


import tasks.BackgroundTask;

import app.dialog2.DialogLauncher;

import app.navigation.contactus.ApiServiceProvider;

import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.activities.transfer.TransferType;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;
import fr.lordatix.feature.error.ErrorActivity;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.feature.transfer.view.TransferActivity;

import logging.AppLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NavigationHelper {
  /**
   * Extra key shared by finishActivityWithResult, which writes it, and getActivityResult, which
   * reads it, so both sides agree on where the result sits.
   */
  public static final String DEFAULT_RESULT_EXTRA_KEY = "default_extra";

  /**
   * With a null parameter the intent carries no "PARAMS_KEY" extra and nothing is added to
   * AppState. Otherwise each call adds a new entry, so launching twice with the same object stores
   * it under two indexes.
   */
  public Intent createIntent(Context context, Class<?> activityClass, Serializable parameter) {
    Intent intent = new Intent(context, activityClass);

    if (parameter != null) {
      AppState appState = ServiceLocator.get(AppState.class);
      int parameterKey = appState.addParameter(parameter);
      intent.putExtra("PARAMS_KEY", parameterKey);
    }

    return intent;
  }

  /**
   * Adds the "FLAG_KEY" boolean on top of the parameter handling, so the started screen can tell
   * whether it was opened as a menu.
   */
  private Intent createIntent(Context context, Class<?> activityClass, Serializable parameter, boolean isMenu) {
    Intent intent = createIntent(context, activityClass, parameter);
    intent.putExtra("FLAG_KEY", isMenu);

    return intent;
  }

  /**
   * Passes a null parameter, so only the component and the given flags are set; setFlags replaces
   * any flags rather than adding to them.
   */
  private Intent createIntent(Context context, Class<?> activityClass, int flags) {
    Intent intent = createIntent(context, activityClass, null);
    intent.setFlags(flags);

    return intent;
  }

  /**
   * Delegates with flags 0, which starts the activity in the caller's task with no launch flags.
   */
  public void startActivity(Activity currentActivity, Class<? extends Activity> newActivityClass, Serializable parameters) {
    startSafeActivity(currentActivity, newActivityClass, 0, parameters);
  }

  /**
   * Starts a bare intent: no parameter index and no flags.
   */
  public void startActivity(Context context, Class<? extends Activity> newActivityClass) {
    context.startActivity(new Intent(context, newActivityClass));
  }

  /**
   * Copies the given Bundle's extras straight into the intent, bypassing the AppState parameter
   * store.
   */
  public void startActivity(Context fromActivityContext, Class<? extends Activity> toActivityClass, Bundle bundle) {
    Intent intent = new Intent(fromActivityContext, toActivityClass);
    intent.putExtras(bundle);
    fromActivityContext.startActivity(intent);
  }

  public void startActivity(Context context, Class<? extends Activity> newActivityClass, int flags) {
    context.startActivity(createIntent(context, newActivityClass, flags));
  }

  public void startActivityForResult(Activity currentActivity, int requestCode, Class<? extends Activity> newActivityClass) {
    startActivityForResult(currentActivity, new Intent(currentActivity, newActivityClass), requestCode);
  }

  public void startActivityForResult(Activity currentActivity, int requestCode, Class<? extends Activity> newActivityClass, Serializable parameters) {
    Intent intent = createIntent(currentActivity, newActivityClass, parameters);

    startActivityForResult(currentActivity, intent, requestCode);
  }

  public void startActivityForResult(Activity currentActivity, int requestCode, Class<? extends Activity> newActivityClass, Serializable parameters, boolean isMenu) {
    Intent intent = createIntent(currentActivity, newActivityClass, parameters, isMenu);

    startActivityForResult(currentActivity, intent, requestCode);
  }

  /**
   * The overloads taking an Activity end here, so the result comes back to that activity's
   * onActivityResult under requestCode.
   */
  public void startActivityForResult(Activity currentActivity, Intent intent, int requestCode) {
    currentActivity.startActivityForResult(intent, requestCode);
  }

  /**
   * Starting from the fragment rather than its activity routes the result to the fragment;
   * requireActivity throws if the fragment is not attached.
   */
  public void startActivityForResult(Fragment currentFragment, int requestCode, Class<? extends Activity> newActivityClass, Serializable parameters) {
    Intent intent = createIntent(currentFragment.requireActivity(), newActivityClass, parameters);

    currentFragment.startActivityForResult(intent, requestCode);
  }

  public void startSafeActivity(Activity currentActivity, Class<? extends Activity> newActivityClass, int flags) {
    startSafeActivity(currentActivity, newActivityClass, flags, null);
  }

  /**
   * The intent is built with the parameter index first and then given the flags; setFlags
   * overwrites, so any earlier flags on it are lost.
   */
  public void startSafeActivity(Activity currentActivity, Class<? extends Activity> newActivityClass, int flags, Serializable parameters) {
    Intent intent = createIntent(currentActivity, newActivityClass, parameters);
    intent.setFlags(flags);
    currentActivity.startActivity(intent);
  }

  public void startSafeActivity(Context context, Class<? extends Activity> newActivityClass, Serializable parameters) {
    context.startActivity(createIntent(context, newActivityClass, parameters));
  }

  /**
   * NEW_TASK together with CLEAR_TASK empties the current task, so the new activity becomes its
   * only screen and Back leaves the app.
   */
  public void startSafeActivityClearTask(Activity currentActivity, Class<? extends Activity> newActivityClass, Serializable parameters) {
    startSafeActivity(currentActivity, newActivityClass, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, parameters);
  }

  public void startSafeActivityClearTop(Activity currentActivity, Class<? extends Activity> newActivityClass, Serializable parameters) {
    startSafeActivity(currentActivity, newActivityClass, Intent.FLAG_ACTIVITY_CLEAR_TOP, parameters);
  }

  /**
   * The result goes out with RESULT_OK under DEFAULT_RESULT_EXTRA_KEY and the activity closes at
   * once. Callers read it with getActivityResult.
   */
  public void finishActivityWithResult(Activity activity, Serializable result ) {
    Intent intent = new Intent();
    intent.putExtra(DEFAULT_RESULT_EXTRA_KEY, result);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

  /**
   * Returns null for any result code other than RESULT_OK, such as a cancelled screen, and when
   * the intent has no extras. The unchecked cast means a wrong T only fails where the caller
   * assigns the value.
   */
  public <T extends Serializable> T getActivityResult(int resultCode, Intent intent) {
    if (resultCode != Activity.RESULT_OK)
      return null;

    // An intent finished through finishActivityWithResult always has extras, so a missing bundle
    // means the result came from some other path and is logged as an error.
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      AppLogger.logger.error("no extras in Intent");
      return null;
    }

    return (T) bundle.getSerializable(DEFAULT_RESULT_EXTRA_KEY);
  }

  public Class<? extends Activity> getErrorActivity() {
    return ErrorActivity.class;
  }

  public Class<? extends Activity> getLandingActivity() {
    return OnboardingActivity.class;
  }

  /**
   * The three flags replace the whole task with ExitActivity, leaving no earlier screen to return
   * to.
   */
  public void killApp(Context context) {
    Intent intent = new Intent(context, ExitActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  /**
   * Two paths: when already logged out it only finishes the activity. Otherwise the full logout
   * runs as a background task launched through DialogLauncher, and the main screen starts only
   * after it succeeds.
   */
  public void logout(Activity activity) {
    AppState appState = ServiceLocator.get(AppState.class);
    if (!appState.loggedIn) {
      AppLogger.logger.warn("logout called when app is already logged out");
      activity.finish();
      return;
    }

    // performFullLogout runs in computeResult, off the UI flow, and any exception it throws leaves
    // onSuccess uncalled, so no navigation happens.
    DialogLauncher.launch(activity, new BackgroundTask<Void>(0) {
      @Override
      public final Void computeResult() throws Exception {
        ServiceLocator.get(AuthenticationHelper.class).performFullLogout();
        return null;
      }

      @Override
      public final void onSuccess(Void data) {
        // startMainActivity reads loggedIn as it stands after the logout, which picks the desktop
        // activity to open.
        startMainActivity();
      }
    });
  }

  /**
   * Passes a null context to prepareIntent, so the broadcast intent carries only the action and
   * extras, with no component class.
   */
  public PendingIntent prepareBroadcastPendingIntent(Context context, String action, int requestCode, int flags, Bundle extras) {
    return PendingIntent.getBroadcast(
        context,
        requestCode,
        prepareIntent(null, action, null, extras),
        flags
    );
  }

  /**
   * The class is set only when both context and activityClass are non-null. A null action or null
   * extras are simply skipped. The method throws IllegalStateException before building anything if
   * ServiceLocator.instance is not set.
   */
  public Intent prepareIntent(Context context, String action, Class<?> activityClass, Bundle extras) {
    ServiceLocator serviceLocator = ServiceLocator.instance;
    if (serviceLocator == null) {
      throw new IllegalStateException("Uninitialized service locator");
    }
    // The intent instance is provided by the service locator's factory
    Intent intent = serviceLocator.factory.create(Intent.class);

    if (action != null) {
      intent.setAction(action);
    }

    if (context != null) {
      if (activityClass != null) {
        intent.setClass(context, activityClass);
      }
    }

    if (extras != null) {
      intent.putExtras(extras);
    }

    return intent;
  }

  /**
   * The context is taken from the ServiceLocator, not from the caller. The single intent is
   * wrapped into the array form that PendingIntent.getActivities expects.
   */
  public PendingIntent preparePendingIntent(Intent intent, int requestCode, int flags) {
    Context context = ServiceLocator.get(Context.class);

    final List<Intent> intentList = new ArrayList<>();
    intentList.add(intent);

    if (intentList.isEmpty()) {
      throw new IllegalStateException(
          "No intents added to TaskStackBuilder; cannot getPendingIntent");
    }

    Intent[] intents = intentList.toArray(new Intent[0]);
    // The copy keeps the caller's intent unchanged. The added flags make the pending intent open
    // in a fresh task that returns to the home screen on Back.
    intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

    return PendingIntent.getActivities(context, requestCode, intents, flags, null);
  }

  /**
   * A logged-in user just leaves the current screen. A logged-out user is sent to a fresh
   * not-authenticated desktop that replaces the whole task.
   */
  public void resolveActivityOnBackPressed(Activity activity) {
    AppState appState = ServiceLocator.get(AppState.class);
    if (appState.loggedIn)
      activity.finish();
    else
      activity.startActivity(createIntent(
          activity,
          NotAuthenticatedDesktopActivity.class,
          Intent.FLAG_ACTIVITY_NEW_TASK
              | Intent.FLAG_ACTIVITY_CLEAR_TASK
              | Intent.FLAG_ACTIVITY_CLEAR_TOP
              | Intent.FLAG_ACTIVITY_SINGLE_TOP
      ));
  }

  /**
   * App settings are loaded only on the logged-in path. For example, resolveMainActivity(false)
   * returns NotAuthenticatedDesktopActivity without touching them.
   */
  public Class<?> resolveMainActivity(boolean isUserLoggedIn) {
    ApiServiceProvider appSettings = NeoApplication.AppHelper.getInstance().getAppComponent().getAppSettings();

    final Class<?> desktopActivityClass;
    if (isUserLoggedIn) {
      appSettings.load();
      desktopActivityClass = AuthenticatedDesktopActivity.class;
    } else {
      desktopActivityClass = NotAuthenticatedDesktopActivity.class;
    }

    return desktopActivityClass;
  }

  /**
   * Unlike startMainActivity, this starts from the given activity with only CLEAR_TOP. Screens
   * above an existing instance are removed, but the task itself is kept.
   */
  public Intent restartMainActivity(Activity activity) {
    boolean isUserLoggedIn = ServiceLocator.get(AppState.class).loggedIn;
    Intent mainIntent = createIntent(activity, resolveMainActivity(isUserLoggedIn), null);

    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(mainIntent);

    return mainIntent;
  }

  public Intent startMainActivity() {
    AppState appState = ServiceLocator.get(AppState.class);
    return startMainActivity(appState.loggedIn);
  }

  /**
   * The context comes from the ServiceLocator rather than an Activity. NEW_TASK lets the start
   * succeed from a non-Activity context, and CLEAR_TASK leaves the desktop as the only screen.
   */
  public Intent startMainActivity(boolean isLoggedIn) {
    Class<?> mainActivityClass = resolveMainActivity(isLoggedIn);

    Context context = ServiceLocator.get(Context.class);
    Intent intent = createIntent(context, mainActivityClass, null);

    int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TOP |
        Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_SINGLE_TOP;
    intent.setFlags(flags);
    context.startActivity(intent);

    return intent;
  }

  /**
   * prepareIntent is given no action, so the intent targets activityClass with the given extras.
   */
  public void startActivityWithParent(Context context, Class<? extends Activity> activityClass, Bundle extras) {
    Intent intentForAllVersion = prepareIntent(context, null, activityClass, extras);

    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
    // addNextIntentWithParentStack first inserts the parent activities declared for activityClass
    // in the manifest, so Back walks up through them instead of leaving the app.
    taskStackBuilder.addNextIntentWithParentStack(intentForAllVersion);
    taskStackBuilder.startActivities();
  }

  /**
   * The error code travels as a plain String extra, not through the parameter store. The flags
   * make the error screen the only activity in the task.
   */
  public void startErrorActivity(Activity activity, String errorCode) {
    Intent intent = new Intent(activity, getErrorActivity());
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("errorCode", errorCode);
    activity.startActivity(intent);
  }

  /**
   * Uses the ServiceLocator context with NEW_TASK and CLEAR_TASK, so the landing screen replaces
   * the whole task wherever the call comes from.
   */
  public void startLandingActivity() {
    Context context = ServiceLocator.get(Context.class);
    context.startActivity(
        createIntent(
            context,
            getLandingActivity(),
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    );
  }

  /**
   * App settings are loaded before the transfer screen opens. The enum travels by its name, so the
   * receiver must map the string back to a TransferType.
   */
  public void startTransfer(Context context, TransferType type, TransferTemplate template) {
    ApiServiceProvider appSettings = NeoApplication.AppHelper.getInstance().getAppComponent().getAppSettings();
    appSettings.load();

    // The template is stored both as the AppState parameter, referenced by "PARAMS_KEY", and
    // directly as the "template" extra on the next lines.
    Intent intent = createIntent(context, TransferActivity.class, template);
    intent.putExtra("type", type.name());
    intent.putExtra("template", template);
    context.startActivity(intent);
  }
}
