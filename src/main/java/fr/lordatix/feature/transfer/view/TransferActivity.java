/*
 * Hosts the transfer feature and picks the transfer screen to open from the launching intent. On
 * creation it builds its component, injects itself, notifies the lifecycle handler and passes the
 * intent to the intent handler; resume goes to the same lifecycle handler. TransferIntentFactory
 * writes the extras and TransferIntentRouter reads the same keys back, so renaming a key on one
 * side means renaming it on the other. The router takes the first case that matches: standing
 * orders list, then recipient with template, then recipient alone, then type with an optional
 * template.
 */
package fr.lordatix.feature.transfer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import bo.LifecycleHandler;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.feature.transfer.model.item.TransferType;

import mvpbase.BaseActivity;

import ec.BackNavigable;

import app.di3.Provider;

import mn.TransferComponent;

import app.activitymapping.ActivityMapper;
import app.transfer.routing.ActivityHolder;

import oo.IntentHandler;

import oo.Navigator;

import p7.Navigation;

public class TransferActivity extends BaseActivity implements BackNavigable, Provider {

    /**
     * Static and mutable, so replacing it changes how every later component is built; get()
     * converts this activity with it into the value passed to plus.
     */
    public static ActivityMapper<ActivityHolder, TransferActivity> presenterFactory = ActivityHolder::new;
    /**
     * Used in onSafeCreate right after injectActivity, so these must be non-null by then.
     */
    public Navigator navigator;
    public IntentHandler intentHandler;
    public LifecycleHandler lifecycleHandler;
    private TransferComponent component;

    @Override
    public void onSafeCreate(Bundle savedInstanceState) {
        // Injection comes before the handler calls below, which read the injected fields.
        super.onSafeCreate(savedInstanceState);
        get().injectActivity(this);
        lifecycleHandler.onCreate();
        // Routes only the intent the activity was created with.
        intentHandler.route(getIntent());
    }

    @Override
    public void onSafeResume() {
        super.onSafeResume();
        lifecycleHandler.onResume();
    }

    @Override
    public void handleBack() {
        Navigation.back(this);
    }

    @Override
    public TransferComponent get() {
        // Built lazily and cached per activity. onSafeCreate calls this first, so later calls
        // reuse the same component.
        if (component == null) {
            component = NeoApplication.AppHelper.from(this)
                    .getAppComponent()
                    .plus(presenterFactory.convert(this));
        }
        return component;
    }

    public static class TransferIntentRouter implements IntentHandler {

        private final Navigator navigator;

        public TransferIntentRouter(final Navigator navigator) {
            this.navigator = navigator;
        }

        /**
         * Every reader dereferences getExtras() directly, so the intent must carry extras; each
         * factory method puts at least one.
         */
        private String readAccountNumber(Intent intent) {
            return intent.getExtras().getString("account_number");
        }

        private Recipient readRecipient(Intent intent) {
            return (Recipient) intent.getExtras().getSerializable("recipient");
        }

        private Boolean readStandingOrder(Intent intent) {
            // getBoolean gives false when the key is absent.
            return intent.getExtras().getBoolean("standing_order");
        }

        private TransferTemplate readTemplate(Intent intent) {
            // Reads with the untyped get and casts, so a missing template gives null.
            return (TransferTemplate) intent.getExtras().get("template");
        }

        private TransferType readTransferType(Intent intent) {
            // valueOf throws when the type extra is missing or is not a TransferType constant
            // name.
            return TransferType.valueOf(intent.getExtras().getString("type"));
        }

        @Override
        public void route(Intent intent) {
            // Checked first and read with a default, so a list intent, which carries no type,
            // never reaches readTransferType.
            final boolean standingOrdersList = intent.getBooleanExtra("standing_orders_list", false);
            if (standingOrdersList) {
                navigator.openStandingOrders();
                return;
            }

            // Recipient plus template opens the transfer with the flag forced to FALSE; for
            // example, createRecipientIntent with a non-null template lands here.
            if (readRecipient(intent) != null && readTemplate(intent) != null) {
                navigator.openTransfer(readRecipient(intent), readTransferType(intent), Boolean.FALSE, readTemplate(intent), readAccountNumber(intent));
                return;
            }
            // Recipient without template covers createStandingOrderIntent, createAccountIntent and
            // createRecipientIntent with a null template; a missing standing_order reads as false
            // and a missing account_number as null.
            if (readRecipient(intent) != null) {
                navigator.openStandingOrder(readRecipient(intent), readTransferType(intent), readStandingOrder(intent), readAccountNumber(intent));
                return;
            }

            // no recipient: open by type and optional template
            navigator.openTemplateTransfer(readTransferType(intent), readTemplate(intent));
        }
    }

    public static class TransferIntentFactory {

        /**
         * Stores type as a raw string, while the other builders use TransferType.name(), so the
         * router's valueOf succeeds only if the caller passes a constant name.
         */
        public static Intent createIntent(Context context, String type) {
            Intent intent = new Intent(context, TransferActivity.class);
            intent.putExtra("type", type);

            return intent;
        }

        /**
         * Builds on createIntent, so it carries no recipient and reaches the router's last branch,
         * which opens by type with this template.
         */
        public static Intent createTemplateIntent(Context context, String type, TransferTemplate template) {
            Intent intent = createIntent(context, type);
            intent.putExtra("template", template);

            return intent;
        }

        public static Intent createRecipientIntent(Context context, Recipient recipient, TransferType type, TransferTemplate template) {
            Intent intent = new Intent(context, TransferActivity.class);
            intent.putExtra("recipient", recipient);
            intent.putExtra("type", type.name());
            intent.putExtra("template", template);

            return intent;
        }

        /**
         * readOnly travels as the standing_order extra, which the router hands to
         * openStandingOrder.
         */
        public static Intent createStandingOrderIntent(Context context, Recipient recipient, TransferType type, Boolean readOnly) {
            Intent intent = new Intent(context, TransferActivity.class);
            intent.putExtra("recipient", recipient);
            intent.putExtra("type", type.name());
            intent.putExtra("standing_order", readOnly);

            return intent;
        }

        /**
         * Carries only the list flag, which the router checks before anything else.
         */
        public static Intent createStandingOrdersListIntent(Context context) {
            Intent intent = new Intent(context, TransferActivity.class);
            intent.putExtra("standing_orders_list", true);

            return intent;
        }

        /**
         * With no template, this reaches the router's recipient-only branch, the only branch that
         * passes account_number on.
         */
        public static Intent createAccountIntent(Context context, Recipient recipient, TransferType transferType, String accountNumber) {
            Intent intent = new Intent(context, TransferActivity.class);
            intent.putExtra("recipient", recipient);
            intent.putExtra("type", transferType.name());
            intent.putExtra("account_number", accountNumber);

            return intent;
        }
    }
}
