/*
 * Carries one request item, a type and a contract hash, that BgCallRequest holds in a list. It is
 * filled by a constructor or by setters and has no getters.
 */
package fr.lordatix.services.background

import java.io.Serializable

class AvailAmtReq : Serializable {

    private var ReqType: AvailAmtReqType? = null
    private var ContractHash: String? = null

    constructor()

    constructor(reqType: AvailAmtReqType?, contractHash: String?) {
        this.ReqType = reqType
        this.ContractHash = contractHash
    }

    fun setContractHash(contractHash: String?) {
        this.ContractHash = contractHash
    }

    fun setReqType(reqType: AvailAmtReqType?) {
        this.ReqType = reqType
    }

    companion object {
        private val serialVersionUID = 1L
    }
}
