/*
 * Retrofit endpoints for the location service, each returning a JsonCall: category names, map
 * points around a coordinate, and one point's discount details.
 */
package fr.lordatix.services.location

import app.network.JsonCall
import java.math.BigDecimal
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApi {

    @GET("location/categoryNames")
    fun getCategories(): JsonCall<Categories>

    /**
     * Retrofit sends each list element as a repeated query parameter, e.g.
     * pointTypes=1&pointTypes=2, and an empty list adds no parameter at all.
     */
    @GET("location/mapPoints")
    fun mapPoints(
        @Query("latitude") latitude: BigDecimal,
        @Query("longitude") longitude: BigDecimal,
        @Query("radius") radius: Int,
        @Query("pointTypes") pointTypes: List<Int>,
        @Query("selectedCardIds") selectedCardIds: List<Int>,
        @Query("selectedCategoryIds") selectedCategoryIds: List<Int>,
        @Query("maxPointNo") maxPointNo: Int
    ): JsonCall<List<MapPoint>>

    @GET("location/discountDetails")
    fun getDiscountDetails(@Query("mapPointId") mapPointId: Int): JsonCall<DiscountData>

}
