package talvira;

import app.network.JsonCall;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the insights page's server requests: the page's JSON request goes to the
 * bank as it is, and the JSON answer goes back to the page.
 */
public interface TalviraService {
    @POST("talvira/request")
    JsonCall<ResponseBody> sendRequest(@Body RequestBody request);
}
