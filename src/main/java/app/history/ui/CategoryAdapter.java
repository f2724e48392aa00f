/*
 * Shows transaction categories in a RecyclerView, each row with the category's name and an icon on
 * a coloured background. onCreateViewHolder inflates a row and caches its icon and name views in a
 * holder. onBindViewHolder maps the category id to a TransactionCategoryType, then through
 * TransactionMapper to an icon and a colour resource.
 */
package app.history.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.screen.TransactionMapper;
import fr.lordatix.R;
import fr.lordatix.activities.history.DispatchClickListener;
import fr.lordatix.services.history.Category;
import fr.lordatix.services.history.TransactionCategoryType;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    public final ArrayList categories;
    public final int themeColor;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView nameView;
        public final View itemView;

        public CategoryViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.category_icon);
            this.nameView = (TextView) view.findViewById(R.id.name_of_category);
            this.itemView = view;
        }
    }

    public CategoryAdapter(FragmentActivity activity, List<Category> list, int themeColor) {
        this.activity = activity;
        // The list is copied, so later changes to the caller's list alter neither the rows nor the
        // count from getItemCount.
        this.categories = new ArrayList(list);
        this.themeColor = themeColor;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Category category = (Category) this.categories.get(position);
        // The id is turned into a TransactionCategoryType once, and that type is mapped twice
        // below, once for the icon and once for the colour.
        TransactionCategoryType transactionCategoryType = TransactionCategoryType.fromValue(category.getId());
        categoryViewHolder.nameView.setText(category.getName());
        int iconResource = TransactionMapper.toCategoryType(transactionCategoryType).getIconResource();
        ImageView imageView = categoryViewHolder.icon;
        imageView.setImageResource(iconResource);

        // The icon's background must be a GradientDrawable from the layout. Its colour is set on
        // every bind, because a recycled holder still carries the colour of its previous category.
        Drawable background = imageView.getBackground();
        int colorResource = TransactionMapper.toCategoryType(transactionCategoryType).getColour();
        Context context = imageView.getContext();
        ((GradientDrawable) background).setColor(ContextCompat.getColor(context, colorResource));

        // A fresh listener is attached on each bind so a recycled row dispatches the category it
        // now shows, not an earlier one.
        categoryViewHolder.itemView.setOnClickListener(new DispatchClickListener(0, this, category));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nmb_history_list_item_of_extension, parent, false);
        return new CategoryViewHolder(view);
    }
}
