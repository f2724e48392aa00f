/*
 * Wraps a document's content as a nullable Base64 string, null by default.
 */
package fr.lordatix.services.account

data class RibDocument(var contentBase64: String? = null)
