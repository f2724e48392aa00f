/*
 * View model for the standing-order list screen. init only queues a load on the repository's
 * command executor; the outcome reaches onEventMainThread as a StandingOrderListResult, but only
 * while register has added this object to the event bus. updateItems then either replaces the
 * observable items list or sets isEmpty. Each row is bound through itemBinding with an
 * ActionConsumer listener. openBeneficiaries starts the beneficiaries screen for a standard
 * transfer begun from a standing order.
 */
package app.standingorder;

import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import annotations.Injectable;

import app.history.ui.ActionConsumer;
import app.intents.TransferNavigator;
import app.state2.StoreBase;
import app.support.DelegatingHandler;

import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.transfer.beneficiaries.view.BeneficiariesListActivity;
import fr.lordatix.feature.transfer.model.item.TransferType;
import fr.lordatix.services.standingorder.StandingOrderListItem;
import fr.lordatix.services.standingorder.StandingOrderStatus;

import lifecycle.Registrable;

import navigation2.FragmentNavigator;

import pu.i_2;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import standingorder2.StandingOrderListResult;
import standingorder2.StandingOrderRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import zu.h_2;

@Injectable
public final class StandingOrderListViewModel implements StoreBase, StoreBase.Initializable, Registrable {
    public final TransferNavigator router;
    public final StandingOrderRepository standingOrderManager;
    public final NmbEventBus eventBus;
    /**
     * Starts false and changes only in updateItems: it becomes true for a null or empty result and
     * false once rows are loaded.
     */
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);

    /**
     * Bound list of rows; it is replaced only when a non-empty result arrives.
     */
    public final ObservableArrayList<StandingOrderItem> items = new ObservableArrayList<>();

    public final ItemBinding<StandingOrderItem> itemBinding;

    public StandingOrderListViewModel(TransferNavigator router, StandingOrderRepository standingOrderManager, NmbEventBus eventBus) {

        h_2.f(standingOrderManager, "manager");
        h_2.f(eventBus, "eventBus");
        this.router = router;
        this.standingOrderManager = standingOrderManager;
        this.eventBus = eventBus;
        // Each row layout receives its StandingOrderItem as BR.item and, through bindExtra, one
        // shared ActionConsumer as BR.listener.
        ItemBinding<StandingOrderItem> binding = ItemBinding.of(BR.item, R.layout.standing_order_list_item);
        binding.bindExtra(BR.listener, new ActionConsumer(7, this));
        this.itemBinding = binding;
    }


    /**
     * Converts repository entries into StandingOrderItem rows in the order given. A null or empty
     * list sets isEmpty and leaves the existing rows untouched.
     */
    private final void updateItems(List<StandingOrderListItem> orders) {
        if (orders != null && !orders.isEmpty()) {
            Iterable<StandingOrderListItem> iterable = orders;
            List<StandingOrderItem> container = new ArrayList<>(i_2.h0(iterable));

            for (StandingOrderListItem order : iterable) {
                String transferId = order.getTransferID();
                h_2.c(transferId);
                String recipientName = order.getRecipientName();
                h_2.c(recipientName);
                BigDecimal amount = order.getAmount();
                h_2.c(amount);
                String currency = order.getCurrencyDisplayName();
                h_2.c(currency);
                String paymentName = order.getPaymentName();
                h_2.c(paymentName);
                String statusLiteral = order.getStatusLiteral();
                h_2.c(statusLiteral);
                // Any status other than ACTIVE gives overlayVisible true; for example, an ACTIVE
                // order gives false and every other status gives true.
                StandingOrderItem item = new StandingOrderItem(transferId, recipientName, amount, currency, paymentName, statusLiteral, order.getStatus() != StandingOrderStatus.ACTIVE);
                container.add(item);
            }

            ObservableArrayList<StandingOrderItem> items = this.items;
            // The list is cleared and then refilled, so observers of the ObservableArrayList see
            // one removal and then one insertion, rather than a per-item diff.
            items.clear();
            items.addAll(container);
            isEmpty.set(false);
        } else {
            // The old rows are not cleared, so after an empty result they stay in items while
            // isEmpty is true.
            isEmpty.set(true);
        }
    }

    /**
     * Passes the TRANSFER_STANDARD name under "type" and sets "started_from_standing_order" to
     * true, so the beneficiaries screen can tell how it was reached; the intent is built on the
     * navigator's activity.
     */
    public final void openBeneficiaries() {
        FragmentNavigator launcher = this.router.getScreenManager();
        Intent intent = new Intent(launcher.activity, BeneficiariesListActivity.class);
        intent.putExtra("type", TransferType.TRANSFER_STANDARD.name());
        intent.putExtra("started_from_standing_order", true);
        launcher.startActivityWithFlags(intent, false);
    }


    @Override
    public final void init() {
        // init returns at once with no result; items change only when a StandingOrderListResult
        // later reaches onEventMainThread, so register must already have been called.
        StandingOrderRepository repository = standingOrderManager;
        repository.getClass();
        DelegatingHandler handler = new DelegatingHandler(5, repository);
        repository.commandExecutor.execute(handler);
    }

    /**
     * The string resource shown as the title of the empty list.
     */
    @Override
    public final Integer getErrorRes() {
        return R.string.standing_order_empty_list_title;
    }

    /**
     * Delivered through the event bus only between register and unregister; the list it carries
     * may be null, which updateItems treats as empty.
     */
    public final void onEventMainThread(StandingOrderListResult e) {
        h_2.f(e, "e");
        this.updateItems(e.standingOrders);
    }

    /**
     * register and unregister must be paired; results posted while this object is unregistered
     * never reach updateItems.
     */
    @Override
    public final void register() {
        this.eventBus.register(this);
    }

    @Override
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
