package app.tabs;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import fr.lordatix.feature.charity.CharityActivity;
import fr.lordatix.feature.mypiggybank.view.MyPiggyBankActivity;

import ui.UrlLauncherKt;

/**
 * The charity screens' way out: a donation starts from the savings pot, a commitment's message is
 * opened as a page, and the pot's transfer screen leads back to the charity tabs.
 */
public final class CharityNavigationRepositoryImpl implements FragmentNavigator {

    /** A donate button: the pot, which knows whether its balance is enough to give. */
    @Override
    public void attach(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, MyPiggyBankActivity.class));
    }

    @Override
    public void replace(FragmentActivity activity, String text) {
        UrlLauncherKt.openUrl(activity, text);
    }

    /** The charities' presentation, from the transfers to them. */
    @Override
    public void detach(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, CharityActivity.class));
    }
}
