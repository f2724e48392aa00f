package app.desktop.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TextBinding2;

/**
 * ViewHolder using {@link androidx.databinding.ViewDataBinding} objects.
 */
public final class BindingViewHolder5 extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final TextBinding2 binding;

    /**
     * Keeps the binding so bind code can set its text views after creation.
     */
    public BindingViewHolder5(TextBinding2 binding) {
        super(binding.e);
        this.binding = binding;
    }

}
