/*
 * Opens the piggy-bank modification web flow when run. It uses the inherited returnUrl as session
 * key to build BPM request data, tagged with the MOBILE channel, through the owner's navigation
 * tracker. It then launches BpmWebViewActivity with that data's URL and post body.
 */
package app.piggybank.settings;

import bpm.redirect.BpmData;
import bpm.redirect.ResultCallback;

import fr.lordatix.activities.BpmWebViewActivity;
import fr.lordatix.core.dictionary.BpmDictionaryEntry;

import navigation2.FragmentNavigator;
import app.navigation3.NavigationDependencies;

import zu.h_2;

public final class PiggyBankModifyAction extends ResultCallback {
    public final PiggyBankDashboardViewModel owner;

    public PiggyBankModifyAction(PiggyBankDashboardViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        NavigationDependencies dependencies = this.owner.navigator;
        String sessionKey = returnUrl;
        dependencies.getClass();
        h_2.f(sessionKey, "sessionKey");
        BpmData bpmData = dependencies.tracker.createBpmData(BpmDictionaryEntry.PIGGY_BANK_MODIFY, sessionKey, "MOBILE");
        FragmentNavigator fragmentNavigator = dependencies.screenManager;
        fragmentNavigator.startActivityWithFlags(BpmWebViewActivity.IntentFactory.createIntent(fragmentNavigator.activity, bpmData.url, bpmData.postData, false), false);
    }
}
