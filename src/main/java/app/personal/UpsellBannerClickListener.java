/*
 * Listener for two PersonalFragment actions chosen by clickId. 0 records a CLICK_NAVIGATION track
 * event with the upsell-banner click and personal page parameters, then calls the navigator's
 * onSuccess. Any other id calls the navigator's showProgress.
 */
package app.personal;

import android.view.View;

import androidx.biometric.u_2;

import fr.lordatix.cleanarch.features.myaccounts.personal.PersonalFragment;
import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;

import java.util.List;

import consent2.ConsentController;

import zu.h_2;

public final class UpsellBannerClickListener implements View.OnClickListener {
    public final int clickId;
    public final PersonalFragment fragment;

    public UpsellBannerClickListener(PersonalFragment personalFragment, int i) {
        this.clickId = i;
        this.fragment = personalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickId;
        PersonalFragment personalFragment = this.fragment;
        switch (i) {
            case 0: {
                int flags = PersonalFragment.DEFAULT_FLAGS;
                h_2.f(personalFragment, "this$0");
                StaticTrackClickParameter staticTrackClickParameter = StaticTrackClickParameter.CLICK_UPSELL_BANNER_V2;
                StaticTrackPageParameter staticTrackPageParameter = StaticTrackPageParameter.PAGE_PERSONAL;
                // trackEvent receives the list that u_2.N builds from the click parameter and then
                // the page parameter.
                List params = u_2.N(staticTrackClickParameter, staticTrackPageParameter);
                ConsentController consentController = personalFragment.eventTracker;
                // Tracking is called before onSuccess. With a null eventTracker neither runs,
                // since the branch ends in h_2.l and throw null, which raises a
                // NullPointerException if reached.
                if (consentController != null) {
                    // trackEvent is invoked through ConsentController.ConsentDefaults with the
                    // controller passed first, not as a method on the controller itself.
                    ConsentController.ConsentDefaults.trackEvent(consentController, TrackEvent.CLICK_NAVIGATION, params);
                    personalFragment.getMyAccountsNavigator().onSuccess();
                    return;
                } else {
                    h_2.l("eventTracker");
                    throw null;
                }
            }
            default: {
                int flags = PersonalFragment.DEFAULT_FLAGS;
                h_2.f(personalFragment, "this$0");
                personalFragment.getMyAccountsNavigator().showProgress();
                return;
            }
        }
    }
}
