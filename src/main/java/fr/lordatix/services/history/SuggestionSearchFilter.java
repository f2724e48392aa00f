/*
 * Carries the criteria for a suggestion search as a Gson-mapped object: an amount range, a period,
 * product ids, tag names, transaction type ids, search text and several show and hide flags. Each
 * field is written under its capitalised key and read from that key or its lower-camel alternate.
 * The two period setters store copies of their dates, while the list setters keep the caller's
 * list itself.
 */
package fr.lordatix.services.history;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SuggestionSearchFilter implements Serializable {
	private static final long serialVersionUID = 1;
	@SerializedName(alternate = {"amountFrom"}, value = "AmountFrom")
	private BigDecimal AmountFrom;
	@SerializedName(alternate = {"amountTo"}, value = "AmountTo")
	private BigDecimal AmountTo;
	@SerializedName(alternate = {"hideIncomeAndExpenses"}, value = "HideIncomeAndExpenses")
	private boolean HideIncomeAndExpenses;
	/**
	 * Gson fills fields by reflection without calling setPeriodFrom, so only dates set in code go
	 * through the copy below.
	 */
	@SerializedName(alternate = {"periodFrom"}, value = "PeriodFrom")
	private Date PeriodFrom;
	@SerializedName(alternate = {"periodTo"}, value = "PeriodTo")
	private Date PeriodTo;
	@SerializedName(alternate = {"productsIds"}, value = "ProductsIds")
	private List<String> ProductsIds;
	@SerializedName(alternate = {"searchText"}, value = "SearchText")
	private String SearchText;
	/**
	 * Primitive booleans like this one read as false when their key is missing from the JSON and
	 * can never be null.
	 */
	@SerializedName(alternate = {"showCreditTransactionTypes"}, value = "ShowCreditTransactionTypes")
	private boolean ShowCreditTransactionTypes;
	@SerializedName(alternate = {"showDebitTransactionTypes"}, value = "ShowDebitTransactionTypes")
	private boolean ShowDebitTransactionTypes;
	/**
	 * Boxed Boolean, so null is a possible third value besides true and false, here and in
	 * ShowSavingsAndInvestments.
	 */
	@SerializedName(alternate = {"showIrrelevantTransactions"}, value = "ShowIrrelevantTransactions")
	private Boolean ShowIrrelevantTransactions;
	@SerializedName(alternate = {"showSavingsAndInvestments"}, value = "ShowSavingsAndInvestments")
	private Boolean ShowSavingsAndInvestments;
	@SerializedName(alternate = {"showUncertainTransactions"}, value = "ShowUncertainTransactions")
	private boolean ShowUncertainTransactions;
	@SerializedName(alternate = {"tagNames"}, value = "TagNames")
	private List<String> TagNames;
	@SerializedName(alternate = {"transactionTypeIds"}, value = "TransactionTypeIds")
	private List<String> TransactionTypeIds;
	@SerializedName(alternate = {"useAbsoluteSearch"}, value = "UseAbsoluteSearch")
	private boolean UseAbsoluteSearch;

	public final BigDecimal getAmountFrom() {
		return this.AmountFrom;
	}

	public final BigDecimal getAmountTo() {
		return this.AmountTo;
	}

	public final boolean isHideIncomeAndExpenses() {
		return this.HideIncomeAndExpenses;
	}

	public final List<String> getProductsIds() {
		return this.ProductsIds;
	}

	public final String getSearchText() {
		return this.SearchText;
	}

	public final boolean isShowCreditTransactionTypes() {
		return this.ShowCreditTransactionTypes;
	}

	public final boolean isShowDebitTransactionTypes() {
		return this.ShowDebitTransactionTypes;
	}

	public final boolean isShowUncertainTransactions() {
		return this.ShowUncertainTransactions;
	}

	public final boolean isUseAbsoluteSearch() {
		return this.UseAbsoluteSearch;
	}

	public void setAmountFrom(BigDecimal bigDecimal) {
		this.AmountFrom = bigDecimal;
	}

	public void setAmountTo(BigDecimal bigDecimal) {
		this.AmountTo = bigDecimal;
	}

	public void setHideIncomeAndExpenses(boolean hideIncomeAndExpenses) {
		this.HideIncomeAndExpenses = hideIncomeAndExpenses;
	}

	/**
	 * Stores a copy, so later calls to setTime on the argument do not move the filter's period
	 * start; null clears it.
	 */
	public void setPeriodFrom(Date date) {
		if (date == null) {
			this.PeriodFrom = null;
		} else {
			this.PeriodFrom = new Date(date.getTime());
		}
	}

	public void setPeriodTo(Date date) {
		if (date == null) {
			this.PeriodTo = null;
		} else {
			this.PeriodTo = new Date(date.getTime());
		}
	}

	/**
	 * Keeps the given list itself, so later edits to it by the caller change the filter's products
	 * too; the tag and type id setters behave the same way.
	 */
	public void setProductsIds(List<String> list) {
		this.ProductsIds = list;
	}

	public void setSearchText(String searchText) {
		this.SearchText = searchText;
	}

	public void setShowCreditTransactionTypes(boolean showCreditTransactionTypes) {
		this.ShowCreditTransactionTypes = showCreditTransactionTypes;
	}

	public void setShowDebitTransactionTypes(boolean showDebitTransactionTypes) {
		this.ShowDebitTransactionTypes = showDebitTransactionTypes;
	}

	public void setShowIrrelevantTransactions(Boolean showIrrelevantTransactions) {
		this.ShowIrrelevantTransactions = showIrrelevantTransactions;
	}

	public void setShowSavingsAndInvestments(Boolean showSavingsAndInvestments) {
		this.ShowSavingsAndInvestments = showSavingsAndInvestments;
	}

	public void setShowUncertainTransactions(boolean showUncertainTransactions) {
		this.ShowUncertainTransactions = showUncertainTransactions;
	}

	public void setTagNames(List<String> list) {
		this.TagNames = list;
	}

	public void setTransactionTypeIds(List<String> list) {
		this.TransactionTypeIds = list;
	}

	public void setUseAbsoluteSearch(boolean useAbsoluteSearch) {
		this.UseAbsoluteSearch = useAbsoluteSearch;
	}
}
