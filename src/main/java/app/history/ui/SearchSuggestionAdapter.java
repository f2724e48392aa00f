/*
 * Supplies search suggestions to an autocomplete list. Once the query reaches three characters,
 * SuggestionFilter fetches suggestions from the transaction API for its first three characters. It
 * caches them in suggestions and narrows that cache locally by the whole query. publishResults
 * stores the matches in filteredSuggestions, which backs getCount, getItem and getView. The host
 * supplies the search filter, the activity used for inflation and the title used to highlight
 * matches, and it is told about each query, the loading state and the chosen suggestion.
 */
package app.history.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.history.api.TransactionApi;
import app.navigation.contactus.ApiServiceProvider;
import app.screen.TransactionMapper;
import app.screen.ViewHolder;
import fr.lordatix.R;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.history.SearchSuggestion;
import fr.lordatix.services.history.SearchSuggestions;
import fr.lordatix.services.history.SuggestionSearchFilter;
import logging.AppLogger;

import org.joda.time.format.DateTimeFormatter;

import java.io.IOException;
import java.text.Normalizer;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class SearchSuggestionAdapter extends BaseAdapter implements Filterable {

    public final HistoryCallbacks host;
    /**
     * First three lowercase characters of the query whose suggestions are cached; null forces the
     * next query of three or more characters to fetch again.
     */
    public String lastSearchPrefix;

    /**
     * Suggestions currently shown, replaced on each publishResults.
     */
    public List<SearchSuggestion> filteredSuggestions = new LinkedList<>();

    /**
     * Server results for lastSearchPrefix, the pool each query is narrowed from.
     */
    public List<SearchSuggestion> suggestions = new LinkedList<>();

    public final TransactionApi suggestionRepository;

    @SuppressLint({"DefaultLocale"})
    public final class SuggestionFilter extends Filter {

        @Override // android.widget.Filter
        public final CharSequence convertResultToString(Object obj) {
            return ((SearchSuggestion) obj).getText();
        }

        // Runs on the Filter's worker thread, which lets the blocking execute call below run here.
        // For example, typing "bou" fetches, "boul" reuses the "bou" cache and only filters it,
        // and "bru" fetches again.
        @Override // android.widget.Filter
        public final Filter.FilterResults performFiltering(CharSequence charSequence) {
            Filter.FilterResults filterResults = new Filter.FilterResults();
            // Under three characters nothing is fetched and the cached prefix is cleared.
            if (charSequence == null || charSequence.length() < 3) {
                SearchSuggestionAdapter.this.lastSearchPrefix = null;
                filterResults.values = Collections.emptyList();
                filterResults.count = 0;
            } else {
                String lowerCase = charSequence.toString().toLowerCase();
                String prefix = lowerCase.substring(0, 3);
                // Suggestions are only fetched again when the first three characters change.
                if (!prefix.equals(SearchSuggestionAdapter.this.lastSearchPrefix)) {
                    SearchSuggestionAdapter.this.lastSearchPrefix = prefix;
                    SuggestionSearchFilter searchFilter = SearchSuggestionAdapter.this.host.buildSuggestionFilter(lowerCase);
                    SearchSuggestions searchSuggestions;
                    try {
                        searchSuggestions = SearchSuggestionAdapter.this.suggestionRepository.getSuggestions(searchFilter.isShowUncertainTransactions(), searchFilter.isHideIncomeAndExpenses(), searchFilter.getProductsIds(), searchFilter.getSearchText(),
                                searchFilter.getAmountFrom(), searchFilter.getAmountTo(), searchFilter.isUseAbsoluteSearch(), searchFilter.isShowCreditTransactionTypes(), searchFilter.isShowDebitTransactionTypes()).execute();
                    } catch (IOException e) {
                        // Clearing the prefix makes the next query retry the fetch instead of
                        // filtering an old cache; a ServiceException is then thrown out of
                        // performFiltering.
                        AppLogger.logError(e);
                        SearchSuggestionAdapter.this.lastSearchPrefix = null;
                        throw new ServiceException();
                    }
                    List list;
                    // A null response counts as no suggestions.
                    if (searchSuggestions == null) {
                        list = Collections.emptyList();
                    } else {
                        list = searchSuggestions.getSuggestions();
                    }
                    SearchSuggestionAdapter.this.suggestions = list;
                    filterResults.values = list;
                    filterResults.count = list.size();
                }
                // Narrows by the full lowercased query, not just the prefix, using the normalizing
                // containment check from Utils.
                LinkedList linkedList = new LinkedList();
                for (SearchSuggestion searchSuggestion : SearchSuggestionAdapter.this.suggestions) {
                    if (Utils.containsNormalized(searchSuggestion.getText(), lowerCase)) {
                        linkedList.add(searchSuggestion);
                    }
                }
                filterResults.values = linkedList;
                filterResults.count = linkedList.size();
            }
            return filterResults;
        }

        @Override // android.widget.Filter
        public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            // Nothing is published for a null constraint, so the previous list stays in place.
            if (charSequence == null) {
                return;
            }
            List results = (List) filterResults.values;
            if (results == null) {
                results = Collections.emptyList();
            }
            SearchSuggestionAdapter.this.filteredSuggestions = results;
            SearchSuggestionAdapter.this.host.onSearchQuery(charSequence.toString());
            // Reports true when at least one suggestion matched and false otherwise.
            SearchSuggestionAdapter.this.host.onLoadingChanged(filterResults.count != 0);
            SearchSuggestionAdapter.this.notifyDataSetChanged();
        }
    }

    public SearchSuggestionAdapter(HistoryCallbacks historyCallbacks) {
        this.host = historyCallbacks;
        ApiServiceProvider serviceProvider = NeoApplication.AppHelper.getAppConfiguration();
        // Takes the transaction API used for fetching from the application component.
        this.suggestionRepository = NeoApplication.AppHelper.getInstance().getAppComponent().getTransactionApi();
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.filteredSuggestions.size();
    }

    /**
     * A new filter is created on each call, but the prefix cache lives on the adapter and is
     * shared by all of them.
     */
    @Override // android.widget.Filterable
    public final Filter getFilter() {
        return new SuggestionFilter();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return this.filteredSuggestions.get(position);
    }

    /**
     * The position doubles as the id, so ids do not stay with a suggestion when the list changes.
     */
    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        HistoryCallbacks historyCallbacks = this.host;
        // A recycled view is reused as is; only a null view is inflated, and without a parent.
        View itemView = view == null ? LayoutInflater.from(historyCallbacks.getOptionalActivity()).inflate(R.layout.nmb_history_suggestion, null) : view;
        SearchSuggestion searchSuggestion = this.filteredSuggestions.get(position);
        // A null entry leaves the view's text and click listener as they were.
        if (searchSuggestion == null) {
            return itemView;
        }
        ViewHolder viewHolder = ViewHolder.from(itemView);
        ((TextView) viewHolder.findView(R.id.type, TextView.class)).setText(TransactionMapper.getResourceId(searchSuggestion.getSuggestionType()));
        viewHolder.setText2(R.id.text, searchSuggestion.getText());
        // The host's title serves as the current query for highlighting; when it is null, no spans
        // are applied.
        String title = historyCallbacks.getTitle();
        if (title != null) {
            String text = searchSuggestion.getText();
            String lowerCase = text.toLowerCase();
            String query = title.trim().toLowerCase();
            // Fall back to an accent-insensitive match when the plain text doesn't contain the query.
            if (!lowerCase.contains(query)) {
                lowerCase = Normalizer.normalize(lowerCase.trim().toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "").replaceAll("ł", "l");
            }
            // Example: text "Café X" with title " cafe " gives the query "cafe". "café x" lacks
            // it, but the normalized "cafe x" has it at 0, so 0 to 4 gets style 1 and 4 to the
            // text length gets style 0.
            int matchStart = lowerCase.indexOf(query);
            if (matchStart >= 0) {
                int matchEnd = title.trim().length() + matchStart;
                viewHolder.setStyledSpan(0, matchStart, 0);
                viewHolder.setStyledSpan(matchStart, matchEnd, 1);
                viewHolder.setStyledSpan(matchEnd, searchSuggestion.getText().length(), 0);
            }
        }
        // Tapping the row hands this suggestion to host.onResult through HistoryClickListener kind
        // 1.
        itemView.setOnClickListener(new HistoryClickListener(1, this, searchSuggestion));
        return itemView;
    }
}
