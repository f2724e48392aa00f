/*
 * Backs a dialog fragment that lists the subcategories of one transaction category and marks the
 * current one. onCreate reads the category name, subcategory list, current id and category type
 * from the fragment arguments and fills the observable fields. onCreateView binds the layout to
 * this object, so the header and list follow those fields, and onViewCreated sets the dialog's
 * exit animation. Each list row is bound through adapter, which also passes every row an
 * ActionConsumer holding this fragment.
 */
package fr.lordatix.activities.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.databinding2.HistoryListBinding;
import app.dialog.BaseComponentFragment;
import app.history.ui.ActionConsumer;
import app.history.ui.LoadingState;
import app.screen.TransactionMapper;

import fr.lordatix.R;
import fr.lordatix.services.history.TransactionCategoryType;
import fr.lordatix.services.fenrera.CategoryType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryViewModel extends BaseComponentFragment
{
    public static final int DEFAULT_ID = 0;

    public final ObservableInt titleResId = new ObservableInt(DEFAULT_ID);

    public final ObservableInt iconResId = new ObservableInt();

    public final ObservableField<String> categoryName = new ObservableField<>("");

    public final ObservableArrayList subcategories = new ObservableArrayList();

    public final ItemBinding adapter;

    /**
     * Rows use the subcategory item layout, and the ActionConsumer is registered as an extra
     * binding variable so every row can reach this fragment.
     */
    public HistoryViewModel()
    {
        ItemBinding observableItems = ItemBinding
                .of(30, R.layout.nmb_history_subcategories_dialog_list_item);
        observableItems.bindExtra(33, new ActionConsumer(DEFAULT_ID, this));
        adapter = observableItems;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The arguments must be set before onCreate, because requireArguments throws otherwise.
        // "subcategory_list" must hold a SubcategoryListWrapper for the cast below.
        categoryName.set(requireArguments().getString("category_name"));
        Serializable serializable = requireArguments().getSerializable("subcategory_list");
        // A missing "current_id" reads as 0 from the Bundle, so only an item whose id is 0 would
        // then be marked selected.
        int currentSubcategoryId = requireArguments().getInt("current_id");
        int categoryTypeId = requireArguments().getInt("category_icon");
        SubcategoryListWrapper wrapper = (SubcategoryListWrapper) serializable;
        List<LoadingState> items = new ArrayList<>();
        for (SubcategoryItem item : wrapper.items)
        {
            // Every row whose id equals the current id is marked selected. For example, with
            // current id 12 and items 5, 12 and 20, only the row for 12 is selected.
            boolean isSelected = item.id == currentSubcategoryId;
            items.add(new LoadingState(item.id, item.name, isSelected));
        }
        subcategories.addAll(items);
        // The numeric category type is mapped to a TransactionCategoryType and then to a
        // CategoryType, whose icon resource and colour fill the two observable ints.
        TransactionCategoryType transactionCategoryType =
                TransactionCategoryType.fromValue(categoryTypeId);
        CategoryType categoryType = TransactionMapper.toCategoryType(transactionCategoryType);
        titleResId.set(categoryType.getIconResource());
        iconResId.set(categoryType.getColour());
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        HistoryListBinding binding = (HistoryListBinding) DataBindingUtil.inflate(inflater,
                R.layout.subcategories_list_dialog_fragment, container, true, DataBindingUtil.getDefaultComponent());
        binding.setHistoryModel(this);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // requireDialog throws unless the fragment is shown as a dialog, so this step relies on
        // that.
        Window window = requireDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.ExitDialogAnimation;
    }

    public static final class IdHolder
    {
        public final int value;

        public IdHolder(int value)
        {
            this.value = value;
        }
    }
}
