/*
 * Drives card activation. The user fills four groups of digits, and once they join into a
 * 16-character code, a CardActivationData command goes out through the card repository's command
 * bus. Between register() and unregister(), the view model listens on the event bus for
 * authentication results and activation outcomes. It toggles inProgress on those events and shows
 * a dialog when activation fails. An AuthResult must arrive before getAuthContainer() is called,
 * because that method copies RSA data from the container the result stored.
 */
package app.cardactivation;

import androidx.activity.i_2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import annotations.Injectable;

import app.card.AuthResult;
import app.card.CardActivationCancelledEvent;
import app.card.CardActivationFailedEvent;
import app.card.CardViewModel;
import app.biometrics.AuthHost;
import app.state2.StoreBase;

import cards.limits.CardLimitNavigator;

import fr.lordatix.R;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.auth.AuthSession;
import fr.lordatix.core.auth.AuthType;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.card.CardActivationData;

import lifecycle.Registrable;

import livedata.SingleLiveEvent;

import app.dataflow.ActionExecutor;

@Injectable
public final class CardActivationViewModel implements StoreBase, StoreBase.Initializable, Registrable, AuthHost {

    public final CardLimitNavigator host;
    public final CardViewModel repository;
    public final NmbEventBus eventBus;
    public final AuthSession view;
    public final ObservableBoolean loading = new ObservableBoolean();
    public final SingleLiveEvent<Void> cancelEvent = new SingleLiveEvent<>();
    public final ObservableBoolean inProgress = new ObservableBoolean();
    /**
     * pendingAuth holds the last container built by getAuthContainer; sessionAuth holds the one
     * received with the latest AuthResult.
     */
    public AuthContainer pendingAuth;
    public AuthContainer sessionAuth;
    public String cardId;
    /**
     * The four input groups start empty; setDigit reads the three groups it is not given from
     * these fields.
     */
    public final ObservableField<String> digit1 = new ObservableField<>("");
    public final ObservableField<String> digit2 = new ObservableField<>("");
    public final ObservableField<String> digit3 = new ObservableField<>("");
    public final ObservableField<String> digit4 = new ObservableField<>("");
    public final ObservableBoolean focused1 = new ObservableBoolean(false);
    public final ObservableBoolean focused2 = new ObservableBoolean(false);
    public final ObservableBoolean focused3 = new ObservableBoolean(false);
    public final ObservableBoolean focused4 = new ObservableBoolean(false);

    public CardActivationViewModel(AuthSession view, NmbEventBus eventBus, CardViewModel repository, CardLimitNavigator host) {
        this.host = host;
        this.repository = repository;
        this.eventBus = eventBus;
        this.view = view;
    }

    @Override
    public AuthSession getAuthSession() {
        return view;
    }

    @Override
    public Runnable getSuccessAction() {
        return new i_2(11, this);
    }

    /**
     * Submission needs a group of exactly 4 characters. The group replaces the stored field for
     * its index, and the four slots are joined. The command is sent only when the join has exactly
     * 16 characters, e.g. "5678" at index 2 with the other three fields holding 4 characters each.
     * An index outside 1 to 4 leaves every slot to its stored field. This method never writes the
     * digitN fields.
     */
    public void setDigit(int index, CharSequence digit) {
        if (digit != null && digit.length() == 4) {
            String code = String.format("%s%s%s%s",
                    index == 1 ? digit : digit1.get(),
                    index == 2 ? digit : digit2.get(),
                    index == 3 ? digit : digit3.get(),
                    index == 4 ? digit : digit4.get());
            if (code.length() == 16) {
                CardActivationData data = new CardActivationData(cardId, code);
                CardViewModel repo = repository;
                // cardId is whatever setCardId last stored, and is null if it was never called.
                repo.commandBus.execute(new ActionExecutor(6, repo, data));
            }
        } else {
            // A null group, or a group of any length other than 4, clears inProgress without
            // sending anything.
            inProgress.set(false);
        }
    }

    @Override
    public void setAuthSession(AuthSession viewInstance) {
        // Adds a masked label that shows only the last group, e.g. digit4 "1234" gives "xxxx
        // 1234".
        viewInstance.addCode(String.format("xxxx %s", digit4.get()));
    }

    @Override
    public AuthContainer getAuthContainer() {
        // A new RSA container is built on each call and kept in pendingAuth. Its RSA data comes
        // from sessionAuth, which only onEventMainThread(AuthResult) sets, so that event must come
        // first.
        pendingAuth = new AuthContainer(AuthType.RSA);
        pendingAuth.setRsaData(sessionAuth.getRsaData());
        return pendingAuth;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public void init() {
        // Both flags start cleared each time the store is initialised.
        inProgress.set(false);
        loading.set(false);
    }

    @Override
    public Integer getTitleRes() {
        return R.string.card_activation_label;
    }

    @Override
    public void register() {
        // Until this runs, none of the onEventMainThread handlers below receive events.
        eventBus.register(this);
    }

    @Override
    public void unregister() {
        eventBus.unregister(this);
    }

    /**
     * Stores the authenticated container for getAuthContainer, marks activation as in progress and
     * hides the keyboard in the host's activity.
     */
    public void onEventMainThread(AuthResult event) {
        sessionAuth = event.authContainer;
        inProgress.set(true);
        Utils.hideKeyboard(host.host.activity);
    }

    /**
     * Clears inProgress, then shows an OK dialog tagged "dialog" whose text is the activate
     * button's string resource.
     */
    public void onEventMainThread(CardActivationFailedEvent event) {
        inProgress.set(false);
        CardLimitNavigator hostvar = host;
        String errorDisplayAction = hostvar.facade.getString(R.string.card_activation_activate_button);
        hostvar.host.showOkDialog("dialog", errorDisplayAction);
    }

    public void onEventMainThread(CardActivationCancelledEvent event) {
        // Fires the one-shot cancelEvent with a null value, so each observer reacts once.
        cancelEvent.setValue(null);
    }
}
