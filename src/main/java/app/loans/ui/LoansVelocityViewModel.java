/*
 * Backs the loans velocity page. init has the loans manager run a load command, but text and rows
 * are filled only by onEventMainThread, and only when a LoansChangeVelocityHolder event carrying a
 * model arrives. Events reach this object only between register and unregister, so it must be
 * registered for the page to fill. bindVelocity turns the current offer into amount and duration
 * text and rebuilds the offer rows, with the first one selected. The consultation, fee and
 * progress setters keep page state alongside those rows.
 */
package app.loans.ui;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import annotations.Injectable;

import app.additionalinfo.LoansNavigator;
import app.cashback.ui.CashbackEventConsumer;
import app.loans5.LoansChangeVelocityHolder;
import app.loans5.LoansLoadCommand;
import app.loans5.LoansViewModel;
import app.state2.StoreBase;

import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.AmountPrefix;
import fr.lordatix.services.loans.LoanOffer;
import fr.lordatix.services.loans.LoansChangeVelocityModel;
import fr.lordatix.services.loans.model.SimpleConsultationResponse;

import java.math.BigDecimal;
import java.util.ArrayList;

import lifecycle.Registrable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
/**
 * Loans velocity page view model.
 */
@Injectable
public final class LoansVelocityViewModel implements StoreBase, StoreBase.Initializable, Registrable {
    public final NmbEventBus eventBus;
    public final LoansNavigator tracker;
    public final LoansViewModel manager;
    public final AndroidFacade androidFacade;

    public final ObservableField<SpannableString> amountText;
    public final ObservableField<Spanned> durationText;
    /**
     * Raw list whose elements are the LoanOfferViewModel rows that bindVelocity adds, one per
     * offer.
     */
    public final ObservableArrayList offerItems;
    public final ItemBinding<LoanOfferViewModel> itemBinding;

    /**
     * Tracks the first offer of the last bound model. It stays null until a model with offers is
     * bound, and it keeps its earlier value when a later model has no offers.
     */
    public LoanOffer selectedOffer;
    public boolean hasFee;
    public boolean inProgress;
    public SimpleConsultationResponse consultationResponse;

    public LoansVelocityViewModel(NmbEventBus eventBus, AndroidFacade androidFacade, LoansViewModel manager, LoansNavigator tracker) {
        this.manager = manager;
        this.tracker = tracker;
        this.eventBus = eventBus;
        this.androidFacade = androidFacade;
        this.amountText = new ObservableField<>();
        this.durationText = new ObservableField<>();
        this.offerItems = new ObservableArrayList();
        // Each row is inflated from loans_velocity_list_item, and every row gets the same extra
        // listener, a CashbackEventConsumer built around this view model.
        ItemBinding<LoanOfferViewModel> itemView = ItemBinding.of(BR.item, R.layout.loans_velocity_list_item);
        itemView.bindExtra(BR.listener, new CashbackEventConsumer(3, this));
        this.itemBinding = itemView;
    }

    /**
     * For offers [A, B, C], the rows become A (selected), B and C, and selectedOffer becomes A.
     * Amount and duration always come from getCurrentOffer, not from the selected row.
     */
    private void bindVelocity(LoansChangeVelocityModel velocityModel) {
        ObservableField<SpannableString> amountField = amountText;
        BigDecimal instalmentAmount = velocityModel.getCurrentOffer().getInstalmentAmount();
        AndroidFacade facade = androidFacade;
        String euroSign = facade.getString(R.string.euro_sign);
        amountField.set(facade.resizeAndSuperscriptSecondArgument(instalmentAmount, euroSign, AmountPrefix.NONE, true));
        // The repayment duration is boxed into the loans_velocity_how_long format and then parsed
        // as HTML, which is why durationText holds a Spanned.
        String howLong = facade.getString(R.string.loans_velocity_how_long, Integer.valueOf(velocityModel.getCurrentOffer().getRepaymentDuration()));
        durationText.set(facade.fromHtml(howLong));
        // firstOffer is true only on the first pass, so exactly one row starts selected. With an
        // empty offer list, no row is selected.
        boolean firstOffer = true;
        ArrayList<LoanOfferViewModel> list = new ArrayList<>();

        for (LoanOffer offer : velocityModel.getOffers()) {
            LoanOfferViewModel newValue = new LoanOfferViewModel(firstOffer, offer, facade);

            if (firstOffer) {
                selectedOffer = offer;
            }

            list.add(newValue);
            firstOffer = false;
        }
        // Rows replace what offerItems already holds, in one addAll after the loop rather
        // than one add per offer.
        offerItems.clear();
        offerItems.addAll(list);
    }

    public final void setConsultationResponse(SimpleConsultationResponse simpleConsultationResponse) {
        consultationResponse = simpleConsultationResponse;
        // hasFee is true only for a positive used amount: 12.50 gives true, while 0.00, a negative
        // amount or null gives false. A later setHasFee call can override it.
        hasFee = simpleConsultationResponse.getUsedAmountUS() != null && simpleConsultationResponse.getUsedAmountUS().signum() > 0;
    }

    public final void setInProgress(boolean inProgress1) {
        inProgress = inProgress1;
    }

    public final void setHasFee(boolean fees) {
        hasFee = fees;
    }

    @Override
    public final void init() {
        LoansViewModel loansManager = manager;
        // This only queues the load. Nothing shows until onEventMainThread receives a velocity
        // model.
        loansManager.commandExecutor.execute(new LoansLoadCommand(loansManager, 2));
    }

    @Override
    public final Integer getErrorRes() {
        // Returns the page title string as this store's error resource.
        return R.string.loans_velocity_title;
    }

    /**
     * A null event, or one with no model, leaves the current text and rows untouched.
     */
    public final void onEventMainThread(LoansChangeVelocityHolder e) {
        if (e != null) {
            LoansChangeVelocityModel velocityModel = e.model;
            if (velocityModel != null) {
                bindVelocity(velocityModel);
            }
        }

    }

    @Override
    public final void register() {
        // Must be paired with unregister; while registered, velocity events reach
        // onEventMainThread.
        this.eventBus.register(this);
    }

    @Override
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
