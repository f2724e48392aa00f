/*
 * Routes clicks for several screens through one listener: kind chooses the action, and target and
 * data are cast to the types that action expects. Kind 0 opens a subcategory dialog for a
 * category, and kind 1 opens a date picker for the end of a time range. Every other kind hands
 * data to a callback reached through target. The creator must pass a target and data that match
 * the kind, or the click throws ClassCastException.
 */
package fr.lordatix.activities.history;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.history.ui.CategoryAdapter;
import app.sharedlist.SharedListItem;
import accountdetails.AccountDetailsActionViewHolder;
import dashboard.presentation.DashboardPresentationContent;
import section.TextDetailView;

import fr.lordatix.cleanarch.features.myaccounts.accountdetails.adapter.AccountDetailsActionItem;
import fr.lordatix.services.history.Category;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values outside 0 to 4 fall to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public DispatchClickListener(int kind, Object target, Object data) {
        super();
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object localTarget = this.target;
        Object localData = this.data;
        switch (this.kind) {
            case 0: {
                CategoryAdapter adapter = (CategoryAdapter) localTarget;
                Category category = (Category) localData;
                FragmentManager fragmentManager = adapter.activity.getSupportFragmentManager();
                // Each subcategory becomes a SubcategoryItem of its name and id, wrapped in a
                // holder that putSerializable can store in the bundle.
                ArrayList subcategories = new ArrayList<>();
                for (Category subCategory : category.getSubcategories()) {
                    subcategories.add(new SubcategoryItem(subCategory.getName(), subCategory.getId()));
                }

                final SubcategoryListWrapper wrapper = new SubcategoryListWrapper(subcategories);
                HistoryViewModel dialog = new HistoryViewModel();
                Bundle bundle = new Bundle();
                // The dialog gets its arguments under these keys: the category id goes under
                // category_icon and the adapter's theme color under current_id.
                bundle.putString("category_name", category.getName());
                bundle.putInt("category_icon", category.getId());
                bundle.putInt("current_id", adapter.themeColor);
                bundle.putSerializable("subcategory_list", wrapper);
                dialog.setArguments(bundle);
                dialog.show(fragmentManager, "subcategories_dialog");
                return;
            }
            case 1: {
                TimeRangeActivity timeRangeActivity = (TimeRangeActivity) localTarget;
                TextDetailView textDetailView = (TextDetailView) localData;

                // The picker keeps the range's own toDate object and changes it in place when a
                // date is chosen, so the range is updated without any assignment here.
                TimeRangeActivity.DatePickerFragment datePicker = new TimeRangeActivity.DatePickerFragment();
                datePicker.setTargetItem(textDetailView);
                datePicker.setDate(timeRangeActivity.timeRange.toDate);
                datePicker.show(timeRangeActivity.getSupportFragmentManager(), "dateTo");
                return;
            }
            case 2: {
                // Kinds 2 to 5 do no work of their own; each forwards data to the callback reached
                // through target.
                AccountDetailsActionViewHolder accountDetailsActionViewHolder = (AccountDetailsActionViewHolder) localTarget;
                AccountDetailsActionItem item = (AccountDetailsActionItem) localData;
                accountDetailsActionViewHolder.onItemClicked.invoke(item);
                return;
            }
            case 3: {
                Function1 block = (Function1) this.target;
                SharedListItem.SharedListItemContent localArg = (SharedListItem.SharedListItemContent) this.data;
                block.invoke(localArg);
                return;
            }
            case 4: {
                Function1 block = (Function1) this.target;
                DashboardPresentationContent.AccountContent accountContent = (DashboardPresentationContent.AccountContent) this.data;
                block.invoke(accountContent);
                return;
            }
            // Any kind above 4 or below 0 lands here, so target must be a Function1 and data an
            // AccountHeader.
            default: {
                Function1 block = (Function1) this.target;
                DashboardPresentationContent.AccountHeader accountHeader = (DashboardPresentationContent.AccountHeader) this.data;
                block.invoke(accountHeader);
            }
        }
    }
}
