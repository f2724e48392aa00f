/*
 * Screen listing future operations. It loads a LorraVexSummaryList for the current mode on a
 * background task, flattens the per-date groups into one list, and shows it through a
 * LorraVexAdapter wrapped in a SectionedListAdapter. The list sits in a frame below a header
 * layout. The loaded summary is kept in activityData, which getSavedState returns. When a saved
 * bundle exists, the list is rebuilt from activityData without reloading.
 */
package fr.lordatix.activities.lorravex;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import fr.lordatix.R;
import fr.lordatix.services.lorravex.FutureOperationInfo;
import fr.lordatix.services.lorravex.FutureOperationMode;
import fr.lordatix.services.lorravex.LorraVexDateList;
import fr.lordatix.services.lorravex.LorraVexSummaryList;
import fr.lordatix.widget.MListView;

import app.dialog2.DialogLauncher;
import app.lorravex.LorraVexAdapter;

import fr.lordatix.core.app.NeoApplication;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.navigation.contactus.SectionedListAdapter;

import base.BaseContentActivity;

import tasks.BackgroundTask;

public class LorraVexActivity extends BaseContentActivity {

    /**
     * Sent as the argument of the summary request.
     */
    private FutureOperationMode mode = FutureOperationMode.Widget;
    /**
     * Copied from activityData in updateList. While it is null, the list is empty.
     */
    private LorraVexSummaryList summary = null;
    private LorraVexAdapter<FutureOperationInfo> adapter;
    private View noDataView;
    private FrameLayout contentFrame;


    private LorraVexActivityData activityData;

    /**
     * A new inner adapter is made on every call, and the field keeps the latest one for later
     * notifications.
     */
    private ListAdapter createAdapter() {
        adapter = new LorraVexAdapter<>(this, 0, buildOperationList());
        return new SectionedListAdapter(this.getLayoutInflater(), adapter, R.layout.nmb_lorravex_section);
    }

    /**
     * Returns an empty list when the summary or its date groups are null or empty. Otherwise it
     * concatenates the groups in order; for example, dates with 2 and 3 operations give 5 entries.
     */
    private List<FutureOperationInfo> buildOperationList() {
        List<FutureOperationInfo> result = new ArrayList<FutureOperationInfo>();

        if (summary != null && summary.getLorraVexByDate() != null && summary.getLorraVexByDate().size() > 0) {
            for (LorraVexDateList dateList : summary.getLorraVexByDate()) {
                result.addAll(dateList.getLorraVex());
            }
        }

        return result;
    }

    /**
     * The no-data view is added beside the list and set as its empty view, so the list shows it
     * whenever the adapter has no rows.
     */
    private void setupNoDataView() {
        noDataView = getLayoutInflater().inflate(R.layout.nmb_list_no_data_item_layout, (ViewGroup) getListView().getParent(), false);
        TextView textView = (TextView) noDataView.findViewById(android.R.id.message);
        textView.setText(R.string.lorravex_no_data);
        ((ViewGroup) getListView().getParent()).addView(noDataView);
        getListView().setEmptyView(noDataView);
    }


    private void loadSummary() {
        DialogLauncher.launch(this, new BackgroundTask<LorraVexSummaryList>() {

            @Override
            public void onSuccess(LorraVexSummaryList result) {
                // The result is stored in activityData before the list is refreshed, so a later
                // save includes it.
                activityData.summary = result;
                updateList(true);
            }

            @Override
            public LorraVexSummaryList computeResult() throws IOException {
                // A null body yields a null summary, which buildOperationList turns into an empty
                // list.
                return NeoApplication.AppHelper.getInstance().getAppComponent().getLorraVexService().getLorraVexSummary(mode).execute().body();
            }
        });
    }

    /**
     * Passing false only notifies the current adapter, so an adapter must already exist.
     */
    private void updateList(boolean newAdapter) {
        this.summary = activityData.summary;
        if (newAdapter) {
            getListView().setAdapter(createAdapter());
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);

        // On a fresh start this value is replaced just below. The saved-state branch relies on it
        // to rebuild the list.
        activityData = (LorraVexActivityData) getInputData();

        setupNoDataView();

        getSupportActionBar().setTitle(getText(R.string.lorravex_activity_title));

        // With no saved bundle, the data starts empty and a load begins. Otherwise the list is
        // shown from the data already held.
        if (savedInstanceState == null) {
            activityData = new LorraVexActivityData();
            loadSummary();
        } else {
            updateList(true);
        }
    }

    /**
     * The header is inflated with no parent. Inflating the content layout with a root attaches it
     * there and returns that root, so contentFrame is the R.id.content view.
     */
    @Override
    protected View createContentView() {
        View result = getLayoutInflater().inflate(R.layout.nmb_lorravex_header, null, false);
        contentFrame = (FrameLayout) getLayoutInflater().inflate(getContentLayoutId(), (ViewGroup) result.findViewById(R.id.content));
        return result;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.futureopertaions_list_layout;
    }

    @Override
    protected Serializable getSavedState() {
        return activityData;
    }

    /**
     * The list is looked up inside contentFrame, so createContentView must have run first.
     */
    protected MListView getListView() {
        return (MListView) contentFrame.findViewById(android.R.id.list);
    }


    /**
     * The fixed serialVersionUID keeps saved instances readable. The summary must itself be
     * serializable for saving to succeed.
     */
    private static class LorraVexActivityData implements Serializable {
        private static final long serialVersionUID = 1L;

        LorraVexSummaryList summary;
    }
}
