/*
 * Holds one search response read by Gson: the matching transactions, their summaries, a total
 * match count and a flag for whether any transactions exist. The total count is its own field and
 * is not derived from the size of the Transactions list. Lists stay null when their keys are
 * absent, and the getters return them without copying.
 */
package fr.lordatix.services.history;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SearchResult implements Serializable {
	private static final long serialVersionUID = 1;
	@SerializedName(alternate = {"hasAnyTransactions"}, value = "HasAnyTransactions")
	private boolean HasAnyTransactions;
	@SerializedName(alternate = {"totalTransactionCount"}, value = "TotalTransactionCount")
	private int TotalTransactionCount;
	@SerializedName(alternate = {"transactionSummaries"}, value = "TransactionSummaries")
	private List<TransactionSummary> TransactionSummaries;
	@SerializedName(alternate = {"transactions"}, value = "Transactions")
	private List<Transaction> Transactions;

	public final int getTotalTransactionCount() {
		return this.TotalTransactionCount;
	}

	public final List<TransactionSummary> getTransactionSummaries() {
		return this.TransactionSummaries;
	}

	public final List<Transaction> getTransactions() {
		return this.Transactions;
	}

	public final boolean isHasAnyTransactions() {
		return this.HasAnyTransactions;
	}

	public void setHasAnyTransactions(boolean hasAnyTransactions) {
		this.HasAnyTransactions = hasAnyTransactions;
	}

	public void setTotalTransactionCount(int totalTransactionCount) {
		this.TotalTransactionCount = totalTransactionCount;
	}

	public void setTransactionSummaries(List<TransactionSummary> list) {
		this.TransactionSummaries = list;
	}

	public void setTransactions(List<Transaction> list) {
		this.Transactions = list;
	}

	/**
	 * Builds a one-line dump in field order, for example SearchResult{Transactions=[...],
	 * TransactionSummaries=null, TotalTransactionCount=3, HasAnyTransactions=true}; null lists
	 * print as null, and list elements print through their own toString.
	 */
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("SearchResult{Transactions=");
		sb.append(this.Transactions);
		sb.append(", TransactionSummaries=");
		sb.append(this.TransactionSummaries);
		sb.append(", TotalTransactionCount=");
		sb.append(this.TotalTransactionCount);
		sb.append(", HasAnyTransactions=");
		sb.append(this.HasAnyTransactions);
		sb.append('}');
		return sb.toString();
	}
}
