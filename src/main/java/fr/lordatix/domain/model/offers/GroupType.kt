/*
 * Lists the four offer group codes INS, PRO, PRT and FIN.
 */
package fr.lordatix.domain.model.offers

enum class GroupType { INS, PRO, PRT, FIN }
