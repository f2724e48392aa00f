package fr.lordatix.domain.usecases.mivotec

import androidx.biometric.u_2
import fr.lordatix.domain.utils.BaseNetworkUseCase
import kyc.MivoTec
import app.remoteauth.RemoteAuthRepository

/**
 * The result type allows null, but this body always builds a MivoTec or throws.
 */
class GetKycDataUseCase(private val repository: RemoteAuthRepository) : BaseNetworkUseCase<MivoTec?, Unit>() {
    override suspend fun action(params: Unit): MivoTec? {
        // The with block makes the fetched bank status the receiver, so the bare names below read
        // its fields.
        return with(repository.getMivoTec()) {
            // Fields are copied by name. Several go through u_2.e0 first, and hostName,
            // isFiscalResidence and isFatca become hostname, fiscalResidence and fatca.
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
                u_2.e0(maritalStatus),
                profession,
                employerName,
                isFiscalResidence,
                isFatca,
                u_2.e0(residentialStatus),
                u_2.e0(professionalStatus),
                u_2.e0(csp1),
                u_2.e0(csp2),
                u_2.e0(rangeOfRevenues),
                u_2.e0(rangeOfSavings),
                u_2.e0(householdMembers),
                hostBirthPlace,
                hostBirthDate,
                hostName,
                hostFirstName,
                u_2.e0(hostingType),
                u_2.e0(hostLink)
            )
        }
    }
}
