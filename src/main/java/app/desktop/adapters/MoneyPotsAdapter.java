/*
 * Shows MoneyPotData items as RecyclerView rows inflated from desktop_money_pots_list_item and
 * held in MoneyPotsViewHolder. A DiffUtil callback matches rows by moneyPotId and checks whole
 * items for content changes, so list updates rebind only rows that changed. Each row's click is
 * passed, with its pot, to the function given to the constructor.
 */
package app.desktop.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SummaryBinding2;
import app.history.ui.HistoryClickListener;
import app.offers.model.MoneyPotData;

import fr.lordatix.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import zu.h_2;

/**
 * {@link ListAdapter} of money pots for the Desktop Dashboard screen.
 */
public final class MoneyPotsAdapter extends ListAdapter {

    public final Function1<MoneyPotData, Unit> clickListener;

    public MoneyPotsAdapter(Function1<? super MoneyPotData, Unit> clickListener) {
        super(new MoneyPotsDiffCallback());
        // The wildcard function type is cast to the field's exact type so it can be stored and
        // passed on with a MoneyPotData argument.
        this.clickListener = (Function1<MoneyPotData, Unit>) clickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoneyPotsViewHolder moneyPotsHolder = (MoneyPotsViewHolder)holder;
        h_2.f(moneyPotsHolder, "holder");
        Object[] args;
        Object item = this.getItem(position);
        h_2.e(item, "getItem(...)");
        MoneyPotData moneyPot = (MoneyPotData) item;
        Function1<MoneyPotData, Unit> clickListener = this.clickListener;
        h_2.f(clickListener, "clickListener");
        SummaryBinding2 binding = moneyPotsHolder.binding;
        // The pot title goes to subtitleView and a fixed resource string to valueView, while
        // titleView gets the amount: amount.toString() and the currency symbol fill the two format
        // arguments.
        binding.subtitleView.setText(moneyPot.title);
        binding.valueView.setText(binding.getRoot().getContext().getString(R.string.dashboard_money_pots_subtitle));
        args = new Object[2];
        args[0] = moneyPot.amount.toString();
        args[1] = moneyPot.currency.getSymbol();
        binding.titleView.setText(binding.getRoot().getContext().getString(R.string.dashboard_money_pots_list_item_amount, args));
        // The listener is replaced on every bind, so a recycled row always reports the pot it now
        // shows, never the one it showed before.
        binding.getRoot().setOnClickListener(new HistoryClickListener(6, clickListener, moneyPot));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        h_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        SummaryBinding2 binding = (SummaryBinding2) DataBindingUtil.inflate(
                inflater,
                R.layout.desktop_money_pots_list_item,
                parent,
                false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
        h_2.e(binding, "inflate(...)");
        return new MoneyPotsViewHolder(binding);
    }

    public static final class MoneyPotsDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            MoneyPotData old = (MoneyPotData)oldItem;
            MoneyPotData newI = (MoneyPotData)newItem;
            h_2.f(old, "oldItem");
            h_2.f(newI, "newItem");
            // Whole items are passed here, so a pot whose fields change while its id stays is kept
            // in place and rebound.
            return h_2.a(old, newI);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            MoneyPotData old = (MoneyPotData)oldItem;
            MoneyPotData newI = (MoneyPotData)newItem;
            h_2.f(old, "oldItem");
            h_2.f(newI, "newItem");
            // Only moneyPotId values are passed, so this decides whether two list entries are the
            // same pot.
            return h_2.a(old.moneyPotId, newI.moneyPotId);
        }
    }

}
