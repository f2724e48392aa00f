/*
 * Retrofit endpoints of the transaction analysis. Each sends the session key in the SessionId
 * header and the chosen accounts as productsIds. Retrofit repeats a list query once per item, so
 * ids a and b give productsIds=a&productsIds=b, and an empty list sends none.
 */
package historyapi;

import app.network.JsonCall;

import fr.lordatix.services.fenrera.BalanceType;
import fr.lordatix.services.fenrera.CategoriesResponse;
import fr.lordatix.services.fenrera.CategoryType;
import fr.lordatix.services.fenrera.MonthlyAggregatedValues;
import fr.lordatix.services.fenrera.MonthlyResponse;
import fr.lordatix.services.fenrera.SubcategoriesResponse;
import fr.lordatix.services.fenrera.TransactionType;

import java.util.List;

import org.joda.time.YearMonth;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The history analysis (balance, incomes and expenses) of the accounts named by productsIds, month
 * by month from dateFrom to dateTo.
 */
public interface HistoryApi {
    /**
     * One response of monthly balances, of the kind balanceType names, over the months from
     * dateFrom to dateTo.
     */
    @GET("transactions/analysis/balance")
    JsonCall<MonthlyResponse> getMonthlyBalance(@Header("SessionId") String sessionKey, @Query("balanceType") BalanceType balanceType, @Query("dateFrom") YearMonth dateFrom, @Query("dateTo") YearMonth dateTo, @Query("productsIds") List<String> productsIds);

    /**
     * A list of monthly aggregates for transactions of the given type over the same month range.
     */
    @GET("transactions/analysis/aggregates")
    JsonCall<List<MonthlyAggregatedValues>> getMonthlyAggregates(@Header("SessionId") String sessionKey, @Query("transactionType") TransactionType transactionType, @Query("dateFrom") YearMonth dateFrom, @Query("dateTo") YearMonth dateTo, @Query("productsIds") List<String> productsIds);

    /**
     * Takes one month instead of a range and narrows the result to one category's subcategories.
     */
    @GET("transactions/analysis/subcategories")
    JsonCall<SubcategoriesResponse> getSubcategories(@Header("SessionId") String sessionKey, @Query("categoryType") CategoryType categoryType, @Query("month") YearMonth month, @Query("productsIds") List<String> productsIds);

    /**
     * The same single month, but with no category parameter.
     */
    @GET("transactions/analysis/categories")
    JsonCall<CategoriesResponse> getCategories(@Header("SessionId") String sessionKey, @Query("month") YearMonth month, @Query("productsIds") List<String> productsIds);
}
