/*
 * Bundles several small callbacks into one object that pairs an integer kind with a target, both
 * fixed at construction. Each interface method casts target to the type it serves and acts on it.
 * execute, onItemBind and onActivityResult switch on kind to pick both the target type and the
 * behaviour; the other methods ignore kind and always cast target the same way. The caller must
 * therefore pass a target whose type matches the branch its kind selects. Results come back as
 * return values (the command result, the analytics map) or as side effects on the target:
 * navigation, event-bus posts, list binding and stored analytics values.
 */
package app.piggybank.settings;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import app.base.fragment.BaseFragment2;
import app.dataflow.ActionDispatcher;
import app.lorravex.LorraVexFragment;
import app.history.ui.TransactionAdapter;
import app.history.ui.TransactionItem;
import app.history.ui.TransactionRowModel;
import app.history.ui2.HistoryFragment;
import app.navigation3.NavigationDependencies;
import app.support.ClearDeviceResult;
import app.support.MyDevicesDependencies;
import app.toast.CredentialsListener;
import app.transfer.TransferFormBuilder;
import app.transfer.recipients.AuthErrorEvent;
import app.transfer.state.TransferPresenter;
import dashboard.items.SettingsItem;
import items.SummaryViewModel;
import transferitems.TransferContentItem;
import app.transfer.ui.TransferViewModel;
import directdebit2.DirectDebitCommandHandler;
import directdebit2.DirectDebitList;
import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.ixnoza.contactus.ContactUsFragment;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.feature.operations.HistoryContactUsActivity;
import fr.lordatix.feature.settings.main.MyDevicesFragment;
import fr.lordatix.feature.settings.main.SettingsFragment;
import fr.lordatix.feature.settings.view.SettingsNavigator;
import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction;
import fr.lordatix.feature.transfer.datamodel.template.PhoneTransferTemplate;
import fr.lordatix.services.desktop.upsell.UpsellAnimationInfo;
import fr.lordatix.services.directdebit.DirectDebitListItem;
import fr.lordatix.services.directdebit.DirectDebitListResponse;
import fr.lordatix.services.notificationssettings.CustomerNotificationsResponse;

import io.piano.analytics.PianoAnalytics;
import io.piano.analytics.PianoAnalyticsUtils;
import io.piano.analytics.g_2;
import io.piano.analytics.l_2;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import java.util.function.Predicate;

import notificationsdata.NotificationsDataSource;
import notificationsdata.NotificationsState;


import upsell.UpsellAnimationDataSource;
import upsell.UpsellAnimationState;

import app.helpers.PhoneNumberUtils;

import app.threedsecure.ui.NewTransactionPresenter;


import app.navigation.contactus.ToContactUsArgs;

import zu.h_2;

public final class MultiTypeHandler implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>, Command, TransactionAdapter.OnCategoryClickListener, me.tatarka.bindingcollectionadapter2.OnItemBind, CredentialsListener, Predicate, g_2.a_2, io.piano.analytics.h_2.a_2 {
    /**
     * Selects the branch in execute (1, 4, 8, 9, else upsell), onItemBind (6, else transfer) and
     * onActivityResult (0, 2, else devices); the other methods never read it.
     */
    public final int kind;
    /**
     * Receiver of every callback; its runtime type must match what the called method and the kind
     * cast it to.
     */
    public final Object target;

    public MultiTypeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Matches a phone transfer template against the summary's phone number. Only the template side
     * has a leading '+' rewritten as the '00' prefix, so '+33612345678' becomes '0033612345678';
     * then both sides are normalized and compared.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object item) {
        SummaryViewModel summaryViewModel = (SummaryViewModel) this.target;
        String phone = ((PhoneTransferTemplate) item).phoneNumber;
        String dialablePhone = phone.startsWith("+") ? "00" + phone.substring(1) : phone;
        return PhoneNumberUtils.normalizePhone(dialablePhone).equals(PhoneNumberUtils.normalizePhone(summaryViewModel.phoneNumber));
    }

    /**
     * Builds the screen-size analytics properties once per provider. The first call reads the
     * default display and stores width, height and diagonal in the provider's map, then sets the
     * provider's flag, so later calls return the same map without reading the display again.
     */
    @Override // io.piano.analytics.g_2.a_2
    public final HashMap a(Context context) {
        g_2 viewSizeProvider = (g_2) this.target;
        boolean measured = viewSizeProvider.a;
        HashMap hashMap = viewSizeProvider.b;
        if (!measured) {
            // getRealSize reports the full display, while widthPixels and heightPixels stored
            // below may leave out system decoration areas.
            Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            Point realSize = new Point();
            display.getRealSize(realSize);
            int x = realSize.x;
            int y = realSize.y;
            // Diagonal in inches by Pythagoras, with each axis divided by its dpi: 1080x2400 at
            // 400 dpi gives 2.7 and 6.0, sqrt(7.29 + 36) ≈ 6.58, formatted as 6.6.
            double widthSquared = Math.pow(x / outMetrics.xdpi, 2.0);
            double heightSquared = Math.pow(y / outMetrics.ydpi, 2.0);
            hashMap.put(String.format("device_screen%s", "_width"), Integer.valueOf(outMetrics.widthPixels));
            hashMap.put(String.format("device_screen%s", "_height"), Integer.valueOf(outMetrics.heightPixels));
            // DecimalFormat follows the default locale, so the text may use a comma as decimal
            // separator; the replace below turns '6,6' back into a parsable '6.6'.
            String diagonal = new DecimalFormat("##.#").format(Math.sqrt(widthSquared + heightSquared));
            double d = 0.0;
            if (diagonal != null) {
                if ((Object) diagonal instanceof Double) {
                    d = (Double) (Object) diagonal;
                } else {
                    try {
                        // An unparsable string leaves the stored diagonal at 0.0 rather than
                        // failing the call.
                        d = Double.parseDouble(diagonal.replace(',', '.'));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            hashMap.put(g_2.x, Double.valueOf(d));
            viewSizeProvider.a = true;
        }
        return hashMap;
    }

    /**
     * Stores how many whole days separate the saved first-launch-after-update date from
     * PianoAnalyticsUtils.a(). The difference is taken in milliseconds as an absolute value and
     * converted to days with truncation, so a gap of 36 hours counts as 1.
     */
    @Override // io.piano.analytics.h_2.a_2
    public final void b(SharedPreferences sharedPreferences, SharedPreferences.Editor editor, l_2 storage) throws ParseException {
        io.piano.analytics.h_2 lifecycleStep = (io.piano.analytics.h_2) this.target;
        lifecycleStep.getClass();
        String string = sharedPreferences.getString("PAFirstLaunchDateAfterUpdate", "");
        if (!PianoAnalyticsUtils.f(string)) {
            // A malformed stored date makes parse throw ParseException to the caller, as the
            // signature declares.
            Date date = lifecycleStep.a.parse(string);
            if (date != null) {
                // The value is written through the LIFECYCLE privacy storage feature; Math.abs
                // keeps the count non-negative even if the stored date lies after the reference
                // time.
                storage.s(editor, PianoAnalytics.PrivacyStorageFeature.LIFECYCLE, new Pair<>("PADaysSinceFirstLaunchAfterUpdate", Integer.valueOf((int) TimeUnit.DAYS.convert(Math.abs(PianoAnalyticsUtils.a() - date.getTime()), TimeUnit.MILLISECONDS))));
            }
        }
    }

    /**
     * Toggles row selection in the history list. Tapping the row that is already selected
     * deselects it in the adapter and resets the fragment's selection to -1. Tapping any other row
     * clears the old selection, records the new position and asks the presenter to show options
     * for that transaction.
     */
    @Override // app.history.ui.TransactionAdapter.OnCategoryClickListener
    public final void onCategoryClicked(int position, TransactionItem transactionItem) {
        HistoryFragment historyFragment = (HistoryFragment) this.target;
        TransactionRowModel transaction = (TransactionRowModel) transactionItem;
        h_2.f(historyFragment, "this$0");
        if (position == historyFragment.getSelectedPosition()) {
            TransactionAdapter<TransactionRowModel> transactionAdapter = historyFragment.listAdapter;
            if (transactionAdapter == null) {
                h_2.l("listAdapter");
                throw null;
            }
            transactionAdapter.deselectItem(position);
            historyFragment.setSelectedPosition(-1);
            return;
        }
        historyFragment.clearSelection();
        historyFragment.setSelectedPosition(position);
        historyFragment.getPresenter().showTransactionOptions(transaction);
    }

    /**
     * Runs a blocking service call chosen by kind and wraps the response in a state object; the
     * declared IOException from those calls propagates to the caller.
     */
    @Override // fr.lordatix.core.mvvm.model.command.Command
    public final Object execute() throws IOException {
        TransferFormBuilder transferForm;
        switch (this.kind) {
            case 1:
                // Kind 1: fetches customer notifications synchronously and wraps the list as
                // NotificationsState.
                NotificationsDataSource notificationsDataSource = (NotificationsDataSource) this.target;
                h_2.f(notificationsDataSource, "this$0");
                List<CustomerNotificationsResponse> list = (List) notificationsDataSource.service.getNotifications().execute();
                h_2.c(list);
                return new NotificationsState(list);
            case 4:
                MyDevicesDependencies devicesDependencies = (MyDevicesDependencies) this.target;
                h_2.f(devicesDependencies, "this$0");
                // Kind 4: the server-side clear runs first, so the local clear through the account
                // helper happens only if that call returned without throwing.
                devicesDependencies.loginService.clearDevice().execute();
                devicesDependencies.accountHelper.performClearDevice();
                return new ClearDeviceResult();
            case 8:
                DirectDebitCommandHandler directDebitHandler = (DirectDebitCommandHandler) this.target;
                h_2.f(directDebitHandler, "this$0");
                // Kind 8: requests direct debits with the flag set to TRUE and keeps only the list
                // items, wrapped in DirectDebitList.
                List<DirectDebitListItem> listItems = directDebitHandler.repository.getDirectDebits(Boolean.TRUE).execute().getListItems();
                return new DirectDebitList(listItems);
            case 9:
                TransferPresenter transferPresenter = (TransferPresenter) this.target;
                transferPresenter.getClass();
                // Kind 9: loads the transfer summary for the presenter's current details. On
                // ServiceException it maps the exception title to a UI event and returns null
                // instead of a form.
                try {
                    transferForm = transferPresenter.transferFlow.getSummary(transferPresenter.state.details);
                } catch (ServiceException e) {
                    String code = e.getTitle();
                    String errorMsg = e.getDisplayMessage();
                    // A ServiceException without a title is rethrown untouched.
                    if (code == null) {
                        throw e;
                    }
                    // String-switch pattern: the hash comparison narrows the candidate and equals
                    // confirms the exact title. errorCase stays -1 for any other title.
                    int codeHash = code.hashCode();
                    int errorCase = -1;
                    NmbEventBus nmbEventBus = transferPresenter.eventBus;
                    if (codeHash != -961863875) {
                        if (codeHash != 706911886) {
                            if (codeHash == 1759887358 && code.equals("ErrorInsufficientAvailableBalance")) {
                                errorCase = 2;
                            }
                        } else if (code.equals("ErrorDefaultMessage")) {
                            errorCase = 1;
                        }
                    } else if (code.equals("ErrorCodeAuth")) {
                        errorCase = 0;
                    }
                    transferForm = null;
                    // Case 0 (auth title) posts AuthErrorEvent. Case 1 swaps in the generic
                    // technical message. Case 2 (insufficient balance) posts AccountSelection with
                    // true. Case 1 and any unknown title post AccountSelection with false and the
                    // resulting message.
                    if (errorCase != 0) {
                        if (errorCase == 1) {
                            errorMsg = transferPresenter.repository.getString(R.string.error_technical_message);
                        } else if (errorCase == 2) {
                            nmbEventBus.post(new TransferPresenter.AccountSelection(errorMsg, true));
                            return transferForm;
                        }
                        nmbEventBus.post(new TransferPresenter.AccountSelection(errorMsg, false));
                        return transferForm;
                    }
                    nmbEventBus.post(new AuthErrorEvent());
                }
                // Reached with the summary on success, or with null after the auth error event.
                return transferForm;
            default:
                // Any other kind loads the upsell animation info and wraps it as
                // UpsellAnimationState.
                UpsellAnimationDataSource upsellDataSource = (UpsellAnimationDataSource) this.target;
                h_2.f(upsellDataSource, "this$0");
                UpsellAnimationInfo upsellAnimationInfo = upsellDataSource.service.getAnimationInfo().execute();
                h_2.c(upsellAnimationInfo);
                return new UpsellAnimationState(upsellAnimationInfo);
        }
    }

    /**
     * Chooses, by kind, the row layout and the extra binding variables for each list item.
     */
    @Override // me.tatarka.bindingcollectionadapter2.OnItemBind
    public final void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding observableItems, int position, Object rawItem) {
        switch (this.kind) {
            case 6:
                BaseFragment2 settingsFragment = (SettingsFragment) this.target;
                SettingsItem item = (SettingsItem) rawItem;
                h_2.f(settingsFragment, "this$0");
                h_2.f(observableItems, "itemBinding");
                // Kind 6: headers bind only the item. Sections and bottom sections also receive
                // the fragment's view model as extra variable 55. Any other SettingsItem subtype
                // leaves the binding unset.
                if (item instanceof SettingsItem.SettingsHeaderItem) {
                    observableItems.set(BR.item, R.layout.settings_section_header);
                    return;
                } else {
                    if (item instanceof SettingsItem.SettingsSection) {
                        observableItems.set(BR.item, R.layout.settings_section_item);
                        observableItems.bindExtra(55, settingsFragment.viewModel);
                        return;
                    }
                    if (item instanceof SettingsItem.SettingsBottomSection) {
                        observableItems.set(BR.item, R.layout.settings_bottom_section_item);
                        observableItems.bindExtra(55, settingsFragment.viewModel);
                        return;
                    }
                    return;
                }
            default:
                // Other kinds: the layout comes from the content item's type, and the transfer
                // view model is bound as extra variable 39.
                TransferViewModel transferViewModel = (TransferViewModel) this.target;
                TransferContentItem transferContentItem = (TransferContentItem) rawItem;
                transferViewModel.getClass();
                transferContentItem.getType();
                int layoutId = transferContentItem.getType().getLayoutId();
                observableItems.set(BR.item, layoutId);
                observableItems.bindExtra(39, transferViewModel);
                return;
        }
    }

    /**
     * Handles results of launched activities; every branch acts only on RESULT_OK, so any other
     * result code is ignored.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(androidx.activity.result.ActivityResult result) {
        switch (this.kind) {
            case 0:
                // Kind 0: shows the contact-us fragment from the dashboard, with arguments asking
                // it to return to the dashboard and open the phone tab.
                BaseFragment2 dashboardFragment = (MyPiggyBankDashboardFragment) this.target;
                int i = MyPiggyBankDashboardFragment.INITIAL_STATE;
                h_2.f(dashboardFragment, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    NavigationDependencies navigationDependencies = ((PiggyBankDashboardViewModel) dashboardFragment.viewModel).navigator;
                    navigationDependencies.getClass();
                    Fragment contactUsFragment = new ContactUsFragment();
                    kotlin.Pair[] pairArr = {new kotlin.Pair("shouldReturnToDashboard", Boolean.TRUE), new kotlin.Pair("shouldOpenPhoneTab", Boolean.TRUE)};
                    contactUsFragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairArr));
                    navigationDependencies.screenManager.showFragment(contactUsFragment);
                    return;
                }
                return;
            case 2:
                // Kind 2: starts the history contact-us activity from the fragment's host
                // activity.
                Fragment operationsFragment = (LorraVexFragment) this.target;
                h_2.f(operationsFragment, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    operationsFragment.startActivity(new Intent(operationsFragment.requireActivity(), HistoryContactUsActivity.class));
                    return;
                }
                return;
            default:
                // Other kinds: navigates to contact-us through the settings nav controller with
                // both flags true; the navigator must be set before a successful result arrives.
                MyDevicesFragment devicesFragment = (MyDevicesFragment) this.target;
                h_2.f(devicesFragment, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    SettingsNavigator settingsNavigator = devicesFragment.settingsNavigator;
                    if (settingsNavigator != null) {
                        settingsNavigator.fragmentNavigator.getNavController().navigate(new ToContactUsArgs(true, true));
                        return;
                    } else {
                        h_2.l("settingsNavigator");
                        throw null;
                    }
                }
                return;
        }
    }

    /**
     * Submits the presenter's pending ThreeDSecureTransaction by wrapping it with the service
     * caller in an ActionDispatcher of kind 9 and handing it to the caller's command executor. The
     * transaction must be set on the presenter before this runs.
     */
    @Override // app.toast.CredentialsListener
    public final void run() {
        NewTransactionPresenter newTransactionPresenter = (NewTransactionPresenter) this.target;
        h_2.f(newTransactionPresenter, "this$0");
        ThreeDSecureTransaction threeDSecureTransaction = newTransactionPresenter.threeDSecureTransaction;
        if (threeDSecureTransaction == null) {
            h_2.l("threeDSecureTransaction");
            throw null;
        }
        GardaZaServiceCaller gardaZaServiceCaller = newTransactionPresenter.gardaZaServiceCaller;
        gardaZaServiceCaller.getClass();
        ActionDispatcher actionDispatcher = new ActionDispatcher(9, gardaZaServiceCaller, threeDSecureTransaction);
        gardaZaServiceCaller.getCommandExecutor().execute(actionDispatcher);
    }
}
