package fr.lordatix.domain.model.directdebit

/** Whether the rejection fees of a month are waived, still to be taken, or taken. */
enum class ObraBexFeesOption { NO_FEES, FEES_TO_TAKE, FEES_TAKEN }
