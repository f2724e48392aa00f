/*
 * Serializable pair of ids passed by intent to open a direct debit's details.
 */
package fr.lordatix.feature.sellalor.view.activity

import java.io.Serializable

internal class DirectDebitData(val moduleId: String, val senderAccountNumber: String) : Serializable
