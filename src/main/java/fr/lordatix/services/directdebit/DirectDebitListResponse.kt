package fr.lordatix.services.directdebit

import com.google.gson.annotations.SerializedName as b_2

/**
 * Direct debit list response, contains the list of direct debits.
 */
public class DirectDebitListResponse(
    @b_2("listItems") val listItems: List<DirectDebitListItem>
)
