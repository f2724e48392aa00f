/*
 * Dispatches clicks for many unrelated screens through one listener type. kind picks a branch, and
 * target is cast to the type that branch expects, so a kind paired with the wrong target fails
 * with ClassCastException only when the view is clicked. Both fields are final and set once, and
 * the instance keeps no other state. Any kind outside 0 to 27 falls to the default branch, which
 * treats target as a SelectableItemView.
 */
package app.clicklisteners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.biometric.u_2;
import androidx.fragment.app.FragmentActivity;

import app.accountclosure4.AccountClosureView;
import app.activitymapping.ActivityMapper;
import app.desktop.adapters.BindingViewHolder6;
import app.feature.desktop.OfferActions;
import app.ixnoza.IxnoZaCallbacks;
import app.fenrera.di.ActivityModule;
import app.history.ui2.HistoryFragment;
import app.screen.LoaderActivity;
import app.ui.FragmentUtilsKt;
import app.upsell2.UpsellAnimationDialogFragment;
import app.accountclosure.ui.CampaignDictionaryCache;
import sellalor.di.SellaLorModule;
import consent2.ConsentController;
import navigation2.FragmentNavigator;
import section.SelectableItemView;
import kotlin.jvm.functions.Function0;

import fr.lordatix.activities.locations.MapPointDetailsActivity;
import fr.lordatix.activities.locations.MapShowRouteFragment;
import fr.lordatix.activities.locations.MapShowRouteTypeFragment;
import fr.lordatix.activities.locations.PageFragment;
import fr.lordatix.activities.onboarding.view.IntroTutorialActivity;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.cleanarch.features.accountclosure.AccountClosureFragment;
import fr.lordatix.cleanarch.features.accountclosure.iban.AccountClosureIbanFragment;
import fr.lordatix.cleanarch.features.accountclosure.warning.AccountClosureWarningFragment;
import fr.lordatix.cleanarch.features.ixnoza.IxnoZaFragment;
import fr.lordatix.cleanarch.features.ixnoza.chat.ContactUsChatFragment;
import fr.lordatix.cleanarch.features.ixnoza.phone.RenroTraFragment;
import fr.lordatix.cleanarch.features.myaccounts.friends.WithFriendsFragment;
import fr.lordatix.cleanarch.features.myaccounts.friends.WithFriendsViewModel;
import fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchase.VoucherPurchaseFragment;
import fr.lordatix.cleanarch.features.pairing.entercode.EnterCodeFragment;
import fr.lordatix.cleanarch.features.pairing.entercode.EnterCodeViewModel;
import fr.lordatix.cleanarch.features.pinpad.BasePinpadFragment;
import fr.lordatix.cleanarch.features.pinpad.PinpadViewModel;
import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;
import fr.lordatix.feature.sellalor.view.activity.SellaLorActivity;
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign.DesktopAccountClosureCampaignFullScreenDialog;
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign.DesktopAccountClosureRecurringCampaignFullScreenDialog;
import fr.lordatix.feature.desktop.bottomnav.CurrentAccountsOptionsBottomSheet;
import fr.lordatix.feature.desktop.bottomnav.TelreDorOptionsBottomSheet;
import fr.lordatix.feature.desktop.bottomnav.SavingsAccountsOptionsBottomSheet;
import fr.lordatix.feature.desktop.bottomnav.WeStartAccountsOptionsBottomSheet;
import fr.lordatix.feature.fenrera.view.activity.FenreRaActivity;
import fr.lordatix.feature.operations.rejected.ObraBexFragment;
import fr.lordatix.feature.pairing.PairingActivity;
import fr.lordatix.feature.settings.view.SettingsActivity;
import fr.lordatix.feature.showcase.ShowcaseFragment;
import fr.lordatix.feature.showcase.ShowcaseViewModel;
import fr.lordatix.services.location.PointType;

import java.nio.Buffer;
import java.nio.CharBuffer;
import java.util.List;

/* Shared click listener; kind selects which screen's handler runs on the target. */
public final class MapClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MapClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Cases 0 and 1 both accept through the fragment's listener; kind 0 of
            // RouteTypeClickListener does the same for the route type fragment.
            case 0: {
                MapShowRouteFragment fragment = (MapShowRouteFragment) target;
                fragment.listener.onAccept();
                break;
            }
            case 1: {
                MapShowRouteTypeFragment fragment = (MapShowRouteTypeFragment) target;
                fragment.listener.onAccept();
                break;
            }
            case 2: {
                PageFragment fragment = (PageFragment) target;
                final int DEFAULT_VALUE = PageFragment.DEFAULT_PAGE;
                // requireActivity throws IllegalStateException when the fragment is detached, and
                // the cast requires a LoaderActivity host.
                final LoaderActivity activity = (LoaderActivity) fragment.requireActivity();
                // Only a discount point with non-empty discount text opens the details screen; for
                // any other point type, or for null or empty text, the click does nothing.
                if (fragment.pointType == PointType.MRabat &&
                        fragment.discountText != null && !fragment.discountText.isEmpty()) {
                    final PageFragment.MapPointDetails mapPointDetails = new PageFragment.MapPointDetails(fragment.discountText, fragment.pageTitle, fragment.detailsText);
                    final int REQUEST_CODE = MapPointDetailsActivity.DEFAULT_VALUE;
                    // The navigation helper builds the intent, which carries the discount text,
                    // page title and details text together in one MapPointDetails.
                    final Intent intent = activity.getNavigationHelper().createIntent(activity, MapPointDetailsActivity.class, mapPointDetails);
                    activity.startActivity(intent);
                }
                break;
            }
            case 3: {
                final IntroTutorialActivity.IntroPageFragment page = (IntroTutorialActivity.IntroPageFragment) target;
                // Back handling is handed to the page's navigation helper, together with its host
                // activity.
                page.navigationHelper.resolveActivityOnBackPressed(page.requireActivity());
                break;
            }
            case 4: {
                // Here target is the onboarding activity itself, and it starts the pairing screen.
                OnboardingActivity activity = (OnboardingActivity) target;
                Intent intent = new Intent(activity, PairingActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if PairingActivity is already in the task, the
                // activities above it are finished. setFlags replaces any flags set earlier.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            }
            case 5: {
                AccountClosureFragment fragment = (AccountClosureFragment) target;
                final int DEFAULT_VALUE = AccountClosureFragment.DEFAULT_VALUE;
                AccountClosureView accountClosureNavigator = fragment.accountClosureNavigator;
                // This branch only hides the loading indicator; nothing is navigated.
                accountClosureNavigator.hideLoading();
                break;
            }
            case 6: {
                // Cases 6 and 7 hand the work to static handlers on the fragment classes.
                AccountClosureIbanFragment.onConfirmClicked((AccountClosureIbanFragment) target);
                break;
            }
            case 7: {
                AccountClosureWarningFragment.onContinueClicked((AccountClosureWarningFragment) target);
                break;
            }
            case 8: {
                IxnoZaFragment fragment = (IxnoZaFragment) target;
                // The contact-us click is tracked before onConsentChanged is called, with both
                // flags false.
                fragment.trackEvent(TrackEvent.CLICK_NAVIGATION, StaticTrackClickParameter.CLICK_HELP_CONTACT_US);
                IxnoZaCallbacks ixnoZaNavigator = fragment.ixnoZaRepository;
                ixnoZaNavigator.onConsentChanged(false, false);
                break;
            }
            case 9: {
                ContactUsChatFragment fragment = (ContactUsChatFragment) target;
                final TrackEvent clickNavigation = TrackEvent.CLICK_NAVIGATION;
                // Cases 9 and 10 track a click navigation event with the help page and their own
                // click parameter through the shared consent defaults.
                List pageAndClick = u_2.N(StaticTrackPageParameter.PAGE_HELP, StaticTrackClickParameter.CLICK_HELP_CHAT);
                ConsentController eventTracker = fragment.eventTracker;
                ConsentController.ConsentDefaults.trackEvent(eventTracker, clickNavigation, pageAndClick);
                IxnoZaCallbacks ixnoZaNavigator = fragment.tracker;
                // The chat branch calls onClose, while the phone branch below calls onOpen on the
                // same callbacks type.
                ixnoZaNavigator.onClose();
                break;
            }
            case 10: {
                RenroTraFragment fragment = (RenroTraFragment) target;
                final TrackEvent clickNavigation = TrackEvent.CLICK_NAVIGATION;
                List pageAndClick = u_2.N(StaticTrackPageParameter.PAGE_HELP, StaticTrackClickParameter.CLICK_HELP_PHONE);
                ConsentController eventTracker = fragment.eventTracker;
                ConsentController.ConsentDefaults.trackEvent(eventTracker, clickNavigation, pageAndClick);
                IxnoZaCallbacks ixnoZaNavigator = fragment.tracker;
                ixnoZaNavigator.onOpen();
                break;
            }
            case 11: {
                final WithFriendsFragment fragment = (WithFriendsFragment) target;
                final int DEFAULT_POSITION = WithFriendsFragment.DEFAULT_POSITION;
                // Only the view model is called here, to prepare the moneypot web view.
                fragment.getViewModel().prepareMoneypotWebView();
                break;
            }
            case 12: {
                ((VoucherPurchaseFragment) target).getBinding().purchaseButton.performClick();
                break;
            }
            case 13: {
                final EnterCodeFragment fragment = (EnterCodeFragment) target;
                final int INITIAL_VALUE = EnterCodeFragment.INITIAL_VALUE;
                final EnterCodeViewModel viewModel = fragment.getViewModel();
                final FragmentActivity activity = fragment.requireActivity();
                // A page-display event with an empty parameter list is all that this branch
                // records.
                ConsentController.ConsentDefaults.trackEvent(viewModel.analyticsTracker, TrackEvent.PAGE_DISPLAY, java.util.Collections.emptyList());
                break;
            }
            case 14: {
                final BasePinpadFragment fragment = (BasePinpadFragment) target;
                final PinpadViewModel viewModel = (PinpadViewModel) fragment.getViewModel();
                // The same feedback as a keypad press. It fires even when there is no digit to
                // delete.
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                // The buffer's position counts the entered digits. At position 0 there is nothing
                // to delete, and the branch ends after the haptic feedback.
                CharBuffer value = viewModel.getPinBuffer();
                if (value.position() <= 0) {
                    value = null;
                }
                if (value != null) {
                    // Drop the last entered digit.
                    final Buffer position = value;
                    // Moving the position back, for example from 4 to 3, leaves the character in
                    // the buffer but lets the next put overwrite it; refreshView then redraws the
                    // shorter PIN.
                    position.position(value.position() - 1);
                    viewModel.refreshView();
                    break;
                }
                break;
            }
            case 15: {
                final UpsellAnimationDialogFragment fragment = (UpsellAnimationDialogFragment) target;
                final int DIALOG_STYLE = UpsellAnimationDialogFragment.DIALOG_STYLE;
                // getDialog is null when the dialog fragment currently has no dialog, and then the
                // click does nothing.
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            }
            case 16:
                ((View.OnClickListener) target).onClick(view);
                break;
            case 17: {
                Function0 clickListener = (Function0) target;
                final int VIEW_TYPE = BindingViewHolder6.VIEW_TYPE;
                // The Kotlin callback takes no arguments, so the clicked view is not passed on.
                clickListener.invoke();
                break;
            }
            case 18: {
                final DesktopAccountClosureCampaignFullScreenDialog dialog = (DesktopAccountClosureCampaignFullScreenDialog) target;
                final int REQUEST_CODE = DesktopAccountClosureCampaignFullScreenDialog.REQUEST_CODE;
                OfferActions authenticatedDesktopNavigator = dialog.getCampaignTracker();
                FragmentNavigator screenManager = authenticatedDesktopNavigator.screenManager;
                androidx.appcompat.app.AppCompatActivity activity = screenManager.activity;
                // The main activity is restarted from the screen manager's activity before the
                // campaign dialog is dismissed by its tag.
                authenticatedDesktopNavigator.navigationHelper.restartMainActivity(activity);
                screenManager.dismissDialog("account_closure_campaign_dialog_tag");
                break;
            }
            case 19: {
                final DesktopAccountClosureRecurringCampaignFullScreenDialog dialog = (DesktopAccountClosureRecurringCampaignFullScreenDialog) target;
                final int REQUEST_CODE = DesktopAccountClosureRecurringCampaignFullScreenDialog.REQUEST_CODE;
                final CampaignDictionaryCache viewModel = dialog.getViewModel();
                // The offer URL is looked up under its key in the web URLs dictionary; a null
                // value leaves the cache untouched.
                final String dictionary = viewModel.dictionariesManager.getValue("WEB_URLS", "lbp_offer_url");
                if (dictionary != null) {
                    FragmentUtilsKt.postValue(viewModel.cache, dictionary);
                    break;
                }
                break;
            }
            case 20: {
                final CurrentAccountsOptionsBottomSheet sheet = (CurrentAccountsOptionsBottomSheet) target;
                // Cases 20 to 23 each dismiss the sheet first and then run its callback: account
                // history for cases 20 and 22, manage for case 21 and fund for case 23.
                sheet.dismiss();
                sheet.getOnAccountHistoryClicked().invoke();
                break;
            }
            case 21: {
                final TelreDorOptionsBottomSheet sheet = (TelreDorOptionsBottomSheet) target;
                sheet.dismiss();
                sheet.getOnAccountManageCLicked().invoke();
                break;
            }
            case 22: {
                final SavingsAccountsOptionsBottomSheet sheet = (SavingsAccountsOptionsBottomSheet) target;
                sheet.dismiss();
                sheet.getOnAccountHistoryClicked().invoke();
                break;
            }
            case 23: {
                final WeStartAccountsOptionsBottomSheet sheet = (WeStartAccountsOptionsBottomSheet) target;
                sheet.dismiss();
                sheet.getOnAccountFundCLicked().invoke();
                break;
            }
            case 24: {
                // In this case target is the overlay view itself, not a fragment.
                final RelativeLayout overlay = (RelativeLayout) target;
                final ActivityMapper<ActivityModule, FenreRaActivity> factory = FenreRaActivity.ACTIVITY_FACTORY;
                // GONE also frees the overlay's layout space, unlike INVISIBLE.
                overlay.setVisibility(View.GONE);
                break;
            }
            case 25: {
                final HistoryFragment fragment = (HistoryFragment) target;
                View warningLayout = fragment.warningLayout;
                warningLayout.setVisibility(View.GONE);
                break;
            }
            case 26: {
                ObraBexFragment fragment = (ObraBexFragment) target;
                final ActivityMapper<SellaLorModule, SellaLorActivity> factory = SellaLorActivity.Companion.getFACTORY();
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the view is clicked.
                final Activity activity = fragment.requireActivity();
                // Opens SellaLorActivity with both boolean extras set to true.
                final Intent intent = new Intent(activity, SellaLorActivity.class)
                        .putExtra("direct_debits_list", true)
                        .putExtra("started_from_rejected_operations", true);
                activity.startActivity(intent);
                break;
            }
            case 27: {
                final ShowcaseFragment fragment = (ShowcaseFragment) target;
                final int DEFAULT_VALUE = ShowcaseFragment.DEFAULT_POSITION;
                final OfferActions mToolbarActionsListener = fragment.getViewModel().getSessionProvider();
                final androidx.appcompat.app.AppCompatActivity activity = mToolbarActionsListener.screenManager.activity;
                // Settings opens through the navigation helper's startSafeActivity, with the
                // screen manager's activity and a null third argument.
                mToolbarActionsListener.navigationHelper.startSafeActivity(activity, SettingsActivity.class, null);
                break;
            }
            default: {
                SelectableItemView v = (SelectableItemView) target;
                // An item's own listener takes priority. Only an item without one toggles, and
                // only if it is checkable; otherwise the click is ignored.
                if (v.clickListener != null) {
                    v.clickListener.onClick(view);
                } else if (v.checkable) {
                    v.setChecked(!v.checked);
                }
                break;
            }
        }
    }
}
