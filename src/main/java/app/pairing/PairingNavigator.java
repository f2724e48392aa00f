package app.pairing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callback.FragmentListener;

import biometrics.ConfirmBiometricsActivationFragment;

import fr.lordatix.R;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.biometrics.view.EnableBiometricsActivity;
import fr.lordatix.feature.pairing.PairingSuccessActivity;

import kotlin.jvm.internal.Intrinsics;

import navigation2.FragmentNavigator;

/**
 * Also the pairing screens' listener once the device is registered: attached when biometrics can
 * be offered (the biometrics screen offers them, as a pairing step), detached when not (pairing
 * ends on its success screen).
 */
public final class PairingNavigator implements FragmentListener {

    public final AndroidFacade androidFacade;
    /**
     * Stays null until setCurrentFragment runs; reading it earlier throws.
     */
    public Fragment currentFragment;

    public final FragmentNavigator screenManager;

    public PairingNavigator(AndroidFacade androidFacade, FragmentNavigator fragmentNavigator) {
        Intrinsics.checkNotNullParameter(fragmentNavigator, "screenManager");
        Intrinsics.checkNotNullParameter(androidFacade, "androidFacade");
        this.screenManager = fragmentNavigator;
        this.androidFacade = androidFacade;
    }

    public final void setCurrentFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<set-?>");
        this.currentFragment = fragment;
    }

    /**
     * z reaches the fragment as the is_started_from_pairing argument.
     */
    public final void showPairing(boolean z) {
        Fragment fragment = new ConfirmBiometricsActivationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_started_from_pairing", z);
        fragment.setArguments(bundle);
        setCurrentFragment(fragment);
        // The field is set just above, so the null branch below cannot be reached from this
        // method.
        Fragment current = this.currentFragment;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentFragment");
            throw null;
        }
        // Replaces whatever is shown in R.id.container with the new fragment.
        this.screenManager.replaceFragment(current, R.id.container);
    }

    /** Pairing is over: the logged-out home, as the root of a new task, where the chosen PIN logs in. */
    public final void navigateNext() {
        ServiceLocator.get(NavigationHelper.class).startMainActivity(false);
    }

    @Override
    public void onFragmentAttached(FragmentActivity activity) {
        Bundle extras = new Bundle();
        extras.putBoolean("startedFromPairing", true);
        screenManager.openScreenWithArgs(EnableBiometricsActivity.class, extras);
    }

    @Override
    public void onFragmentDetached(FragmentActivity activity) {
        screenManager.openScreen(PairingSuccessActivity.class);
    }
}
