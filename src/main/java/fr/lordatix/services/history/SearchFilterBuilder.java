/*
 * Collects search criteria in mutable fields and turns them into a SearchFilter. The usual path is
 * create(), which presets the directions, the save flags and the amount range, then any of the
 * setters or flag methods, then build(), which copies every field into a new SearchFilter through
 * its setters. Fields that neither create() nor a setter touches keep Java defaults: null for
 * objects, false for booleans and 0 for ints. Reassigning a builder field after build() does not
 * change a filter already handed out.
 */
package fr.lordatix.services.history;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class SearchFilterBuilder {
	private BigDecimal AmountFrom;
	private BigDecimal AmountTo;
	private List<Integer> CategoryOrSubcategoryIds;
	private String Comment;
	private List<String> CounterpartyAccountIdentifiers;
	private String Currency;
	private String Description;
	private boolean HideIncomeAndExpenses;
	private List<Long> MerchantIds;
	private int PageNumber;
	private Date PeriodFrom;
	private Date PeriodTo;
	private List<String> ProductsIds;
	private int ResultsPerPage;
	private boolean SaveSessionProductIds;
	private boolean SaveShowIrrelevantTransactions;
	private boolean SaveShowSavingsAndInvestments;
	private boolean SearchByCategoryIds;
	private String SearchText;
	private boolean ShowCreditTransactionTypes;
	private boolean ShowDebitTransactionTypes;
	private Boolean ShowIrrelevantTransactions;
	private Boolean ShowSavingsAndInvestments;
	private boolean ShowUncertainTransactions;
	private List<String> TagNames;
	private boolean TakeAllProducts;
	private List<String> TransactionTypeIds;
	private boolean UseAbsoluteSearch;

	// Defaults: both transaction directions, no uncertain ones, amount range spanning the whole int range
	public static SearchFilterBuilder create() {
		// The implicit public constructor leaves every flag false and both bounds null, so these
		// presets apply only to builders obtained through create().
		SearchFilterBuilder builder = new SearchFilterBuilder();
		builder.ShowCreditTransactionTypes = true;
		builder.ShowDebitTransactionTypes = true;
		builder.ShowUncertainTransactions = false;
		builder.SaveSessionProductIds = true;
		builder.SaveShowIrrelevantTransactions = true;
		builder.SaveShowSavingsAndInvestments = true;
		// These bounds equal Integer.MIN_VALUE and Integer.MAX_VALUE, -2147483648 and 2147483647,
		// so a filter built without setAmountFrom or setAmountTo still carries a non-null range.
		builder.AmountFrom = BigDecimal.valueOf(-2147483648L);
		builder.AmountTo = BigDecimal.valueOf(2147483647L);
		return builder;
	}

	/**
	 * Creates a fresh SearchFilter on each call and passes it the builder's own values, list
	 * references included, without copying them itself; each setter takes its own field, so the
	 * order of the calls does not matter.
	 */
	public final SearchFilter build() {
		SearchFilter searchFilter = new SearchFilter();
		searchFilter.setAmountFrom(this.AmountFrom);
		searchFilter.setResultsPerPage(this.ResultsPerPage);
		searchFilter.setPageNumber(this.PageNumber);
		searchFilter.setCategoryOrSubcategoryIds(this.CategoryOrSubcategoryIds);
		searchFilter.setSearchByCategoryIds(this.SearchByCategoryIds);
		searchFilter.setMerchantIds(this.MerchantIds);
		searchFilter.setDescription(this.Description);
		searchFilter.setCurrency(this.Currency);
		searchFilter.setComment(this.Comment);
		searchFilter.setSaveShowIrrelevantTransactions(this.SaveShowIrrelevantTransactions);
		searchFilter.setSaveShowSavingsAndInvestments(this.SaveShowSavingsAndInvestments);
		searchFilter.setSaveSessionProductIds(this.SaveSessionProductIds);
		searchFilter.setCounterpartyAccountIdentifiers(this.CounterpartyAccountIdentifiers);
		searchFilter.setShowUncertainTransactions(this.ShowUncertainTransactions);
		searchFilter.setShowIrrelevantTransactions(this.ShowIrrelevantTransactions);
		searchFilter.setShowSavingsAndInvestments(this.ShowSavingsAndInvestments);
		searchFilter.setProductsIds(this.ProductsIds);
		searchFilter.setTransactionTypeIds(this.TransactionTypeIds);
		searchFilter.setTagNames(this.TagNames);
		searchFilter.setSearchText(this.SearchText);
		searchFilter.setPeriodFrom(this.PeriodFrom);
		searchFilter.setPeriodTo(this.PeriodTo);
		searchFilter.setAmountTo(this.AmountTo);
		searchFilter.setUseAbsoluteSearch(this.UseAbsoluteSearch);
		searchFilter.setShowCreditTransactionTypes(this.ShowCreditTransactionTypes);
		searchFilter.setShowDebitTransactionTypes(this.ShowDebitTransactionTypes);
		searchFilter.setTakeAllProducts(this.TakeAllProducts);
		searchFilter.setHideIncomeAndExpenses(this.HideIncomeAndExpenses);
		return searchFilter;
	}

	/**
	 * Replaces the lower bound preset by create(); passing null makes the built filter carry null.
	 */
	public final void setAmountFrom(BigDecimal bigDecimal) {
		this.AmountFrom = bigDecimal;
	}

	public final void setAmountTo(BigDecimal bigDecimal) {
		this.AmountTo = bigDecimal;
	}

	/**
	 * Accepts a raw List and stores it as the List<Integer> field without checking its elements.
	 */
	public final void setCategoryOrSubcategoryIds(List list) {
		this.CategoryOrSubcategoryIds = list;
	}

	/**
	 * One-way switch: once called, HideIncomeAndExpenses stays true for this builder, as no method
	 * here sets it back.
	 */
	public final void hideIncomeAndExpenses() {
		this.HideIncomeAndExpenses = true;
	}

	public final void setPeriodFrom(Date date) {
		this.PeriodFrom = date;
	}

	public final void setPeriodTo(Date date) {
		this.PeriodTo = date;
	}

	/**
	 * Only a LinkedList is accepted, and its reference is kept as is, so edits to that list before
	 * build() show up in the result.
	 */
	public final void setProductsIds(LinkedList list) {
		this.ProductsIds = list;
	}

	public final void setResultsPerPage(int resultsPerPage) {
		this.ResultsPerPage = resultsPerPage;
	}

	/**
	 * create() already sets this flag, so the call changes the result only on a builder made with
	 * the plain constructor.
	 */
	public final void showCreditTransactionTypes() {
		this.ShowCreditTransactionTypes = true;
	}

	/**
	 * As with showCreditTransactionTypes, this matters only when the builder did not come from
	 * create().
	 */
	public final void showDebitTransactionTypes() {
		this.ShowDebitTransactionTypes = true;
	}

	/**
	 * Boxed Boolean, so null is a third state that build() passes on unchanged; create() leaves it
	 * null.
	 */
	public final void setShowIrrelevantTransactions(Boolean showIrrelevantTransactions) {
		this.ShowIrrelevantTransactions = showIrrelevantTransactions;
	}

	public final void setShowSavingsAndInvestments(Boolean showSavingsAndInvestments) {
		this.ShowSavingsAndInvestments = showSavingsAndInvestments;
	}

	/**
	 * Writes the same false value that create() presets, so it changes the result only if the
	 * field was true before.
	 */
	public final void hideUncertainTransactions() {
		this.ShowUncertainTransactions = false;
	}

	/**
	 * Like hideIncomeAndExpenses, a one-way switch with no reset.
	 */
	public final void takeAllProducts() {
		this.TakeAllProducts = true;
	}

	public final void setTransactionTypeIds(LinkedList list) {
		this.TransactionTypeIds = list;
	}
}
