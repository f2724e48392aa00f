/*
 * Drives a standing-order form. It mirrors the transfer's recipient and amount into bindable
 * fields, loads default repeat settings into a StandingOrderFrequencyForm, and flags amounts over
 * a limit. The constructor builds the observable state. init() wires the callbacks that link
 * amount text, amount, start date and period index, and picks the font style from the edit mode.
 * refreshFields() fills the fields from the transfer model, so writes it makes after init() also
 * run those callbacks.
 */
package app.standingorder.form;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import annotations.Injectable;
import app.intents.TransferNavigator;
import app.zalrerel.tasks.MultiTaskAdapter;
import app.transfer.state.TransferPresenter;
import transfer.form.TransferFormPresenter;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.standingorder.StandingOrderRepeatFor;
import standingorder2.StandingOrderRepository;
import standingorder2.StandingOrderUpdateCommand;

import java.math.BigDecimal;
import java.util.Date;

import resources.StringProvider;

import app.helpers.AmountFormatter;
import app.helpers.NowDateProvider;

import kotlin.jvm.internal.Intrinsics;

@Injectable
public final class StandingOrderFormViewModel extends TransferFormPresenter {

    public StandingOrderFormViewModel(TransferPresenter transferManager, StandingOrderRepository standingOrderManager, TransferNavigator transferNavigator, NmbEventBus eventBus, NowDateProvider nowDateProvider, StringProvider stringProvider, AppState applicationState) {
        super(transferManager, transferNavigator, eventBus, nowDateProvider);
        Intrinsics.checkNotNullParameter(transferManager, "transferManager");
        Intrinsics.checkNotNullParameter(standingOrderManager, "standingOrderManager");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(nowDateProvider, "nowDateProvider");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(applicationState, "applicationState");
        this.standingOrderManager = standingOrderManager;
        this.applicationState = applicationState;
        this.primaryFontStyle = new ObservableInt();
        this.secondaryFontStyle = new ObservableInt();
        this.transferName = new ObservableString();
        this.amountText = new ObservableString();
        this.fontStyleIndex = new ObservableInt();
        this.frequencyForm = new StandingOrderFrequencyForm(nowDateProvider, stringProvider);
        this.isAmountAboveLimit = new ObservableBoolean(false);
        // The limit is read from the application state once, here; later changes to that field are
        // not seen by the amount check.
        this.limitAmount = this.applicationState.balance;
        this.eventListener = new MultiTaskAdapter(7, this);
    }

    /**
     * Index 0, used outside edit mode, makes the primary text bold and the secondary italic; any
     * other index swaps the two fonts.
     */
    public final void applyFontStyle(int index) {
        if (index == 0) {
            this.primaryFontStyle.set(R.font.lato_bold);
            this.secondaryFontStyle.set(R.font.lato_italic);
            return;
        }
        this.primaryFontStyle.set(R.font.lato_italic);
        this.secondaryFontStyle.set(R.font.lato_bold);
    }

    @Override
    public void refreshFields() {
        super.refreshFields();
        this.transferName.set(getTransferModel().getRecipientName());
        // Once init() has run, this write triggers the text callback, which parses the formatted
        // text back into the transfer model's amount.
        this.amountText.set(AmountFormatter.formatDecimal(getTransferModel().getAmount()));
        String recipientId = getTransferModel().form.getRecipientAccountNo();
        // A missing recipient account goes to the update command as an empty string rather than
        // null.
        if (recipientId == null) {
            recipientId = "";
        }
        StandingOrderRepository standingOrderRepository = this.standingOrderManager;
        standingOrderRepository.getClass();
        standingOrderRepository.commandExecutor.execute(new StandingOrderUpdateCommand(standingOrderRepository, recipientId, 2));
        StandingOrderFrequencyForm frequencyForm = this.frequencyForm;
        frequencyForm.getClass();
        // The frequency form is reset to the shared static default on every refresh, not to values
        // taken from the transfer.
        StandingOrderRepeatFor repeatFor = StandingOrderFrequencyForm.defaultRepeatFor;
        frequencyForm.setRepeatTypes(repeatFor.getRepeatTypePeriod());
        frequencyForm.setSelectedPeriodIndex(repeatFor.getSelectedRepeatTypePeriod());
        frequencyForm.setFrequency(String.valueOf(repeatFor.getRepeatCounter()));
        // The start date is set before the end date because setEndDate's fallback is computed from
        // the start date already stored.
        frequencyForm.setStartDate(repeatFor.getStartDate());
        frequencyForm.setEndDate(repeatFor.getEndDate());
        frequencyForm.setEndless(repeatFor.getUntilCancellation());
    }

    @Override
    public void resetForm() {
        this.interactor.loadTransferFromTemplate();
    }

    /**
     * Must be called before init(), which reads the flag once to choose the font style and whether
     * the frequency row shows.
     */
    public final void setEditMode(boolean isEditMode2) {
        this.isEditMode = isEditMode2;
    }

    @Override 
    public void init() {
        super.init();
        // Empty text leaves the model amount unchanged, so clearing the field does not zero the
        // amount.
        Observable.OnPropertyChangedCallback amountCommaCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                StandingOrderFormViewModel viewModel = StandingOrderFormViewModel.this;
                String text = viewModel.amountText.get();
                if (!TextUtils.isEmpty(text)) {
                    viewModel.getTransferModel().setAmount(AmountFormatter.parseDecimal(text));
                }
            }
        };
        // These callbacks are registered after super.init(), so changes made inside it do not
        // reach them.
        this.amountText.addOnPropertyChangedCallback(amountCommaCallback);
        Observable.OnPropertyChangedCallback amountCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                StandingOrderFormViewModel viewModel = StandingOrderFormViewModel.this;
                // The flag is true only when the amount is non-null, a limit exists, the limit
                // feature is enabled and the amount is strictly greater. With a limit of 100, an
                // amount of 100.00 compares equal and clears the flag.
                BigDecimal amount = viewModel.amount.get();
                ObservableBoolean aboveLimit = viewModel.isAmountAboveLimit;
                if (amount != null) {
                    BigDecimal limit = viewModel.limitAmount;
                    if (limit != null && amount.compareTo(limit) > 0 && viewModel.applicationState.amountLimitEnabled) {
                        Date date = viewModel.executionDate.get();
                        // The date is written straight to the field, so setStartDate's clamp to
                        // today does not apply, while EndOfMonthCallback still reacts to it.
                        if (date != null) {
                            // Over the limit, the standing order's start date is copied from
                            // executionDate when one is set.
                            viewModel.frequencyForm.startDate.set(date);
                        }
                        aboveLimit.set(true);
                        return;
                    }
                }
                aboveLimit.set(false);
            }
        };
        this.amount.addOnPropertyChangedCallback(amountCallback);
        this.frequencyForm.startDate.addOnPropertyChangedCallback(new EndOfMonthCallback(this.frequencyForm));
        this.frequencyForm.selectedPeriodIndex.addOnPropertyChangedCallback(new RepeatTypeCallback(this.frequencyForm));
        // Edit mode gives index 1, which means an italic primary font and a visible frequency row;
        // otherwise the index is 0 and the row is hidden.
        int fontIndex = this.isEditMode ? 1 : 0;
        applyFontStyle(fontIndex);
        this.fontStyleIndex.set(fontIndex);
        // The adapter's target is cast back to this type and must not be null; its frequency form
        // is the one whose row visibility is set.
        StandingOrderFormViewModel viewModel = (StandingOrderFormViewModel) this.eventListener.target;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.frequencyForm.showFrequency.set(fontIndex == 1);
    }
    public final ObservableInt primaryFontStyle;
    public final ObservableInt secondaryFontStyle;
    public final ObservableBoolean isAmountAboveLimit;
    public final BigDecimal limitAmount;
    public final ObservableString transferName;
    public final ObservableString amountText;
    public final ObservableInt fontStyleIndex;
    public boolean isEditMode;
    public final StandingOrderFrequencyForm frequencyForm;
    public final StandingOrderRepository standingOrderManager;
    public final AppState applicationState;
    public final MultiTaskAdapter eventListener;
}
