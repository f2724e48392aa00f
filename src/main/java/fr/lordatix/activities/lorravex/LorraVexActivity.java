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

import component.AppComponentHolder;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sections.SectionListAdapter;

import base.BaseContentActivity;

import tasks.BackgroundTask;

import ui.UiHelper;

public class LorraVexActivity extends BaseContentActivity {

    private FutureOperationMode mode = FutureOperationMode.Widget;
    private LorraVexSummaryList summary = null;
    private LorraVexAdapter<FutureOperationInfo> adapter;
    private View noDataView;
    private FrameLayout contentFrame;


    private LorraVexActivityData activityData;

    private ListAdapter createAdapter() {
        adapter = new LorraVexAdapter<>(this, buildOperationList());
        return new SectionListAdapter(this.getLayoutInflater(), adapter, R.layout.nmb_lorravex_section);
    }

    private List<FutureOperationInfo> buildOperationList() {
        List<FutureOperationInfo> result = new ArrayList<FutureOperationInfo>();

        if (summary != null && summary.getDateLists() != null && summary.getDateLists().size() > 0) {
            for (LorraVexDateList dateList : summary.getDateLists()) {
                result.addAll(dateList.getOperations());
            }
        }

        return result;
    }

    private void setupNoDataView() {
        noDataView = getLayoutInflater().inflate(R.layout.nmb_list_no_data_item_layout, (ViewGroup) getListView().getParent(), false);
        TextView textView = (TextView) noDataView.findViewById(android.R.id.message);
        textView.setText(R.string.lorravex_no_data);
        ((ViewGroup) getListView().getParent()).addView(noDataView);
        getListView().setEmptyView(noDataView);
    }


    private void loadSummary() {
        UiHelper.runTask(this, new BackgroundTask<LorraVexSummaryList>() {

            @Override
            public void onSuccess(LorraVexSummaryList result) {
                activityData.summary = result;
                updateList(true);
            }

            @Override
            public LorraVexSummaryList computeResult() throws IOException {
                return (LorraVexSummaryList) AppComponentHolder.getInstance().getApi().getLorraVexApi().getLorraVex(mode).execute();
            }
        });
    }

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

        activityData = (LorraVexActivityData) getParams();

        setupNoDataView();

        getSupportActionBar().setTitle(getText(R.string.lorravex_activity_title));

        if (savedInstanceState == null) {
            activityData = new LorraVexActivityData();
            loadSummary();
        } else {
            updateList(false);
        }
    }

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

    protected MListView getListView() {
        return (MListView) contentFrame.findViewById(android.R.id.list);
    }


    private static class LorraVexActivityData implements Serializable {
        private static final long serialVersionUID = 1L;

        LorraVexSummaryList summary;
    }
}
