/*
 * Activity that hosts the privacy center screens in one container and swaps fragments into it.
 * onCreate builds a TCPrivacyUIManager, which keeps the home, purposes and vendors fragments for
 * reuse. It then picks a start screen from the kTCPC_START_SCREEN intent extra, by one path when
 * IAB mode is on and another when it is off. Moves between the main screens replace the container
 * without a back stack entry, so back handling brings home back by hand; only the details screen
 * is pushed on the back stack. Calls on TCConsent record views of the banner, the privacy center
 * and the vendor screen.
 */
package com.zentatix.lib.consent;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.q_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zentatix.lib.consent.models.json.iab.TCCategory;
import com.zentatix.lib.consent.models.json.privacy.PrivacyJson;
import com.zentatix.lib.consent.models.ui.TCConsentElement;
import com.zentatix.lib.core.Logger;

import fr.lordatix.R;

/**
 * Activity hosting the Privacy Center screens.
 */
public class TCPrivacyCenter extends AppCompatActivity {

    /**
     * Configuration loaded from the UI manager; null stops the non-IAB start path before any
     * screen is shown.
     */
    PrivacyJson privacyJSON;
    private TCPrivacyUIManager uiManager;
    private TCConsent mTCConsent;

    Context appContext;
    final static int kTCSAVE_BUTTON_ID = 1918237421;

    /**
     * Instantiate and pop the right pcm, according to the configuration json.
     */
    private void initAndPopNonIabPrivacyFragment() {
        // getSaveAndJSONs must run before the null check below, because it is what loads
        // privacyJSON from the UI manager.
        appContext = getApplicationContext();
        getSaveAndJSONs();

        if (privacyJSON == null) {
            Logger.getInstance().log(6, "Error loading PCM configuration");
            return;
        }

        // Check if we have a custom starting view in the intent. Default is normal.
        Bundle intentExtras = getIntent().getExtras();
        mTCConsent.statViewPrivacyCenter();
        // The vendor screen is chosen only when the extra asks for it and the configuration lists
        // custom vendors; any other case, including a missing extra, opens purposes.
        if (intentExtras != null && intentExtras.getString("kTCPC_START_SCREEN") != null
                && intentExtras.getString("kTCPC_START_SCREEN").equals("startWithVendorScreen")
                && privacyJSON.getCustomVendors() != null) {
            popVendorsFragment();
        } else {
            popPurposesFragment();
        }
    }

    private void onIabBackPressed() {
        // Home is brought back, with the reverse slide, only from the purposes or vendors screen
        // and only if a home fragment exists. Otherwise, as from the details screen, the default
        // handling pops the back stack or closes the activity. The getters create missing
        // fragments lazily, and a fragment not yet added reports not visible.
        if ((getManagePurposesFragment().isVisible() || getManageVendorsFragment().isVisible())
                && uiManager.mHomeFragment != null) {
            popHomeFragment(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Lazily creates the purposes fragment and stores it in the UI manager, so later calls get the
     * same instance.
     */
    private TCPurposesFragment getManagePurposesFragment() {
        if (uiManager.mManagePurposesFragment == null) {
            uiManager.mManagePurposesFragment = new TCPurposesFragment();
        }
        return uiManager.mManagePurposesFragment;
    }

    public TCVendorsFragment getManageVendorsFragment() {
        if (uiManager.mManageVendorsFragment == null) {
            uiManager.mManageVendorsFragment = new TCVendorsFragment();
        }
        return uiManager.mManageVendorsFragment;
    }

    private TCPurposesDetailsFragment generatePurposeDetailsFragment(TCConsentElement consentItem) {
        TCPurposesDetailsFragment purposesDetailsFragment = new TCPurposesDetailsFragment();
        purposesDetailsFragment.setConsentItem(consentItem);
        return purposesDetailsFragment;
    }

    public void popPurposesFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment purposesFragment = getManagePurposesFragment();
        // Returns early if the fragment is already attached, so a second call does not replace it
        // with itself.
        if (purposesFragment.isAdded()) return;

        // Only a move away from a visible home screen slides in from the right; the first screen
        // at opening appears without animation.
        if (uiManager.mHomeFragment != null && uiManager.mHomeFragment.isVisible()) {
            // User is coming from the home screen, so animate!
            FragmentTransaction fragmentTransaction = q_2.f(fm, fm);
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right);
            fragmentTransaction.replace(R.id.fragment_container, purposesFragment, null);
            fragmentTransaction.commit();
        } else {
            // At screen opening
            FragmentTransaction fragmentTransaction = q_2.f(fm, fm);
            fragmentTransaction.replace(R.id.fragment_container, purposesFragment, null);
            fragmentTransaction.commit();
        }
    }

    public void popVendorsFragment() {
        FragmentManager fm = getSupportFragmentManager();
        TCVendorsFragment vendorsFragment = getManageVendorsFragment();
        // The filter is cleared before the attached check, so even an already shown vendors screen
        // loses any category filter.
        vendorsFragment.setFilterCategory(null);

        if (vendorsFragment.isAdded()) return;

        // Counted only when the vendors screen is newly shown.
        mTCConsent.statShowVendorScreen();

        if (uiManager.mHomeFragment != null && uiManager.mHomeFragment.isVisible()) {
            FragmentTransaction fragmentTransaction = q_2.f(fm, fm);
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right);
            fragmentTransaction.replace(R.id.fragment_container, vendorsFragment, null);
            fragmentTransaction.commit();
        } else {
            FragmentTransaction fragmentTransaction = q_2.f(fm, fm);
            fragmentTransaction.replace(R.id.fragment_container, vendorsFragment, null);
            fragmentTransaction.commit();
        }
    }

    public void popRelatedVendorFragmentTo(TCCategory filterCategory) {
        FragmentManager fm = getSupportFragmentManager();
        TCVendorsFragment vendorsFragment = getManageVendorsFragment();
        // The filter is set even when the fragment is already attached; in that case nothing else
        // happens and no view is counted.
        vendorsFragment.setFilterCategory(filterCategory);

        if (vendorsFragment.isAdded()) return;

        mTCConsent.statShowVendorScreen();
        if (uiManager.mHomeFragment != null && uiManager.mHomeFragment.isVisible()) {
            FragmentTransaction fragmentTransaction = q_2.f(fm, fm);
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right);
            fragmentTransaction.replace(R.id.fragment_container, vendorsFragment, null);
            fragmentTransaction.commit();
        } else {
            FragmentTransaction fragmentTransaction = q_2.f(fm, fm);
            fragmentTransaction.replace(R.id.fragment_container, vendorsFragment, null);
            fragmentTransaction.commit();
        }
    }


    private void popChosenPrivacyFragment() {
        // Check if we have a custom starting view in the intent. Default is normal.
        Bundle intentExtras = getIntent().getExtras();
        // Without a start screen extra, IAB mode opens a new home pop-up fragment without
        // animation and records no privacy center view.
        if (intentExtras == null || intentExtras.getString("kTCPC_START_SCREEN") == null) {
            uiManager.mHomeFragment = new TCPopUpFragment();
            popHomeFragment(false);
            return;
        }

        String fragmentKey = intentExtras.getString("kTCPC_START_SCREEN");
        mTCConsent.statViewPrivacyCenter();
        // An unknown key shows no fragment at all, though the view is still recorded.
        switch (fragmentKey) {
            case "startWithPurposeScreen":
                popPurposesFragment();
                break;
            case "startWithVendorScreen":
                popVendorsFragment();
                break;
        }
    }

    /**
     * Used both at start (animate false) and when going back (animate true); the slide runs left
     * to right, the reverse of the forward moves.
     */
    private void popHomeFragment(boolean animate) {
        if (animate) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = q_2.f(fm, fm);
            fragmentTransaction.setCustomAnimations(
                    R.anim.enter_from_left,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
            );
            fragmentTransaction.replace(
                    R.id.fragment_container,
                    uiManager.mHomeFragment,
                    null
            );
            fragmentTransaction.commit();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = q_2.f(fm, fm);
            fragmentTransaction.replace(
                    R.id.fragment_container,
                    uiManager.mHomeFragment,
                    null
            );
            fragmentTransaction.commit();
        }
    }

    public void getSaveAndJSONs() {
        privacyJSON = uiManager.getPrivacyJson();
    }

    @Override
    public void onBackPressed() {
        // When TCConsent's deactivateBackButton is set, back does nothing on any screen.
        if (TCConsent.getInstance().deactivateBackButton) {
            return;
        }

        if (mTCConsent.enableIAB) {
            onIabBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    public TCPrivacyUIManager getUiManager() {
        return uiManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTCConsent = mTCConsent.getInstance();

        // The UI manager must exist before the start screen is chosen, since every pop method
        // reads its fragments.
        uiManager = new TCPrivacyUIManager(getApplicationContext());

        String title = getIntent().getStringExtra("TC_Custom_Title");
        // The custom title is applied only when the extra is present; otherwise the action bar
        // keeps its default.
        if (title != null) {
            getSupportActionBar().setTitle(title);
        }
        // The layout must be set before any fragment transaction, because each transaction targets
        // fragment_container in it.
        setContentView(R.layout.tc_pc_privacy_center_layout);
        mTCConsent.statViewBanner();
        if (mTCConsent.enableIAB) {
            popChosenPrivacyFragment();
        } else {
            initAndPopNonIabPrivacyFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void popPurposeDetailsFragment(TCConsentElement consentItem) {
        // A new details fragment is built on every call, carrying the chosen element.
        Fragment detailsFragment = generatePurposeDetailsFragment(consentItem);
        if (detailsFragment.isAdded()) return;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = q_2.f(fm, fm);
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
        );
        fragmentTransaction.replace(R.id.fragment_container, detailsFragment, null);
        // Only this screen is put on the back stack, so back returns to the previous list with the
        // reverse slide.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
