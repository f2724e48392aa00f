/*
 * Lets the user pick a transaction's tags from the full catalogue in a checkable list.
 * onSetupContent receives the HistoryDetailsData, lists its catalogue and pre-checks the tags the
 * transaction already has. onBackPressed writes the checked names into the details and hands the
 * data back through AppState.pendingData before finishing.
 */
package fr.lordatix.activities.history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.screen.BaseLayoutActivity;
import app.screen.ViewHolder;
import fr.lordatix.R;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.history.Tag;
import fr.lordatix.services.history.TransactionDetails;

import java.util.LinkedList;
import java.util.List;

public class HistorySelectTagsActivity extends BaseLayoutActivity {

    public HistoryDetailsActivity.HistoryDetailsData details;
    public TagListAdapter tagAdapter;
    public ListView tagListView;

    @Override
    public final int getLayoutId() {
        return R.layout.nmb_history_details_tags;
    }

    public final class TagListAdapter extends ArrayAdapter<Tag> {
        public final int layoutRes;

        /**
         * @param ctx
         */
        public TagListAdapter(final Context ctx, List tags) {
            super(ctx, R.layout.nmb_history_tag_list_item, tags);
            layoutRes = R.layout.nmb_history_tag_list_item;
        }

        @Override
        public final View getView(final int position, final View convertView,
                                  final ViewGroup parent) {
            View view;
            // Reuses convertView when the list offers one; otherwise it inflates the row layout
            // without a parent.
            if (convertView != null) {
                view = convertView;
            } else {
                view = HistorySelectTagsActivity.this.getLayoutInflater().inflate(this.layoutRes, null);
            }

            final ViewHolder holder = ViewHolder.from(view);

            Tag tag = this.getItem(position);
            holder.setText2(R.id.text, tag.getName());

            return view;
        }
    }

    @Override
    public final void onBackPressed() {
        TransactionDetails details = this.details.details;
        List<String> newTagNames = new LinkedList<String>();
        // The checked names replace the previous tag list entirely and follow catalogue order. For
        // example, checking rows 0 and 2 of Food, Home, Trip gives [Food, Trip]. Positions missing
        // from the checked array count as unchecked.
        for (int index = 0; index < this.tagAdapter.getCount(); index++) {
            if (tagListView.getCheckedItemPositions().get(index)) {
                newTagNames.add(this.tagAdapter.getItem(index).getName());
            }
        }
        details.setTagNames(newTagNames);
        HistoryDetailsActivity.HistoryDetailsData res = this.details;
        setResult(RESULT_OK);
        // pendingData is set before finish so that the returning screen's onActivityResult can
        // read it.
        ServiceLocator.get(AppState.class).pendingData = res;
        finish();
    }

    @Override
    public final void onSetupContent(final Bundle savedInstanceState) {
        super.onSetupContent(savedInstanceState);
        this.details = (HistoryDetailsActivity.HistoryDetailsData) getAdditionalInfo();
        tagAdapter = new TagListAdapter(HistorySelectTagsActivity.this, this.details.tags);
        tagListView = findViewById(R.id.tagList);
        tagListView.setAdapter(tagAdapter);
        // getSelectedTagNames is recomputed for each row, but the name map behind it is built only
        // on the first call.
        for (int index = 0; index < this.tagAdapter.getCount(); index++) {
            boolean isSelected = this.details.getSelectedTagNames()
                .contains(this.tagAdapter.getItem(index).getName());
            tagListView.setItemChecked(index, isSelected);
        }
    }
}
