/*
 * Routes item clicks from several lists and screens through one ItemCallback. The constructor
 * stores a kind number and a target, and onItemClick casts the target and the clicked item to the
 * types that kind expects, then forwards the click. Kind 0 hands a document to the documents
 * adapter's click function. Kinds 1 and 5 post detail actions, 2 and 3 invoke a fragment's back
 * action, and 4 navigates from top-up. Kind 6 tracks a showcase click and opens the matching
 * screen, 7 puts an IBAN row in edit mode, and every other kind opens a direct debit.
 */
package app.documents2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.biometric.u_2;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.activitymapping.ActivityMapper;
import app.directdebit3.DirectDebitItem;
import app.directdebit3.DirectDebitListViewModel;
import app.document.DocumentListItem;
import app.fenrera.di.ActivityModule;
import app.loading.ItemCallback;
import app.calmetia.di.CalmeTiaModule;
import app.navigation.contactus.ToContactUsArgs;
import app.jalnetra.JalneTraViewModel;
import app.topup.navigation.TopUpParams;
import app.ui.FragmentUtilsKt;
import app.ui.NavigationExtensionsKt;
import sellalor.di.SellaLorModule;
import kotlin.collections.MapsKt;
import cards.history.CardHistoryItem;
import cards.history.CardHistoryViewModel;
import cards.history.CardsHistoryToDetailsAction;
import app.cashback.ui.CashbacksToDetailsAction;
import consent2.ConsentController;
import feature.showcase.model.ShowcaseItem;
import ui.PlayStoreKt;
import ui.UrlLauncherKt;

import fr.lordatix.R;
import fr.lordatix.activities.accountclosure.AccountClosureActivity;
import fr.lordatix.cleanarch.features.offers.cashback.CashbackFragment;
import fr.lordatix.cleanarch.features.offers.cashback.CashbackItem;
import fr.lordatix.cleanarch.features.offers.cashback.CashbackViewModel;
import fr.lordatix.cleanarch.features.offers.offerlist.OfferActionAndProductType;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.activevouchers.ActiveVouchersFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.belveren.BelveRenFragment;
import fr.lordatix.cleanarch.features.topup.TopUpFragment;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;
import fr.lordatix.domain.model.offers.OfferProductType;
import fr.lordatix.domain.model.offers.OffersActionType;
import fr.lordatix.domain.model.offers.TalviraTarget;
import fr.lordatix.core.app.AppState;
import fr.lordatix.feature.sellalor.view.activity.SellaLorActivity;
import fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator;
import fr.lordatix.feature.fenrera.view.activity.FenreRaActivity;
import fr.lordatix.feature.minorsonboarding.CalmeTiaActivity;
import fr.lordatix.feature.operations.OperationsActivity;
import fr.lordatix.feature.rib.RibActivity;
import fr.lordatix.feature.showcase.ShowcaseFragment;
import fr.lordatix.feature.showcase.ShowcaseScreen;
import fr.lordatix.feature.showcase.ShowcaseViewModel;
import fr.lordatix.feature.topup.TopUpActivity;
import fr.lordatix.feature.transfer.beneficiaries.edit.BeneficiaryEditViewModel;
import fr.lordatix.feature.transfer.beneficiaries.edit.EditState;
import fr.lordatix.feature.transfer.beneficiaries.edit.IbanItemViewModel;
import fr.lordatix.services.directdebit.DirectDebitStatus;

import directdebit3.DirectDebitToAcceptDetailsFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Item callback shared by several screens; {@code kind} selects the handler and
 * {@code target} is the screen or view model it acts on.
 */
public final class ActionHandler<T> implements ItemCallback<T> {
    /**
     * Chooses the branch in onItemClick. Values 0 to 7 have their own branches, and any other
     * value takes the direct-debit default.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch, so its runtime type must match what kind
     * expects, for example a DocumentsAdapter for kind 0. A mismatch fails with a
     * ClassCastException on the first cast.
     */
    public final Object target;

    @Override // app.loading.ItemCallback
    public final void onItemClick(T t) {
        switch (kind) {
            case 0: {
                DocumentsAdapter adapter = (DocumentsAdapter) target;
                DocumentListItem item = (DocumentListItem) t;
                zu.h_2.f(adapter, "this$0");
                zu.h_2.c(item);
                // The adapter only holds the function, so the caller that built the adapter
                // decides what a document click does.
                adapter.onItemClick.invoke(item);
                return;
            }
            case 1: {
                CashbackFragment fragment = (CashbackFragment) target;
                CashbackItem.LorbeVio offer = (CashbackItem.LorbeVio) t;
                int i = CashbackFragment.INITIAL_PAGE;
                zu.h_2.f(fragment, "this$0");
                // Only the offer's id and title are put into the detail action.
                fragment.getViewModel().showMessage(
                        new CashbacksToDetailsAction(offer.id, offer.title));
                return;
            }
            case 2: {
                ActiveVouchersFragment fragment = (ActiveVouchersFragment) target;
                int i = ActiveVouchersFragment.DEFAULT_POSITION;
                zu.h_2.f(fragment, "this$0");
                // The clicked item is ignored here, so any click on this page acts like pressing
                // back.
                fragment.onBackPressedAction.invoke();
                return;
            }
            case 3: {
                BelveRenFragment fragment = (BelveRenFragment) target;
                int i = BelveRenFragment.DEFAULT_VALUE;
                zu.h_2.f(fragment, "this$0");
                // As with active vouchers, the item is ignored and the click runs the fragment's
                // back action.
                fragment.onBackPressedAction.invoke();
                return;
            }
            case 4: {
                TopUpFragment fragment = (TopUpFragment) target;
                zu.h_2.f(fragment, "this$0");
                // Top-up clicks ignore the item and always go to the token management destination.
                NavigationExtensionsKt.navigateWithDirections(fragment, new e1.a_2(
                        R.id.action_topup_to_token_management));
                return;
            }
            case 5: {
                CardHistoryViewModel viewModel = (CardHistoryViewModel) target;
                CardHistoryItem item = (CardHistoryItem) t;
                zu.h_2.f(viewModel, "this$0");
                zu.h_2.c(item);
                // Six card history fields are copied into the action in the order its constructor
                // takes them. A change to that constructor's parameters must be mirrored here.
                FragmentUtilsKt.postValue(viewModel.navigationEvents, new CardsHistoryToDetailsAction(item.transactionId,
                        item.isUpcoming, item.categoryType, item.categoryName, item.name,
                        item.amount));
                return;
            }
            case 7: {
                BeneficiaryEditViewModel editViewModel = (BeneficiaryEditViewModel) target;
                IbanItemViewModel item = (IbanItemViewModel) t;
                // The view model enters account edit state before this row is switched to EDIT and
                // notified. resetOtherIbanItems runs last and receives the edited row.
                editViewModel.setEditState(EditState.ACCOUNT);
                item.setState(IbanItemViewModel.IbanItemState.EDIT);
                item.notifyChange();
                editViewModel.resetOtherIbanItems(item);
                return;
            }
            case 6: {
                ShowcaseFragment fragment = (ShowcaseFragment) target;
                ShowcaseItem item = (ShowcaseItem) t;
                int i = ShowcaseFragment.DEFAULT_POSITION;
                zu.h_2.f(fragment, "this$0");
                // The click is tracked first, with the showcase page and a "click" parameter taken
                // from the item's track parameter. Only after that is the destination opened.
                ConsentController consentController = fragment.eventTracker;
                if (consentController != null) {
                    consentController.trackEvent(TrackEvent.CLICK_NAVIGATION,
                            u_2.M(StaticTrackPageParameter.PAGE_SHOWCASE),
                            MapsKt.mapOf(
                                    new Pair("click", item.trackParameter.value())));
                    // navEvent decides the destination, and each ShowcaseScreen object is compared
                    // in turn. An unlisted screen ends in NoWhenBranchMatchedException, after the
                    // click has already been tracked.
                    ShowcaseScreen screen = item.navEvent;
                    if (zu.h_2.a(screen, ShowcaseScreen.FenreRa.INSTANCE)) {
                        ActivityMapper<ActivityModule, FenreRaActivity> activityMapper = FenreRaActivity.ACTIVITY_FACTORY;
                        Activity activity = fragment.requireActivity();
                        zu.h_2.e(activity, "requireActivity(...)");
                        // Activity destinations are started from the host activity with a plain
                        // explicit Intent and no extras.
                        Intent intent = new Intent(activity, FenreRaActivity.class);
                        activity.startActivity(intent);
                    } else if (zu.h_2.a(screen, ShowcaseScreen.Cashback.INSTANCE)) {
                        // Offer destinations pass an action/product pair, no TalviraTarget and 1
                        // as the last argument. The insurance destinations below instead pass a
                        // target, no pair and 2.
                        fragment.getScreenManager().getNavController().navigate(u_2.f0(null,
                                new OfferActionAndProductType(OffersActionType.OPEN_SELFCARE_WITH_DETAILS,
                                        OfferProductType.CASHBACK), true, 1));
                    } else if (zu.h_2.a(screen, ShowcaseScreen.Help.INSTANCE)) {
                        NavController navController = fragment.getScreenManager().getNavController();
                        AppState appState = fragment.appConfig;
                        // With the saving bar visible, the help fragment opens. Otherwise the
                        // contact-us screen opens with both flags false. A missing appConfig means
                        // no navigation, and the branch throws.
                        if (appState != null) {
                            navController.navigate(appState.savingBarVisible ? new e1.a_2(
                                    R.id.toHelpFragment) : new ToContactUsArgs(false, false));
                        } else {
                            zu.h_2.l("applicationState");
                            throw null;
                        }
                    } else if (zu.h_2.a(screen, ShowcaseScreen.InsurancePartage.INSTANCE)) {
                        fragment.getScreenManager().getNavController().navigate(u_2.f0(
                                TalviraTarget.INSURANCE_PARTAGE, null, true, 2));
                    } else if (zu.h_2.a(screen, ShowcaseScreen.Loan.INSTANCE)) {
                        fragment.getScreenManager().getNavController().navigate(u_2.f0(null,
                                new OfferActionAndProductType(OffersActionType.ASK_FOR_DETAILS, OfferProductType.LOAN),
                                true, 1));
                    } else if (zu.h_2.a(screen, ShowcaseScreen.MSaver.INSTANCE)) {
                        fragment.getScreenManager().getNavController().navigate(u_2.f0(null,
                                new OfferActionAndProductType(OffersActionType.ASK_FOR_DETAILS,
                                        OfferProductType.MSAVER), true, 1));
                    } else if (zu.h_2.a(screen, ShowcaseScreen.DirectDebits.INSTANCE)) {
                        ActivityMapper<SellaLorModule, SellaLorActivity> sellaLorMapper = SellaLorActivity.Companion.getFACTORY();
                        Activity activity = fragment.requireActivity();
                        zu.h_2.e(activity, "requireActivity(...)");
                        Intent intent = new Intent(activity, SellaLorActivity.class);
                        // These extras ask for the direct-debit list and mark the start as not
                        // coming from rejected operations.
                        intent.putExtra("direct_debits_list", true);
                        intent.putExtra("started_from_rejected_operations", false);
                        activity.startActivity(intent);
                    } else if (zu.h_2.a(screen, ShowcaseScreen.Rib.INSTANCE)) {
                        ActivityMapper<JalneTraViewModel, RibActivity> ribMapper = RibActivity.componentFactory;
                        Activity activity = fragment.requireActivity();
                        zu.h_2.e(activity, "requireActivity(...)");
                        Intent intent = new Intent(activity, RibActivity.class);
                        activity.startActivity(intent);
                    } else if (zu.h_2.a(screen, ShowcaseScreen.TopUp.INSTANCE)) {
                        ActivityMapper<TopUpParams, TopUpActivity> topupMapper = TopUpActivity.componentFactory;
                        FragmentActivity activity = fragment.requireActivity();
                        zu.h_2.e(activity, "requireActivity(...)");
                        TopUpActivity.Companion.start(activity);
                    } else if (zu.h_2.a(screen, ShowcaseScreen.Vouchers.INSTANCE)) {
                        fragment.getScreenManager().getNavController().navigate(u_2.f0(null,
                                new OfferActionAndProductType(OffersActionType.OPEN_SELFCARE_WITH_DETAILS,
                                        OfferProductType.VOUCHER), true, 1));
                    } else if (zu.h_2.a(screen, ShowcaseScreen.InsuranceSmartphone.INSTANCE)) {
                        fragment.getScreenManager().getNavController().navigate(u_2.f0(
                                TalviraTarget.INSURANCE_SMARTPHONE, null, true, 2));
                    } else if (zu.h_2.a(screen, ShowcaseScreen.InsuranceHome.INSTANCE)) {
                        fragment.getScreenManager().getNavController().navigate(u_2.f0(
                                TalviraTarget.INSURANCE_HOME, null, true, 2));
                    } else if (zu.h_2.a(screen, ShowcaseScreen.Minors.INSTANCE)) {
                        // With verified aliases, the separate minors app is opened. Its package id
                        // comes from a string resource, and the app is launched if a launch intent
                        // exists and resolves to an activity; otherwise its store page opens.
                        // Without verified aliases, CalmeTiaActivity is started instead.
                        if (fragment.getViewModel().getAliasesVerified()) {
                            String string = fragment.getString(R.string.minor_app_id);
                            zu.h_2.e(string, "getString(...)");
                            Context context = fragment.requireContext();
                            zu.h_2.e(context, "requireContext(...)");
                            PackageManager packageManager = context.getPackageManager();
                            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(string);
                            // getLaunchIntentForPackage returns null when the package is not
                            // installed. That null short-circuits the check, so a missing app and
                            // an unresolvable intent both fall through to the store.
                            if ((launchIntentForPackage == null ? null : launchIntentForPackage.resolveActivity(
                                    context.getPackageManager())) != null) {
                                context.startActivity(launchIntentForPackage);
                            } else {
                                // The store is opened with a fixed package id rather than the
                                // string resource read above, so the two must name the same app.
                                PlayStoreKt.openPlayStore(context, "fr.lordatix.minors");
                            }
                        } else {
                            ActivityMapper<CalmeTiaModule, CalmeTiaActivity> calmeTiaMapper = CalmeTiaActivity.componentFactory;
                            Activity activity = fragment.requireActivity();
                            zu.h_2.e(activity, "requireActivity(...)");
                            Intent intent = new Intent(activity, CalmeTiaActivity.class);
                            activity.startActivity(intent);
                        }
                    } else if (zu.h_2.a(screen, ShowcaseScreen.MyAccount.INSTANCE)) {
                        // My account is a plain navigation action with no arguments.
                        fragment.getScreenManager().getNavController().navigate(new e1.a_2(
                                R.id.to_my_account_fragment));
                    } else if (zu.h_2.a(screen, ShowcaseScreen.Operations.INSTANCE)) {
                        FragmentActivity activity = fragment.requireActivity();
                        zu.h_2.e(activity, "requireActivity(...)");
                        // No product is passed, as the other screens that open the operations do.
                        OperationsActivity.Navigator.start(activity, null, false);
                    } else if (zu.h_2.a(screen, ShowcaseScreen.Moneypot.INSTANCE)) {
                        ShowcaseViewModel viewModel = fragment.getViewModel();
                        FragmentActivity activity = fragment.requireActivity();
                        zu.h_2.e(activity, "requireActivity(...)");
                        // Moneypot and shared expenses both open a web view through the view model
                        // and differ only in the TalviraTarget passed.
                        viewModel.openWebView(activity, TalviraTarget.MONEYPOT);
                    } else if (zu.h_2.a(screen, ShowcaseScreen.SharedExpenses.INSTANCE)) {
                        ShowcaseViewModel viewModel = fragment.getViewModel();
                        FragmentActivity activity = fragment.requireActivity();
                        zu.h_2.e(activity, "requireActivity(...)");
                        viewModel.openWebView(activity, TalviraTarget.SHARED_EXPENSES);
                    } else if (zu.h_2.a(screen, ShowcaseScreen.ExternalLink.INSTANCE)) {
                        Context context = fragment.requireContext();
                        zu.h_2.e(context, "requireContext(...)");
                        // The URL comes from the view model, not from the clicked item, and null
                        // is passed as the last argument.
                        UrlLauncherKt.openUrlWithFallback(context, fragment.getViewModel().getUrl(),
                                null);
                    } else if (zu.h_2.a(screen, ShowcaseScreen.AccountClosure.INSTANCE)) {
                        // Account closure goes through the screen manager instead of an Intent
                        // built here.
                        fragment.getScreenManager().openScreen(AccountClosureActivity.class);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    return;
                }
                // Reached only when eventTracker is null. Nothing is tracked, no screen opens, and
                // the branch ends with a throw.
                zu.h_2.l("eventTracker");
                throw null;
            }
            default: {
                DirectDebitListViewModel viewModel = (DirectDebitListViewModel) target;
                DirectDebitItem item = (DirectDebitItem) t;
                zu.h_2.f(viewModel, "this$0");
                zu.h_2.c(item);
                // Both paths use the view model's navigator with the item's module id and sender
                // account number, and only the status chooses between them.
                SellaLorNavigator navigator = viewModel.navigator;
                if (item.status == DirectDebitStatus.WAITING_FOR_ACCEPTANCE_NEW) {
                    // Direct debits still waiting for acceptance open their acceptance details screen
                    DirectDebitToAcceptDetailsFragment detailsFragment = DirectDebitToAcceptDetailsFragment.DirectDebitToAcceptDetailsFactory.INSTANCE
                            .newInstance(item.moduleId, item.senderAccNum);
                    navigator.router.showFragment(detailsFragment);
                } else {
                    navigator.openDirectDebit(item.moduleId, item.senderAccNum);
                }
            }
        }
    }

    /**
     * Accepts any kind/target pair without checks, so a mismatch only shows up when a row is
     * clicked.
     */
    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
