/*
 * Navigates the address-confirmation flow through the screen manager found in the shared
 * dependencies. Opening builds an intent for SelmeZoActivity carrying the enforced flag and a
 * from-desktop marker; the dialog path restarts the main activity and then dismisses the address
 * validation dialog by its tag.
 */
package app.selmezo;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import fr.lordatix.feature.selmezo.view.SelmeZoActivity;

import app.feature.desktop.OfferActions;
import navigation2.FragmentNavigator;

public final class SelmeZoNavigatorImpl implements SelmeZoNavigator {

    public final OfferActions dependencies;

    public SelmeZoNavigatorImpl(OfferActions dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void openSelmeZo(boolean enforced) {
        FragmentNavigator navigator = this.dependencies.screenManager;
        Intent intent = new Intent(navigator.activity, SelmeZoActivity.class);
        intent.putExtra("address_confirmation_enforced", enforced);
        intent.putExtra("address_confirmation_opened_from_desktop", true);
        navigator.startActivityWithFlags(intent, false);
    }

    @Override
    public final void showAddressValidationDialog() {
        FragmentNavigator navigator = this.dependencies.screenManager;
        AppCompatActivity activity = navigator.activity;
        // Restart comes before dismissal here, the reverse of SelmeZoRouter, which dismisses first
        // and then opens another screen.
        this.dependencies.navigationHelper.restartMainActivity(activity);
        navigator.dismissDialog("address_validation_dialog");
    }
}
