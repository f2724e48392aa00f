/*
 * Paged RecyclerView adapter for the voucher list, showing two kinds of VoucherListItem rows:
 * section headers and voucher entries. getItemViewType maps each item's VoucherItemType to a view
 * type number. onCreateViewHolder inflates the matching data-binding layout for that number, and
 * onBindViewHolder pushes the item into the holder's binding. These three methods must agree that
 * 0 means HEADER and 1 means ITEM; any other number makes the create and bind steps throw. The
 * onItemClick callback is kept on the adapter, which passes itself to the click listener of each
 * voucher row.
 */
package vouchers2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.q_2;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.vouchers.voucherlist.VoucherItemType;

import app.cashback.ui.CashbackEventConsumer;

import app.databinding.CardBinding2;
import app.databinding.SummaryBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import zu.h_2;

public final class VoucherListAdapter extends androidx.paging.PagingDataAdapter<VoucherListItem, RecyclerView.ViewHolder> {

    /**
     * Item comparison callback handed to the paging base class in the constructor.
     */
    public static final DiffUtil.ItemCallback<VoucherListItem> diffCallback = new DiffUtil.ItemCallback<VoucherListItem>() {
        @Override
        public boolean areItemsTheSame(VoucherListItem oldItem, VoucherListItem newItem) {
            h_2.f(oldItem, "oldItem");
            h_2.f(newItem, "newItem");
            return false;
        }

        @Override
        public boolean areContentsTheSame(VoucherListItem oldItem, VoucherListItem newItem) {
            h_2.f(oldItem, "oldItem");
            h_2.f(newItem, "newItem");
            return false;
        }
    };

    /**
     * Callback for voucher entries, stored after an unchecked cast that narrows the wildcard type.
     */
    public final Function1<VoucherListSectionItem, Unit> onItemClick;

    /**
     * Holder for a section header row; each bind gives its binding a VoucherListSectionHeader.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final CardBinding2 binding;

        public HeaderViewHolder(CardBinding2 cardBinding2) {
            super(cardBinding2.getRoot());
            this.binding = cardBinding2;
        }
    }

    /**
     * Holder for a voucher entry row; each bind gives its binding a VoucherListSectionItem and a
     * new click listener.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;

        public final SummaryBinding binding;

        static {
            viewType = 0;
        }

        public ItemViewHolder(SummaryBinding summaryBinding) {
            super(summaryBinding.getRoot());
            this.binding = summaryBinding;
        }
    }

    public VoucherListAdapter(Function1<? super VoucherListSectionItem, Unit> onItemClick) {
        super(diffCallback);
        this.onItemClick = (Function1<VoucherListSectionItem, Unit>) onItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        VoucherItemType itemType;
        // Paging's getItem returns null for a position whose data is not loaded yet. Such rows,
        // and items without a type, get -1.
        VoucherListItem voucherListItem = getItem(position);
        if (voucherListItem == null || (itemType = voucherListItem.getItemType()) == null) {
            return -1;
        }
        // 0 = section header, 1 = voucher item
        switch (itemType) {
            case HEADER:
                return 0;
            case ITEM:
                return 1;
            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        h_2.f(holder, "holder");
        VoucherListItem voucherListItem = getItem(position);
        // A null item leaves the holder as it is.
        if (voucherListItem == null) {
            return;
        }
        // The switch uses the view type the holder was created with, so each cast below matches
        // the holder class built in onCreateViewHolder for that number.
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 0) {
            ((HeaderViewHolder) holder).binding.setItem((VoucherListSectionHeader) voucherListItem);
        } else if (itemViewType == 1) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            VoucherListSectionItem voucherListSectionItem = (VoucherListSectionItem) voucherListItem;
            SummaryBinding binding = itemViewHolder.binding;
            binding.setItem(voucherListSectionItem);
            // A new listener is built on every bind and is given this adapter.
            binding.setClickListener(new CashbackEventConsumer(1, this));
        } else {
            throw new IllegalArgumentException("ViewType " + holder.getItemViewType() + " is not defined");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        h_2.f(parent, "parent");
        // Layouts are inflated with the parent's context and are not attached (false), because
        // RecyclerView attaches item views itself.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            CardBinding2 cardBindingInflate = (CardBinding2) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.voucher_list_header, parent, false,
                    androidx.databinding.DataBindingUtil.getDefaultComponent());
            h_2.e(cardBindingInflate, "inflate(...)");
            return new HeaderViewHolder(cardBindingInflate);
        }
        // A -1 from getItemViewType ends up here and throws, for example for a row whose item was
        // null when its type was asked for.
        if (viewType != 1) {
            throw new IllegalArgumentException(q_2.h("ViewType ", viewType, " is not defined"));
        }
        SummaryBinding summaryBindingInflate = (SummaryBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.voucher_list_item, parent, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
        h_2.e(summaryBindingInflate, "inflate(...)");
        return new ItemViewHolder(summaryBindingInflate);
    }
}
