/*
 * Coordinates a transfer: results that arrive as main-thread events on the event bus are stored
 * into a private TransferState, and some of them are re-announced as follow-up events. Load and
 * change requests run as actions through the command executor. The load methods first pick a
 * strategy from the factory by the template's runtime class. buildConfirmation then uses that
 * strategy together with the stored form, so a load method and a form event must come before it.
 * Handlers only receive events between register and unregister.
 */
package app.transfer.state;

import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.feature.transfer.manager.exception.InvalidIntermediateAuthDataException;
import fr.lordatix.network.model.response.AccountInfoResponse;
import fr.lordatix.services.transfer.TransferOptionsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.dataflow.ActionDispatcher;
import app.dataflow.ActionExecutor;
import app.imageloader.ComparatorUtils;
import app.recipients.RecipientDetailsRouter;
import app.transfer.TransferFormBuilder;
import app.transfer.TransferFormWrapper;
import fr.lordatix.services.transfer.TransferSummary;
import app.transfer.TransferChannelResolver;
import app.transfer.recipients.TransferRecipientsContext;
import app.transfer.strategy.StrategyFactory;
import app.transfer.strategy.TransferStrategyContract;
import app.usecase.CheckStateUseCase;

import commands.CardCommandsModule;

import keys.BaseKey;

import transferstate.TransferStateApi;

import lifecycle.Registrable;

import resources.StringProvider;

import logging.AppLogger;
import recipient.BeneficiaryView;

public final class TransferPresenter implements CardCommandsModule, Registrable {
    public final StringProvider repository;
    /**
     * Null until loadTransferFromTemplate or loadTemplateDetails runs; buildConfirmation
     * dereferences it without a check.
     */
    public TransferStrategyContract transferFlow;
    /**
     * Owned by this presenter and written only by the event handlers below, so its contents
     * reflect whichever events have arrived so far.
     */
    public final TransferState state = new TransferState();
    public final RecipientDetailsRouter formatter;
    public final NmbEventBus eventBus;
    public final StrategyFactory factory;
    public final CheckStateUseCase analytics;
    public final TransferStateApi navigator;
    public final CommandExecutor executor;

    public void onEventMainThread(TransferOptionsResponse response) {
        AppLogger.instance.log("options loaded", new Object[0]);
        state.setOptions(response);
    }

    public void onEventMainThread(TransferFormBuilder confirmation) {
        AppLogger.instance.log("confirmation loaded", new Object[0]);
        state.setConfirmation(confirmation);
    }

    public void onEventMainThread(TransferChannelResolver details) {
        AppLogger.instance.log("details loaded: %s", new Object[]{details});
        this.state.setDetails(details);
        // Details are stored before the event is posted, so listeners reacting to it can read them
        // from state.
        eventBus.post(new DetailsLoadedEvent());
    }

    /**
     * The recipient's templates are stored before the event is posted, so listeners read them from
     * state.
     */
    public void onEventMainThread(BeneficiaryView view) {
        state.view = view;
        eventBus.post(new TransferStateEvent());
    }

    public void onEventMainThread(TransferRecipientsContext options) {
        AppLogger.instance.log("form reloaded", new Object[0]);
        // The form carried by the context replaces any earlier one; buildConfirmation reads this
        // field.
        state.setForm(options.recipientRepository);
    }

    public TransferPresenter(CommandExecutor executor, StrategyFactory factory,
                             NmbEventBus eventBus,
                             RecipientDetailsRouter formatter,
                             TransferStateApi navigator,
                             CheckStateUseCase analytics,
                             StringProvider repository) {
        this.executor = executor;
        this.factory = factory;
        this.eventBus = eventBus;
        this.formatter = formatter;
        this.navigator = navigator;
        this.analytics = analytics;
        this.repository = repository;
    }

    public final void changeSourceAccount(String account) {
        AppLogger.instance.log("modifying transfer, changing src account to: %s", new Object[]{account});
        executor.execute(new ActionDispatcher(13, this, account));
    }

    public final void loadTransferFromTemplate() {
        AppLogger.instance.log("preparing transfer from template: %s", new Object[]{state.template});
        // state.template must be set, or getClass throws. The strategy is swapped before the
        // action is queued, so anything that runs afterward uses the flow matching this template's
        // type.
        transferFlow = factory.create(state.template.getClass());
        executor.execute(new androidx.fragment.app.f_2(10, this, state.template));
    }

    public final void loadTemplateDetails() {
        AppLogger.instance.log("preparing transfer from template: %s", new Object[]{state.template});
        transferFlow = factory.create(state.template.getClass());
        // Same preparation as loadTransferFromTemplate, but the template is handed to a different
        // action type.
        executor.execute(new ActionExecutor(13, this, state.template));
    }

    /**
     * Narrows the form's account list to just the selected account, then has the strategy build
     * the result. If InvalidIntermediateAuthDataException is thrown, the strategy is told about
     * the inner form and build is called once more. A failure in that retry is not caught here.
     */
    public final TransferChannelResolver buildConfirmation() {
        AccountInfoResponse[] accountInfoResponses = new AccountInfoResponse[1];
        TransferFormWrapper options = state.form;
        try {
            accountInfoResponses[0] = options.getSelectedAccount();

            // list capacity: element count plus 5, clamped to the int range
            ComparatorUtils.checkNonNegative(1, "arraySize");
            // Worked value: 1 element + 5 + 0 gives a capacity of 6, far inside the int range, so
            // the clamp on the next line leaves it unchanged.
            long l = 1 + 5L + (long) 0;
            int i3 = l > 2147483647L ? Integer.MAX_VALUE : l < -2147483648L ? Integer.MIN_VALUE : (int) l;
            ArrayList list2 = new ArrayList(i3);
            // The list ends up holding exactly one entry, the selected account, which may be null
            // if the form returned none.
            Collections.addAll(list2, accountInfoResponses);
            options.updateAccounts(list2);
            return transferFlow.build(options);
        } catch (InvalidIntermediateAuthDataException e) {
            // The retry reuses the same options, so any account update that happened before the
            // exception is kept.
            transferFlow.onInvalidAuthData(options.form);
            return transferFlow.build(options);
        }
    }

    @Override
    public final void register() {
        // Without this call the onEventMainThread handlers get nothing; unregister must be paired
        // with it to stop delivery.
        eventBus.register(this);
    }

    @Override
    public final void unregister() {
        eventBus.unregister(this);
    }

    /**
     * Key whose equality depends only on name. Two keys with null names are equal, and objects of
     * any other class never are.
     */
    public static final class TemplateKey extends BaseKey {
        public final String name;

        public TemplateKey(String str) {
            this.name = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == null || TemplateKey.class != obj.getClass()) {
                return false;
            }
            return Arrays.equals(new Object[]{this.name}, new Object[]{((TemplateKey) obj).name});
        }

        @Override
        public final int hashCode() {
            // Arrays.hashCode of one element is 31 + h(name), with 0 for a null name, so equal
            // keys always hash alike. Example: a null name gives TemplateKey.class.hashCode() +
            // 961.
            return TemplateKey.class.hashCode() + (Arrays.hashCode(new Object[]{this.name}) * 31);
        }

        @Override
        public final String toString() {
            Object[] values = {this.name};
            // Splitting the fixed string on ";" yields one property name, so the output is
            // "TemplateKey[a=<name>]".
            String[] propertyNames = "a".length() == 0 ? new String[0] : "a".split(";");
            StringBuilder builder = new StringBuilder();
            builder.append(TemplateKey.class.getSimpleName());
            builder.append("[");
            for (int i = 0; i < propertyNames.length; i++) {
                builder.append(propertyNames[i]);
                builder.append("=");
                builder.append(values[i]);
                // The separator is added after every pair except the last.
                if (i != propertyNames.length - 1) {
                    builder.append(", ");
                }
            }
            builder.append("]");
            return builder.toString();
        }
    }

    public static final class AccountSelection {
        public final String accountId;
        public final boolean isSource;

        public AccountSelection(String accountId, boolean isSource) {
            this.accountId = accountId;
            this.isSource = isSource;
        }
    }
}
