/*
 * Lists the three entry types for in-app review: transfers, donations, vouchers.
 */
package fr.lordatix.domain.model.inappreview

enum class InAppReviewEntryType { TRANSFERS, DONATIONS, VOUCHERS }
