/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the int kind picks a
 * switch branch, and target is the object that branch works on, cast to the type it expects. The
 * branches share no state with each other, and their only inputs are the two final fields and the
 * clicked view. Each branch either forwards to a method of the target (a view model, fragment,
 * dialog, bottom sheet or callback), starts an activity, or opens a dialog. Any kind outside 0 to
 * 21 falls to the default branch, which treats target as a section item and toggles its checked
 * state.
 */
package app.screen;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.fragment.app.Fragment;

import fr.lordatix.R;
import fr.lordatix.activities.accountclosure.AccountClosureActivity;
import fr.lordatix.activities.history.HistoryFilter;
import fr.lordatix.activities.history.HistoryPresenter;
import fr.lordatix.activities.locations.MapActivity;
import fr.lordatix.activities.locations.MapShowRouteTypeFragment;
import fr.lordatix.activities.locations.PageFragment;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.cleanarch.features.accountclosure.finalstate.AccountClosureFinalFragment;
import fr.lordatix.cleanarch.features.accountclosure.finalstate.AccountClosureFinalState;
import fr.lordatix.cleanarch.features.accountclosure.finalstate.AccountClosureFinalViewModel;
import fr.lordatix.cleanarch.features.pairing.BasePairingFragment;
import fr.lordatix.cleanarch.features.pairing.emailverification.EmailVerificationFragment;
import fr.lordatix.cleanarch.features.pairing.emailverification.EmailVerificationViewModel;
import fr.lordatix.cleanarch.features.pinpad.BasePinpadFragment;
import fr.lordatix.cleanarch.features.pinpad.PinpadViewModel;
import fr.lordatix.cleanarch.utils.BaseFragment;
import fr.lordatix.core.pinpad.PinpadParams;
import fr.lordatix.core.pinpad.component.PinPadComponent;
import fr.lordatix.domain.model.accountclosure.AccountClosureStatus;
import fr.lordatix.feature.selmezo.view.SelmeZoNewCodeFragment;
import fr.lordatix.feature.selmezo.viewmodel.SelmeZoNewCodeViewModel;
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign.DesktopAccountClosureCampaignFullScreenDialog;
import fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign.DesktopAccountClosureRecurringCampaignFullScreenDialog;
import fr.lordatix.feature.desktop.bottomnav.CurrentAccountsOptionsBottomSheet;
import fr.lordatix.feature.desktop.bottomnav.SavingsAccountsOptionsBottomSheet;
import fr.lordatix.feature.desktop.bottomnav.WeStartAccountsOptionsBottomSheet;
import fr.lordatix.feature.telredor.view.activity.TelreDorActivity;
import fr.lordatix.feature.mivotec.view.MivoTecFragment;
import fr.lordatix.feature.mivotec.view.MivoTecViewModel;
import fr.lordatix.feature.mivotec.view.vm.KycAddressViewState;
import fr.lordatix.feature.settings.main.MyDevicesFragment;
import fr.lordatix.feature.settings.main.SettingsFragment;
import fr.lordatix.services.location.MapPointBase;

import app.accountclosure.ui.AccountClosureCampaignDialog;
import app.accountclosure.ui.DictionaryScreenModule;
import app.accountclosure2.AccountClosureFinalFragmentArgs;
import app.desktop.adapters.BindingViewHolder5;
import app.feature.desktop.OfferActions;
import app.helpers.DateFormatter;
import app.history.ui2.HistoryFragment;
import app.ui.FragmentClickListener;
import app.ui.FragmentUtilsKt;
import livedata.SingleLiveEvent;
import navigation2.FragmentNavigator;
import section.SectionContent;
import app.segmentedbutton.DispatchingCallback;
import ui.FragmentExtensionsKt;
import versioning.ValueProvider;

import java.nio.Buffer;
import java.nio.CharBuffer;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Click listener that dispatches on {@code kind} to the handler of one of several screens.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 21 have their own branch, and every other
     * value reaches the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its runtime type must match what that branch casts to, for
     * example a SearchActivity for kind 0, or the cast throws ClassCastException when the view is
     * clicked rather than at construction.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; SearchActivity builds ClickHandler(0, this) for its
     * warning text.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs exactly one branch per click and returns right after it, so nothing is carried between
     * clicks.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Set only by the pin-pad delete branch, and only when its pin buffer has something to
        // delete.
        CharBuffer buffer = null;
        // Set only by the date-picker branch, where it holds the date the picker opens on.
        Calendar calendar = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // The SearchActivity serves as the Context that launches the next activity.
                    Context context = (SearchActivity) target;
                    context.getClass();
                    Intent intent = new Intent(context, TelreDorActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, a TelreDorActivity
                    // already on the back stack is brought forward, and the activities above it
                    // are closed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    return;
                }
            case 1:
                ((MapShowRouteTypeFragment) target).listener.onDismiss();
                return;
            case 2:
                {
                    PageFragment fragment = (PageFragment) target;
                    PageFragment.PageFragmentListener listener = fragment.listener;
                    // With no listener registered, the click does nothing. Otherwise the listener
                    // is taken to be a DispatchingCallback whose target is the map's pager
                    // adapter, and the map camera moves to the latitude and longitude of this
                    // page's point.
                    if (listener != null) {
                        MapPointBase mapPoint = fragment.mapPoint;
                        MapActivity.PagerAdapter adapter = (MapActivity.PagerAdapter) ((DispatchingCallback) listener).target;
                        adapter.getClass();
                        double latitude = mapPoint.getLatitude();
                        double longitude = mapPoint.getLongitude();
                        int defaultSelection = MapActivity.defaultSelection;
                        adapter.mapActivity.moveCamera(latitude, longitude);
                    }
                    return;
                }
            case 3:
                {
                    Context context = (OnboardingActivity) target;
                    zu.h_2.f(context, "this$0");
                    // Opens the system wireless settings screen through its standard intent action
                    // string rather than through an activity class.
                    context.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                    return;
                }
            case 4:
                {
                    AccountClosureFinalFragment fragment = (AccountClosureFinalFragment) target;
                    int unset = AccountClosureFinalFragment.UNSET;
                    zu.h_2.f(fragment, "this$0");
                    AccountClosureFinalViewModel model = fragment.getViewModel();
                    AccountClosureStatus status = fragment.getNavArgs().accountClosureStatus;
                    zu.h_2.f(status, "status");
                    int ordinal = status.ordinal();
                    SingleLiveEvent event = model.getClosureEvents();
                    // Maps the closure status by ordinal. Ordinals 1 and 2 both post success, 3
                    // posts cancelled and 5 posts failure. Any other ordinal posts nothing, so
                    // observers of the closure events see no change. Because ordinals follow
                    // declaration order, reordering the enum constants changes this mapping.
                    switch (ordinal) {
                        case 1:
                            FragmentUtilsKt.postValue(event, AccountClosureFinalState.SuccessState.INSTANCE);
                            break;
                        case 2:
                            FragmentUtilsKt.postValue(event, AccountClosureFinalState.SuccessState.INSTANCE);
                            break;
                        case 5:
                            FragmentUtilsKt.postValue(event, AccountClosureFinalState.FailureState.INSTANCE);
                            break;
                        case 3:
                            FragmentUtilsKt.postValue(event, AccountClosureFinalState.CancelledState.INSTANCE);
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 5:
                {
                    BasePairingFragment fragment = (BasePairingFragment) target;
                    zu.h_2.f(fragment, "this$0");
                    // Hides the soft keyboard first, then asks the fragment to show its back
                    // dialog.
                    FragmentExtensionsKt.hideKeyboard(fragment);
                    fragment.showBackDialog();
                    return;
                }
            case 6:
                ((EmailVerificationViewModel) target).onEmailResendClicked();
                return;
            case 7:
                {
                    BaseFragment fragment = (BasePinpadFragment) target;
                    zu.h_2.f(fragment, "this$0");
                    PinpadViewModel model = (PinpadViewModel) fragment.getViewModel();
                    zu.h_2.c(view);
                    // Gives key-tap haptic feedback, as the pin-pad delete branch also does.
                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                    // The buffer is flipped before reading. Flipping sets the limit to the current
                    // position and the position to zero, so length() then counts the characters
                    // typed so far. Example: after four digits the position is 4; after the flip
                    // length() is 4, cs receives those four characters, and the position ends at 4
                    // again.
                    CharBuffer pinBuffer = model.getPinBuffer();
                    ((Buffer) pinBuffer).flip();
                    int length = pinBuffer.length();
                    char[] cs = new char[pinBuffer.length()];
                    pinBuffer.get(cs, 0, length);
                    // The entered characters are already copied into cs, a new array, so
                    // reshuffling the keys and refreshing the view cannot alter what is posted
                    // below.
                    model.randomizeKeys();
                    model.refreshView();
                    // Posts a reset request, then posts the copied characters as the pin input.
                    FragmentUtilsKt.postValue(model.getResetRequested(), Boolean.TRUE);
                    FragmentUtilsKt.postValue(model.getPinInput(), cs);
                    return;
                }
            case 8:
                {
                    Runnable runnable = (Runnable) target;
                    zu.h_2.f(runnable, "$runnable");
                    // Runs the captured Runnable directly, within the click call.
                    runnable.run();
                    return;
                }
            case 9:
                {
                    PinPadComponent component = (PinPadComponent) target;
                    List<Integer> pinButtonIds = PinPadComponent.pinButtonIds;
                    zu.h_2.f(component, "this$0");
                    zu.h_2.c(view);
                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                    // An error state is cleared first: the prompt is restored and the flags return
                    // to NORMAL before a digit is removed.
                    if (component.getFlags().isError()) {
                        component.refreshPrompt();
                        component.setFlags(PinpadParams.FLAG.NORMAL);
                    }
                    CharBuffer pinBuffer = component.pinBuffer;
                    // Deleting only steps the position back by one. The character is not erased;
                    // it now lies beyond the position. Example: position 3 becomes 2. At position
                    // 0, buffer stays null and nothing changes, which keeps position() from being
                    // given -1, a value that would throw IllegalArgumentException.
                    if (pinBuffer.position() > 0) {
                        buffer = pinBuffer;
                    }
                    if (buffer != null) {
                        ((Buffer) buffer).position(buffer.position() - 1);
                        component.updatePinDisplay();
                    }
                    return;
                }
            case 10:
                {
                    // Only forwards the confirm click to the fragment's view model.
                    BaseFragment fragment = (SelmeZoNewCodeFragment) target;
                    zu.h_2.f(fragment, "this$0");
                    ((SelmeZoNewCodeViewModel) fragment.getViewModel()).onConfirmClicked();
                    return;
                }
            case 11:
                {
                    kotlin.jvm.functions.Function0 clickListener = (kotlin.jvm.functions.Function0) target;
                    int viewType = BindingViewHolder5.VIEW_TYPE;
                    zu.h_2.f(clickListener, "$clickListener");
                    // Invokes the function held as target and ignores its result.
                    clickListener.invoke();
                    return;
                }
            case 12:
                {
                    DesktopAccountClosureCampaignFullScreenDialog dialog = (DesktopAccountClosureCampaignFullScreenDialog) target;
                    int requestCode = DesktopAccountClosureCampaignFullScreenDialog.REQUEST_CODE;
                    zu.h_2.f(dialog, "this$0");
                    // If the handler is unset, openScreen is never reached and the branch ends by
                    // throwing. If it is set, the account closure screen opens through the
                    // handler's screen manager.
                    DictionaryScreenModule navigator = dialog.handler;
                    if (navigator == null) {
                        zu.h_2.l("navigator");
                        throw null;
                    }
                    navigator.screenManager.openScreen(AccountClosureActivity.class);
                    return;
                }
            case 13:
                {
                    AccountClosureCampaignDialog dialog = (AccountClosureCampaignDialog) target;
                    zu.h_2.f(dialog, "this$0");
                    OfferActions actions = dialog.viewModel;
                    if (actions == null) {
                        zu.h_2.l("navigator");
                        throw null;
                    }
                    FragmentNavigator navigator = actions.screenManager;
                    // The main activity is restarted from the navigator's activity, and only after
                    // that is the in-progress dialog dismissed by its tag.
                    androidx.appcompat.app.AppCompatActivity activity = navigator.activity;
                    actions.navigationHelper.restartMainActivity(activity);
                    navigator.dismissDialog("account_closure_in_progress_dialog_tag");
                    return;
                }
            case 14:
                {
                    DesktopAccountClosureRecurringCampaignFullScreenDialog dialog = (DesktopAccountClosureRecurringCampaignFullScreenDialog) target;
                    int requestCode = DesktopAccountClosureRecurringCampaignFullScreenDialog.REQUEST_CODE;
                    zu.h_2.f(dialog, "this$0");
                    // Follows the same flow as the one-off campaign dialog: an unset handler ends
                    // in a throw, and a set one opens the account closure screen.
                    DictionaryScreenModule navigator = dialog.handler;
                    if (navigator == null) {
                        zu.h_2.l("navigator");
                        throw null;
                    }
                    navigator.screenManager.openScreen(AccountClosureActivity.class);
                    return;
                }
            case 15:
                {
                    CurrentAccountsOptionsBottomSheet sheet = (CurrentAccountsOptionsBottomSheet) target;
                    zu.h_2.f(sheet, "this$0");
                    // The sheet is dismissed before its fund callback is invoked.
                    sheet.dismiss();
                    sheet.getOnAccountFundCLicked().invoke();
                    return;
                }
            case 16:
                {
                    SavingsAccountsOptionsBottomSheet sheet = (SavingsAccountsOptionsBottomSheet) target;
                    int defaultState = SavingsAccountsOptionsBottomSheet.DEFAULT_STATE;
                    zu.h_2.f(sheet, "this$0");
                    // Uses the same order as the other bottom sheets: dismiss first, then the
                    // manage callback.
                    sheet.dismiss();
                    sheet.getOnAccountManageCLicked().invoke();
                    return;
                }
            case 17:
                {
                    WeStartAccountsOptionsBottomSheet sheet = (WeStartAccountsOptionsBottomSheet) target;
                    int defaultFlag = WeStartAccountsOptionsBottomSheet.DEFAULT_FLAG;
                    zu.h_2.f(sheet, "this$0");
                    // Dismisses first, then invokes the details callback.
                    sheet.dismiss();
                    sheet.getOnAccountDetailsCLicked().invoke();
                    return;
                }
            case 18:
                {
                    MivoTecFragment fragment = (MivoTecFragment) target;
                    int defaultIndex = MivoTecFragment.DEFAULT_INDEX;
                    zu.h_2.f(fragment, "this$0");
                    // Reads the current address state. The picker opens on the host birth date
                    // when one is set, and on today's date otherwise.
                    Object value = ((MivoTecViewModel) fragment.getViewModel()).addressViewModel.state.getValue();
                    zu.h_2.c(value);
                    Date hostBirthDate = ((KycAddressViewState) value).hostBirthDate;
                    if (hostBirthDate != null) {
                        calendar = Calendar.getInstance();
                        calendar.setTime(hostBirthDate);
                    }
                    if (calendar == null) {
                        calendar = Calendar.getInstance();
                        zu.h_2.e(calendar, "getInstance(...)");
                    }
                    // The fragment is passed as the date-set listener, so it receives the chosen
                    // date. Calendar.MONTH is zero-based, which matches what DatePickerDialog
                    // expects, so January is 0 in both.
                    DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(), fragment, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.setTitle(fragment.getResources().getString(R.string.dateTitle));
                    // Applies the same date again after the title is set; it does not change the
                    // starting date.
                    dialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    Object addressState = ((MivoTecViewModel) fragment.getViewModel()).addressViewModel.state.getValue();
                    zu.h_2.c(addressState);
                    Date maxDate = ((KycAddressViewState) addressState).maxDate;
                    // When a max date is present, its start-of-day time in milliseconds becomes
                    // the picker's upper limit. Without one, the picker has no upper bound set
                    // here.
                    if (maxDate != null) {
                        dialog.getDatePicker().setMaxDate(DateFormatter.startOfDay(maxDate).getTime());
                    }
                    dialog.show();
                    return;
                }
            case 19:
                {
                    HistoryFragment history = (HistoryFragment) target;
                    zu.h_2.f(history, "this$0");
                    // Clears the selection, then hands the presenter's current filter back to its
                    // view, so the view is refreshed with the same filter rather than a new one.
                    history.clearSelection();
                    HistoryPresenter presenter = history.getPresenter();
                    HistoryFilter filter = presenter.activityData.filter;
                    presenter.view.onFilterChanged(filter);
                    return;
                }
            case 20:
                {
                    Fragment fragment = (MyDevicesFragment) target;
                    zu.h_2.f(fragment, "this$0");
                    // Asks for confirmation first. Only the validate button runs
                    // FragmentClickListener with code 1 on this fragment; cancel has no listener,
                    // so it just closes the dialog.
                    new AlertDialog.Builder(fragment.getContext()).setTitle(R.string.Question)
                            .setMessage(R.string.blocking_device_question)
                            .setPositiveButton(R.string.dialog_validate, new FragmentClickListener(fragment, 1))
                            .setNegativeButton(R.string.dialog_cancel, null).show();
                    return;
                }
            case 21:
                {
                    Fragment fragment = (SettingsFragment) target;
                    zu.h_2.f(fragment, "this$0");
                    // Finishes the whole host activity, not only this fragment.
                    fragment.requireActivity().finish();
                    return;
                }
            default:
                {
                    // Any kind not matched above lands here, so target must be a section item.
                    // Each click flips its checked state; for example, checked becomes unchecked.
                    SectionContent.SectionItemModel item = (SectionContent.SectionItemModel) target;
                    item.setChecked(!item.isChecked());
                    return;
                }
        }
    }
}
