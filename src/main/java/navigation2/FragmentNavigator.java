/*
 * Drives screen changes for one AppCompatActivity: it starts activities, swaps fragments inside
 * containers, and shows or dismisses dialog fragments. Every fragment lookup and transaction goes
 * through currentFragmentManager, which prefers the host's current child manager and falls back to
 * the activity's own, so tags are found only in whichever manager is current at call time.
 * Fragments are tagged with their class name, and back stack entries are named the same way. This
 * lets the show methods find an existing instance and pop back to it instead of adding a
 * duplicate. showMessage and openUrl share one timestamp, so a second tap on either within 500 ms
 * is dropped.
 */
package navigation2;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.q_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.u_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import app.dialog.ConfirmDialogFragment;
import app.navigation6.FragmentNavigationHost;
import app.ui.AppNavigator;

import fr.lordatix.R;
import fr.lordatix.activities.BpmWebViewActivity;
import fr.lordatix.cleanarch.utils.BaseFragment;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.moneypotsharedexpanses.MoneyPotSharedExpansesActivity;
import fr.lordatix.feature.moneypotsharedexpanses.MoneyPotSharedExpensesParams;

import logging.AppLogger;

public final class FragmentNavigator implements AppNavigator {
    public final AppCompatActivity activity;
    /**
     * Time in milliseconds of the last accepted showMessage or openUrl call. With 1000 stored, a
     * call at 1500 is dropped because the test is strictly greater; a call at 1501 is accepted and
     * stored.
     */
    public long lastClickTime = 0;
    /**
     * The activity's own manager, captured at construction; currentFragmentManager falls back to
     * it when the host offers no child manager.
     */
    public final FragmentManager fragmentManager;


    public FragmentNavigator(AppCompatActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
        this.activity = activity;
    }

    @Override
    public void addFragment(BaseFragment fragment) {
        // Goes through replaceFragment, so no back stack entry is added and Back does not return
        // to the replaced fragment.
        replaceFragment(fragment, R.id.container);
    }

    @Override
    public void startIntent(Intent intent) {
        // Passes false, so the current activity stays alive under the one that is started.
        startActivityWithFlags(intent, false);
    }

    @Override
    public void showMessage(String message) {
        long currentClickTime = System.currentTimeMillis();
        boolean accepted = currentClickTime > lastClickTime + 500L;
        if (accepted) {
            lastClickTime = currentClickTime;
        }

        // if double click, ignore it
        if (!accepted) {
            return;
        }

        // The message string becomes the value of shared-expenses-details parameters for the
        // started activity.
        activity.startActivity(MoneyPotSharedExpansesActivity.Launcher.createIntent(
                activity,
                new MoneyPotSharedExpensesParams(
                        MoneyPotSharedExpensesParams.Type.SHARED_EXPENSES_DETAILS,
                        message
                )
        ));
    }

    @Override
    public void openUrl(String url) {
        long currentClickTime = System.currentTimeMillis();
        boolean accepted = currentClickTime > lastClickTime + 500L;
        if (accepted) {
            lastClickTime = currentClickTime;
        }

        // if double click, ignore it
        if (!accepted) {
            return;
        }

        // The url is handed to the started activity as the value of money-pot-details parameters;
        // it is not loaded here.
        activity.startActivity(MoneyPotSharedExpansesActivity.Launcher.createIntent(
                activity,
                new MoneyPotSharedExpensesParams(
                        MoneyPotSharedExpensesParams.Type.MONEY_POT_DETAILS,
                        url
                )
        ));
    }

    @Override
    public void showConfirmation(String title, String message, boolean logout) {
        // Title, message and logout flag are forwarded unchanged into the web view activity's
        // intent.
        activity.startActivity(BpmWebViewActivity.IntentFactory.createIntent(activity, title, message, logout));
    }

    @Override
    public void showDialog(DialogFragment fragment, String tag) {
        //check if dialog already exists to allow only one instance
        Fragment existingDialog = currentFragmentManager().findFragmentByTag(tag);
        // A second call with a tag already in use shows nothing.
        if (existingDialog == null) {
            // Lookup and show use the same manager, so a dialog with this tag held by a different
            // manager is not seen.
            fragment.show(currentFragmentManager(), tag);
        }
    }

    @Override
    public void openScreen(Class<?> clazz) {
        Intent intent;
        intent = new Intent(activity, clazz);
        // setFlags replaces any flags already on the intent. With CLEAR_TOP, if clazz already runs
        // in the task, the activities above it are closed instead of another copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void openScreenWithArgs(Class<?> clazz, Bundle bundle) {
        Intent intent;
        intent = new Intent(activity, clazz);
        // The bundle's extras are added first, and the flags are set afterwards, so as in
        // openScreen they replace any flags set earlier.
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public NavController getNavController() {
        // The cast throws ClassCastException when the activity is not a FragmentNavigationHost;
        // currentFragmentManager checks this first, but this method does not.
        return ((FragmentNavigationHost) activity).getNavController();
    }

    /**
     * Replaces the container's content under a class-name tag with no back stack entry; commit
     * only schedules the transaction, so the fragment is not attached yet when this returns.
     */
    public final void replaceFragment(Fragment newFragment, int resourceId) {
        AppLogger.instance.log("showing %s", newFragment.getClass());
        Utils.hideKeyboard(activity);
        FragmentManager fragmentManager = currentFragmentManager();
        FragmentTransaction mainTransaction = fragmentManager.beginTransaction();
        // The fragment's class name is passed as its tag, the same key the class-based show
        // methods pass to findFragmentByTag.
        mainTransaction.replace(resourceId, newFragment, newFragment.getClass().getName());
        mainTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);

        mainTransaction.commit();
    }

    /**
     * Shows the provided [Fragment] instance in the activity container.
     *
     * @param screen The [Fragment] instance to show.
     */
    @Deprecated
    public final void showFragmentInContainer(Class<? extends Fragment> screen) {
        // Delegates to showFragmentInView, which ends in replaceAllWithFragment and so empties the
        // back stack first.
        this.showFragmentInView(R.id.container, screen);
    }

    @Deprecated
    public final void showFragmentInView(int id, Class<? extends Fragment> screen) {
        Fragment instance = (Fragment) u_2.u(screen);
        replaceAllWithFragment(instance, id);

    }

    /**
     * Replaces whatever fragment is currently shown (if any), provided as a screen instance.
     *
     * @param fragment The new [Fragment] instance to show.
     * @param resourceId The resource ID of the container view where the new fragment should be placed.
     */
    @Deprecated
    public final void replaceAllWithFragment(Fragment fragment, int resourceId) {
        AppLogger.instance.log("showing %s", fragment.getClass());
        Utils.hideKeyboard(activity);
        // The loop ends only when the back stack is empty, so it relies on each pop shrinking it;
        // otherwise it never returns.
        while (currentFragmentManager().getBackStackEntryCount() > 0) {
            // Each immediate pop runs synchronously, so the count read by the loop condition
            // already reflects it.
            currentFragmentManager().popBackStackImmediate();
        }
        FragmentManager fragmentManager = currentFragmentManager();
        FragmentTransaction mainTransaction = q_2.f(fragmentManager, fragmentManager);
        // After the loop, the container holds the new fragment and there are no entries to go back
        // to.
        mainTransaction.replace(resourceId, fragment, fragment.getClass().getName());
        mainTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);

        mainTransaction.commit();
    }

    /**
     * Always pushes a fresh entry, even when one for the class exists; showFragmentIfAbsent calls
     * it only after finding no fragment with that tag.
     */
    public final void addFragmentToBackStack(int containerViewId, Class screen) {
        Fragment instance = (Fragment) u_2.u(screen);
        FragmentManager fragmentManager = currentFragmentManager();
        FragmentTransaction transaction = q_2.f(fragmentManager, fragmentManager);
        transaction.replace(containerViewId, instance, screen.getName());
        // Unlike replaceFragment, the class name is also passed to addToBackStack, matching the name
        // showFragmentIfAbsent later passes to popBackStack.
        transaction.addToBackStack(screen.getName());
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        transaction.commit();
    }


    public final void clearBackStack() {
        AppLogger.instance.log("clearing back stack", new Object[0]);

        FragmentManager fragmentManager = currentFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry synchronously in one call,
        // unlike the loop in replaceAllWithFragment.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * There are three outcomes: with no fragment tagged by the class name, or with recreate true,
     * a new one is committed with a back stack entry; an existing but hidden one is reached by
     * popping; a visible one is left alone.
     */
    public final void showFragmentByClass(Class screen, boolean recreate) {
        AppLogger.instance.log("showing %s", screen);
        Utils.hideKeyboard(activity);

        //if the specific fragment is not displayed
        Fragment fragment = currentFragmentManager().findFragmentByTag(screen.getName());
        // With recreate true, a second entry with the same name can be pushed; popping by name
        // then stops at the topmost of those entries.
        if (fragment == null || recreate) {
            Fragment newFragment = (Fragment) u_2.u(screen);

            FragmentTransaction mainTransaction = currentFragmentManager().beginTransaction();
            mainTransaction.replace(R.id.container, newFragment, screen.getName());
            mainTransaction.addToBackStack(screen.getName());
            mainTransaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_back);

            mainTransaction.commit();
        } else if (!fragment.isVisible()) {
            // Flag 0 pops only the entries above the named one and keeps it. For example, with
            // stack A, B, C and C showing, asking for B removes C. The pop is queued, not
            // immediate.
            currentFragmentManager().popBackStack(screen.getName(), 0);
        }
        //if the fragment is displayed do nothing
    }

    /**
     * Shows the provided fragment using the provided container ID, if the fragment has not already been shown.
     *
     * @param containerId  the ID of the container view where the fragment should be shown.
     * @param fragmentClass the fragment to be shown.
     */
    public final void showFragmentIfAbsent(int containerId, Class<? extends Fragment> fragmentClass) {
        AppLogger.instance.log("showing %s", fragmentClass);
        Utils.hideKeyboard(activity);
        Fragment fragment = currentFragmentManager().findFragmentByTag(fragmentClass.getName());
        if (fragment == null) {
            // The same find-or-pop logic as showFragmentByClass, but for any container, with no
            // recreate option and no custom animations.
            addFragmentToBackStack(containerId, fragmentClass);
        } else if (!fragment.isVisible()) {
            currentFragmentManager().popBackStack(fragmentClass.getName(), 0);
        }

    }

    public final void dismissDialog(String tag) {
        FragmentManager fragmentManager = currentFragmentManager();
        FragmentTransaction transaction = q_2.f(fragmentManager, fragmentManager);
        DialogFragment fragment = (DialogFragment) currentFragmentManager().findFragmentByTag(tag);

        // A missing dialog is tolerated; dismiss runs only when one is found under the tag.
        if (fragment != null) {
            // A missing dialog is tolerated; the transaction below is still committed, and nothing
            // is added to it in this method.
            fragment.dismiss();
        }

        transaction.commit();
    }

    public final void showInfoDialog(
            String message,
            int icon,
            String title,
            int positiveButton,
            int neutralButton,
            int negativeButton,
            boolean canceled
    ) {
        ConfirmDialogFragment infoFragment = ConfirmDialogFragment
                .newInstance(message, icon, title, positiveButton, neutralButton, negativeButton, canceled);

        // Unlike showDialog, nothing checks for an existing "info" dialog, so repeated calls can
        // show several dialogs under this tag.
        infoFragment.show(currentFragmentManager(), "info");
    }

    public final void showOkDialog(String title, String message) {
        ConfirmDialogFragment infoFragment = ConfirmDialogFragment
                .newInstanceWithoutTitle(
                        R.string.OK,
                        0,
                        1,
                        title,
                        message
                );

        // Uses the same "info" tag as the other info dialogs, so a lookup of that tag returns only
        // one of them.
        infoFragment.show(currentFragmentManager(), "info");
    }

    public final void showDialogWithIcon(String message, String title, Integer icon, int positiveButton) {
        ConfirmDialogFragment infoFragment = ConfirmDialogFragment
                .newInstanceWithoutTitle(
                        icon,
                        0,
                        positiveButton,
                        message,
                        title
                );

        infoFragment.show(currentFragmentManager(), "info");
    }

    public final FragmentManager currentFragmentManager() {
        // A host that returns null, or an activity that is not a host, leads to the activity's own
        // manager.
        if (activity instanceof FragmentNavigationHost) {
            FragmentManager childFragmentManager = ((FragmentNavigationHost) activity).getCurrentFragmentManager();
            if (childFragmentManager != null) {
                return childFragmentManager;
            }
        }

        return fragmentManager;
    }

    public final void startActivityWithFlags(
            Intent intent,
            boolean finishCurrentActivity
    ) {
        // Every caller, startIntent included, gets CLEAR_TOP here, and any flags already on the
        // intent are dropped.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        if (finishCurrentActivity) { // then finish after the start as clear top launch
            activity.finish();
        }
    }

    public final void popBackStack() {
        AppLogger.instance.log("popping backstack", new Object[0]);

        Utils.hideKeyboard(activity);
        FragmentManager fragmentManager = currentFragmentManager();
        // Not immediate: the pop is queued and runs after this returns; with an empty stack
        // nothing is popped.
        fragmentManager.popBackStack();
    }

    /**
     * Unlike showFragmentByClass, the caller supplies the instance. It is committed only when no
     * fragment in the current manager carries its class-name tag; otherwise the stack is popped
     * back to that name when the supplied instance is not visible.
     */
    public final void showFragment(Fragment fragment) {
        final String TAG_FRAGMENT = fragment.getClass().getName();

        AppLogger.instance.log("showing %s", fragment.getClass().getName());

        if (currentFragmentManager().findFragmentByTag(TAG_FRAGMENT) == null) {
            FragmentManager fragmentManager = currentFragmentManager();
            FragmentTransaction transaction = q_2.f(fragmentManager, fragmentManager);
            // Animations are set before replace so that they apply to it; the last two play when
            // this entry is later popped.
            transaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_back);
            transaction.replace(R.id.container, fragment, fragment.getClass().getName());
            transaction.addToBackStack(TAG_FRAGMENT);
            transaction.commit();
        } else if (!fragment.isVisible()) {
            currentFragmentManager().popBackStack(TAG_FRAGMENT, 0);
        }
        //if the fragment is displayed do nothing
    }

    public final AppCompatActivity getContext() {
        return activity;
    }

    /**
     * Shows a ConfirmDialogFragment under its dialog id; its dismissal comes back on the event bus
     * with that id.
     */
    public final void showConfirmDialog(String dialogId, int titleId, String message, int actionBtnLabelId, int cancelBtnLabelId, int flags, boolean appendId) {
        // The dialog id doubles as the fragment tag, so showDialog keeps at most one dialog per id
        // in the current manager.
        showDialog(ConfirmDialogFragment.newInstance(dialogId, titleId, message, actionBtnLabelId, cancelBtnLabelId, flags, appendId), dialogId);
    }
}
