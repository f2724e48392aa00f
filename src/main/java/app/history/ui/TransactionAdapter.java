/*
 * Renders transaction rows for the history list. getView fills each row from a TransactionItem,
 * colors it by category, shows tag, comment, split, validated and loading markers, and builds a
 * horizontal list of category choices. What each row does on click depends on which listeners are
 * set before it is bound: info, category and confirm listeners wire the info area, the category
 * label and type icon, and the OK button. Clicks go through ActionClickListener, ItemClickListener
 * and HistoryClickListener, which call back into these listeners. The adapter also gives sectioned
 * lists a date title and an amount for each position.
 */
package app.history.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.contactus.SectionedListSource;
import app.screen.TransactionMapper;
import app.screen.ViewHolder;
import androidx.core.content.ContextCompat;
import app.helpers.AmountFormatter;
import app.helpers.DateFormatter;
import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.history.Category;
import fr.lordatix.services.history.CategoryType;
import fr.lordatix.services.history.TransactionCategoryType;
import fr.lordatix.services.history.TransactionTypeIcon;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class TransactionAdapter<T extends TransactionItem> extends ArrayAdapter<T> implements SectionedListSource<T> {
    public final FragmentActivity activity;
    /**
     * Category id of the most recently bound row while a category listener is set; it is passed to
     * each row's CategoryAdapter.
     */
    public int categoryId;
    public OnCategoryClickListener<T> categoryListener;
    /**
     * Read by HistoryClickListener kind 0, which requires it to be a DispatchingCallback.
     */
    public OnConfirmListener<T> confirmListener;
    /**
     * Text colors resolved once from resources: dark blue for normal rows and grey for irrelevant
     * ones.
     */
    public final int darkBlueColor;
    public final int greyColor;
    public OnInfoClickListener<T> infoListener;

    public interface OnCategoryClickListener<T extends TransactionItem> {
        void onCategoryClicked(int position, T item);
    }

    public interface OnConfirmListener<T extends TransactionItem> {
    }

    public interface OnInfoClickListener<T extends TransactionItem> {
    }

    /**
     * ArrayAdapter keeps the given list; the resource id is 0 because getView inflates its own
     * layout.
     */
    public TransactionAdapter(FragmentActivity activity, ArrayList<T> arrayList) {
        super(activity, 0, arrayList);
        this.activity = activity;
        this.greyColor = activity.getColor(R.color.standard_grey);
        this.darkBlueColor = activity.getColor(R.color.dark_blue);
    }

    /**
     * Clears both the highlight and the selection of the item at position, then redraws every row.
     */
    public final void deselectItem(int position) {
        T item = getItem(position);
        item.setHighlighted(false);
        item.setSelected(false);
        notifyDataSetChanged();
    }

    /**
     * The section header text is the item's formatted date; a null item gives an empty title.
     */
    @Override // app.navigation.contactus.SectionedListSource
    public final String getSectionTitle(int position) {
        T item = getItem(position);
        return item != null ? DateFormatter.formatDateTime(item.getDate()) : "";
    }

    /**
     * A null item counts as an amount of zero.
     */
    @Override // app.navigation.contactus.SectionedListSource
    public final BigDecimal getItemAmount(int position) {
        T item = getItem(position);
        return item != null ? item.getAmount() : new BigDecimal(0);
    }

    public void setConfirmListener(OnConfirmListener onConfirmListener) {
        this.confirmListener = onConfirmListener;
    }

    public void setCategoryListener(OnCategoryClickListener<T> onCategoryClickListener) {
        this.categoryListener = onCategoryClickListener;
    }

    public void setInfoListener(OnInfoClickListener onInfoClickListener) {
        this.infoListener = onInfoClickListener;
    }

    /**
     * Sections cannot be toggled on this adapter, so any call throws.
     */
    @Override // app.navigation.contactus.SectionedListSource
    public void setSectionsEnabled(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        T item = getItem(position);
        // A recycled view is reused only when it carries a tag; otherwise a new row is inflated
        // against the parent without being attached to it.
        View itemView = (view == null || view.getTag() == null) ? LayoutInflater.from(getContext()).inflate(R.layout.nmb_history_transaction_item, viewGroup, false) : view;
        String categoryTypeName = item.getCategoryTypeName();
        boolean canChoose = false;
        // Transactions of an irrelevant category are shown greyed out.
        boolean irrelevant = !TextUtils.isEmpty(categoryTypeName) && Utils.parseEnum(CategoryType.class, categoryTypeName) == CategoryType.Irrelevant;
        // Background for the info area, switched to light grey below for highlighted items.
        int backgroundColorRes = R.color.white;
        int textColor = this.darkBlueColor;
        if (irrelevant) {
            itemView.setBackgroundResource(R.color.application_background);
            textColor = this.greyColor;
        } else {
            itemView.setBackgroundResource(R.color.white);
        }
        ViewHolder viewHolder = ViewHolder.from(itemView);
        TextView descriptionView = (TextView) viewHolder.findView(R.id.desc, TextView.class);
        String description = item.getDescription();
        descriptionView.setTextColor(textColor);
        descriptionView.setText(description);
        TextView categoryNameView = (TextView) viewHolder.findView(R.id.category, TextView.class);
        String categoryName = item.getCategoryName();
        // A missing category name falls back to the unknown-category string.
        if (categoryName == null) {
            categoryName = getContext().getString(R.string.history_unknown_category);
        }
        categoryNameView.setTextColor(textColor);
        categoryNameView.setText(categoryName);
        TextView amountView = (TextView) viewHolder.findView(R.id.amount, TextView.class);
        String amountText = AmountFormatter.formatDecimal(item.getAmount());
        amountView.setTextColor(textColor);
        amountView.setText(amountText);
        TextView currencyView = (TextView) viewHolder.findView(R.id.currency, TextView.class);
        // With no currency the text is empty, EUR shows the euro sign, and any other code such as
        // USD is shown as is.
        String currencyText = item.getCurrency() == null ? "" : item.getCurrency().getCode().equals("EUR") ? getContext().getResources().getString(R.string.euro_sign) : item.getCurrency().getCode();
        currencyView.setTextColor(textColor);
        currencyView.setText(currencyText);
        View infoLayout = viewHolder.findView(R.id.info_layout, RelativeLayout.class);
        // Each handler is attached only when the matching adapter listener is set, so rows bound
        // before a setter call get no handler until they are bound again.
        if (this.infoListener != null) {
            infoLayout.setOnClickListener(new ActionClickListener(this, position, item, 0));
        }
        View categoryView = viewHolder.findView(R.id.category, View.class);
        View typeImage = viewHolder.findView(R.id.transaction_type_image, View.class);
        if (this.categoryListener != null) {
            // The item must be a TransactionRowModel here, or the cast throws.
            this.categoryId = ((TransactionRowModel) item).transaction.getCategoryId();
            categoryView.setOnClickListener(new ItemClickListener(this, position, item));
            typeImage.setOnClickListener(new ActionClickListener(this, position, item, 1));
        }
        RelativeLayout relativeLayout = (RelativeLayout) viewHolder.findView(R.id.info_layout, RelativeLayout.class);
        if (item.isHighlighted()) {
            backgroundColorRes = R.color.separator_light_grey;
        }
        FragmentActivity activity = this.activity;
        relativeLayout.setBackgroundColor(activity.getColor(backgroundColorRes));
        ImageView checkIcon = (ImageView) viewHolder.findView(R.id.check, ImageView.class);
        TextView okButton = (TextView) viewHolder.findView(R.id.ok, TextView.class);
        // Non-editable rows hide the OK button. Editable rows show it, wired to the confirm flow
        // only if a confirm listener exists.
        if (!item.isEditable()) {
            okButton.setVisibility(View.GONE);
            checkIcon.setVisibility(View.GONE);
        } else {
            okButton.setVisibility(View.VISIBLE);
            if (this.confirmListener != null) {
                okButton.setOnClickListener(new HistoryClickListener(0, this, item));
            }
        }
        // The check icon's visibility follows the validated flag alone and replaces the value set
        // above for non-editable rows.
        checkIcon.setVisibility(item.isValidated() ? View.VISIBLE : View.GONE);
        ImageView tagIcon = (ImageView) viewHolder.findView(R.id.imageTag, ImageView.class);
        ImageView commentIcon = (ImageView) viewHolder.findView(R.id.imageComment, ImageView.class);
        ImageView splitIcon = (ImageView) viewHolder.findView(R.id.imageSplit, ImageView.class);
        if (item.getTags() == null || item.getTags().isEmpty()) {
            tagIcon.setVisibility(View.GONE);
        } else {
            tagIcon.setVisibility(View.VISIBLE);
        }
        if (item.getComment() == null || item.getComment().isEmpty()) {
            commentIcon.setVisibility(View.GONE);
        } else {
            commentIcon.setVisibility(View.VISIBLE);
        }
        if (item.isSplit()) {
            splitIcon.setVisibility(View.VISIBLE);
        } else {
            splitIcon.setVisibility(View.GONE);
        }
        TransactionTypeIcon typeIcon = item.getTypeIcon();
        TransactionCategoryType categoryType = item.getCategoryType();
        // Card payments not yet booked use the category's unsettled icon; every other type uses
        // the regular icon.
        int iconRes = typeIcon == TransactionTypeIcon.NotBookedCardPayment ? TransactionMapper.toCategoryType(categoryType).getIconUnsettledResource() : TransactionMapper.toCategoryType(categoryType).getIconResource();
        ((ImageView) viewHolder.findView(R.id.transaction_type_image, ImageView.class)).setImageResource(iconRes);
        int colorRes = TransactionMapper.toCategoryType(item.getCategoryType()).getColour();
        View coloredView = viewHolder.findView(R.id.transaction_type_image, View.class);
        Drawable background = coloredView.getBackground();
        Context context = coloredView.getContext();
        // Tint the icon background with the category color, whatever kind of drawable it is.
        if (background instanceof ShapeDrawable) {
            Paint paint = ((ShapeDrawable) background).getPaint();
            paint.setColor(ContextCompat.getColor(context, colorRes));
        } else if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            drawable.setColor(ContextCompat.getColor(context, colorRes));
        } else if (background instanceof ColorDrawable) {
            ColorDrawable drawable = (ColorDrawable) background;
            drawable.setColor(ContextCompat.getColor(context, colorRes));
        }
        // The category picker is shown only for items that allow choosing a category.
        if (item.canChooseCategory()) {
            canChoose = true;
        }
        ((LinearLayout) viewHolder.findView(R.id.category_choice, LinearLayout.class)).setVisibility(canChoose ? View.VISIBLE : View.GONE);
        ((ProgressBar) viewHolder.findView(R.id.loading_progress_bar, ProgressBar.class)).setVisibility(item.isLoading() ? View.VISIBLE : View.GONE);
        List<Category> categories = item.getCategories();
        // The horizontal category list is set up only when the item has categories.
        if (categories != null && !categories.isEmpty()) {
            RecyclerView recyclerView = (RecyclerView) viewHolder.findView(R.id.categories_recycler_view, RecyclerView.class);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Categories are shown with the adapter-wide categoryId, so CategoryAdapter receives
            // the id of the last row that set it.
            recyclerView.setAdapter(new CategoryAdapter(activity, categories, this.categoryId));
        }
        return itemView;
    }
}
