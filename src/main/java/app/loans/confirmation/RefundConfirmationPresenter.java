/*
 * Turns a RefundEvent from the event bus into a refund confirmation screen. register and
 * unregister subscribe and unsubscribe the presenter on the bus. When the event arrives, the
 * handler formats the stored amount and account number into resource strings, builds a
 * SelveRoModel of type REFUND and hands it to the router. The event object itself is not read, so
 * amount and accountNumber must be set before it arrives.
 */
package app.loans.confirmation;

import android.text.SpannableString;

import androidx.databinding.ObservableField;

import annotations.Injectable;

import app.additionalinfo.LoansNavigator;
import app.loans5.LoansViewModel;
import app.loans5.RefundEvent;
import app.state2.StoreBase;

import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.loans.selvero.ConfirmationScreenType;
import fr.lordatix.feature.loans.selvero.SelveRoModel;

import java.math.BigDecimal;

import lifecycle.Registrable;

import zu.h_2;

@Injectable
public final class RefundConfirmationPresenter implements StoreBase, StoreBase.Initializable, Registrable  {

    public final ObservableField<SpannableString> summaryText;
    public final AndroidFacade androidFacade;

    public final LoansViewModel manager;
    public final NmbEventBus eventBus;
    public final LoansNavigator router;

    /**
     * Both values are set from outside and read only when a RefundEvent comes in.
     */
    public BigDecimal amount;
    public String accountNumber;

    public RefundConfirmationPresenter(NmbEventBus eventBus, AndroidFacade androidFacade, LoansViewModel manager, LoansNavigator router) {
        h_2.f(manager, "manager");
        h_2.f(eventBus, "eventBus");
        h_2.f(androidFacade, "androidFacade");
        this.manager = manager;
        this.router = router;
        this.eventBus = eventBus;
        this.androidFacade = androidFacade;
        this.summaryText = new ObservableField<>();
    }

    @Override
    public final Integer getErrorRes() {
        return R.string.loans_summary_title;
    }

    @Override
    public final void init() {
    }

    public final void onEventMainThread(RefundEvent event) {
        // The amount is passed through thousandsFormat before filling the first text's format
        // argument.
        String title = this.androidFacade.getString(R.string.loans_refund_confirmation_text_one, this.androidFacade.thousandsFormat(this.amount));
        ConfirmationScreenType type = ConfirmationScreenType.REFUND;
        String screenTitle = this.androidFacade.getString(R.string.loans_refund_confirmation_title);
        h_2.e(screenTitle, "getString(...)");
        String textTwo = this.androidFacade.getString(R.string.loans_refund_confirmation_text_two, this.accountNumber);
        h_2.e(textTwo, "getString(...)");
        // The last constructor argument is null for this screen.
        SelveRoModel model = new SelveRoModel(type, screenTitle, title, textTwo, null);
        router.showConfirmation(model);
    }

    @Override
    public final void register() {
        // Until this call no RefundEvent reaches the presenter, so no confirmation is shown.
        this.eventBus.register(this);
    }

    @Override
    public final void unregister() {
        // Must pair with register so the bus stops delivering events to this presenter.
        this.eventBus.unregister(this);
    }
}
