/*
 * Runs one of many callback bodies chosen by the int kind, with target cast to whatever object
 * that body works on. execute() makes blocking service calls through execute() and wraps each
 * answer in a state or event object. Its largest branch, kind 20, reads remote config flags to
 * register campaigns and then picks maintenance, main screen, cleared device or money bar data.
 * The other interface methods handle activity results, list item bindings, cursor grouping, task
 * completion, map result counts and a pin pad cancel. Nothing is shared except the two final
 * fields, so a kind paired with the wrong target type fails with a ClassCastException.
 */
package app.dispatch;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.alert.BaseAlertItem;
import app.alerts.SellaLorViewModel;
import app.brirelix.SellaLorListPresenter;
import app.brirelix.AlertClickHandler;
import app.brirelix.BackPressHandler;
import fr.lordatix.core.app.AppState;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import messaging.CallbackHost;
import talvitra.CallTokenApi;
import app.factory.RepositoryAction;
import app.factory.RepositoryQuery;
import app.card.CardViewModel;
import app.card.UpsellBannerResult;
import pj.CardReplacementCarouselModel;
import app.cashback.ui.CashbackEventConsumer;
import app.history.CategoryItem;
import chat.ChatSessionProvider;
import history.filters.HistoryClickListener;
import app.talvitra.presenter.TalviTraPresenter;
import com.google.android.datatransport.Encoding;
import app.toast.CredentialsListener;
import loans.gateway.LoansDashboardViewModel;
import factory.DirectDebitViewModel;
import api.dto.OfferEligibilityResponse;
import api.dto.UpsellBannerResponse;
import dashboard.items.EligibilityReceivedEvent;
import app.eventstore.EventStore;
import firstpayment.FirstPaymentAccountDetailsEvent;
import firstpayment.FirstPaymentManagerImpl;
import kotlin.jvm.functions.Function1;
import app.ixnoza.IxnoZaCallbacks;
import app.welleren.SubcategoryIncomesPresenter;
import app.loans5.LoansStateHolder;
import app.loans5.LoansViewModel;
import logging.AppLogger;
import app.activitymapping.ActivityMapper;
import app.bridavik.MainActivityEvent;
import app.bridavik.BridaVikCleared;
import app.bridavik.BridaVikHolder;
import app.bridavik.ValuePair;
import app.additionalinfo.LoansNavigator;
import notificationsdata.NotificationsDataSource;
import notificationsdata.NotificationsState;
import app.piggybank.PiggyBankPresenterFactory;
import app.piggybank.PiggyStatusState;
import app.remoteconfig.RemoteConfigDeps;
import app.tasks.CancelTask;
import app.tasks.ResetTask;
import meldefen.TokenManagementItemModel;
import app.history.ui.ActionConsumer;
import app.history.ui.TransactionAdapter;
import kotlin.Unit;
import app.usecase.RepositoryUseCase;
import kotlin.jvm.internal.Intrinsics;
import app.webview.LoadUrlEvent;

import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.activities.locations.MapPointAdapter;
import fr.lordatix.activities.locations.MapPointListActivity;
import fr.lordatix.cleanarch.features.ixnoza.IxnoZaFragment;
import fr.lordatix.cleanarch.features.ixnoza.contactus.ContactUsFragment;
import fr.lordatix.cleanarch.features.topup.meldefen.MeldeFenFragment;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.exception.ServiceSessionClosedException;
import fr.lordatix.core.exception.TrafficOverloadException;
import fr.lordatix.core.exception.VersionUnsupportedServiceException;
import fr.lordatix.core.exception.WrongPINLimitException;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.feature.biometrics.viewmodel.ConfirmBiometricsActivationViewModel;
import fr.lordatix.feature.card.replacement.CardReplacementCarouselFragment;
import fr.lordatix.feature.chat.view.ChatActivity;
import fr.lordatix.feature.talvitra.model.TalviTraIvrException;
import fr.lordatix.feature.desktop.notauthenticated.model.NotAuthenticatedDesktopManager;
import fr.lordatix.feature.telredor.viewmodel.ExternalBankDetailsViewModel;
import fr.lordatix.feature.loans.main.LoansFragment;
import fr.lordatix.services.account.AbstractAccountDetails;
import fr.lordatix.services.accounts.AccountIdRequest;
import fr.lordatix.services.sellalor.Message;
import fr.lordatix.services.call.TalviTraAuthenticatedData;
import fr.lordatix.services.chat.ChatSession;
import fr.lordatix.services.desktop.AccountsResponse;
import fr.lordatix.services.loans.model.LoansStateModel;
import fr.lordatix.services.mypiggybank.PiggyStatus;
import fr.lordatix.services.notificationssettings.CustomerNotificationsResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/**
 * Shared callback that implements many listener types; {@code kind} selects the behaviour
 * and {@code target} is the object the callback acts on.
 */
public final class TaggedCallback implements EventStore.CursorFunction, OnCompleteListener, MapPointAdapter.ResultCountListener, androidx.activity.result.ActivityResultCallback, OnItemBind, Command, CredentialsListener, TransactionAdapter.OnInfoClickListener {
    /**
     * Object each body casts to its own type. Many bodies pass it to
     * Intrinsics.checkNotNullParameter, which throws on null before any work is done.
     */
    public final Object target;
    /**
     * Only execute, onActivityResult and onItemBind read this. onCountChanged, apply, onComplete,
     * invokeValueCallback and run ignore it and always cast target the same way.
     */
    public final int kind;

    /**
     * Both values are stored without checks, so a mismatch between kind and target only shows up
     * when a callback method runs.
     */
    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch runs on the calling thread and blocks on execute(). Any throwable, checked
     * IOException included, leaves through rethrow as the original object, not wrapped.
     */
    @Override
    public final Object execute() {
        try {
            // Handled kinds are 10, 11, 14, 17, 18, 19, 20, 22, 26 and 27. Any other value falls
            // to default and treats target as a NotificationsDataSource.
            switch (kind) {
                case 10:
                    // Returns the raw session key with no wrapping, unlike the other branches.
                    return ((UserSessionManager)target).getSessionKey();
                case 11:
                    SellaLorViewModel sellaLorViewModel = (SellaLorViewModel)target;
                    Intrinsics.checkNotNullParameter(sellaLorViewModel, "this$0");
                    String sessionKey = sellaLorViewModel.sessionManager.getSessionKey();
                    Intrinsics.checkNotNullExpressionValue(sessionKey, "getSessionKey(...)");
                    // The messages call needs the current session key, so the key is read first. A
                    // null key fails the check above before any request is made.
                    Object messages = sellaLorViewModel.messageService.getMessages(sessionKey).execute();
                    Intrinsics.checkNotNullExpressionValue(messages, "execute(...)");
                    // The raw list is kept on the view model before mapping, so the view model
                    // holds both the server list and the mapped items returned here.
                    sellaLorViewModel.messages = (List) messages;
                    return SellaLorViewModel.mapToItems(sellaLorViewModel.messages);
                case 14:
                    CardViewModel cardViewModel = (CardViewModel)target;
                    // The chained assignment stores the banner response on the view model and
                    // wraps the same object in the result.
                    UpsellBannerResponse upsellBannerResponse = cardViewModel.upsellBanner = cardViewModel.cardService.getBanner("UPSELLPROMOBANNER").execute();
                    return new UpsellBannerResult(upsellBannerResponse);
                case 17:
                    ChatActivity chatActivity = (ChatActivity)target;
                    Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                    ChatSessionProvider chatService = chatActivity.chatService;

                    // A null chatService ends in throwUninitializedPropertyAccessException, which
                    // throws, so the throw null after it is never reached.
                    if (chatService != null) {
                        Object sessionResult = chatService.getSession().execute();
                        String chatSessionKey = ((ChatSession) sessionResult).getSessionKey();
                        // Encoding keeps characters such as '&', '=' or spaces from breaking the
                        // parameters. For example, a key "a b&c" becomes "a+b%26c".
                        String encoded = URLEncoder.encode(chatSessionKey, "UTF-8");
                        // The encoded key is passed with the pattern "sessionKey=%s" to build the
                        // parameters that LoadUrlEvent carries beside the page address.
                        String sessionParams = androidx.activity.q_2.n(new Object[]{encoded}, 1, "sessionKey=%s", "format(format, *args)");

                        // The system property CHAT_URL_SETTING points the page at another chat service (the
                        // stand-in of a local run).
                        return new LoadUrlEvent(System.getProperty(ChatActivity.CHAT_URL_SETTING, "https://chat.bank.example/Chat/IndexMobile"), sessionParams, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("chatService");
                        throw null;
                    }
                case 18:
                    TalviTraPresenter talviTraPresenter = (TalviTraPresenter)target;
                    Intrinsics.checkNotNullParameter(talviTraPresenter, "this$0");

                    // The inner try turns an IOException from the token request into a
                    // TalviTraIvrException carrying the IO message, after logging it as a warning.
                    try {
                        AppState appState = AppState.instance;
                        CallTokenApi talviTraService = NeoApplication.AppHelper.getInstance().getAppComponent().getCallTokenApi();
                        Intrinsics.checkNotNullExpressionValue(talviTraService, "getTalviTraService(...)");
                        Object callToken = talviTraService.getCallToken("TODO").execute();
                        Intrinsics.checkNotNullExpressionValue(callToken, "execute(...)");
                        TalviTraAuthenticatedData ctcData = (TalviTraAuthenticatedData) callToken;

                        // When this check on the status messages fails, the messages become the
                        // text of a TalviTraIvrException and ctcData is not returned.
                        if (!androidx.biometric.u_2.K(ctcData.getStatusMessages())) {
                            String statusMessages = ctcData.getStatusMessages();
                            // checkNotNull throws on a null value, so null status messages that
                            // fail the check above surface as that error, not as the IVR
                            // exception.
                            Intrinsics.checkNotNull(statusMessages);
                            throw new TalviTraIvrException(statusMessages);
                        }

                        return ctcData;
                    } catch (IOException e) {
                        AppLogger.logger.warn(e);

                        // An IOException whose message is null fails checkNotNull here, so the
                        // caller then gets that error in place of a TalviTraIvrException.
                        String message = e.getMessage();
                        Intrinsics.checkNotNull(message);
                        throw new TalviTraIvrException(message);
                    }
                case 19:
                    DirectDebitViewModel directDebitViewModel = (DirectDebitViewModel)target;
                    Intrinsics.checkNotNullParameter(directDebitViewModel, "this$0");
                    // The response may be null. The branch still returns an
                    // EligibilityReceivedEvent, then carrying null, and only skips the state
                    // update.
                    OfferEligibilityResponse offerEligibilityResponse = (OfferEligibilityResponse) directDebitViewModel.settingsService.getEligibility("UPSELL").execute();
                    if (null != offerEligibilityResponse) {
                        Boolean updateValue = offerEligibilityResponse.isEligible();
                        // isEligible is passed through as a Boolean object into applicationState.
                        directDebitViewModel.applicationState.update(updateValue);
                    }
                    return new EligibilityReceivedEvent(offerEligibilityResponse);
                case 20:
                    NotAuthenticatedDesktopManager notAuthenticatedDesktopManager = (NotAuthenticatedDesktopManager) target;
                    Intrinsics.checkNotNullParameter(notAuthenticatedDesktopManager, "this$0");
                    // Each campaign below follows the same pattern: read an "_on" flag, log it,
                    // then either register the campaign name or invoke the matching "not
                    // displayed" use case with Unit. The steps run in a fixed order before the
                    // result is chosen.
                    boolean vellenorState = notAuthenticatedDesktopManager.remoteConfigManager.remoteConfig.getBoolean("vellenor_campaign_on");
                    AppLogger.logger.info("Firebase remote config commercial campaign state is: " + vellenorState);

                    // When the flag is on, the configured name goes to the in app review manager's
                    // task. When off, campaignPreferences is invoked instead, so exactly one of
                    // the two runs.
                    if (vellenorState) {
                        String campaignName = notAuthenticatedDesktopManager.remoteConfigManager.remoteConfig.getString("vellenor_campaign_name");
                        AppLogger.logger.info(androidx.activity.r_2.d("Firebase remote config commercial campaign name: ", campaignName));
                        CancelTask showInAppReviewPopUp = notAuthenticatedDesktopManager.inAppReviewManager;
                        Intrinsics.checkNotNullParameter(campaignName, "campaignName");
                        // Unit values assigned in these branches are never used; the branches run
                        // only for their side effects.
                        showInAppReviewPopUp.task.addCampaignToBaneSet(campaignName);
                        Unit unitValue = Unit.INSTANCE;
                    } else {
                        notAuthenticatedDesktopManager.campaignPreferences.invoke(Unit.INSTANCE);
                    }

                    // Same pattern for the generic campaign: the name goes to campaignRepository's
                    // task when the flag is on, otherwise campaignSettings is invoked.
                    boolean vellenorGenericCampaignState = notAuthenticatedDesktopManager.remoteConfigManager.remoteConfig.getBoolean("mongeneric_campaign_on");
                    AppLogger.logger.info("Firebase remote config vellenor generic campaign state is: " + vellenorGenericCampaignState);

                    if (vellenorGenericCampaignState) {
                        String campaignName = notAuthenticatedDesktopManager.remoteConfigManager.remoteConfig.getString("mongeneric_campaign_name");
                        AppLogger.logger.info(androidx.activity.r_2.d("Firebase remote config vellenor generic campaign name: ", campaignName));
                        ResetTask markVellenorGenericCampaignAsDisplayedUseCase = notAuthenticatedDesktopManager.campaignRepository;
                        Intrinsics.checkNotNullParameter(campaignName, "campaignName");
                        markVellenorGenericCampaignAsDisplayedUseCase.task.addGenericCampaignName(campaignName);
                        Unit unitValue = Unit.INSTANCE;
                    } else {
                        notAuthenticatedDesktopManager.campaignSettings.invoke(Unit.INSTANCE);
                    }

                    // Same pattern for the in app review campaign: campaignStorage's repository
                    // gets the name through onReviewError when on, otherwise the
                    // not-to-be-displayed use case runs.
                    boolean inAppReviewCampaignState = notAuthenticatedDesktopManager.remoteConfigManager.remoteConfig.getBoolean("app_review_campaign_on");
                    AppLogger.logger.info("Firebase remote config in app review campaign state is: " + inAppReviewCampaignState);

                    if (inAppReviewCampaignState) {
                        String campaignName = notAuthenticatedDesktopManager.remoteConfigManager.remoteConfig.getString("app_review_campaign_name");
                        AppLogger.logger.info(androidx.activity.r_2.d("Firebase remote config in app review campaign name: ", campaignName));
                        RepositoryUseCase markInAppReviewCampaignAsDisplayedUseCase = notAuthenticatedDesktopManager.campaignStorage;
                        Intrinsics.checkNotNullParameter(campaignName, "campaignName");
                        markInAppReviewCampaignAsDisplayedUseCase.repository.onReviewError(campaignName);

                        Unit unitValue = Unit.INSTANCE;
                    } else {
                        notAuthenticatedDesktopManager.markInAppReviewCampaignAsNotToBeDisplayedUseCase.invoke(Unit.INSTANCE);
                    }

                    // From here the local remConfigManager is used. It is the same object as
                    // notAuthenticatedDesktopManager.remoteConfigManager.
                    RemoteConfigDeps remConfigManager = notAuthenticatedDesktopManager.remoteConfigManager;
                    boolean accountClosureRecurringCampaignState = remConfigManager.remoteConfig.getBoolean("account_closure_campaign2_on");
                    AppLogger.logger.info("Firebase remote config account closure recurring campaign state is: " + accountClosureRecurringCampaignState);
                    RepositoryQuery storeAccCloseRecurringCampaignToBeDisplayedUseCase = notAuthenticatedDesktopManager.storeAccRecurringCampaignToBeDisplayedUseCase;
                    // Unlike the three campaigns above, the recurring closure flag is stored as
                    // is, true or false, with no branch.
                    storeAccCloseRecurringCampaignToBeDisplayedUseCase.repository.setRecurringCampaignToBeDisplayed(accountClosureRecurringCampaignState);
                    Unit storedUnit = Unit.INSTANCE;

                    boolean accountClosureCampaignState = remConfigManager.remoteConfig.getBoolean("account_closure_campaign1_on");
                    AppLogger.logger.info("Firebase remote config account closure campaign state is: " + accountClosureCampaignState);

                    // When on, the campaign name and its expiration threshold are registered
                    // together. When off, the displayed use case is launched with Unit.
                    if (accountClosureCampaignState) {
                        String accClosureCampaignName = remConfigManager.remoteConfig.getString("account_closure_campaign1_name");
                        // The threshold comes from getAccountClosureCounter and is logged right
                        // after the name.
                        long accClosureCampaignProductExpirationThreshold = remConfigManager.remoteConfig.getAccountClosureCounter();
                        AppLogger.logger.info(androidx.activity.r_2.d("Firebase remote config account closure campaign name: ", accClosureCampaignName));
                        AppLogger.logger.info("Firebase remote config account closure campaign threshold: " + accClosureCampaignProductExpirationThreshold);
                        Intrinsics.checkNotNullParameter(accClosureCampaignName, "campaignName");
                        RepositoryAction storeAccInfoCampaignNameUseCase = notAuthenticatedDesktopManager.storeAccInfoCampaignNameUseCase;
                        storeAccInfoCampaignNameUseCase.repository.registerCampaign(accClosureCampaignProductExpirationThreshold, accClosureCampaignName);
                        Unit closureUnit = Unit.INSTANCE;
                    } else {
                        Unit closureUnit = Unit.INSTANCE;
                        notAuthenticatedDesktopManager.storeAccInfoCampaignDisplayedUseCase.launch(closureUnit);
                    }

                    Object result;
                    // Maintenance mode takes priority over every session and account check below.
                    // The campaign steps above have still already run.
                    boolean isMaintenanceModeOn = remConfigManager.remoteConfig.isMaintenanceMode();
                    AppLogger.logger.info("Firebase remote config maintenance mode state is: " + isMaintenanceModeOn);
                    if (isMaintenanceModeOn) {
                        String title = remConfigManager.remoteConfig.getString("maintenance_page_title");
                        AppLogger.logger.info(androidx.activity.r_2.d("Firebase remote config maintenance page title: ", title));
                        String message = remConfigManager.remoteConfig.getString("maintenance_page_message");
                        // Turns each two-character sequence backslash plus n into a real line
                        // break. For example, the stored text "Closed\nBack soon" becomes two
                        // lines.
                        String newLineReplaced = message.replace("\\n", "\n");
                        AppLogger.logger.info("Firebase remote config maintenance page message: ".concat(newLineReplaced));
                        result = new ValuePair(title, newLineReplaced);
                    } else {
                        // The data store result is cast to Boolean and unboxed, so a null or
                        // non-Boolean value throws here.
                        Object sharedPrefRes = notAuthenticatedDesktopManager.dataStore.invoke(Unit.INSTANCE);

                        // All four must hold to go straight to the main screen: stored flag true,
                        // account present, session timestamp valid and app state not locked. The
                        // && short-circuits, so the ServiceLocator lookups run only when the
                        // stored flag is true.
                        if (((Boolean) sharedPrefRes).booleanValue() && ServiceLocator.get(AccountHelper.class).doesNeoAccountExist() && ServiceLocator.get(UserSessionManager.class).isSessionTimestampValid() && !notAuthenticatedDesktopManager.applicationState.locked) {
                            result = MainActivityEvent.INSTANCE;
                        } else {
                            AccountHelper accountHelperInjected = notAuthenticatedDesktopManager.accountHelper;

                            // This check uses the injected accountHelper, not the ServiceLocator
                            // one used above.
                            if (accountHelperInjected.doesNeoAccountExist()) {
                                // The inner catch retries loadBridaVik exactly once after
                                // invalidating the session. If the retry throws, the exception
                                // goes to the outer catches below, so there is never a second
                                // retry.
                                try {
                                    try {
                                        Object loadBridaVik = notAuthenticatedDesktopManager.loadBridaVik();
                                        result = loadBridaVik;
                                    } catch (ServiceSessionClosedException e) {
                                        notAuthenticatedDesktopManager.sessionManager.invalidateSession();
                                        Object loadBridaVik2 = notAuthenticatedDesktopManager.loadBridaVik();
                                        result = loadBridaVik2;
                                    }
                                } catch (VersionUnsupportedServiceException e) {
                                    String versionUnsupported = e.getDisplayMessage();
                                    Intrinsics.checkNotNullExpressionValue(versionUnsupported, "getErrorMessage(...)");

                                    NotAuthenticatedDesktopManager.DesktopErrorState desktopError = new NotAuthenticatedDesktopManager.DesktopErrorState();
                                    desktopError.message = versionUnsupported;
                                    result = desktopError;
                                } catch (WrongPINLimitException e) {
                                    throw e;
                                } catch (TrafficOverloadException e) {
                                    throw e;
                                } catch (Exception e) {
                                    AppLogger.logger.error(e, "exception during getting money bar data. Exception hidden from user");
                                    BridaVikHolder bridaVikHolder = new BridaVikHolder(null);
                                    result = bridaVikHolder;
                                }
                            } else {
                                // With no account, the device is cleared first, then
                                // BridaVikCleared is returned so the caller can react to the
                                // cleared state.
                                accountHelperInjected.performClearDevice();
                                result = new BridaVikCleared();
                            }
                        }
                    }

                    return result;
                case 22:
                    FirstPaymentManagerImpl firstPaymentManager = (FirstPaymentManagerImpl)target;
                    Intrinsics.checkNotNullParameter(firstPaymentManager, "this$0");
                    // The account list must be non-null. Only the entry that v0 returns from the
                    // list is used.
                    Object accounts = firstPaymentManager.firstPaymentService.getAccounts(false).execute();
                    Intrinsics.checkNotNull(accounts);
                    AccountsResponse ibanAccount = kotlin.collections.c_2.v0((List<AccountsResponse>) accounts);
                    // When no account is picked, the branch returns null and makes no details
                    // request.
                    if (ibanAccount != null) {
                        String accountId = ibanAccount.getId();
                        Intrinsics.checkNotNull(accountId);
                        AccountIdRequest accountDetailRequestDto = new AccountIdRequest(accountId);
                        // The second request uses the picked account's id. Both iban and bicSwift
                        // must be non-null, otherwise checkNotNull throws before any event is
                        // built.
                        AbstractAccountDetails accountDetailsResponse = firstPaymentManager.firstPaymentRepository.getAccountDetails(accountDetailRequestDto).execute();
                        String iban = accountDetailsResponse.getIban();
                        Intrinsics.checkNotNull(iban);
                        String bicSwift = accountDetailsResponse.getBicSwift();
                        Intrinsics.checkNotNull(bicSwift);
                        FirstPaymentAccountDetailsEvent firstPaymentAccountDetailsEvent = new FirstPaymentAccountDetailsEvent(iban, bicSwift);
                        return firstPaymentAccountDetailsEvent;
                    }
                    return null;
                case 26:
                    LoansViewModel loansViewModel = (LoansViewModel) target;
                    // The loans state is cast and wrapped without a null check, so a null body
                    // gives a holder with null state.
                    LoansStateModel state = (LoansStateModel) loansViewModel.loansService.getState().execute();
                    return new LoansStateHolder(state);
                case 27:
                    PiggyBankPresenterFactory piggyBankPresenterFactory = (PiggyBankPresenterFactory) target;
                    Intrinsics.checkNotNullParameter(piggyBankPresenterFactory, "this$0");
                    // A null piggy status body fails checkNotNull and goes out through rethrow.
                    Object piggyState = piggyBankPresenterFactory.dataSource.getPiggyStatus().execute();
                    Intrinsics.checkNotNull(piggyState);
                    PiggyStatus piggyStatus = (PiggyStatus) piggyState;
                    return new PiggyStatusState(piggyStatus);
                default:
                    // Reached for every kind not listed above, so target must be a
                    // NotificationsDataSource for those kinds.
                    NotificationsDataSource notificationsDataSource = (NotificationsDataSource)target;
                    Intrinsics.checkNotNullParameter(notificationsDataSource, "this$0");
                    Object notificationsState = notificationsDataSource.service.getNotifications().execute();
                    // A null body throws here, so NotificationsState is only built with a non-null
                    // list.
                    Intrinsics.checkNotNull(notificationsState);
                    List<CustomerNotificationsResponse> notifications = (List<CustomerNotificationsResponse>) notificationsState;
                    return new NotificationsState(notifications);
            }
        } catch (Throwable e) {
            // Writing throw satisfies Java's rule that the method end in a return or throw.
            // rethrow itself never returns, so the caller sees the original throwable.
            throw rethrow(e);
        }
    }

    @Override
    public final void onCountChanged(int count) {
        // Ignores kind; target is always treated as the map point list activity.
        MapPointListActivity activity = (MapPointListActivity) (this.target);
        int i2 = MapPointListActivity.DEFAULT_CODE;

        // Overlays change only while search is open. With search closed, a count change does
        // nothing and neither overlay is touched.
        if (activity.searchOpen) {
            // Zero results show the info overlay. Any other count, including a negative one, shows
            // the list overlay.
            if (count == 0) {
                activity.setInfoOverlayVisible(true);
            } else {
                activity.setListOverlayVisible(true);
            }
        }
    }

    @Override
    public final Object apply(Object rawCursor) {
        // Rows are grouped into the target map by contact id, with one set of entries per id.
        // Column 0 is the id, and columns 1 and 2 feed each entry.
        Map map = (Map) target;
        Cursor cursor = (Cursor) rawCursor;
        Encoding contactLookupCache = EventStore.DEFAULT_ENCODING;

        // moveToNext starts from the cursor's current position, so a fresh cursor is read from its
        // first row. The cursor is not closed here.
        while (cursor.moveToNext()) {
            long contactId = cursor.getLong(0);
            // Keys are boxed Long values. For example, rows (5,a,x), (5,b,y) and (7,c,z) give id 5
            // a set of two entries and id 7 a set of one.
            Object contactsObj = map.get(contactId);
            Set contactsSet = (Set) contactsObj;

            // A missing set is created and stored once. Sets already in the map are reused, so a
            // second call adds to them and does not replace them.
            if (null == contactsSet) {
                contactsSet = new HashSet();
                map.put(contactId, contactsSet);
            }

            EventStore.ContactEntry contactEntry = new EventStore.ContactEntry(cursor.getString(1), cursor.getString(2));
            // Whether two equal rows collapse into one depends on ContactEntry's equals and
            // hashCode.
            contactsSet.add(contactEntry);
        }

        // Results are returned only through the target map; the return value is always null.
        return null;
    }

    /**
     * The task's outcome is ignored: success, failure or cancellation all complete the holder with
     * null. trySetResult does nothing if the completion is already set.
     */
    @Override
    public final void onComplete(Task task) {
        ((CallbackHost.CallbackHolder) (this.target)).completion.trySetResult(null);
    }

    /**
     * Not part of any interface listed above. It passes value unchanged to the Function1 in target
     * and ignores kind.
     */
    public final void invokeValueCallback(Object value) {
        Function1 function1 = (Function1) target;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");

        function1.invoke(value);
    }

    @Override
    public final void onActivityResult(Object rawResult) {
        // Kind 8 handles the consent flow. Every other kind treats target as a LoansFragment.
        switch (kind) {
            case 8:
                IxnoZaFragment fragment = (IxnoZaFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) rawResult;

                // Only RESULT_OK continues. Any other result leaves the screen as it is.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    IxnoZaCallbacks ixnoZaNavigator = fragment.ixnoZaRepository;
                    // The callbacks must be set before a result arrives. Otherwise an
                    // uninitialized property exception is thrown and the throw null after it is
                    // never reached.
                    if (null != ixnoZaNavigator) {
                        ixnoZaNavigator.onConsentChanged(true, true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ixnoZaNavigator");
                        throw null;
                    }
                }
                break;
            default:
                LoansFragment loansFragment = (LoansFragment) target;
                Intrinsics.checkNotNullParameter(loansFragment, "this$0");
                androidx.activity.result.ActivityResult loansResult = (androidx.activity.result.ActivityResult) rawResult;

                // Only RESULT_OK opens the contact screen. Any other result does nothing.
                if (loansResult.getResultCode() == Activity.RESULT_OK) {
                    // Opens the contact screen through the loans view model's navigator, with two
                    // flags set in its arguments.
                    LoansNavigator loansNavigator = loansFragment.viewModel.navigator;
                    Fragment contactUsFragment = new ContactUsFragment();
                    Pair[] arguments = new Pair[2];
                    Boolean returnToDashboardStatus = Boolean.TRUE;
                    String returnToDashboardKey = "shouldReturnToDashboard";
                    Pair argument = new Pair(returnToDashboardKey, returnToDashboardStatus);
                    arguments[0] = argument;
                    String openPhoneTabKey = "shouldOpenPhoneTab";
                    Boolean openPhoneTabStatus = Boolean.TRUE;
                    argument = new Pair(openPhoneTabKey, openPhoneTabStatus);
                    arguments[1] = argument;
                    // bundleOf builds the Bundle from the pairs, so both keys hold the boolean
                    // true.
                    Bundle argumentsBundle = androidx.core.os.BundleKt.bundleOf(arguments);
                    contactUsFragment.setArguments(argumentsBundle);
                    // The fragment is shown only after its arguments are set, so it can read both
                    // flags when it starts.
                    loansNavigator.screenManager.showFragment(contactUsFragment);
                }
                break;
        }
    }

    @Override
    public final void onItemBind(ItemBinding itemBinding, int position, Object item) {
        // Each branch sets the layout for one item and binds extra variables. Kinds 9, 12, 15 and
        // 21 are listed, and any other kind uses the history analysis layout.
        switch (kind) {
            case 9:
                MeldeFenFragment fragment = (MeldeFenFragment) target;
                TokenManagementItemModel model = (TokenManagementItemModel) item;
                int defaultCode = MeldeFenFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                // Every token item gets the same layout. The two consumers are created anew on
                // each bind call, both pointing at the same fragment.
                itemBinding.set(BR.item, R.layout.topup_token_management_item);
                CashbackEventConsumer consumer = new CashbackEventConsumer(2, fragment);
                itemBinding.bindExtra(18, consumer);
                ActionConsumer consumer2 = new ActionConsumer(5, fragment);
                itemBinding.bindExtra(17, consumer2);
                break;
            case 12:
                SellaLorListPresenter presenter = (SellaLorListPresenter) target;
                BaseAlertItem alertItem = (BaseAlertItem) item;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                Intrinsics.checkNotNullParameter(alertItem, "item");

                // The choice depends on the item's alert type. The footer gets its own layout and
                // a back press handler, and every other type gets the list item layout with a
                // click handler.
                if (Message.AlertType.FOOTER == alertItem.getAlertType()) {
                    itemBinding.set(2, R.layout.alert_center_alert_list_footer);
                    BackPressHandler handler = new BackPressHandler(presenter);
                    itemBinding.bindExtra(3, handler);
                } else {
                    itemBinding.set(2, R.layout.alert_center_alert_list_item);
                    AlertClickHandler handler = new AlertClickHandler(presenter);
                    itemBinding.bindExtra(32, handler);
                }
                break;
            case 15:
                CardReplacementCarouselFragment fragment2 = (CardReplacementCarouselFragment) target;
                CardReplacementCarouselModel model2 = (CardReplacementCarouselModel) item;
                int defaultCode2 = CardReplacementCarouselFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                itemBinding.set(BR.item, R.layout.card_replacement_carousel_item);
                // Every carousel item gets the fragment's view model as an extra, so each item is
                // bound to that same view model.
                Object viewModel = fragment2.viewModel;
                itemBinding.bindExtra(55, viewModel);
                break;
            case 21:
                ExternalBankDetailsViewModel viewModel2 = (ExternalBankDetailsViewModel) target;
                ExternalBankDetailsViewModel.ExternalBankDetailsItem eItem = (ExternalBankDetailsViewModel.ExternalBankDetailsItem) item;
                Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");

                // Only the header receives the view model as an extra. Account items and footers
                // get a layout alone, and an item of none of these three types gets no layout set
                // here.
                if (eItem instanceof ExternalBankDetailsViewModel.ExternalBankDetailsItem.DetailsListHeader) {
                    itemBinding.set(BR.item, R.layout.external_accounts_details_list_header);
                    itemBinding.bindExtra(39, viewModel2);
                } else if (eItem instanceof ExternalBankDetailsViewModel.ExternalBankDetailsItem.AccountItem) {
                    itemBinding.set(BR.item, R.layout.external_accounts_details_list_item);
                } else if (eItem instanceof ExternalBankDetailsViewModel.ExternalBankDetailsItem.DetailsListFooter) {
                    itemBinding.set(BR.item, R.layout.external_accounts_details_list_footer);
                }

                break;
            default:
                // Every category item gets the same layout, plus a new HistoryClickListener bound
                // to the presenter.
                SubcategoryIncomesPresenter presenter3 = (SubcategoryIncomesPresenter) target;
                CategoryItem categoryItem = (CategoryItem) item;
                Intrinsics.checkNotNullParameter(presenter3, "this$0");
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                itemBinding.set(BR.item, R.layout.history_analysis_list_item);
                HistoryClickListener historyClickListener = new HistoryClickListener(1, presenter3);
                itemBinding.bindExtra(BR.listener, historyClickListener);
                break;
        }
    }

    /**
     * Ignores kind. Beyond the null check on target, the only effect is a debug log line.
     */
    @Override
    public final void run() {
        ConfirmBiometricsActivationViewModel confirmBiometricsActivationViewModel = (ConfirmBiometricsActivationViewModel) target;
        Intrinsics.checkNotNullParameter(confirmBiometricsActivationViewModel, "this$0");
        AppLogger.logger.debug("onPinpadCanceled");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T does not change the throwable at runtime, so the original object, such as
        // an IOException, is thrown. The declared RuntimeException return value is never produced.
        throw (T) thrown;
    }

}
