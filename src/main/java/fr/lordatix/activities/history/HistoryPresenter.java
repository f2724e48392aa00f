/*
 * Drives the transaction history list. It keeps the screen's state in HistoryActivityData and
 * turns typed text or a chosen suggestion into the criteria of a SearchFilter. It runs the search
 * in a BackgroundTask launched through DialogLauncher and rebuilds the row models it hands to the
 * HistoryCallbacks view. When searchQuery holds a product id the search is limited to that
 * product, otherwise to the products selected in the user's filters. Paging takes two calls in
 * order: hasMoreResults fetches the next page into the searchResult field, and loadNextPage
 * appends that page to the loaded result and redraws.
 */
package fr.lordatix.activities.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import app.history.api.TransactionApi;
import tasks.BackgroundTask;
import app.dialog2.DialogLauncher;
import app.dispatch.TaggedCallback;
import app.history.ui.CategoryTreeLoadTask;
import app.history.ui.HistoryCallbacks;
import app.history.ui.HistoryInfoLoadTask;
import app.history.ui.TransactionRowModel;
import logging.AppLogger;
import app.tasks2.ProgressTask;
import app.tasks2.TaskExecutor;

import fr.lordatix.R;
import fr.lordatix.common.Constants;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.history.Product;
import fr.lordatix.services.history.SuggestionSearchFilter;
import fr.lordatix.services.history.SearchFilter;
import fr.lordatix.services.history.SearchFilterBuilder;
import fr.lordatix.services.history.SearchResult;
import fr.lordatix.services.history.SearchSuggestion;
import fr.lordatix.services.history.Tag;
import fr.lordatix.services.history.Transaction;
import fr.lordatix.services.history.TransactionSummary;
import fr.lordatix.services.history.TransactionToUpdate;
import fr.lordatix.services.history.UserSearchFilters;
import fr.lordatix.services.fenrera.TransactionGroup;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import app.helpers.NowDateProvider;

public final class HistoryPresenter {
    /**
     * Supplies now() for the end of the period when a product search rebuilds its filter.
     */
    public final NowDateProvider dateProvider;
    public final HistoryCallbacks view;
    /**
     * Only read by applyLorveTec, where SAVING_INVESTMENTS forces savings and investments into the
     * results.
     */
    public TransactionGroup transactionGroup;
    public HistoryActivityData activityData;
    /**
     * The row models shown by the view; refreshList clears and refills this same list and passes
     * this list object itself to the view.
     */
    public final ArrayList items;
    /**
     * The product id given to init; null means the search covers the products selected in the
     * filters. An activity result with request code 1 sets it back to null.
     */
    public String searchQuery;
    public int loadCount;
    /**
     * The filter last built by applySearchText or applySuggestion; a product search keeps it
     * across the rebuild of its filter.
     */
    public SearchFilter searchFilter;
    public long lastClickTime = 0;
    /**
     * The page fetched by hasMoreResults, waiting for loadNextPage to append it; separate from
     * activityData.searchResult, which holds everything loaded.
     */
    public SearchResult searchResult;

    public HistoryPresenter(HistoryCallbacks view) {
        this.items = new ArrayList<>();
        this.lastClickTime = 0;
        this.view = view;
        this.dateProvider = NeoApplication.AppHelper.from(ServiceLocator.get(Context.class)).getAppComponent().getSecureStorage();
    }

    /**
     * Gives callers holding a presenter access to the private builder, which stores its result in
     * activityData.transactionToUpdate.
     */
    public static void prepareTransactionUpdate(HistoryPresenter presenter, TransactionRowModel row) {
        presenter.buildTransactionToUpdate(row);
    }

    public static TransactionApi getTransactionApi() {
        return NeoApplication.AppHelper.getInstance().getAppComponent().getTransactionApi();
    }

    /**
     * Replaces the previous criteria with the single one the suggestion carries. Description,
     * comment, tag and currency take the suggestion text; merchant, category and subcategory take
     * the suggestion id, parsed as a number.
     */
    private void applySuggestion(SearchSuggestion suggestion) {
        if (this.activityData.filter.searchFilter != null) {
            this.activityData.filter.searchFilter.reset();
        }
        String text = suggestion.getText();
        String identifier = suggestion.getId();
        switch (suggestion.getSuggestionType()) {
            case Description:
                this.activityData.filter.searchFilter.setDescription(text);
                break;
            case Comment:
                this.activityData.filter.searchFilter.setComment(text);
                break;
            case Tag:
                this.activityData.filter.searchFilter.setTagNames(Collections.singletonList(text));
                break;
            case Merchant: {
                // A non-numeric id makes Long.parseLong throw NumberFormatException after the
                // filter was already reset.
                Long merchantId = Long.parseLong(identifier);

                this.activityData.filter.searchFilter.setMerchantIds(Collections.singletonList(merchantId));
                break;
            }
            case Category: {
                Integer categoryId = Integer.parseInt(identifier);

                this.activityData.filter.searchFilter.setCategoryOrSubcategoryIds(Collections.singletonList(categoryId));
                // Category and subcategory ids share one list; this flag tells the search which
                // kind they are, true here and false for a subcategory.
                this.activityData.filter.searchFilter.setSearchByCategoryIds(true);
                break;
            }
            case Subcategory: {
                Integer subcategoryId = Integer.parseInt(identifier);

                this.activityData.filter.searchFilter.setCategoryOrSubcategoryIds(Collections.singletonList(subcategoryId));
                this.activityData.filter.searchFilter.setSearchByCategoryIds(false);
                break;
            }
            case Currency:
                this.activityData.filter.searchFilter.setCurrency(text);
                break;
        }

        // Kept so that fetchSearchResults reuses these criteria when it rebuilds the filter of a
        // product search.
        this.searchFilter = this.activityData.filter.searchFilter;
    }

    /**
     * Reads the text as an account number, an amount or a range of amounts and sets only that
     * criterion. Any other text, or a range whose lower bound exceeds the upper one, becomes a
     * free-text search.
     */
    private void applySearchText(String text) {
        if (this.activityData.filter.searchFilter != null) {
            this.activityData.filter.searchFilter.reset();
        }
        // The account number and amount criteria below return early: the filter they fill is
        // the one the next search takes.
        this.searchFilter = this.activityData.filter.searchFilter;
        String resultText;
        final String from = ServiceLocator.get(Context.class).getResources().getString(R.string.literal_from),
                to = ServiceLocator.get(Context.class).getResources().getString(R.string.literal_to);


        // Dots become commas and all whitespace goes, so the patterns below only deal with the
        // comma form: "1 000.5" becomes "1000,5".
        resultText = text.replace('.', ',');

        resultText = resultText.replaceAll("\\s+", "");

        RegexUtils result = null;
        String[] match;

        // 26-digit account number
        if (RegexUtils.matches("^(\\d{26})$", resultText)) {
            RegexUtils.ParsedMatch categoryResult = new RegexUtils.ParsedMatch();
            categoryResult.text = RegexUtils.findFirstMatch("^(\\d{26})$", resultText);
            result = categoryResult;
        // Slovak IBAN
        } else if (RegexUtils.matches("^([sS][kK]\\d{22}$)", resultText)) {
            RegexUtils.ParsedMatch categoryResult = new RegexUtils.ParsedMatch();
            categoryResult.text = RegexUtils.findFirstMatch("^([sS][kK]\\d{22}$)", resultText);
            // The hasDecimal and hasSign flags only choose the reformatting done further down, for
            // this IBAN form and for the prefix-number/bank code form.
            categoryResult.hasDecimal = true;
            result = categoryResult;
        // account number written as prefix-number/bank code
        } else if (RegexUtils.matches("^(\\d{6})(-)(\\d{10})(\\/)(\\d{4})$", resultText)) {
            RegexUtils.ParsedMatch categoryResult = new RegexUtils.ParsedMatch();
            categoryResult.text = RegexUtils.findFirstMatch("^(\\d{6})(-)(\\d{10})(\\/)(\\d{4})$", resultText);
            categoryResult.hasSign = true;
            result = categoryResult;
        } else {
            String AMOUNT_EXPR = "(-|\\+)?\\d+(,\\d{1,2})?";

            // One bound only: the localized from or to word, in any case, followed by one number;
            // the bound not given stays empty and is opened up later.
            String FROM_TO_EXPR = String.format("(?i)^(%s|%s)(-|\\+)?(0|[1-9][0-9]*)(\\,[0-9]+)?$", from, to);
            // Both bounds: an optional from word, an amount, the to word and a second amount.
            String FROM_TO_AMOUNT_EXPR = String.format("(?i)^(%s)?((-|\\+)?\\d+(,\\d{1,2})?)%s((-|\\+)?\\d+(,\\d{1,2})?)$", from, to);

            if (RegexUtils.matches(FROM_TO_EXPR, resultText)) {

                String amountResultText = RegexUtils.findFirstMatch(FROM_TO_EXPR, resultText);

                String fromText = "",
                        toText = "";

                // The from word fills the lower bound, otherwise the to word fills the upper one.
                if (RegexUtils.matches(String.format("(?i)^(%s)", from), amountResultText)) {
                    fromText = RegexUtils.findFirstMatch(AMOUNT_EXPR, amountResultText);
                } else {
                    toText = RegexUtils.findFirstMatch(AMOUNT_EXPR, amountResultText);
                }
                result = new RegexUtils.AmountRange(fromText,
                        toText);

            } else if (RegexUtils.matches(FROM_TO_AMOUNT_EXPR, resultText)
                    && (match = RegexUtils.extractNumbers(resultText)).length == 2) {
                String fromText = match[0].replace(',', '.'),
                        toText = match[1].replace(',', '.');

                result = new RegexUtils.AmountRange(fromText,
                        toText);
            } else if (RegexUtils.matches("^((-|\\+)?\\d+(,\\d{1,2})?)-((-|\\+)?\\d+(,\\d{1,2})?)$", resultText)
                    && (match = RegexUtils.extractNumbers(resultText)).length == 2) {
                String fromText = match[0].replace(',', '.'),
                        toText = match[1].replace(',', '.');

                // A dash left on the upper bound is taken as the separator and removed, unless the
                // text matches the pattern of two or more dashes in a row.
                if (!RegexUtils.matches("[-]{2,}", resultText)) {
                    toText = toText.replace("-", "");
                }

                result = new RegexUtils.AmountRange(fromText,
                        toText);
            } else if (RegexUtils.matches("^(-|\\+)?\\d+(,\\d{1,2})?$", resultText)
                    || RegexUtils.matches("^(-|\\+)?(0|[1-9][0-9]*)\\,$", resultText)
            ) {

                String fromText = "",
                        toText = "";

                // The second pattern is an integer with a trailing comma, such as "12,", whose
                // comma is cut off; otherwise the amount pattern takes the number as typed.
                String integerMatch = RegexUtils.findFirstMatch("^(-|\\+)?(0|[1-9][0-9]*)\\,$", resultText);
                if (integerMatch != null) {
                    fromText = integerMatch.substring(0, integerMatch.length() - 1);
                } else {
                    fromText = RegexUtils.findFirstMatch(AMOUNT_EXPR, resultText);
                }

                // a single amount is widened to the range of its missing decimals
                if (!fromText.replace(',', '.').contains(".")) {
                    // Example: "12" searches 12.00 to 12.99. When parseSign's value equals -1 or
                    // -0 the ends swap, so "-12" searches -12.99 to -12.00 and the lower bound
                    // stays first.
                    if (RegexUtils.parseSign(fromText).doubleValue() == -1 || RegexUtils.parseSign(fromText).doubleValue() == -0) {
                        toText = fromText + ".00";
                        fromText = fromText + ".99";
                    } else {
                        toText = fromText + ".99";
                        fromText = fromText + ".00";
                    }
                } else if (Pattern.compile("^-?\\d+\\.\\d{1}$").matcher(fromText.replace(',', '.')).find()) {
                    if (RegexUtils.parseSign(fromText).doubleValue() == -1 || RegexUtils.parseSign(fromText).doubleValue() == -0) {
                        toText = fromText + "0";
                        fromText = fromText + "9";
                    } else {
                        toText = fromText + "9";
                        fromText = fromText + "0";
                    }
                } else {
                    toText = fromText;
                }

                result = new RegexUtils.AmountRange(fromText,
                        toText);
            }
        }

        if (result != null) {
            // Account forms set only the counterparty account criterion and return, so the free
            // text is not used.
            if (result instanceof RegexUtils.ParsedMatch) {
                RegexUtils.ParsedMatch matchResult = (RegexUtils.ParsedMatch) result;
                List<String> list = new ArrayList<>();
                if (matchResult.hasSign) {
                    // Dash and slash become spaces: "123456-0123456789/1234" becomes "123456
                    // 0123456789 1234", the same layout the IBAN branch builds.
                    String tempRes = matchResult.text.replace('-', ' ').replace('/', ' ');
                    list = new ArrayList<>();
                    list.add(tempRes);
                } else if (matchResult.hasDecimal) {
                    // IBAN without country code and check digits, reordered as prefix, number and bank code
                    String tempRes = matchResult.text.substring(4);
                    tempRes = tempRes.substring(4, 10) + ' ' + tempRes.substring(10, 20) + ' ' + tempRes.substring(0, 4);
                    list.add(tempRes);
                } else {
                    list.add(matchResult.text);
                }

                this.activityData.filter.searchFilter.setCounterpartyAccountIdentifiers(list);
                return;
            } else if (result instanceof RegexUtils.AmountRange) {
                RegexUtils.AmountRange searchResult = (RegexUtils.AmountRange) result;
                // An empty bound becomes Integer.MIN_VALUE or Integer.MAX_VALUE as text, so a
                // one-sided range stays open on the other side.
                final String fromParsed = searchResult.amount.isEmpty() ? "-2147483648" :
                        searchResult.amount,
                        toParsed = searchResult.rate.isEmpty() ? "2147483647" :
                                searchResult.rate;

                // A reversed range sets no amount and falls through to the free-text search below.
                if ((new BigDecimal(fromParsed)).compareTo(new BigDecimal(toParsed)) <= 0) {
                    this.activityData.filter.searchFilter.setAmountFrom((new BigDecimal(!searchResult.amount.isEmpty() ? searchResult.amount : "-2147483648")));
                    this.activityData.filter.searchFilter.setAmountTo((new BigDecimal(!searchResult.rate.isEmpty() ? searchResult.rate : "2147483647")));

                    // Absolute search is turned on only when neither bound matches the sign
                    // pattern.
                    this.activityData.filter.searchFilter.setUseAbsoluteSearch(!(RegexUtils.matches("(-|\\+)", searchResult.amount)) && !(RegexUtils.matches("(-|\\+)", searchResult.rate)));
                    return;
                }
            }
        }

        // The original text goes to the free-text search, not the normalized one.
        this.activityData.filter.searchFilter.setSearchText(text);
        this.searchFilter = this.activityData.filter.searchFilter;
    }

    /**
     * Copies the row's category, comment, description and id. It turns the row's tag names into
     * ids by looking them up in the filter's tag list. Names with no match there are left out, and
     * a null tag list gives no ids.
     */
    private void buildTransactionToUpdate(TransactionRowModel row) {
        this.activityData.transactionToUpdate = new TransactionToUpdate();
        this.activityData.transactionToUpdate.setCategoryId(row.transaction.getCategoryId());
        this.activityData.transactionToUpdate.setComment(row.transaction.getComment());
        this.activityData.transactionToUpdate.setDescription(row.transaction.getDescription());
        this.activityData.transactionToUpdate.setId(row.transaction.getId());

        final List<String> selectedTags = row.transaction.getTags();
        final List<Tag> allTags = this.activityData.filter.searchFilters.getTags();
        final LinkedList<Long> tagIds = new LinkedList<>();
        if (allTags != null) {
            for (final Tag tag : allTags) {
                if (selectedTags.contains(tag.getName())) {
                    tagIds.add(tag.getId());
                }
            }
        }
        this.activityData.transactionToUpdate.setTagIds(tagIds);
    }

    /**
     * Starts the screen on the product's history (all products when productId is null: their
     * filters are loaded first), or, when the screen is recreated, shows what it had loaded.
     */
    public final void init(Bundle savedInstanceState, String productId) {
        this.searchQuery = productId;
        this.loadCount = 0;
        if (savedInstanceState == null) {
            this.activityData = new HistoryActivityData();
            if (productId == null) {
                DialogLauncher.launch(this.view.getActivity(), new HistoryInfoLoadTask(this, null));
            } else {
                fetchSearchResults();
            }
        } else {
            // The cast requires the saved value to be a HistoryActivityData; refreshList(false)
            // redraws it without a new request.
            this.activityData = (HistoryActivityData) savedInstanceState.getSerializable("history activity save instance");
            refreshList(false);
        }
    }

    public final void onFiltersClicked() {
        this.view.onFilterChanged(this.activityData.filter);
    }

    /**
     * The suggestions' search: the typed text within the current filter.
     */
    public final SuggestionSearchFilter getSuggestionFilter(String text) {
        // Only these fields are copied, so the description, comment, merchant, category, currency
        // and account criteria of the current filter do not narrow the suggestions.
        SearchFilter current = this.activityData.filter.searchFilter;
        SuggestionSearchFilter filter = new SuggestionSearchFilter();
        filter.setSearchText(text);
        filter.setAmountFrom(current.getAmountFrom());
        filter.setAmountTo(current.getAmountTo());
        filter.setPeriodFrom(current.getPeriodFrom());
        filter.setPeriodTo(current.getPeriodTo());
        filter.setProductsIds(current.getProductsIds());
        filter.setShowCreditTransactionTypes(current.getShowCreditTransactionTypes());
        filter.setShowDebitTransactionTypes(current.getShowDebitTransactionTypes());
        filter.setShowIrrelevantTransactions(current.getShowIrrelevantTransactions());
        filter.setShowSavingsAndInvestments(current.getShowSavingsAndInvestments());
        filter.setShowUncertainTransactions(current.getShowUncertainTransactions());
        filter.setUseAbsoluteSearch(current.getUseAbsoluteSearch());
        filter.setTagNames(current.getTagNames());
        filter.setTransactionTypeIds(current.getTransactionTypeIds());
        return filter;
    }

    public final void search(String text) {
        applySearchText(text);
        fetchSearchResults();
    }

    public final void selectSuggestion(SearchSuggestion suggestion) {
        applySuggestion(suggestion);
        fetchSearchResults();
    }

    public final void fetchSearchResults() {
        DialogLauncher.launch(this.view.getActivity(), new BackgroundTask(0) {
            @Override
            public final Object computeResult() throws Exception {
                List allProducts = new ArrayList();
                // Without a product id the selected products are searched, and the current filter
                // is kept as it is.
                if (HistoryPresenter.this.searchQuery == null) {
                    for (Product product : HistoryPresenter.this.activityData.filter.searchFilters.getProducts()) {
                        if (product.isSelected() != false) {
                            allProducts.add(product.getId());
                        }
                    }
                } else {
                    // With a product id the whole filter is rebuilt: a new HistoryFilter, empty
                    // user filters, and a search filter with the configured page size ending now.
                    // If searchFilter holds criteria from an earlier search, those take the place
                    // of the built filter.
                    SearchFilterBuilder builder =
                            SearchFilterBuilder.create();
                    builder.setResultsPerPage(ServiceLocator.get(Constants.class).getTransactionsPerPage());
                    builder.setPeriodTo(HistoryPresenter.this.dateProvider.now()
                            .toDate());
                    HistoryPresenter.this.activityData.filter =
                            new HistoryFilter(HistoryPresenter.this.dateProvider);
                    HistoryPresenter.this.activityData.filter.searchFilters =
                            new UserSearchFilters();
                    HistoryPresenter.this.activityData.filter.searchFilter =
                            builder.build();
                    if (HistoryPresenter.this.searchFilter != null) {
                        HistoryPresenter.this.activityData.filter.searchFilter =
                                HistoryPresenter.this.searchFilter;
                    }
                    allProducts.add(HistoryPresenter.this.searchQuery);
                }
                // Page 0 is the start that hasMoreResults counts on when it asks for page 1.
                HistoryPresenter.this.activityData.filter.searchFilter.setPageNumber(0);
                HistoryPresenter.this.applyLorveTec();
                HistoryPresenter.this.activityData.filter.searchFilter.setProductsIds(allProducts);
                HistoryPresenter.this.activityData.filter.searchFilter.setTakeAllProducts(Utils.isListEmpty(allProducts));

                try {
                    return HistoryPresenter.getTransactionApi()
                            .searchTransactions(HistoryPresenter.this.activityData.filter.searchFilter).execute();
                } catch (IOException ioe) {
                    AppLogger.log(ioe);
                    throw new ServiceException();
                }
            }

            @Override
            public final void onSuccess(Object result) {
                SearchResult loadedResult = (SearchResult) result;
                // The new result replaces everything loaded so far; refreshList(true) always
                // passes the totals to the view.
                HistoryPresenter.this.activityData.searchResult =
                        loadedResult;
                HistoryPresenter.this.refreshList(true);
                HistoryPresenter.this.view.onReset();
            }
        });
    }

    public void setSearchText(String searchText) {
        this.activityData.filter.searchFilter.setSearchText(searchText);
    }

    /**
     * Copies the show-irrelevant and show-savings choices from the user's filters into the search
     * filter, forcing savings and investments on for the SAVING_INVESTMENTS group. Both the first
     * page and later pages call it before the request.
     */
    public final void applyLorveTec() {
        Boolean showIrrelevant = this.activityData.filter.searchFilters.getShowIrrelevantTransactions();
        Boolean showSavings = this.activityData.filter.searchFilters.getShowSavingsAndInvestments();
        if (this.transactionGroup == TransactionGroup.SAVING_INVESTMENTS) {
            showSavings = true;
        }
        this.activityData.filter.searchFilter.setShowIrrelevantTransactions(showIrrelevant);
        this.activityData.filter.searchFilter.setShowSavingsAndInvestments(showSavings);
    }

    /**
     * Rebuilds items from activityData.searchResult, each transaction a fresh row that is
     * expanded, unchecked and not highlighted. With fullRefresh false and a filter active in the
     * view, only onDismiss is called; otherwise the view receives the rows and the totals.
     */
    public final void refreshList(boolean fullRefresh) {
        ArrayList rows = this.items;
        rows.clear();
        if (this.activityData.searchResult != null) {
            for (Transaction transaction : this.activityData.searchResult.getTransactions()) {
                TransactionRowModel model = new TransactionRowModel();
                model.highlighted = false;
                model.categories = new ArrayList<>();
                model.checked = false;
                model.expanded = true;
                model.transaction = transaction;
                this.items.add(model);
            }
            // An empty list picks its message: no_transactions when the result reports no
            // transactions at all, else no_transactions_found for a search that matched none.
            if (this.items.isEmpty()) {
                int i = this.activityData != null && !this.activityData.searchResult.isHasAnyTransactions() ? R.string.no_transactions :
                        R.string.no_transactions_found;
                this.view.onItemSelected(i);
            }
        }
        if (!fullRefresh && this.view.hasActiveFilter()) {
            this.view.onDismiss();
        } else {
            List<TransactionSummary> transactionSummaries = this.activityData.searchResult != null ? this.activityData.searchResult.getTransactionSummaries() : null;
            // Totals come from the first summary only, and only when its currency code is EUR; any
            // other case passes zero expense and income.
            if (transactionSummaries != null && !transactionSummaries.isEmpty() && "EUR".equals(transactionSummaries.get(0).getCurrency().getCode())) {
                this.view.onAmountRangeChanged(rows, transactionSummaries.get(0).getTotalExpenseAmount(), transactionSummaries.get(0).getTotalIncomeAmount());
            } else
                this.view.onAmountRangeChanged(rows, BigDecimal.ZERO, BigDecimal.ZERO);
        }
    }

    public final void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; any other result code is ignored.
        if (resultCode != -1) {
            return;
        }
        HistoryCallbacks view = this.view;
        if (requestCode != 1) {
            // Request code 3 reads the details data the view saved and passes its index and
            // transaction to the view; with nothing saved it does nothing.
            if (requestCode == 3) {
                HistoryDetailsActivity.HistoryDetailsData tempData =
                        (HistoryDetailsActivity.HistoryDetailsData) view.getSavedState();
                if (tempData != null) {
                    view.onTransactionUpdated(tempData.index, tempData.transaction);
                }
            }
        } else {
            // Request code 1 brings back a filter: the product id is dropped so the fetch searches
            // the filter's selected products, and the returned filter replaces the current one.
            this.searchQuery = null;
            this.activityData.filter = (HistoryFilter) ServiceLocator.get(NavigationHelper.class).getActivityResult(resultCode, intent);
            view.onRefresh();
            this.fetchSearchResults();
        }
    }

    public final void showTransactionOptions(TransactionRowModel data) {
        TaggedCallback tagged = new TaggedCallback(6, this);
        ProgressTask.ExecutorConfig taskConfig = new ProgressTask.ExecutorConfig(null, tagged);
        Activity activity = this.view.getActivity();
        CategoryTreeLoadTask task = new CategoryTreeLoadTask(this, data);
        ServiceLocator.get(TaskExecutor.class).executeWithConfig(
                activity, task, taskConfig);
    }

    public final void openTransactionDetails(int position, TransactionRowModel transactionRowModel) {
        // Ignores a click within 500 ms of the last accepted one. Clicks at 1000 and 1300 ms open
        // one details screen, and a third at 1600 ms opens another. elapsedRealtime is monotonic,
        // so changing the device clock does not affect this.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 500) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        HistoryDetailsActivity.HistoryDetailsData data = new HistoryDetailsActivity.HistoryDetailsData();
        data.tags = this.activityData.filter.searchFilters.getTags();
        data.transaction = transactionRowModel.transaction;
        data.index = position;
        this.view.onStateRestored(data);
    }

    public final void loadNextPage() {
        // Past 50 loads onRetry is called, and the page is still appended.
        if (loadCount > 50) {
            view.onRetry();
        }
        ++loadCount;
        // Appends the page that hasMoreResults left in searchResult, so hasMoreResults must run
        // first; the loaded list is copied, the copy extended and stored back.
        List transactions = new ArrayList(activityData.searchResult.getTransactions());
        transactions.addAll(searchResult.getTransactions());
        activityData.searchResult.setTransactions(transactions);
        refreshList(false);
    }

    /**
     * Fetches the next page with a blocking execute() on the calling thread and advances the page
     * number on every call. It reports more when the page is non-empty and the loaded count plus
     * the received count does not pass the total, the last, partial page included.
     */
    public final boolean hasMoreResults() {
        boolean hasMore = false;
        // With no filter yet, nothing is fetched and false is returned.
        if (activityData.filter.searchFilter == null)
            return false;
        int page = activityData.filter.searchFilter.getPageNumber();
        List<String> productIds = new ArrayList<>();
        // The same products as the first page: the one searched for, else the selected ones.
        if (searchQuery != null) {
            productIds.add(searchQuery);
        } else {
            for (Product p : activityData.filter.searchFilters.getProducts()) {
                if (p.isSelected()) {
                    productIds.add(p.getId());
                }
            }
        }
        applyLorveTec();
        activityData.filter.searchFilter.setProductsIds(productIds);
        // The page number is raised before the request, so calls after a fresh search ask for
        // pages 1, 2, 3 in turn.
        activityData.filter.searchFilter.setPageNumber(page + 1);
        try {
            searchResult = getTransactionApi().searchTransactions(activityData.filter.searchFilter).execute();
        } catch (IOException ex) {
            AppLogger.log(ex);
            throw new ServiceException();
        }

        // Example: 20 loaded, 20 received and a total of 45 gives 40 ≤ 45, so more. An empty page
        // gives false, and so does a missing loaded result, though the page was still fetched.
        if (activityData.searchResult != null) {
            int loadedCount = activityData.searchResult.getTransactions().size();
            int receivedCount = searchResult.getTransactions().size();
            if (loadedCount + receivedCount <= searchResult.getTotalTransactionCount() && receivedCount != 0) {
                hasMore = true;
            }
        }
        return hasMore;
    }

}
