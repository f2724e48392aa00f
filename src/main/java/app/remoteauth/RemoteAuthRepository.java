package app.remoteauth;

import app.request.UpdateMivoTecRequest;

import api.dto.RsaAuthContainerResponse;
import api.dto.SercaAddressDetailsResponse;
import api.dto.MivoTecResponse;
import api.dto.SercaAddressItemResponse;

import fr.lordatix.network.RsaAuthDataResponse;

import java.util.List;

import app.coroutines.c_2;

import versioning.UnitValue;

/**
 * Each method's result type is given only by the type argument of its final c_2 parameter; the
 * declared Object return carries no type.
 */
public interface RemoteAuthRepository {
    Object updateMivoTec(UpdateMivoTecRequest updateMivoTecRequest, c_2<? super RsaAuthContainerResponse> continuation);

    Object submitRsaAuthData(RsaAuthDataResponse rsaAuthDataResponse, c_2<? super UnitValue> continuation);

    Object getMivoTec(c_2<? super MivoTecResponse> continuation);

    Object searchAddresses(String query, c_2<? super List<SercaAddressItemResponse>> continuation);

    Object getAddressDetails(String addressId, c_2<? super SercaAddressDetailsResponse> continuation);
}
