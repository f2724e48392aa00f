/*
 * Abstract binding exposing a history ListView, an empty-state icon and text, and a filter icon.
 * Subclasses take a HistoryViewModel through setHistoryModel and keep it in mHistoryModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.activities.history.HistoryViewModel;

public abstract class HistoryListBinding extends ViewDataBinding {
    public final ImageView emptyIcon;
    public final TextView emptyText;
    public final ImageView filterIcon;
    public final ListView historyList;
    public HistoryViewModel mHistoryModel;

    public HistoryListBinding(Object bindingComponent, View root, ListView historyList, ImageView emptyIcon, TextView emptyText, ImageView filterIcon) {
        // 4 is the number of local observable fields that subclasses may register with
        // ViewDataBinding.
        super(bindingComponent, root, 4);
        this.historyList = historyList;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.filterIcon = filterIcon;
    }

    public abstract void setHistoryModel(HistoryViewModel historyViewModel);
}
