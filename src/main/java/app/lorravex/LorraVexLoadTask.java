/*
 * Fetches the future operations summary in list mode and shows it in the fragment's list.
 * computeResult calls the service and returns a LorraVexSummaryList, the type onSuccess takes.
 * onSuccess stores the summary on the fragment and merges the per-date lists into one flat list in
 * date order. It wraps that list in a LorraVexAdapter, stores the adapter on the fragment and puts
 * it inside a SectionedListAdapter on the fragment's list view.
 */
package app.lorravex;

import android.view.LayoutInflater;
import android.widget.AbsListView;

import androidx.fragment.app.FragmentActivity;

import app.navigation.contactus.ApiServiceProvider;
import app.navigation.contactus.SectionedListAdapter;

import fr.lordatix.R;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.services.lorravex.FutureOperationInfo;
import fr.lordatix.services.lorravex.FutureOperationMode;
import fr.lordatix.services.lorravex.LorraVexDateList;
import fr.lordatix.services.lorravex.LorraVexSummaryList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tasks.BackgroundTask;

import zu.h_2;

/**
 * Loads the future operations in the background and shows them in the fragment's list.
 */
public final class LorraVexLoadTask extends BackgroundTask {

    public final LorraVexFragment fragment;

    public LorraVexLoadTask(LorraVexFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        LorraVexSummaryList result = (LorraVexSummaryList)o;
        h_2.f(result, "result");
        LorraVexFragment fragment = this.fragment;
        // The summary is stored on the fragment first, because the code below reads it back from
        // the fragment rather than from the argument.
        fragment.summaryList = result;
        AbsListView listView = fragment.getListView();
        FragmentActivity activity = fragment.requireActivity();
        h_2.e(activity, "requireActivity(...)");
        ArrayList operations = new ArrayList<>();
        LorraVexSummaryList summaryList = fragment.summaryList;
        // A null field ends in a thrown NullPointerException from throw null; the same pattern
        // guards the adapter field below.
        if(summaryList == null) {
            h_2.l("lorraVexItems");
            throw null;
        }
        List<LorraVexDateList> operationsByDate = summaryList.getLorraVexByDate();
        h_2.e(operationsByDate, "getLorraVexByDate(...)");
        // An empty date list leaves operations empty, so the list shows no rows.
        if(!operationsByDate.isEmpty()) {
            summaryList = fragment.summaryList;
            if(summaryList == null) {
                h_2.l("lorraVexItems");
                throw null;
            }
            // Dates with 3 and 2 operations give 5 rows in that order; section titles then come
            // from each row's own date.
            for (LorraVexDateList dateList : summaryList.getLorraVexByDate()) {
                List<FutureOperationInfo> dayOperations = dateList.getLorraVex();
                h_2.e(dayOperations, "getLorraVex(...)");
                operations.addAll(dayOperations);
            }
        }

        // Resource id 0 is passed because getView inflates its own row layout and does not use it.
        fragment.operations = new LorraVexAdapter<>(activity, 0, operations);
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        LorraVexAdapter<FutureOperationInfo> adapter = fragment.operations;
        if(adapter == null) {
            h_2.l("listAdapter");
            throw null;
        }

        // The section header layout is nmb_lorravex_section; the section titles are the dates from
        // LorraVexAdapter.getSectionTitle.
        listView.setAdapter(new SectionedListAdapter(layoutInflater, adapter, R.layout.nmb_lorravex_section));
    }

    @Override
    public final Object computeResult() throws IOException {
        // The full list asks for the list mode; an IOException from execute() propagates out of
        // this method.
        ApiServiceProvider provider = NeoApplication.AppHelper.getAppConfiguration();
        // The request runs synchronously inside this method, and the response body is the summary
        // returned.
        Object summary = NeoApplication.AppHelper.getInstance().getAppComponent().getLorraVexService()
                .getLorraVexSummary(FutureOperationMode.List).execute().body();
        h_2.e(summary, "execute(...)");
        return (LorraVexSummaryList) summary;
    }
}
