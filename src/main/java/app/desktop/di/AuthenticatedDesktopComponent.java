/*
 * Declares the injection entry points for the authenticated desktop screens: an activity, a host
 * fragment, a fragment, and several campaign and consent dialogs. Each method takes an already
 * created instance and returns nothing. It also inherits three entry points from
 * AuthenticatedDesktopFlowInjector and the members of Injector, so an implementation must supply
 * all of them.
 */
package app.desktop.di;

import app.accountclosure.ui.AccountClosureCampaignDialog;
import calvavio.VellenorCampaignDialog;
import calvavio.VellenorGenericCampaignDialog;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.DesktopTrackerConsentFullScreenDialog;
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign.DesktopAccountClosureCampaignFullScreenDialog;
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign.DesktopAccountClosureRecurringCampaignFullScreenDialog;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopHostFragment;
import app.injection.Injector;

public interface AuthenticatedDesktopComponent extends AuthenticatedDesktopFlowInjector, Injector {

    void injectActivity(AuthenticatedDesktopActivity instance);
    void injectHostFragment(AuthenticatedDesktopHostFragment instance);
    void injectFlowHost(VellenorCampaignDialog instance);
    void injectDialogFragment(DesktopTrackerConsentFullScreenDialog instance);
    void injectClosureCampaignDialog(DesktopAccountClosureCampaignFullScreenDialog instance);
    void injectRecurringClosureDialog(DesktopAccountClosureRecurringCampaignFullScreenDialog instance);
    /**
     * Choose a method by its parameter type rather than its name: this one takes an
     * AccountClosureCampaignDialog.
     */
    void injectSponsorshipFlow(AccountClosureCampaignDialog instance);
    void injectFlowController(VellenorGenericCampaignDialog instance);
    void injectAuthenticatedFragment(AuthenticatedDesktopFragment instance);
}
