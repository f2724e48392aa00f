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
        return with(repository.fetchBankStatus()) {
            // Fields are copied by name. Several go through u_2.e0 first, and hostName,
            // isFiscalResidence and isFatca become hostname, fiscalResidence and fatca.
            MivoTec(
                zipCode = zipCode,
                city = city,
                streetNameAndNumber = streetNameAndNumber,
                country = country,
                buildingName = buildingName,
                apartmentNumber = apartmentNumber,
                locality = locality,
                phoneNumber = phoneNumber,
                email = email,
                surname = surname,
                firstName = firstName,
                dateOfBirth = dateOfBirth,
                birthCity = birthCity,
                birthZipCode = birthZipCode,
                birthCountry = birthCountry,
                nationality = nationality,
                maritalStatus = u_2.e0(maritalStatus),
                profession = profession,
                employerName = employerName,
                fiscalResidence = isFiscalResidence,
                fatca = isFatca,
                residentialStatus = u_2.e0(residentialStatus),
                professionalStatus = u_2.e0(professionalStatus),
                csp1 = u_2.e0(csp1),
                csp2 = u_2.e0(csp2),
                rangeOfRevenues = u_2.e0(rangeOfRevenues),
                rangeOfSavings = u_2.e0(rangeOfSavings),
                householdMembers = u_2.e0(householdMembers),
                hostBirthPlace = hostBirthPlace,
                hostBirthDate = hostBirthDate,
                hostname = hostName,
                hostFirstName = hostFirstName,
                hostingType = u_2.e0(hostingType),
                hostLink = u_2.e0(hostLink)
            )
        }
    }
}
