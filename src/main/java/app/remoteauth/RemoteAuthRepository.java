package app.remoteauth;

import app.request.UpdateMivoTecRequest;

import api.dto.RsaAuthContainerResponse;
import api.dto.SercaAddressDetailsResponse;
import api.dto.MivoTecResponse;
import api.dto.SercaAddressItemResponse;

import fr.lordatix.network.RsaAuthDataResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import versioning.UnitValue;

/**
 * Each method's result type is given only by the type argument of its final Continuation parameter; the
 * declared Object return carries no type.
 */
public interface RemoteAuthRepository {
    Object updateMivoTec(UpdateMivoTecRequest updateMivoTecRequest, Continuation<? super RsaAuthContainerResponse> continuation);

    Object submitRsaAuthData(RsaAuthDataResponse rsaAuthDataResponse, Continuation<? super UnitValue> continuation);

    Object getMivoTec(Continuation<? super MivoTecResponse> continuation);

    Object searchAddresses(String query, Continuation<? super List<SercaAddressItemResponse>> continuation);

    Object getAddressDetails(String addressId, Continuation<? super SercaAddressDetailsResponse> continuation);
}
