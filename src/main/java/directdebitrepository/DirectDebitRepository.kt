package directdebitrepository

import api.dto.ObraBexMonth

/** The rejected direct debits, month by month. */
interface DirectDebitRepository {
    suspend fun getObraBex(): List<ObraBexMonth>
}
