/*
 * Backs the first-payment amount screen. It owns the LiveData view state, toggles the amount error
 * message, and opens a web view activity when a fetched top-up arrives. Each error change replaces
 * the whole state through update and keeps the amount and the progress flag. The top-up event
 * arrives only between register and unregister on the event bus, so those two calls bound when the
 * web view can open.
 */
package app.firstpayment.topup;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import annotations.Injectable;
import screens2.ScreenHolder;
import app.state2.Store;
import fr.lordatix.R;
import fr.lordatix.activities.BpmWebViewActivity;
import fr.lordatix.core.event.NmbEventBus;
import lifecycle.Registrable;
import navigation2.FragmentNavigator;

import kotlin.jvm.internal.Intrinsics;

@Injectable
public final class FirstPaymentEnterAmountViewModel implements Store<FirstPaymentEnterAmountViewState>, Registrable {
    public final NmbEventBus eventBus;
    public final MutableLiveData<FirstPaymentEnterAmountViewState> viewState;
    public String amount;
    public final ScreenHolder router;
    public final TopUpRepository topUpRepository;

    public FirstPaymentEnterAmountViewModel(ScreenHolder router, TopUpRepository topUpRepository, NmbEventBus eventBus) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.router = router;
        this.topUpRepository = topUpRepository;
        this.eventBus = eventBus;
        // Seeded with the default state, so getValue is non-null when updateContinueButtonStatus
        // reads it.
        this.viewState = new MutableLiveData<>(new FirstPaymentEnterAmountViewState(0));
        this.amount = "50,00";
    }

    @Override
    public MutableLiveData<FirstPaymentEnterAmountViewState> getState() {
        return viewState;
    }

    @Override
    public Integer getTitleRes() {
        return Integer.valueOf(R.string.first_payment_title);
    }

    public final void onEventMainThread(TopUpDataFetchedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ScreenHolder screenHolder = router;
        screenHolder.getClass();
        String url = event.url;
        Intrinsics.checkNotNullParameter(url, "url");
        String body = event.body;
        Intrinsics.checkNotNullParameter(body, "body");
        FragmentNavigator fragmentNavigator = screenHolder.screenManager;

        // Uses the activity held by the router's screen manager and passes the redirection url and
        // body from the event unchanged.
        Intent intent = BpmWebViewActivity.IntentFactory.createIntent(fragmentNavigator.activity, url, body, true);
        fragmentNavigator.startActivityWithFlags(intent, false);
    }

    public final void showAmountTooLowError() {
        showError(R.string.first_payment_enter_amount_too_low_error, true);
    }

    public final void showAmountTooHighError() {
        showError(R.string.first_payment_enter_amount_too_high_error, true);
    }

    /** An amount within the bounds hides the error. */
    public final void updateContinueButtonStatus() {
        // Reuses the current message id, so the only change is that visibility becomes false.
        showError(viewState.getValue().errorMessageId, false);
    }

    private void showError(int messageId, boolean visible) {
        // Builds a new state from the current one with the id and visibility replaced, copying
        // amount and inProgress.
        update(state -> new FirstPaymentEnterAmountViewState(messageId, state.amount, state.inProgress, visible));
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
