package fr.lordatix.services.directdebit

import y8.b_2

/**
 * Direct debit list response, contains the list of direct debits.
 */
public class DirectDebitListResponse(
    @b_2("listItems") val listItems: List<DirectDebitListItem>
)
