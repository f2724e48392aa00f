/*
 * Serializable discount description returned by LocationApi.getDiscountDetails: partner branding
 * and link, address and region, coordinates, categories and card discounts, with all fields
 * nullable.
 */
package fr.lordatix.services.location

import java.io.Serializable
import java.math.BigDecimal

class DiscountData : Serializable {

    var address: String? = null
    var cardDiscounts: List<CardDiscountData>? = null
    var categories: List<String>? = null
    var city: String? = null
    var drawingType: PointType? = null
    var latitude: BigDecimal? = null
    var longitude: BigDecimal? = null
    var partnerDescription: String? = null
    var partnerLogoBig: String? = null
    var partnerLogoSmall: String? = null
    var partnerName: String? = null
    var partnerUrl: String? = null
    /**
     * Only radius is a non-null Int, so it reads 0 until something sets it.
     */
    var radius: Int = 0
    var region: String? = null

}
