/*
 * Lists the two predefined recipients, RIA and AIRTIME, for this repository.
 */
package fr.lordatix.domain.repositories.vellenor

enum class PredefinedRecipient {
    RIA, AIRTIME
}
