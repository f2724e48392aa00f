/*
 * Retrofit endpoint that POSTs a device status body, with the session id in the SessionId header,
 * expecting a call typed Void.
 */
package app.jailbreak;

import fr.lordatix.services.jailbreak.JailbreakDeviceStatus;

import app.network.JsonCall;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface JailbreakApi {
    @POST("background/jailbreak")
    JsonCall<Void> reportJailbreakStatus(@Header("SessionId") String sessionId, @Body JailbreakDeviceStatus jailbreakDeviceStatus);
}
