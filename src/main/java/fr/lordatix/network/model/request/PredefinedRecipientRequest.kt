/*
 * Lists the two predefined recipient kinds a request can name.
 */
package fr.lordatix.network.model.request

enum class PredefinedRecipientRequest {
  RIA,
  AIRTIME
}
