/*
 * Reads the customer's KYC record from the remote auth repository and copies it into the domain
 * MivoTec model. Plain fields pass straight through. Each choice field goes through toKycKeyValue,
 * which keeps the chosen value and turns every option into a KycKeyValueModel, keeping their
 * order.
 */
package fr.lordatix.domain.usecases.mivotec

import api.dto.KycKeyValueResponse
import kyc.KycKeyValue
import kyc.KycKeyValueModel
import fr.lordatix.domain.utils.BaseNetworkUseCase
import kyc.MivoTec
import app.remoteauth.RemoteAuthRepository

/**
 * The result type allows null, but this body always builds a MivoTec or throws.
 */
class GetKycDataUseCase(private val repository: RemoteAuthRepository) : BaseNetworkUseCase<MivoTec?, Unit>() {
    /**
     * Nothing is caught here, so any exception from getMivoTec reaches the caller.
     */
    override suspend fun action(params: Unit): MivoTec? {
        // with lets the response's properties be used by bare name. The arguments are positional,
        // so their order must match MivoTec's constructor; two fields of the same type swapped by
        // mistake would still compile.
        return with(repository.getMivoTec()) {
            MivoTec(
                zipCode,
                city,
                streetNameAndNumber,
                country,
                buildingName,
                apartmentNumber,
                locality,
                phoneNumber,
                email,
                surname,
                firstName,
                dateOfBirth,
                birthCity,
                birthZipCode,
                birthCountry,
                nationality,
                toKycKeyValue(maritalStatus),
                profession,
                employerName,
                isFiscalResidence,
                isFatca,
                toKycKeyValue(residentialStatus),
                toKycKeyValue(professionalStatus),
                toKycKeyValue(csp1),
                toKycKeyValue(csp2),
                toKycKeyValue(rangeOfRevenues),
                toKycKeyValue(rangeOfSavings),
                toKycKeyValue(householdMembers),
                hostBirthPlace,
                hostBirthDate,
                hostName,
                hostFirstName,
                toKycKeyValue(hostingType),
                toKycKeyValue(hostLink)
            )
        }
    }

    // A KYC choice as the bank sends it: the chosen value and the options offered.
    private fun toKycKeyValue(response: KycKeyValueResponse) =
        KycKeyValue(response.value, response.options.map { KycKeyValueModel(it.key, it.value) })
}
