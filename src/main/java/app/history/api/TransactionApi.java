/*
 * Declares a Retrofit interface for the transaction history service: each method maps to one HTTP
 * request relative to the client's base URL and returns a JsonCall for the decoded response.
 * Transaction identifiers go into the URL path, history and suggestion filters go into query
 * parameters, and search and update send their payload as a request body.
 */
package app.history.api;

import fr.lordatix.services.history.HistoryInfoList;
import fr.lordatix.services.history.SearchFilter;
import fr.lordatix.services.history.SearchResult;
import fr.lordatix.services.history.SearchSuggestions;
import fr.lordatix.services.history.Transaction;
import fr.lordatix.services.history.TransactionCategoryTree;
import fr.lordatix.services.history.TransactionDetails;
import fr.lordatix.services.history.TransactionToUpdate;

import app.network.JsonCall;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TransactionApi {
    /**
     * Typed as Void, so a caller learns only whether the request succeeded, not any response body.
     */
    @POST("transactions/{transactionId}/confirmCategory")
    JsonCall<Void> confirmCategory(@Path("transactionId") Long transactionId);

    @GET("transactions/{transactionId}/categoryTree")
    JsonCall<TransactionCategoryTree> getCategoryTree(@Path("transactionId") Long transactionId);

    @GET("transactions/history")
    JsonCall<HistoryInfoList> getHistory(@Query("resultsPerPage") int resultsPerPage);

    /**
     * Each argument becomes one query parameter; Retrofit sends the productsIds list as one
     * parameter per element and leaves out a parameter whose value, such as a null amountFrom, is
     * null.
     */
    @GET("transactions/suggestions")
    JsonCall<SearchSuggestions> getSuggestions(@Query("showUncertainTransactions") boolean showUncertainTransactions, @Query("hideIncomeAndExpenses") boolean hideIncomeAndExpenses, @Query("productsIds") List<String> productsIds, @Query("searchText") String searchText, @Query("amountFrom") BigDecimal amountFrom, @Query("amountTo") BigDecimal amountTo, @Query("useAbsoluteSearch") boolean useAbsoluteSearch, @Query("showCreditTransactionTypes") boolean showCreditTransactionTypes, @Query("showDebitTransactionTypes") boolean showDebitTransactionTypes);

    @GET("transactions/{transactionId}")
    JsonCall<TransactionDetails> getTransactionDetails(@Path("transactionId") Long transactionId);

    /**
     * The SearchFilter is serialized into the request body rather than spread over query
     * parameters.
     */
    @POST("transactions/search")
    JsonCall<SearchResult> searchTransactions(@Body SearchFilter searchFilter);

    @POST("transactions/{transactionId}/update")
    JsonCall<Transaction> updateTransaction(@Path("transactionId") Long transactionId, @Body TransactionToUpdate transactionToUpdate);
}
