/*
 * Shows paged document items in a RecyclerView, inflating each row with data binding from
 * documents_list_item. On bind, a row gets its item and an ActionHandler of kind 0 that points
 * back at this adapter. A row click therefore returns to the onItemClick function given to the
 * constructor. Paging diffing uses ItemDiffCallback: the identity check compares whole items,
 * while the content check compares only technicalId.
 */
package app.documents2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import app.databinding.SelectableListBinding;
import app.document.DocumentListItem;

import fr.lordatix.R;

import kotlin.jvm.functions.Function1;

public final class DocumentsAdapter extends PagingDataAdapter<DocumentListItem, DocumentsAdapter.BindingViewHolder> {

    /**
     * One shared instance is handed to the PagingDataAdapter constructor.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback();
    public final Function1<DocumentListItem, kotlin.Unit> onItemClick;

    /**
     * Both checks pass their values to the same comparison helper: areItemsTheSame gives it the
     * whole items, and areContentsTheSame gives it only their technicalId.
     */
    private static final class ItemDiffCallback extends DiffUtil.ItemCallback<DocumentListItem> {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(DocumentListItem oldItem, DocumentListItem newItem) {
            zu.h_2.f(oldItem, "oldItem");
            zu.h_2.f(newItem, "newItem");
            return zu.h_2.a(oldItem, newItem);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(DocumentListItem oldItem, DocumentListItem newItem) {
            zu.h_2.f(oldItem, "oldItem");
            zu.h_2.f(newItem, "newItem");
            return zu.h_2.a(oldItem.technicalId, newItem.technicalId);
        }
    }

    public DocumentsAdapter(Function1<? super DocumentListItem, kotlin.Unit> onItemClick) {
        super(diffCallback);
        // The cast narrows the wildcard type so ActionHandler can call invoke with a
        // DocumentListItem.
        this.onItemClick = (Function1<DocumentListItem, kotlin.Unit>) onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        zu.h_2.f(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SelectableListBinding inflate = (SelectableListBinding) DataBindingUtil.inflate(inflater,
                R.layout.documents_list_item, parent, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
        zu.h_2.e(inflate, "inflate(...)");
        return new BindingViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BindingViewHolder bindingViewHolder, int i) {
        BindingViewHolder holder = bindingViewHolder;
        zu.h_2.f(holder, "holder");
        DocumentListItem documentListItem = getItem(i);
        // getItem returns null for paging placeholders. Such a row is left unbound and keeps
        // whatever a recycled holder showed before.
        if (documentListItem != null) {
            SelectableListBinding selectableListBinding = holder.binding;
            selectableListBinding.setSelectedItem(documentListItem);
            // A new handler is made on every bind; it holds this adapter, not the item.
            selectableListBinding.setItems(new ActionHandler(0, this));
        }
    }

    public final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final SelectableListBinding binding;

        public BindingViewHolder(SelectableListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
