/*
 * Backs the piggy bank dashboard screen: it turns a PiggyBankDetailsResponse into observable
 * fields and a list of settings rows that a data-bound view can read. Data arrives through the
 * onEventMainThread handlers once register has handed this object to eventBus. A details event
 * flows into bind, which either swaps in the tutorial fragment or fills the balance, the goal
 * flag, the banner and, through buildItems, the rows. isSuspended is shared state: bind and the
 * status event both set it, and every row built in buildItems holds that same ObservableBoolean,
 * so later status changes reach rows already in the list. A modify request event is answered by
 * running its callback with the event's session key.
 */
package app.piggybank.settings;

import android.text.SpannableString;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import annotations.Injectable;

import app.navigation3.NavigationDependencies;
import app.piggybank.PiggyBankDetailsState;
import app.piggybank.PiggyBankPresenterFactory;
import app.piggybank.PiggyBankTutorialEvent;
import app.piggybank.PiggyStatusState;
import app.piggybank.tutorial.MyPiggyBankTutorialFragment;
import app.session3.SessionCredentialsSource;
import app.state2.StoreBase;

import bpm.redirect.BpmRequest;
import bpm.redirect.ResultCallback;

import app.helpers.AmountFormatter;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.dictionary.BpmDictionaryEntry;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.desktop.Currency;
import fr.lordatix.services.mypiggybank.PiggyAccountMonthlyFunds;
import fr.lordatix.services.mypiggybank.PiggyAccountTransfer;
import fr.lordatix.services.mypiggybank.PiggyBankDetailsResponse;
import fr.lordatix.services.mypiggybank.PiggyBankStatus;
import fr.lordatix.services.mypiggybank.PiggyTransferSavingType;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

import lifecycle.Registrable;

import resources.StringProvider;

import zu.h_2;

@Injectable
public final class PiggyBankDashboardViewModel implements StoreBase, Registrable {

    public final PiggyBankPresenterFactory manager;
    public final NavigationDependencies navigator;
    public final NmbEventBus eventBus;
    /**
     * Filled in bind from getBoundAccountNumber; it stays null until a bind gets past the closed
     * check.
     */
    public String accountId;
    public final AndroidFacade androidFacade;
    /**
     * Filled in bind from getMSaverAccountNumber; null before that.
     */
    public String accountName;
    public BigDecimal balance;
    /**
     * Copied from getMinDonationAmount in bind and used as the threshold for reachedGoal.
     */
    public BigDecimal target;

    public final ObservableBoolean isLoaded;
    public final ObservableArrayList<MyPiggyDashboardSettingsItem> items;
    public final ObservableField<SpannableString> bannerText;
    public final ObservableString balanceText;
    public final ObservableBoolean isSuspended;
    /**
     * Starts true in the constructor and becomes false in bind only when the balance is zero or
     * negative.
     */
    public final ObservableBoolean hasBalance;
    public boolean reachedGoal;
    /**
     * Set in bind from the charity credentials amount, not from the piggy bank balance.
     */
    public SpannableString amountText;
    public final StringProvider stringProvider;
    /**
     * Supplies the credentials whose amount and date choose and fill the banner in bind.
     */
    public final SessionCredentialsSource charityTransferInfoRepository;

    /**
     * Each details event rebuilds the whole screen state through bind.
     */
    public final void onEventMainThread(PiggyBankDetailsState state) {
        h_2.f(state, "event");
        bind(state.details);
    }

    /**
     * Shows the tutorial in R.id.container without reading anything from the event.
     */
    public final void onEventMainThread(final PiggyBankTutorialEvent event) {
        this.navigator.screenManager.replaceFragment(new MyPiggyBankTutorialFragment(), R.id.container);
    }

    public PiggyBankDashboardViewModel(PiggyBankPresenterFactory manager, NavigationDependencies nav, NmbEventBus eventBus,
                                       AndroidFacade androidFacade, StringProvider stringProvider, SessionCredentialsSource charityTransferInfoRepository) {
        h_2.f(manager, "manager");
        h_2.f(eventBus, "eventBus");
        h_2.f(androidFacade, "androidFacade");
        h_2.f(stringProvider, "stringProvider");
        h_2.f(charityTransferInfoRepository, "charityTransferInfoRepository");

        this.manager = manager;
        this.navigator = nav;
        this.eventBus = eventBus;
        this.androidFacade = androidFacade;
        this.stringProvider = stringProvider;
        this.charityTransferInfoRepository = charityTransferInfoRepository;
        // These values hold until the first bind: not loaded, not suspended, balance assumed
        // present and an empty banner.
        this.isLoaded = new ObservableBoolean(false);
        this.balanceText = new ObservableString();
        this.isSuspended = new ObservableBoolean(false);
        this.hasBalance = new ObservableBoolean(true);
        this.bannerText = new ObservableField<>(SpannableString.valueOf(""));
        this.items = new ObservableArrayList<>();
    }

    /**
     * Any status that is not active marks the dashboard suspended, and the change reaches every
     * row holding isSuspended.
     */
    public final void onEventMainThread(PiggyStatusState event) {
        h_2.f(event, "event");
        boolean isSuspendedState = !event.status.isActive();
        isSuspended.set(isSuspendedState);
    }

    /**
     * Only PIGGY_BANK_MODIFY requests are handled; others are ignored. The session key must be
     * stored as returnUrl before run is called, so the callback sees it.
     */
    public final void onEventMainThread(BpmRequest event) {
        h_2.f(event, "event");
        if (event.functionality == BpmDictionaryEntry.PIGGY_BANK_MODIFY) {
            ResultCallback callback = event.callback;
            String sessionKey = event.sessionKey;
            // Throws NullPointerException at once if callback is null, before any field is
            // written.
            callback.getClass();
            h_2.f(sessionKey, "sessionKey");
            callback.returnUrl = sessionKey;
            callback.run();
        }
    }
    /**
     * Clears items first so repeated binds never stack duplicate rows, then adds at most two rows:
     * the monthly fixed amount row, then the transfer saving row.
     */
    private final void buildItems(PiggyBankDetailsResponse details) {
        items.clear();
        PiggyAccountMonthlyFunds monthlyFunds = details.getMonthlyFunds();
        // The monthly row needs monthly funds that report isAvailable; its text joins the amount
        // string and the charge-day string with no separator added here.
        if (monthlyFunds != null && details.getMonthlyFunds() != null && details.getMonthlyFunds().isAvailable()) {
            String titleMonth = stringProvider.getFormattedString(R.string.piggy_bank_dashboard_month_fixed_amount, AmountFormatter.formatDecimal(AmountFormatter.round2(details.getMonthlyFunds().getMonthlyAmount())));
            String date = stringProvider.getFormattedString(R.string.piggy_bank_dashboard_month_fixed_date, details.getMonthlyFunds() != null ? details.getMonthlyFunds().getChargeDay() : null);
            String title = stringProvider.getString(R.string.piggy_bank_dashboard_month_fixed_amount_title);
            h_2.e(title, "getString(...)");
            items.add(new MyPiggyDashboardSettingsItem(
                R.drawable.piggy_ic_calendar,
                title,
                titleMonth + date,
                isSuspended));
        }
        PiggyTransferSavingType savingType = null;
        PiggyAccountTransfer transfer = details.getTransfer();
        // The transfer row is skipped only when the saving type is NO. A missing transfer gives
        // null, which is not NO, so the row is still added.
        if ((transfer != null ? transfer.getSavingType() : null) != PiggyTransferSavingType.NO) {
            PiggyAccountTransfer currentTransfer = details.getTransfer();
            PiggyTransferSavingType transferSavingType;
            String savingDescription;
            if (currentTransfer != null && (transferSavingType = currentTransfer.getSavingType()) != null) {
                savingDescription = transferSavingType.getDescription(stringProvider, details);
            } else {
                savingDescription = null;
            }
            // Falls back to an empty description when there is no transfer or its type gives no
            // text.
            if (savingDescription == null) {
                savingDescription = "";
            }
            PiggyAccountTransfer transferForType = details.getTransfer();
            if (transferForType != null) {
                savingType = transferForType.getSavingType();
            }
            String savingTitle;
            int icon;
            // Types are matched by their String.valueOf text. Anything besides the two named
            // values, including a null type whose text is "null", gets the percent-of-transaction
            // title and icon. Example: no transfer at all gives an empty description under the
            // percent title.
            if (h_2.a(String.valueOf(savingType), "ROUNDING_TO_AMOUNT")) {
                savingTitle = stringProvider.getString(R.string.piggy_bank_dashboard_saving_rounding_transactions_to_amount_title);
                h_2.e(savingTitle, "getString(...)");
                icon = R.drawable.piggy_ic_round;
            } else if (h_2.a(String.valueOf(savingType), "REGULAR_AMOUNT")) {
                savingTitle = stringProvider.getString(R.string.piggy_bank_dashboard_saving_regular_amount_title);
                h_2.e(savingTitle, "getString(...)");
                icon = R.drawable.piggy_ic_money;
            } else {
                savingTitle = stringProvider.getString(R.string.piggy_bank_dashboard_saving_percent_of_transaction_title);
                h_2.e(savingTitle, "getString(...)");
                icon = R.drawable.piggy_ic_percent;
            }

            items.add(new MyPiggyDashboardSettingsItem(
                icon,
                savingTitle,
                savingDescription,
                isSuspended));
        }
    }

    /**
     * A null response or a CLOSED status sends the user to the tutorial and returns early, leaving
     * every observable as it was.
     */
    public final void bind(PiggyBankDetailsResponse details) {
        if (details == null || details.getStatus() == PiggyBankStatus.CLOSED) {
            this.navigator.screenManager.replaceFragment(new MyPiggyBankTutorialFragment(), R.id.container);
            return;
        }
        // Set before buildItems so the rows start from the current state; here only SUSPENDED
        // counts, while the status event goes by isActive.
        isSuspended.set(details.getStatus() == PiggyBankStatus.SUSPENDED);
        isLoaded.set(true);
        // Strictly above zero: a balance of 0.00 sets hasBalance to false.
        hasBalance.set(details.getBalance().compareTo(BigDecimal.ZERO) > 0);
        accountName = details.getMSaverAccountNumber();
        String accountNumber = details.getBoundAccountNumber();
        this.accountId = accountNumber;
        balance = details.getBalance();
        BigDecimal minDonationAmount = details.getMinDonationAmount();
        target = minDonationAmount;
        // The balance text always carries the euro symbol, whatever the account data.
        String frenchFormatWithCurrency = AndroidFacade.getFrenchFormatWithCurrency(details.getBalance(), Currency.EUR.getSymbol(), true);
        h_2.e(frenchFormatWithCurrency, "getFrenchFormatWithCurrency(...)");
        balanceText.set(frenchFormatWithCurrency);
        BigDecimal bigDecimal = balance;
        h_2.c(bigDecimal);
        // Greater or equal, and compareTo ignores scale. A balance of 10.00 against a target of
        // 10.0 gives true. target must not be null.
        reachedGoal = bigDecimal.compareTo(target) >= 0;
        // Rows come from the same details, while the banner below reads a separate source, the
        // charity transfer credentials.
        buildItems(details);
        // A credentials amount above zero selects the banner with amount and date; zero or
        // negative gets the generic banner.
        boolean isDonation = charityTransferInfoRepository.getCredentials().getAmount().compareTo(BigDecimal.ZERO) > 0;

        SpannableString accountBalance = AndroidFacade.amountWithSignWithoutPlus(charityTransferInfoRepository.getCredentials().getAmount(),
            Currency.EUR.getSymbol());
        amountText = accountBalance;

        // Formatted as day/month/year in the French locale even when the generic banner ends up
        // not using it.
        String dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE)
            .format(charityTransferInfoRepository.getCredentials().getDate());

        if (isDonation) {
            String content = stringProvider.getFormattedString(R.string.mypiggybank_banner_dons_with_transaction,
                dateFormat, accountBalance);
            // The amount span goes with the formatted message to setCustomFont, and the result
            // becomes the banner.
            bannerText.set(androidFacade.setCustomFont(accountBalance, content));
        } else {
            bannerText.set(SpannableString.valueOf(stringProvider.getString(R.string.mypiggybank_banner_dons)));
        }
    }

    /**
     * Both overrides return fixed resource ids; this one gives the piggy bank title string.
     */
    @Override
    public final Integer getErrorRes() {
        return R.string.piggy_bank_title;
    }

    @Override
    public final Integer getMessageRes() { // m_saver_menu
        return R.menu.m_saver_menu;
    }

    /**
     * Hands this object to eventBus, the source of the events the onEventMainThread methods take;
     * unregister undoes it.
     */
    @Override
    public final void register() {
        eventBus.register(this);
    }

    @Override
    public final void unregister() {
        eventBus.unregister(this);
    }
}
