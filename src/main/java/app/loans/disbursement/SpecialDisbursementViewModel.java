/*
 * Drives the special loan disbursement screen through data-binding observables. init starts
 * loading through the loans manager, and offers then come in through the two onEventMainThread
 * handlers, which pass them to bindOffer. bindOffer fills the labels and the amount and duration
 * bounds, and on the first bind with accounts it also sets up the amount steps. onDoneClicked
 * reads both fields back through parseAmount and parseDuration, which clamp them to those bounds,
 * and asks the manager to recalculate only when a value changed.
 */
package app.loans.disbursement;

import android.os.SystemClock;
import android.text.SpannableString;

import androidx.activity.s_2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import annotations.Injectable;

import app.additionalinfo.LoansNavigator;
import app.imageloader.ComparatorUtils;
import app.loans2.LoanDialogBuilder;
import app.loans5.LoansLoadCommand;
import app.loans5.LoansSpecialOfferHolder;
import app.loans5.LoansSpecialOfferWithAccounts;
import app.loans5.LoansViewModel;
import app.state2.StoreBase;
import lifecycle.Registrable;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.desktop.AccountType;
import fr.lordatix.services.desktop.AccountsResponse;
import fr.lordatix.services.loans.model.LoansSpecialOfferModel;
import fr.lordatix.services.loans.model.SimpleConsultationResponse;

import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.Regex;

import logging.AppLogger;

/**
 * View model of the special loan disbursement screen: shows the offer,
 * validates the requested amount and duration and asks the manager to
 * recalculate when they change.
 */
@Injectable
public final class SpecialDisbursementViewModel extends LoanDialogBuilder
        implements StoreBase, StoreBase.Initializable, Registrable {

    public final ComparatorUtils stepCalculator;

    /**
     * Copied from the offer in bindOffer and null until then; parseAmount compares against them,
     * so calling it earlier throws NullPointerException.
     */
    public BigDecimal minAmount;
    public BigDecimal maxAmount;

    /**
     * Duration bounds in months; both stay 0 until bindOffer, so parseDuration would clamp any
     * input to 0 before then.
     */
    public int minMonths;
    public int maxMonths;

    /**
     * firstLoad makes only the very first bind start at the maximum duration; firstAccountLoad
     * guards the one-time step setup separately, because binds without accounts may come first.
     */
    public boolean firstLoad = true;
    public boolean firstAccountLoad = true;

    /**
     * Last amount and duration shown or requested; onDoneClicked compares the parsed fields with
     * these to skip requests that change nothing.
     */
    public int lastDuration;
    public BigDecimal lastAmount;
    public String accountLabel;

    public final ObservableField<SpannableString> amountLabel = new ObservableField();
    public final ObservableField<SpannableString> installmentLabel = new ObservableField();
    public final ObservableField<SpannableString> maxAmountLabel = new ObservableField();
    public final ObservableBoolean amountRangeInvalid = new ObservableBoolean(false);
    public final ObservableBoolean contentVisible = new ObservableBoolean(false);
    public final ObservableField<String> rangeLabel = new ObservableField("");
    public final ObservableField<String> monthsRangeLabel = new ObservableField("");
    public final ObservableField<String> percentLabel = new ObservableField("");
    public final ObservableField<String> requestLabel = new ObservableField("");
    public final ObservableString amountToShow = new ObservableString();
    public final ObservableBoolean isLoaded = new ObservableBoolean(false);
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableInt stepCount = new ObservableInt();
    public final ObservableInt lastStepIndex = new ObservableInt();
    /**
     * Filled once from ComparatorUtils.computeSteps; stepCount and lastStepIndex both hold its
     * size minus one.
     */
    public ArrayList computedSteps;

    public final ObservableString amountError = new ObservableString();
    public final ObservableString durationField = new ObservableString();
    public final ObservableInt durationRange = new ObservableInt();
    public final ObservableInt durationProgress = new ObservableInt();
    public final ObservableString durationError = new ObservableString();

    public SpecialDisbursementViewModel(final LoansViewModel manager,
                                        final LoansNavigator navigator, final NmbEventBus eventBus,
                                        final AndroidFacade androidFacade,
                                        final ComparatorUtils stepCalculator) {
        super(eventBus, androidFacade, manager, navigator);
        this.stepCalculator = stepCalculator;
    }

    @Override
    public Integer getErrorRes() {
        return R.string.loans_special_disbursement_title;
    }

    @Override
    public void init() {
        // Only starts the command; bindOffer is reached through the onEventMainThread handlers,
        // not from here.
        final LoansViewModel loansManager = this.loansManager;
        loansManager.commandExecutor.execute(new LoansLoadCommand(loansManager, 0));
    }

    public void bindOffer(final LoansSpecialOfferModel specialOfferModel,
                          final List<AccountsResponse> accounts) {
        final AndroidFacade facade = androidFacade;
        // The available amount comes from the consultation response stored by
        // onConsultationResponse, not from the offer; the euro sign in each label is resized and
        // superscripted.
        amountLabel.set(facade.resizeAndSuperscriptAllOccurrences(
                String.format("%s €", facade.thousandsFormat(getSimpleConsultationResponse().getAvailableAmount())),
                "€", true));
        maxAmountLabel.set(facade.resizeAndSuperscriptAllOccurrences(
                String.format("%s €", facade.thousandsFormat(specialOfferModel.getMaxAmount())),
                "€", true));

        minAmount = specialOfferModel.getMinAmount();
        maxAmount = specialOfferModel.getMaxAmount();
        final boolean invalid = s_2.F(minAmount, maxAmount);
        amountRangeInvalid.set(!invalid);
        requestLabel.set(facade.getString(invalid
                ? R.string.loans_special_disbursement_amount_request_min_max
                : R.string.loans_special_disbursement_amount_request));
        minMonths = specialOfferModel.getMinDuration();
        maxMonths = specialOfferModel.getMaxDuration();
        // Slider values are relative to minMonths: with 12 to 84 months, durationRange is 72 and a
        // 36-month duration gives progress 24.
        durationRange.set(maxMonths - minMonths);
        rangeLabel.set(facade.getString(
                R.string.loans_refund_range,
                facade.thousandsFormat(specialOfferModel.getMinAmount()),
                facade.thousandsFormat(specialOfferModel.getMaxAmount())));
        monthsRangeLabel.set(facade.getString(
                R.string.loans_special_disbursement_months_range,
                specialOfferModel.getMinDuration(),
                specialOfferModel.getMaxDuration()));

        final String installment = facade.getString(
                R.string.loans_velocity_currency_with_months,
                facade.thousandsFormat(specialOfferModel.getCalculatedInstalment(), false));
        installmentLabel.set(facade.resizeAndSuperscriptAllOccurrences(installment, "€", true));
        percentLabel.set(facade.getString(
                R.string.loans_special_disbursement_percent,
                facade.thousandsFormat(specialOfferModel.getTaeg(), false)));

        // On the first load the duration starts at the maximum.
        if (firstLoad) {
            final int duration = maxMonths;
            final String monthsDisplay = formatDuration(duration, true);
            lastDuration = duration;
            durationProgress.set(duration - minMonths);
            durationField.set(monthsDisplay);
            firstLoad = false;
        } else {
            // Later binds show the duration the returned offer was calculated with, so a
            // recalculation moves the field to that value.
            final int duration = specialOfferModel.getDuration();
            final String monthsDisplay = formatDuration(specialOfferModel.getDuration(), true);
            lastDuration = duration;
            durationProgress.set(duration - minMonths);
            durationField.set(monthsDisplay);
        }

        if (accounts != null) {
            if (firstAccountLoad) {
                // Steps and lastAmount are set only on the first bind that has accounts. Until
                // then lastAmount stays null, and onDoneClicked throws on it.
                computedSteps = ComparatorUtils.computeSteps(minAmount, maxAmount);
                // Example: a five-entry step list gives both stepCount and lastStepIndex the value
                // 4.
                final int amountSteps = computedSteps.size() - 1;
                stepCount.set(amountSteps);
                lastStepIndex.set(computedSteps.size() - 1);
                lastAmount = maxAmount;
                showAmount(maxAmount, true);

                firstAccountLoad = false;
            }
            // Every account is scanned, so if several are CURRENT the last number wins; a null
            // number is stored as an empty string, and with no CURRENT account accountLabel keeps
            // its previous value.
            for (final AccountsResponse account : accounts) {
                final String identifier = account.getNumber();
                final AccountType type = account.getType();
                if (AccountType.CURRENT == type) {
                    accountLabel = (identifier == null) ? "" : identifier;
                }
            }
        }

        isLoading.set(false);
        isLoaded.set(true);
        contentVisible.set(true);
    }

    public void onEventMainThread(final LoansSpecialOfferWithAccounts offerWithAccounts) {
        // An offer missing its model or account list is dropped, and the screen stays as it was.
        if (offerWithAccounts != null &&
                offerWithAccounts.model != null &&
                offerWithAccounts.accounts != null) {
            bindOffer(offerWithAccounts.model, offerWithAccounts.accounts);
        }
    }

    public void onEventMainThread(final LoansSpecialOfferHolder holder) {
        // Binds with null accounts, so steps, lastAmount and accountLabel stay untouched; the
        // holder itself is not null-checked.
        bindOffer(holder.specialOfferModel, null);
    }

    public void showAmount(final BigDecimal amount, final boolean currency) {
        final String amountFormatted = formatAmount(amount, currency);
        AppLogger.INSTANCE.log("setAmountToShow:" + amountFormatted);
        amountToShow.set(amountFormatted);
    }

    public String formatAmount(final BigDecimal amount, final boolean currency) {
        final String absoluteAmount = androidFacade.thousandsFormat(amount);
        // With currency, the grouped amount gets a trailing " €"; without it, the text goes
        // through Utils.removeFormatting to fill the editable field.
        final String amountFormatted = (currency) ? absoluteAmount + " €" : Utils.removeFormatting(absoluteAmount);
        Objects.requireNonNull(amountFormatted);
        return amountFormatted;
    }

    public BigDecimal parseAmount(final String amount) {
        BigDecimal result = BigDecimal.ZERO;
        final String editable = Utils.removeFormatting(amount);
        // After Utils.removeFormatting, euro signs are dropped and commas become decimal points,
        // so "1500,50€" becomes "1500.50"; any other leftover character makes the BigDecimal
        // constructor throw NumberFormatException.
        final String amountStr = StringsKt.replace(StringsKt.replace(editable, "€", "", false), ",", ".", false);

        // Empty input keeps the result at zero and sets the error, then still passes the clamp
        // below, which returns minAmount whenever minAmount is above zero.
        if (amountStr.length() == 0) {
            amountError.set(androidFacade.getString(R.string.loans_classic_disbursement_error_message));
        } else {
            result = new BigDecimal(amountStr);
        }

        // Out-of-range values are clamped, not rejected, and each sets the same error: with bounds
        // 1000 to 5000, 6000 returns 5000 and 500 returns 1000; a value in range clears the error.
        if (result.compareTo(maxAmount) > 0) {
            amountError.set(androidFacade.getString(R.string.loans_classic_disbursement_error_message));
            result = maxAmount;
        } else if (result.compareTo(minAmount) < 0) {
            amountError.set(androidFacade.getString(R.string.loans_classic_disbursement_error_message));
            result = minAmount;
        } else {
            amountError.set("");
        }
        return result;
    }

    public int parseDuration(final String duration) {
        // Every run of non-digits is removed, so "36 mois" and "3 6" both become "36"; a digit
        // string too long for an int makes Integer.parseInt throw NumberFormatException.
        final String durationStr = new Regex("\\D+").replace(duration, "");
        if ("".equals(durationStr)) {
            durationError.set(androidFacade.getString(R.string.loans_special_duration_invalid_error));
            return minMonths;
        }

        int result = Integer.parseInt(durationStr);

        // Same clamping as parseAmount: with 12 to 84 months, "6" returns 12 and "90" returns 84,
        // and both set the error.
        if (result < minMonths) {
            durationError.set(androidFacade.getString(R.string.loans_special_duration_invalid_error));
            result = minMonths;
        } else if (result > maxMonths) {
            durationError.set(androidFacade.getString(R.string.loans_special_duration_invalid_error));
            result = maxMonths;
        } else {
            durationError.set("");
        }
        return result;
    }

    // Recalculates the offer when the entered amount or duration differs from the last requested ones.
    public void onDoneClicked() {
        if (SystemClock.uptimeMillis() >= 0) {
            // Both parsers run first, so their error fields and clamping take effect even when the
            // lastAmount check below throws.
            final BigDecimal newAmount = parseAmount(amountToShow.get());
            final int newDuration = parseDuration(durationField.get());
            final BigDecimal previousAmount = Objects.requireNonNull(lastAmount);

            // The last values are stored before the request, so pressing done again with the same
            // input sends nothing; a clamped value counts as the new one, so 6000 against a 5000
            // maximum requests 5000.
            if (!s_2.F(previousAmount, newAmount) || lastDuration != newDuration) {
                lastAmount = newAmount;
                lastDuration = newDuration;
                loansManager.recalculateAmount(newAmount, newDuration);
            }
        }
    }

    public void onConsultationResponse(final SimpleConsultationResponse simpleConsultationResponse) {
        // Only stores the response; the available-amount label reads it on the next bindOffer.
        setSimpleConsultationResponse(simpleConsultationResponse);
    }

    @Override
    public void register() {
        eventBus.register(this);
    }

    @Override
    public void unregister() {
        eventBus.unregister(this);
    }
}
