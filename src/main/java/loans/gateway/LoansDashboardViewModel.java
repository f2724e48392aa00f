/*
 * Holds the observable text, visibility and icon state that a loans dashboard binds to, and fills
 * that state from a SimpleConsultationResponse. init() resets every field to a default, asks the
 * LoansViewModel to run a load command, and applies any consultation the manager already holds.
 * Later results arrive as SimpleConsultationHolder events on the bus, and they reach
 * onEventMainThread only between register() and unregister(). applyConsultation does the mapping
 * and ends in updateStatusMessage, so a response overwrites only the fields its branches touch and
 * leaves the rest at their init() or previous values.
 */
package loans.gateway;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.additionalinfo.LoansNavigator;
import app.loans5.LoansLoadCommand;
import app.loans5.LoansViewModel;
import app.loans5.SimpleConsultationHolder;
import app.state2.StoreBase;

import app.helpers.DateFormatter;

import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.loans.model.ContractStatus;
import fr.lordatix.services.loans.model.SimpleConsultationResponse;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import lifecycle.Registrable;

import zu.h_2;

public final class LoansDashboardViewModel implements StoreBase, StoreBase.Initializable, Registrable {
    public final ObservableField<SpannableString> availableAmountText;
    public final ObservableField<String> availableAmountLabel;
    public final ObservableBoolean actionVisible;
    public final ObservableBoolean insuranceVisible;
    public final ObservableBoolean earlyRepaymentVisible;
    public final ObservableBoolean remainingVisible;
    /**
     * Last response applied; init() sets it from the manager, possibly to null, and
     * applyConsultation replaces it.
     */
    public SimpleConsultationResponse consultationResponse;
    public final ObservableBoolean closedStatusVisible;
    public final AndroidFacade androidFacade;
    /**
     * Same object as enabledLiveData, exposed under a second name.
     */
    public final MutableLiveData<Boolean> enabled;
    public final ObservableInt iconRes;
    public final ObservableBoolean allowanceVisible;
    public final ObservableBoolean allowanceIconVisible;
    public final ObservableField<String> nextInstalmentText;
    public final ObservableBoolean externalAccountVisible;
    /**
     * Mirrors isSain(); when isSain() is false, applyConsultation stops right after setting it, so
     * stale amounts stay behind the hidden content.
     */
    public final ObservableBoolean contentVisible;
    public final ObservableField<Spanned> allowanceText;
    public final NmbEventBus eventBus;
    public final LoansViewModel manager;
    public final ObservableField<String> outsideMandatingText;
    /**
     * Starts as TRUE, and applyConsultation sets it true for closed contracts or for responses
     * whose isSain() is false.
     */
    public final MutableLiveData<Boolean> enabledLiveData;
    public final ObservableField<String> overdueMessage;
    public final ObservableField<String> statusMessage;
    public final ObservableField<SpannableString> overdueAmountText;
    public final ObservableField<SpannableString> remainingAmountText;
    public final ObservableBoolean blockedVisible;
    public final ObservableBoolean overdueVisible;
    public final ObservableBoolean closedVisible;
    public final LoansNavigator navigator;
    public final ObservableBoolean amountVisible;

    public LoansDashboardViewModel(NmbEventBus nmbEventBus, AndroidFacade androidFacade, LoansViewModel loansViewModel, LoansNavigator loansNavigator) {
        h_2.f(loansViewModel, "manager");
        h_2.f(nmbEventBus, "eventBus");
        h_2.f(androidFacade, "androidFacade");
        this.availableAmountText = new ObservableField<>();
        this.remainingAmountText = new ObservableField<>();
        this.overdueAmountText = new ObservableField<>();
        this.allowanceText = new ObservableField<>();
        this.nextInstalmentText = new ObservableField<>();
        this.overdueMessage = new ObservableField<>();
        this.availableAmountLabel = new ObservableField<>();
        this.outsideMandatingText = new ObservableField<>();
        this.statusMessage = new ObservableField<>();
        this.iconRes = new ObservableInt();
        this.overdueVisible = new ObservableBoolean();
        this.closedVisible = new ObservableBoolean();
        this.insuranceVisible = new ObservableBoolean();
        this.blockedVisible = new ObservableBoolean();
        this.allowanceVisible = new ObservableBoolean();
        this.externalAccountVisible = new ObservableBoolean();
        this.earlyRepaymentVisible = new ObservableBoolean();
        this.allowanceIconVisible = new ObservableBoolean();
        this.actionVisible = new ObservableBoolean();
        this.amountVisible = new ObservableBoolean();
        this.closedStatusVisible = new ObservableBoolean();
        this.remainingVisible = new ObservableBoolean();
        this.contentVisible = new ObservableBoolean();
        this.enabledLiveData = new MutableLiveData<>(Boolean.TRUE);
        this.enabled = this.enabledLiveData;
        this.manager = loansViewModel;
        this.eventBus = nmbEventBus;
        this.navigator = loansNavigator;
        this.androidFacade = androidFacade;
    }

    /**
     * Chooses at most one status outcome, tested in order: external account, early repayment
     * ongoing, positive overdue amount, then one of four blocked contract statuses. Only the first
     * matching branch runs, so an external account that also has an overdue amount gets the
     * external-account message and externalAccountVisible is not set. The overdue branch sets a
     * visibility flag instead of a message. When no branch matches, statusMessage keeps its
     * previous value.
     */
    private final void updateStatusMessage(SimpleConsultationResponse simpleConsultationResponse) {
        ObservableField<String> observableField = this.statusMessage;
        if (simpleConsultationResponse.isExternalAccount()) {
            observableField.set(this.androidFacade.getString(R.string.loans_dashboard_external_account_message));
        } else if (simpleConsultationResponse.isEarlyRepaymentOngoing()) {
            observableField.set(this.androidFacade.getString(R.string.loans_dashboard_early_repayment_ongoing_message));
        } else if (simpleConsultationResponse.getOverdueAmount().signum() > 0) {
            this.externalAccountVisible.set(true);
        } else if (simpleConsultationResponse.getContractStatus() == ContractStatus.MANUAL_REMOVAL || simpleConsultationResponse.getContractStatus() == ContractStatus.UNPAID || simpleConsultationResponse.getContractStatus() == ContractStatus.CLIENT_DECEASED || simpleConsultationResponse.getContractStatus() == ContractStatus.WAITING_FOR_DOMICILIATION) {
            observableField.set(this.androidFacade.getString(R.string.loans_dashboard_blocked_message));
        }
        // Set independently of the branches above and true only for a negative used amount: -50
        // gives true, and 0 gives false.
        this.overdueVisible.set(simpleConsultationResponse.getUsedAmount().signum() < 0);
    }

    /**
     * Stores the response and sets the enabled and content flags. For a response with isSain()
     * true, it fills in amounts, dates, offers and status. A response with isSain() false returns
     * early and leaves every other field as it was.
     */
    private final void applyConsultation(SimpleConsultationResponse simpleConsultationResponse) {
        this.consultationResponse = simpleConsultationResponse;
        // Example: status CLOSED gives true whatever isSain() returns, while an open contract with
        // isSain() true gives false.
        this.enabledLiveData.setValue(Boolean.valueOf(simpleConsultationResponse.getContractStatus() == ContractStatus.CLOSED || !simpleConsultationResponse.isSain()));
        BigDecimal overdueAmount = simpleConsultationResponse.getOverdueAmount();
        this.contentVisible.set(simpleConsultationResponse.isSain());
        if (!simpleConsultationResponse.isSain()) {
            return;
        }
        this.closedStatusVisible.set(simpleConsultationResponse.isDisbursementAllowancePeriod());
        // During the disbursement allowance period, the amount, action, early-repayment and
        // allowance-icon views are hidden and a message with the formatted funds availability date
        // is shown instead. Otherwise the available amount is filled in.
        if (simpleConsultationResponse.isDisbursementAllowancePeriod()) {
            this.iconRes.set(R.drawable.loans_allowance_period_icon);
            this.allowanceText.set(this.androidFacade.getFormattedHtmlWithArgs(R.string.loans_dashboard_allowance_period_message, DateFormatter.formatDateTime(simpleConsultationResponse.getFundsAvailabilityDate())));
            this.earlyRepaymentVisible.set(false);
            this.amountVisible.set(false);
            this.actionVisible.set(false);
            this.allowanceIconVisible.set(false);
        } else {
            this.availableAmountLabel.set(this.androidFacade.getString(R.string.loans_dashboard_your_available_amount_label));
            String outsideMandating;
            // Outside the mandating period a notice is shown; inside it the text is set to empty
            // so that an earlier notice does not remain.
            if (!simpleConsultationResponse.isMandatingPeriod()) {
                outsideMandating = this.androidFacade.getString(R.string.loans_dashboard_outside_mandating_period);
                h_2.e(outsideMandating, "getString(...)");
            } else {
                outsideMandating = "";
            }
            this.outsideMandatingText.set(outsideMandating);
            this.availableAmountText.set(formatAmount(simpleConsultationResponse.getAvailableAmount(), false));
            // INSURANCE_COVERAGE shows the allowance icon and hides the action, and CLOSED swaps
            // the label and icon; other statuses keep the layout set above.
            if (simpleConsultationResponse.getContractStatus() == ContractStatus.INSURANCE_COVERAGE) {
                this.allowanceIconVisible.set(true);
                this.actionVisible.set(false);
            } else if (simpleConsultationResponse.getContractStatus() == ContractStatus.CLOSED) {
                this.earlyRepaymentVisible.set(false);
                this.availableAmountLabel.set(this.androidFacade.getString(R.string.loans_dashboard_contract_closed_message));
                this.iconRes.set(R.drawable.loans_contract_closed_icon);
            }
        }
        // compareTo is used so that 0.00 counts as zero, which BigDecimal.equals would not do; a
        // zero used amount hides the remaining block instead of showing zero.
        if (simpleConsultationResponse.getUsedAmount().compareTo(BigDecimal.ZERO) != 0) {
            this.remainingAmountText.set(formatAmount(simpleConsultationResponse.getUsedAmount(), false));
        } else {
            this.remainingVisible.set(false);
        }
        // Only the next instalment is formatted with decimals (true). When it is zero, the action
        // is hidden only if the used amount is not negative, so a used amount of -20 keeps the
        // action visible.
        if (simpleConsultationResponse.getNextInstalment().compareTo(BigDecimal.ZERO) != 0) {
            this.overdueAmountText.set(formatAmount(simpleConsultationResponse.getNextInstalment(), true));
        } else if (simpleConsultationResponse.getUsedAmount().signum() >= 0) {
            this.actionVisible.set(false);
        }
        Date nextInstalmentDate = simpleConsultationResponse.getNextInstalmentDate();
        // Formats the date as two-digit day, two-digit month and four-digit year separated by dots
        // under the French locale; a null date puts an empty string into the message.
        String format = nextInstalmentDate != null ? new SimpleDateFormat("dd.MM.yyyy", Locale.FRANCE).format(nextInstalmentDate) : "";
        this.nextInstalmentText.set(this.androidFacade.getString(R.string.loans_dashboard_next_instalment_at, format));
        // overdueAmount is read before the isSain() check but is used only here; amountVisible is
        // true for any strictly positive value, so 0.01 shows it and 0 hides it.
        Object[] objArr = {this.androidFacade.thousandsFormat(overdueAmount)};
        this.overdueMessage.set(this.androidFacade.getString(R.string.loans_dashboard_overdue_message_with_amount, objArr));
        this.amountVisible.set(overdueAmount.doubleValue() > ((double) 0));
        // The four offer flags map to views whose names differ from the offers: UC offer to
        // closedVisible, US offer to insuranceVisible, change of velocity to blockedVisible, and
        // early repayment to allowanceVisible.
        this.closedVisible.set(simpleConsultationResponse.isUcOfferAvailable());
        this.insuranceVisible.set(simpleConsultationResponse.isUsOfferAvailable());
        this.blockedVisible.set(simpleConsultationResponse.isChangeOfVelocityAvailable());
        this.allowanceVisible.set(simpleConsultationResponse.isEarlyRepaymentAvailable());
        updateStatusMessage(simpleConsultationResponse);
    }

    /**
     * A null amount becomes zero before formatting; the euro sign string and showDecimals are
     * passed to the facade's French-format helper.
     */
    public final SpannableString formatAmount(BigDecimal amount, boolean showDecimals) {
        SpannableString spannableString = AndroidFacade.resizeAndSuperscriptCurrencyWithFrenchFormat(amount == null ? BigDecimal.ZERO : amount, this.androidFacade.getString(R.string.euro_sign), showDecimals);
        h_2.e(spannableString, "resizeAndSuperscriptCurrencyWithFrenchFormat(...)");
        return spannableString;
    }

    @Override // app.state.Store.Initializable
    public final void init() {
        // Resets every bound field before loading, so a reused instance shows no values from an
        // earlier response.
        this.availableAmountText.set(formatAmount(BigDecimal.ZERO, false));
        this.remainingAmountText.set(formatAmount(BigDecimal.ZERO, false));
        this.overdueAmountText.set(formatAmount(BigDecimal.ZERO, false));
        this.nextInstalmentText.set("");
        this.closedStatusVisible.set(false);
        this.remainingVisible.set(true);
        this.allowanceText.set(SpannableString.valueOf(""));
        this.closedVisible.set(false);
        this.insuranceVisible.set(false);
        this.blockedVisible.set(false);
        this.allowanceVisible.set(false);
        this.contentVisible.set(true);
        this.externalAccountVisible.set(false);
        this.overdueVisible.set(false);
        this.statusMessage.set("");
        this.earlyRepaymentVisible.set(true);
        this.overdueMessage.set("");
        this.amountVisible.set(false);
        this.allowanceIconVisible.set(false);
        this.actionVisible.set(true);
        this.iconRes.set(R.drawable.loans_dashboard_icon);
        LoansViewModel loansViewModel = this.manager;
        loansViewModel.getClass();
        // The load command goes to the manager's executor. The consultationResponse read right
        // after may still be null, in which case it is skipped and the defaults above stay in
        // place.
        LoansLoadCommand loansLoadCommand = new LoansLoadCommand(loansViewModel, 1);
        loansViewModel.commandExecutor.execute(loansLoadCommand);
        SimpleConsultationResponse simpleConsultationResponse = loansViewModel.consultationResponse;
        this.consultationResponse = simpleConsultationResponse;
        if (simpleConsultationResponse != null) {
            applyConsultation(simpleConsultationResponse);
        }
    }

    @Override // app.state.Store
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.loans_dashboard_title);
    }

    /**
     * Applies each consultation delivered on the bus; it receives events only while register() is
     * in effect.
     */
    public final void onEventMainThread(SimpleConsultationHolder simpleConsultationHolder) {
        h_2.f(simpleConsultationHolder, "e");
        SimpleConsultationResponse simpleConsultationResponse = simpleConsultationHolder.consultationResponse;
        h_2.e(simpleConsultationResponse, "getResult(...)");
        applyConsultation(simpleConsultationResponse);
    }

    @Override // lifecycle.Registrable
    public final void register() {
        this.eventBus.register(this);
    }

    @Override // lifecycle.Registrable
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
