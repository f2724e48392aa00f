/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance holds
 * an integer kind and a target object; onClick switches on kind, casts target to the type that
 * branch expects and runs a short action on it. Most branches first check that target is not null,
 * then read a navigator, view model or callback from it, and several throw when such a field was
 * never set. The actions are navigation (back, FAQ, contact, history and address-edit screens),
 * dismissing dialogs and sheets, event tracking, and writing the logs to a file to share. Every
 * throwable raised in a branch goes through rethrow, which passes it on unchanged.
 */
package app.screen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.u_2;
import androidx.core.content.FileProvider;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.accountclosure.ui.AccountClosureCampaignDialog;
import app.accountclosure.ui.DictionaryEntryCache;
import app.accountclosure4.AccountClosureView;
import app.address.confirmation.ScreenManagerHolder;
import app.feature.desktop.OfferActions;
import app.lorravex.LorraVexFragment;
import app.history.ui2.HistoryFragment;
import app.navigation.contactus.ToAddressEditFragmentArgs;
import app.ui.ContextToaster;
import app.ui.FragmentUtilsKt;
import app.segmentedbutton.DispatchingCallback;
import consent2.ConsentController;
import faq.navigation.FaqNavigator;
import navigation.FragmentNavigation;
import navigation2.FragmentNavigator;

import fr.lordatix.R;
import fr.lordatix.activities.cards.CardLimitEditConfirmationActivity;
import fr.lordatix.activities.locations.MapActivity;
import fr.lordatix.activities.locations.PageFragment;
import fr.lordatix.activities.onboarding.viemodel.OnboardingViewModel;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.activities.properties.UploadLogsActivity;
import fr.lordatix.cleanarch.features.accountclosure.AccountClosureFragment;
import fr.lordatix.cleanarch.features.accountclosure.finalstate.AccountClosureFinalFragment;
import fr.lordatix.cleanarch.features.accountclosure.iban.AccountClosureIbanFragment;
import fr.lordatix.cleanarch.features.accountclosure.validation.AccountClosureValidationFragment;
import fr.lordatix.cleanarch.features.accountclosure.warning.AccountClosureWarningFragment;
import fr.lordatix.cleanarch.features.ixnoza.IxnoZaFragment;
import fr.lordatix.cleanarch.features.myaccounts.friends.WithFriendsFragment;
import fr.lordatix.cleanarch.features.myaccounts.friends.WithFriendsViewModel;
import fr.lordatix.cleanarch.features.pairing.emailverification.EmailVerificationFragment;
import fr.lordatix.cleanarch.features.pairing.enterphone.EnterPhoneFragment;
import fr.lordatix.cleanarch.features.pairing.enterphone.EnterPhoneViewModel;
import fr.lordatix.cleanarch.widgets.CustomOTPEditText;
import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;
import fr.lordatix.domain.model.editAddress.ClientAddressData;
import fr.lordatix.feature.selmezo.view.SelmeZoNewCodeFragment;
import fr.lordatix.feature.selmezo.view.AddressEditFragment;
import fr.lordatix.feature.selmezo.viewmodel.SelmeZoNewCodeViewModel;
import fr.lordatix.feature.desktop.authenticated.firstpayment.FirstPaymentFullScreenDialog;
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign.DesktopAccountClosureCampaignFullScreenDialog;
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign.DesktopAccountClosureRecurringCampaignFullScreenDialog;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.bottomnav.CurrentAccountsOptionsBottomSheet;
import fr.lordatix.feature.desktop.bottomnav.TelreDorOptionsBottomSheet;
import fr.lordatix.feature.desktop.bottomnav.WeStartAccountsOptionsBottomSheet;
import fr.lordatix.feature.telredor.view.activity.TelreDorActivity;
import fr.lordatix.feature.faq.FAQUrl;
import fr.lordatix.feature.firstpayment.main.FirstPaymentViewModel;
import fr.lordatix.feature.fenrera.view.activity.FenreRaActivity;
import fr.lordatix.services.location.MapPointBase;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Click listener shared by several screens; {@code kind} selects the handler and
 * {@code target} is the object the handler works on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 27 each have their own case, and any other value,
     * negatives included, falls to the default HistoryFragment branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the selected branch casts to, or the click ends in a
     * ClassCastException; most branches also reject null with the Intrinsics check.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong kind or target only shows up when the
     * view is clicked.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The whole switch sits in one try so that any throwable, including the checked
        // IOException from the file branch, can leave onClick, which declares none.
        try {
            switch (kind) {
                case 0: {
                    // No null check here: a null target gets through the cast and fails on the
                    // field read. GONE hides the warning and also frees its layout space.
                    SearchActivity activity = (SearchActivity) target;
                    activity.warningLayout.setVisibility(View.GONE);
                    return;
                }
                case 1: {
                    CardLimitEditConfirmationActivity activity = (CardLimitEditConfirmationActivity) target;
                    // Throws if target is null, before any method is called on it.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    return;
                }
                case 2: {
                    PageFragment fragment = (PageFragment) target;
                    // Without a listener the click does nothing. The listener must be a
                    // DispatchingCallback whose target is the map's PagerAdapter, or a cast fails.
                    if (fragment.listener != null) {
                        MapPointBase point = fragment.mapPoint;
                        MapActivity.PagerAdapter adapter = (MapActivity.PagerAdapter) ((DispatchingCallback) fragment.listener).target;
                        // getClass() only dereferences the adapter, so a null adapter fails here,
                        // before the coordinates are read.
                        adapter.getClass();
                        double lat = point.getLatitude();
                        double lng = point.getLongitude();
                        MapActivity mapActivity = adapter.mapActivity;
                        // Moves the map to the coordinates of the point this page shows.
                        mapActivity.moveCamera(lat, lng);
                    }
                    return;
                }
                case 3: {
                    OnboardingActivity activity = (OnboardingActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    OnboardingViewModel onboardingViewModel = activity.viewModel;
                    // The view model must have been assigned before the first click; if not, the
                    // else branch throws an UninitializedPropertyAccessException naming viewModel.
                    if (onboardingViewModel != null) {
                        onboardingViewModel.getFaqNavigator().openFaq(FAQUrl.LANDING_PAGE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                case 4: {
                    // Writes the text from getLogsText() to a file in app-private storage, then
                    // offers it through a share chooser.
                    UploadLogsActivity activity = (UploadLogsActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = "envP";
                    // SimpleDateFormat uses the device's default locale and time zone, so the date
                    // in the name follows local time.
                    String format = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    formatArgs[1] = format;
                    // The name is the fixed prefix, an underscore and the date as two-digit day,
                    // two-digit month and four-digit year, joined by dashes. Two exports on the
                    // same day therefore get the same name.
                    String fileName = String.format("%s_%s", formatArgs);
                    File filesDir = activity.getFilesDir();
                    // getFilesDir() is app-private, so another app can only read the file through
                    // the content URI built below.
                    File file = new File(filesDir, fileName);
                    String logs = activity.getLogsText();
                    Charset charset = Charsets.UTF_8;
                    Intrinsics.checkNotNullParameter(logs, "text");
                    Intrinsics.checkNotNullParameter(charset, "charset");
                    // Encodes as UTF-8 so that the bytes written do not depend on the platform's
                    // default charset.
                    byte[] bytes = logs.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // Opening without append truncates an existing file, so a second export on the
                    // same day replaces the first one.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        fileOutputStream.write(bytes);
                        Unit unitValue = Unit.INSTANCE;
                    } catch (Throwable error) {
                        // Close the stream, keeping the write failure as the thrown error
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(fileOutputStream, error);
                        }
                    }
                    // Reached only when the write succeeded: closes the stream with no cause, so
                    // an exception from close() is thrown as is. On the failure path the throw
                    // above leaves first.
                    CloseableKt.closeFinally(fileOutputStream, null);
                    // The authority must match a FileProvider declared for the app whose paths
                    // cover getFilesDir(); if not, getUriForFile throws IllegalArgumentException.
                    String string = activity.getString(R.string.files_authority);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Uri uri = FileProvider.getUriForFile(activity, string, file);
                    // ACTION_SEND with the URI in EXTRA_STREAM hands the file itself to the
                    // receiving app, not its text.
                    Intent intent = new Intent("android.intent.action.SEND");
                    // FLAG_GRANT_READ_URI_PERMISSION lets the app picked in the chooser read the
                    // content URI it receives.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // The MIME type decides which apps the chooser lists; text/plain matches the
                    // plain log text.
                    intent.setType("text/plain");
                    // A null title leaves the chooser's heading to the system default.
                    activity.startActivity(Intent.createChooser(intent, null));
                    return;
                }
                case 5: {
                    // Cases 5, 7 and 9 share one pattern: go back through the account-closure
                    // navigator, or throw if it was never assigned.
                    AccountClosureFragment fragment = (AccountClosureFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    AccountClosureView accountClosureNavigator = fragment.accountClosureNavigator;
                    if (accountClosureNavigator != null) {
                        accountClosureNavigator.onBack();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("accountClosureNavigator");
                        throw null;
                    }
                }
                case 6: {
                    AccountClosureFinalFragment fragment = (AccountClosureFinalFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // No null check here: the back navigation relies on getNavigator() returning a
                    // value.
                    fragment.getNavigator().onBack();
                    return;
                }
                case 7: {
                    AccountClosureIbanFragment fragment = (AccountClosureIbanFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    AccountClosureView accountClosureNavigator = fragment.navigator;
                    if (accountClosureNavigator != null) {
                        accountClosureNavigator.onBack();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("accountClosureNavigator");
                        throw null;
                    }
                }
                case 8: {
                    // The confirm logic lives in the fragment's confirm button. This branch only
                    // forwards the click.
                    ((AccountClosureValidationFragment) target).getBinding().confirmButton.performClick();
                    return;
                }
                case 9: {
                    AccountClosureWarningFragment fragment = (AccountClosureWarningFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    AccountClosureView accountClosureNavigator = fragment.accountClosureNavigator;
                    if (accountClosureNavigator != null) {
                        accountClosureNavigator.onBack();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("accountClosureNavigator");
                        throw null;
                    }
                }
                case 10: {
                    IxnoZaFragment fragment = (IxnoZaFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The click is tracked before the navigator is checked, so it is recorded even
                    // when the branch then throws for an unset navigator.
                    fragment.trackEvent(TrackEvent.CLICK_NAVIGATION, StaticTrackClickParameter.CLICK_HELP_CONSULT);
                    FragmentNavigation fragmentNavigation = fragment.ixnoZaNavigator;
                    if (fragmentNavigation != null) {
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        // The navigator builds the intent from the hosting activity;
                        // requireActivity() throws IllegalStateException if the fragment is
                        // detached.
                        Intent intent = fragmentNavigation.createIntent(activity);
                        fragment.activityLauncher.launch(intent);
                        return;
                    }
                    // Reached only when ixnoZaNavigator is null; the property name in the message
                    // is passed as written.
                    Intrinsics.throwUninitializedPropertyAccessException("faqNavigation");
                    throw null;
                }
                case 11: {
                    WithFriendsFragment fragment = (WithFriendsFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // All the work is in the view model; getViewModel()'s result is used without a
                    // null check.
                    WithFriendsViewModel withFriendsViewModel = fragment.getViewModel();
                    withFriendsViewModel.prepareSharedExpensesWebView();
                    return;
                }
                case 12: {
                    EmailVerificationFragment fragment = (EmailVerificationFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // requireContext() throws IllegalStateException if the fragment is not
                    // attached, so the toast is only shown from a live screen.
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ContextToaster.show(requireContext);
                    return;
                }
                case 13: {
                    EnterPhoneFragment fragment = (EnterPhoneFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    EnterPhoneViewModel viewModel = fragment.getViewModel();
                    // requireActivity() throws IllegalStateException when the fragment is not
                    // attached, so a detached fragment fails before the event is tracked.
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // Tracks a PAGE_DISPLAY event with an empty parameter list through the view
                    // model's tracker.
                    ConsentController.ConsentDefaults.trackEvent(viewModel.tracker, TrackEvent.PAGE_DISPLAY, java.util.Collections.emptyList());
                    return;
                }
                case 14: {
                    // Lets any no-argument Kotlin function serve as a click handler; its return
                    // value is ignored.
                    Function0 function = (Function0) target;
                    Intrinsics.checkNotNullParameter(function, "$function");
                    function.invoke();
                    return;
                }
                case 15: {
                    CustomOTPEditText editText = (CustomOTPEditText) target;
                    Intrinsics.checkNotNullParameter(editText, "this$0");
                    CharSequence text = editText.getText();
                    // Throws if the field has no text object, before the cursor is moved.
                    Intrinsics.checkNotNull(text);
                    // Placing the selection at the text length puts the cursor after the last
                    // character, e.g. after the fourth digit of a four-digit code.
                    editText.setSelection(text.length());
                    // After the cursor move, the click goes on, with the same view, to the
                    // listener stored on the field; if none is set, only the cursor moves.
                    View.OnClickListener onClickListener = editText.onClickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                        return;
                    }
                    return;
                }
                case 16: {
                    SelmeZoNewCodeFragment fragment = (SelmeZoNewCodeFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SelmeZoNewCodeViewModel viewModel = fragment.getViewModel();
                    ClientAddressData clientAddressData = viewModel.addressObj;
                    // addressObj must have been loaded into the view model first; if it is null
                    // the branch throws instead of opening an empty form.
                    if (clientAddressData != null) {
                        ScreenManagerHolder screenManagerHolder = viewModel.screenManagerHolder;
                        screenManagerHolder.getClass();
                        AddressEditFragment addressEditFragment = new AddressEditFragment();
                        String country = clientAddressData.getCountryDesc();
                        // The street is built from three parts joined by single spaces: building
                        // number "12", street type "rue" and street "Haute" give "12 rue Haute".
                        // The other six values pass through unchanged.
                        Pair[] extras = {new Pair("country", country), new Pair("postalCode", clientAddressData.getPostalCode()), new Pair("town", clientAddressData.getTown()), new Pair("street", clientAddressData.getBuildingNo() + " " + clientAddressData.getStreetType() + " " + clientAddressData.getStreet()), new Pair("flatNumber", clientAddressData.getFlatNo()), new Pair("buildingName", clientAddressData.getBuildingName()), new Pair("region", clientAddressData.getRegion())};
                        addressEditFragment.setArguments(BundleKt.bundleOf(extras));
                        // The address-edit fragment is shown through the screen manager held by
                        // the view model, with the seven values as its arguments.
                        screenManagerHolder.screenManager.showFragment(addressEditFragment);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("addressObj");
                    throw null;
                }
                case 17: {
                    // The save logic lives in AddressEditFragment.onSaveClicked; this branch only
                    // passes the fragment to it.
                    AddressEditFragment.onSaveClicked((AddressEditFragment) target);
                    return;
                }
                case 18: {
                    FirstPaymentFullScreenDialog fragment = (FirstPaymentFullScreenDialog) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Dialog dialog = fragment.getDialog();
                    // The dialog is dismissed only if it still exists, but the navigation below
                    // runs in both cases.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    FirstPaymentViewModel viewModel = fragment.viewModel;
                    ClientAddressData countryAddress = viewModel.getArgs();
                    ClientAddressData postalCodeAddress = viewModel.getArgs();
                    ClientAddressData townAddress = viewModel.getArgs();
                    // Built the same way as the street in case 16, so both paths give the
                    // address-edit screen the same values.
                    String street = viewModel.getArgs().getBuildingNo() + " " + viewModel.getArgs().getStreetType() + " " + viewModel.getArgs().getStreet();
                    ClientAddressData flatAddress = viewModel.getArgs();
                    String flatNumber = flatAddress.getFlatNo();
                    ClientAddressData buildingAddress = viewModel.getArgs();
                    String buildingName = buildingAddress.getBuildingName();
                    ClientAddressData regionAddress = viewModel.getArgs();
                    String region = regionAddress.getRegion();
                    OfferActions offerActions = viewModel.repository;
                    offerActions.getClass();
                    Intrinsics.checkNotNullParameter(street, "street");
                    // Navigates with the seven values in the order country, postal code, town,
                    // street, flat number, building name, region.
                    offerActions.screenManager.getNavController().navigate(new ToAddressEditFragmentArgs(countryAddress.getCountryDesc(), postalCodeAddress.getPostalCode(), townAddress.getTown(), street, flatNumber, buildingName, region));
                    return;
                }
                case 19: {
                    DesktopAccountClosureCampaignFullScreenDialog fragment = (DesktopAccountClosureCampaignFullScreenDialog) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    DictionaryEntryCache viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        // Looks up the offer URL in the WEB_URLS dictionary; when there is no
                        // entry the click does nothing.
                        String value = viewModel.dictionariesManager.getValue("WEB_URLS", "lbp_offer_url");
                        if (value != null) {
                            // The URL is handed on through the view model's cache, not opened
                            // here.
                            FragmentUtilsKt.postValue(viewModel.cache, value);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                case 20: {
                    AccountClosureCampaignDialog fragment = (AccountClosureCampaignDialog) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    OfferActions offerActions = fragment.viewModel;
                    if (offerActions != null) {
                        FragmentNavigator screenManager = offerActions.screenManager;
                        AppCompatActivity activity = screenManager.activity;
                        // The main activity is restarted before the dialog is dismissed by its
                        // tag.
                        offerActions.navigationHelper.restartMainActivity(activity);
                        // The tag must equal the one the dialog was shown with, or this dismiss
                        // has nothing to close.
                        screenManager.dismissDialog("account_closure_in_progress_dialog_tag");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                case 21: {
                    DesktopAccountClosureRecurringCampaignFullScreenDialog fragment = (DesktopAccountClosureRecurringCampaignFullScreenDialog) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Same flow as case 20, but with this dialog's own tag; the field read here is
                    // campaignTracker, and its name appears in the exception.
                    OfferActions offerActions = fragment.campaignTracker;
                    if (offerActions != null) {
                        FragmentNavigator screenManager = offerActions.screenManager;
                        AppCompatActivity activity = screenManager.activity;
                        offerActions.navigationHelper.restartMainActivity(activity);
                        screenManager.dismissDialog("account_closure_recurring_campaign_dialog_tag");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("campaignTracker");
                    throw null;
                }
                case 22: {
                    AuthenticatedDesktopActivity activity = (AuthenticatedDesktopActivity) target;
                    // Tracking runs before the contact screen starts, so the click is recorded
                    // even if starting the screen fails.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    TrackEvent trackEvent = TrackEvent.CLICK_NAVIGATION;
                    // The contact-bubble click is tracked against the dashboard page.
                    ConsentController.ConsentDefaults.trackEvent(activity.eventTracker, trackEvent, u_2.N(StaticTrackPageParameter.PAGE_DASHBOARD, StaticTrackClickParameter.CLICK_CONTACT_BUBBLE));
                    // The bubble opens the contact screen, as the desktop's own bubble does.
                    activity.startActivity(new Intent(activity, fr.lordatix.feature.contact.view.ContactActivity.class));
                    return;
                }
                case 23: {
                    CurrentAccountsOptionsBottomSheet sheet = (CurrentAccountsOptionsBottomSheet) target;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    // Each sheet is dismissed first, then the callback runs; case 23 calls the
                    // account-details callback, cases 24 and 25 the history callback.
                    sheet.dismiss();
                    // invoke() runs the callback the sheet was given; its result is ignored.
                    sheet.getOnAccountDetailsCLicked().invoke();
                    return;
                }
                case 24: {
                    TelreDorOptionsBottomSheet sheet = (TelreDorOptionsBottomSheet) target;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    sheet.dismiss();
                    sheet.getOnAccountHistoryClicked().invoke();
                    return;
                }
                case 25: {
                    WeStartAccountsOptionsBottomSheet sheet = (WeStartAccountsOptionsBottomSheet) target;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    sheet.dismiss();
                    sheet.getOnAccountHistoryClicked().invoke();
                    return;
                }
                case 26: {
                    FenreRaActivity activity = (FenreRaActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Builds the intent from the navigator's own activity, not from the
                    // FenreRaActivity in target.
                    FragmentNavigator screenManager = activity.getFenreRaNavigator().screenManager;
                    AppCompatActivity screenActivity = screenManager.activity;
                    Intent intent = new Intent(screenActivity, (Class<?>) TelreDorActivity.class);
                    // Starting goes through the screen manager's startActivityWithFlags with false
                    // as its second argument, not through a direct startActivity.
                    screenManager.startActivityWithFlags(intent, false);
                    return;
                }
                case 27: {
                    LorraVexFragment fragment = (LorraVexFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FaqNavigator faqNavigator = fragment.faqNavigator;
                    if (faqNavigator != null) {
                        // The intent is built for the OPERATIONS FAQ page and started through the
                        // fragment's activityLauncher.
                        Intent intent = faqNavigator.buildIntent(FAQUrl.OPERATIONS);
                        fragment.activityLauncher.launch(intent);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("faqNavigator");
                    throw null;
                }
                default: {
                    // Any kind not matched above arrives here, so the target must be a
                    // HistoryFragment.
                    HistoryFragment fragment = (HistoryFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // requireActivity() throws IllegalStateException if the fragment is detached,
                    // so the screen is only started from an attached fragment.
                    FragmentActivity activity = fragment.requireActivity();
                    Intent intent = new Intent(activity, (Class<?>) TelreDorActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if TelreDorActivity is already in the task,
                    // the activities above it are finished and it is brought forward instead of
                    // being stacked a second time.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    fragment.startActivity(intent);
                    return;
                }
            }
        } catch (Throwable th) {
            // rethrow throws the caught throwable itself, unwrapped; the throw in front only tells
            // the compiler this path always ends.
            throw rethrow(th);
        }
    }

    // Throws any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so it does nothing at run time and the original
        // throwable leaves with its type and stack trace intact.
        throw (T) th;
    }
}
