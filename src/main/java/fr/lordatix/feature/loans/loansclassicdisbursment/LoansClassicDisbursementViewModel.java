/*
 * Drives a loan disbursement amount screen: it keeps the allowed amount range, a list of slider
 * amounts, and the bound texts and flags that the layout reads. setModel must run first, because
 * init and most later steps read maxAmount and throw UninitializedPropertyAccessException while it
 * is unset. init then resets the flags, sets a provisional minimum of 10 and hands the maximum to
 * the loans manager's executor. While registered on the event bus, each LoansOfferWithAccounts
 * event replaces the minimum and rebuilds the labels and offer items; only the first such event
 * builds the slider steps. parseAmount turns typed text into an amount clamped to the current
 * range.
 */
package fr.lordatix.feature.loans.loansclassicdisbursment;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.s_2;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.history.ui.ActionConsumer;

import annotations.Injectable;

import app.loans2.LoanDialogBuilder;

import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.desktop.AccountType;
import fr.lordatix.services.desktop.AccountsResponse;
import fr.lordatix.services.loans.LoanOffer;
import fr.lordatix.services.loans.LoansOfferResponse;
import fr.lordatix.services.loans.model.SimpleConsultationResponse;

import app.cardactivation.KotlinFunctionAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lifecycle.Registrable;

import app.loans.ui.LoanOfferViewModel;

import operators.FilteringIterator;

import app.additionalinfo.LoansNavigator;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.state2.StoreBase;


import app.dataflow.ActionDispatcher;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.loans5.LoansOfferWithAccounts;
import app.loans5.LoansViewModel;

@Injectable
public final class LoansClassicDisbursementViewModel extends LoanDialogBuilder implements StoreBase, StoreBase.Initializable, Registrable {
    /**
     * Number of the last account of type CURRENT seen in an offer event. It keeps its previous
     * value, null at first, when an event brings no such account.
     */
    public String currentAccountName;
    /**
     * Slider amounts indexed by slider position. They are built once in onEventMainThread, and
     * maxProgress holds the last index.
     */
    public ArrayList<BigDecimal> computedSteps;
    /**
     * Lower bound used by parseAmount and by the steps. init sets it to 10, and each offer event
     * replaces it with the offer's minimum.
     */
    public BigDecimal minAmount;
    /**
     * Upper bound, taken from the available amount in setModel. Most methods throw if it is read
     * before that.
     */
    public BigDecimal maxAmount;
    public LoanOffer selectedVelocity;
    /**
     * Amount added to the used amount in the instalments message. It is first set to maxAmount
     * when the steps are built.
     */
    public BigDecimal requestedAmount;
    public String disbursementPercentText;
    public String velocityText;
    public final ObservableInt maxProgress = new ObservableInt();
    public final ObservableInt progress = new ObservableInt();
    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> rangeText = new ObservableField<>();
    public final ObservableField<Spanned> instalmentsMessage = new ObservableField<>();
    public final ObservableField<Spanned> taegText = new ObservableField<>();
    public final ObservableField<Spanned> maxAmountLabel = new ObservableField<>();
    public final ObservableField<SpannableString> minAmountLabel = new ObservableField<>();
    public final ObservableBoolean showMinMaxHint = new ObservableBoolean(false);
    public final ObservableBoolean isDataReady = new ObservableBoolean();
    public final ObservableBoolean isBusy = new ObservableBoolean();
    public final ObservableArrayList<LoanOfferViewModel> velocityItems = new ObservableArrayList<>();
    public final ItemBinding<LoanOfferViewModel> itemBinding = ItemBinding.of(30, R.layout.loans_velocity_list_item);
    public final ObservableBoolean amountError = new ObservableBoolean();
    public final ObservableField<String> requestHint = new ObservableField<>("");
    /**
     * True until the first offer event builds the steps, so later events keep the slider range,
     * its position and requestedAmount.
     */
    public boolean needsSteps = true;
    /**
     * parseAmount clears this on every call, and nothing in this class sets it to true.
     */
    public final ObservableBoolean invalidInput = new ObservableBoolean(false);

    public LoansClassicDisbursementViewModel(NmbEventBus nmbEventBus, AndroidFacade androidFacade, LoansViewModel manager, LoansNavigator loansNavigator) {
        super(nmbEventBus, androidFacade, manager, loansNavigator);
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(nmbEventBus, "eventBus");
        Intrinsics.checkNotNullParameter(androidFacade, "androidFacade");
        this.itemBinding.bindExtra(33, new ActionConsumer(6, this));
    }

    /**
     * Returns the typed amount clamped to minAmount and maxAmount, and sets amountError when the
     * text is empty, is only a euro sign, or parses outside that range. Before parsing, the euro
     * sign is removed and a comma becomes a decimal point, so cleaned text that the BigDecimal
     * constructor cannot read throws NumberFormatException. Empty text leaves the amount at zero,
     * and the lower-bound check then lifts it to minAmount when that is positive. Example with
     * bounds 100 and 3000: a parsed 50 returns 100 and a parsed 4000 returns 3000, both with the
     * error set.
     */
    public final BigDecimal parseAmount(String input) {
        BigDecimal amount = BigDecimal.ZERO;
        if (Intrinsics.areEqual(input, "") || Intrinsics.areEqual(Utils.removeWhitespace(input), "€")) {
            this.invalidInput.set(false);
            this.amountError.set(true);
        } else {
            amount = new BigDecimal(Utils.removeFormatting(StringsKt.replace(StringsKt.replace(input, "€", "", false), ",", ".", false)));
        }
        Intrinsics.checkNotNull(amount);
        this.invalidInput.set(false);
        // maxAmount is checked before minAmount, so an unset maximum throws even for empty input.
        BigDecimal upperBound = this.maxAmount;
        if (upperBound == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maxAmount");
            throw null;
        }
        // Out-of-range amounts are clamped to the allowed bounds and flagged as an error.
        if (amount.compareTo(upperBound) > 0) {
            this.amountError.set(true);
            BigDecimal clampedAmount = this.maxAmount;
            if (clampedAmount != null) {
                return clampedAmount;
            }
            Intrinsics.throwUninitializedPropertyAccessException("maxAmount");
            throw null;
        }
        BigDecimal lowerBound = this.minAmount;
        if (lowerBound == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minAmount");
            throw null;
        }
        if (amount.compareTo(lowerBound) < 0) {
            this.amountError.set(true);
            BigDecimal clampedAmount = this.minAmount;
            if (clampedAmount != null) {
                return clampedAmount;
            }
            Intrinsics.throwUninitializedPropertyAccessException("minAmount");
            throw null;
        }
        // Reached only when the amount lies in range, so an error set earlier for empty input is
        // cleared here as well.
        this.amountError.set(false);
        return amount;
    }

    /**
     * Builds amountText from the thousands-formatted amount and the euro sign. onEventMainThread
     * calls it with maxAmount when the steps are first built.
     */
    public final void updateAmountText(BigDecimal amount) {
        this.amountText.set(f_2.g(this.androidFacade.thousandsFormat(amount), " €"));
    }

    @Override
    public final void init() {
        // Provisional minimum, so that minAmount is set before any offer event; the offer's own
        // minimum replaces it later.
        BigDecimal defaultMinAmount = BigDecimal.valueOf(10);
        Intrinsics.checkNotNullExpressionValue(defaultMinAmount, "valueOf(...)");
        this.minAmount = defaultMinAmount;
        // isDataReady turns true again only after an offer event has rebuilt the items.
        this.isDataReady.set(false);
        this.isBusy.set(false);
        BigDecimal max = this.maxAmount;
        if (max != null) {
            LoansViewModel manager = this.loansManager;
            // Runs the manager's task for the maximum amount on its executor.
            manager.commandExecutor.execute(new ActionDispatcher(7, manager, max));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("maxAmount");
            throw null;
        }
    }

    /**
     * Must run before init. It stores the consultation response, whose used amount the instalments
     * message later adds to, and sets maxAmount from its available amount.
     */
    public final void setModel(SimpleConsultationResponse simpleConsultationResponse) {
        Intrinsics.checkNotNullParameter(simpleConsultationResponse, "simpleConsultationResponse");
        setSimpleConsultationResponse(simpleConsultationResponse);
        BigDecimal availableAmount = simpleConsultationResponse.getAvailableAmount();
        Intrinsics.checkNotNullExpressionValue(availableAmount, "getAvailableAmount(...)");
        this.maxAmount = availableAmount;
    }

    /**
     * Supplies the title string resource as this screen's error resource.
     */
    @Override
    public final Integer getErrorRes() {
        return R.string.loans_classic_disbursement_title;
    }

    /**
     * Formats the selected offer's instalment amount into the months template and keeps the result
     * in velocityText. selectedVelocity must be set first, or this throws.
     */
    public final void computeSelectedVelocityText() {
        LoanOffer loanOffer = this.selectedVelocity;
        if (loanOffer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedVelocity");
            throw null;
        }
        String velocityText = this.androidFacade.getString(R.string.loans_velocity_currency_with_months, this.androidFacade.thousandsFormat(loanOffer.getInstalmentAmount(), false));
        Intrinsics.checkNotNullExpressionValue(velocityText, "getString(...)");
        this.velocityText = velocityText;
    }

    /**
     * Handles each offer event that arrives while this view model is registered. Every event
     * refreshes the bounds, labels, texts and offer items. The slider steps and requestedAmount
     * are built only while needsSteps is true. setModel must already have run, since maxAmount and
     * the stored consultation response are both read here.
     */
    public final void onEventMainThread(LoansOfferWithAccounts loansOfferWithAccounts) {
        Intrinsics.checkNotNullParameter(loansOfferWithAccounts, "event");
        LoansOfferResponse loansOffer = loansOfferWithAccounts.loansOffer;
        Intrinsics.checkNotNullExpressionValue(loansOffer, "getResult(...)");
        BigDecimal minAmount = loansOffer.getMinAmount();
        Intrinsics.checkNotNullExpressionValue(minAmount, "getMinAmount(...)");
        // The offer's minimum replaces the provisional 10 from init before any bound or step is
        // computed.
        this.minAmount = minAmount;
        AndroidFacade androidFacade = this.androidFacade;
        this.minAmountLabel.set(androidFacade.resizeAndSuperscriptAllOccurrences(q_2.n(new Object[]{androidFacade.thousandsFormat(loansOffer.getMinAmount())}, 1, "%s €", "format(format, *args)"), "€", true));
        BigDecimal min = this.minAmount;
        if (min == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minAmount");
            throw null;
        }
        BigDecimal max = this.maxAmount;
        if (max == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maxAmount");
            throw null;
        }
        // When s_2.F returns true for min and max, showMinMaxHint goes false and requestHint later
        // takes the min-max string. Otherwise the hint shows and the plain request string is used.
        boolean minEqualsMax = s_2.F(min, max);
        this.showMinMaxHint.set(!minEqualsMax);
        ObservableField<Spanned> observableField = this.maxAmountLabel;
        BigDecimal maxForLabel = this.maxAmount;
        if (maxForLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maxAmount");
            throw null;
        }
        observableField.set(AndroidFacade.resizeAndSuperscriptCurrencyWithFrenchFormat(maxForLabel, androidFacade.getString(R.string.euro_sign), false));
        if (this.needsSteps) {
            // Builds the slider steps in increments of 10, then adjusts both ends to the minimum and maximum amounts.
            BigDecimal maxForSteps = this.maxAmount;
            if (maxForSteps == null) {
                Intrinsics.throwUninitializedPropertyAccessException("maxAmount");
                throw null;
            }
            // intValue drops any fraction, so a maximum of 1005.75 counts as 1005 here. The step
            // appended as the last entry below still keeps the exact value.
            int maxInt = maxForSteps.intValue();
            BigDecimal minForSteps = this.minAmount;
            if (minForSteps == null) {
                Intrinsics.throwUninitializedPropertyAccessException("minAmount");
                throw null;
            }
            // Integer division. The loop below fills lastStepIndex + 1 steps at 10, 20, 30 and so
            // on, starting at 10 whatever the minimum is. Example: min 10 and max 55 give index 4
            // and steps 10 to 50.
            int lastStepIndex = (maxInt - minForSteps.intValue()) / 10;
            this.computedSteps = new ArrayList<>();
            int i = 0;
            // i is incremented before it is used, so the first step is 10 rather than 0.
            while (i <= lastStepIndex) {
                i++;
                ArrayList<BigDecimal> steps = this.computedSteps;
                if (steps == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("computedSteps");
                    throw null;
                }
                BigDecimal step = BigDecimal.valueOf(i * 10);
                Intrinsics.checkNotNullExpressionValue(step, "valueOf(...)");
                steps.add(step);
            }
            BigDecimal minForFirstStep = this.minAmount;
            if (minForFirstStep == null) {
                Intrinsics.throwUninitializedPropertyAccessException("minAmount");
                throw null;
            }
            // A minimum other than 10 is put in front as the first step, and the index moves up by
            // one so it keeps pointing at the last entry.
            if (minForFirstStep.compareTo(new BigDecimal(10)) != 0) {
                lastStepIndex++;
                ArrayList<BigDecimal> steps = this.computedSteps;
                if (steps == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("computedSteps");
                    throw null;
                }
                BigDecimal firstStep = this.minAmount;
                if (firstStep == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("minAmount");
                    throw null;
                }
                steps.add(0, firstStep);
            }
            BigDecimal maxForLastStep = this.maxAmount;
            if (maxForLastStep == null) {
                Intrinsics.throwUninitializedPropertyAccessException("maxAmount");
                throw null;
            }
            ArrayList<BigDecimal> steps = this.computedSteps;
            if (steps == null) {
                Intrinsics.throwUninitializedPropertyAccessException("computedSteps");
                throw null;
            }
            // lastStepIndex always equals the last index of computedSteps. When the top step is below
            // max, max is appended and the count grows. Example: 1000 < 1005 gives 101 entries and
            // index 100. When the top step is above max, it is overwritten in place instead.
            // Example: min 5 and max 98 end with 100, which is replaced by 98.
            int maxVsTopStep = maxForLastStep.compareTo(steps.get(steps.size() - 1));
            if (maxVsTopStep > 0) {
                lastStepIndex++;
                ArrayList<BigDecimal> stepsToExtend = this.computedSteps;
                if (stepsToExtend == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("computedSteps");
                    throw null;
                }
                BigDecimal lastStep = this.maxAmount;
                if (lastStep == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("maxAmount");
                    throw null;
                }
                stepsToExtend.add(lastStep);
            } else if (maxVsTopStep < 0) {
                ArrayList<BigDecimal> stepsToTrim = this.computedSteps;
                if (stepsToTrim == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("computedSteps");
                    throw null;
                }
                BigDecimal lastStep = this.maxAmount;
                if (lastStep == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("maxAmount");
                    throw null;
                }
                stepsToTrim.set(lastStepIndex, lastStep);
            }
            // The slider's top position is the last index, and the slider starts there, so the
            // first amount shown is maxAmount. Example: min 10 and max 55 end as 10, 20, 30, 40,
            // 50, 55, with maxProgress and progress both 5.
            this.maxProgress.set(lastStepIndex);
            this.progress.set(lastStepIndex);
            BigDecimal initialAmount = this.maxAmount;
            if (initialAmount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("maxAmount");
                throw null;
            }
            this.requestedAmount = initialAmount;
            updateAmountText(initialAmount);
            this.needsSteps = false;
        }
        String minAmountText = androidFacade.thousandsFormat(loansOffer.getMinAmount());
        BigDecimal maxForRange = this.maxAmount;
        if (maxForRange == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maxAmount");
            throw null;
        }
        this.rangeText.set(androidFacade.getString(R.string.loans_classic_min_max, minAmountText, androidFacade.thousandsFormat(maxForRange)));
        // Uses the response stored by setModel. The message shows the used amount plus the amount
        // currently requested.
        BigDecimal usedAmount = getSimpleConsultationResponse().getUsedAmountUC();
        BigDecimal requested = this.requestedAmount;
        if (requested == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestedAmount");
            throw null;
        }
        this.instalmentsMessage.set(androidFacade.getFormattedHtmlWithArgs(R.string.loans_classic_instalments_message, androidFacade.thousandsFormat(usedAmount.add(requested))));
        // The TAEG value feeds both taegText and disbursementPercentText below.
        this.taegText.set(androidFacade.getFormattedHtmlWithArgs(R.string.loans_classic_taeg_percentage, androidFacade.thousandsFormat(loansOffer.getTaeg(), false)));
        this.requestHint.set(androidFacade.getString(minEqualsMax ? R.string.loans_special_disbursement_amount_request_min_max : R.string.loans_special_disbursement_amount_request));
        String disbursementPercentText = androidFacade.getString(R.string.loans_classic_disbursement_percent, androidFacade.thousandsFormat(loansOffer.getTaeg(), false));
        Intrinsics.checkNotNullExpressionValue(disbursementPercentText, "getString(...)");
        this.disbursementPercentText = disbursementPercentText;
        // Cleared first, so a repeated event replaces the offer items rather than adding to them.
        this.velocityItems.clear();
        j2.b_2 offersStream = j2.b_2.h(loansOffer.getOffers());
        LoansClassicDisbursementViewModel$setModel$list$1 mapper = new LoansClassicDisbursementViewModel$setModel$list$1(this);
        FilteringIterator mappedOffers = new FilteringIterator(offersStream.a, new KotlinFunctionAdapter(mapper));
        // Items are gathered into a plain list first, so the bound list receives them in one
        // addAll.
        ArrayList offerItems = new ArrayList();
        while (mappedOffers.iterator.hasNext()) {
            offerItems.add(mappedOffers.next());
        }
        this.velocityItems.addAll(offerItems);
        // Runs after the items are built and before isDataReady turns true, so the ready state
        // arrives with velocityText already set.
        computeSelectedVelocityText();
        this.isDataReady.set(true);
        List<AccountsResponse> accounts = loansOfferWithAccounts.accounts;
        if (accounts != null) {
            // The last current account in the list wins.
            for (AccountsResponse accountsResponse : accounts) {
                String number = accountsResponse.getNumber();
                AccountType accountType = accountsResponse.getType();
                if (AccountType.CURRENT == accountType) {
                    // A current account with no number is stored as an empty string rather than
                    // null.
                    if (number == null) {
                        number = "";
                    }
                    this.currentAccountName = number;
                }
            }
        }
    }

    @Override
    public final void register() {
        // Subscribes this view model so that onEventMainThread receives offer events; unregister
        // removes it again.
        this.eventBus.register(this);
    }

    @Override
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
