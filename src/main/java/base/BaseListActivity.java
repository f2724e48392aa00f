package base;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import fr.lordatix.R;

/**
 * A screen that shows one list; while it is empty, the text that getNoDataTextRes names shows in
 * its place.
 */
public abstract class BaseListActivity extends BaseContentActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.legacy_list_layout;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        TextView emptyView = (TextView) findContentView(android.R.id.empty);
        emptyView.setText(getNoDataTextRes());
        getContentListView().setEmptyView(emptyView);
    }

    public ListView getContentListView() {
        return (ListView) findContentView(android.R.id.list);
    }

    protected abstract int getNoDataTextRes();
}
