/*
 * Holds the three cashback values BOTH, OFFLINE and ONLINE under this type.
 */
package fr.lordatix.domain.model.cashback

enum class LorbeVioType { BOTH, OFFLINE, ONLINE }
