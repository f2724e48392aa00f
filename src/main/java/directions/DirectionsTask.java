package directions;

import android.os.AsyncTask;

import androidx.activity.q_2;
import androidx.activity.r_2;

import com.google.android.gms.maps.model.LatLng;

import fr.lordatix.activities.locations.google.adapter.TravelMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import org.json.JSONObject;

import logging.AppLogger;

/**
 * Asynchronous task that fetches Google Directions data and passes the parsed result to the callback.
 */
public final class DirectionsTask extends AsyncTask {

    public final DirectionsCallback callback;

    public DirectionsTask(final DirectionsCallback routeListener) {
        super();
        this.callback = routeListener;
    }

    /**
     * params must be [0] origin and [1] destination, each a LatLng or a String, then [2] a
     * TravelMode and [3] a language code. Any other origin or destination type leaves a bare
     * "origin=" or "destination=".
     */
    @Override
    public final Object doInBackground(final Object... params) {
        final TravelMode travelMode = (TravelMode) params[2];
        final String language = (String) params[3];

        String originParam = "origin=";
        if (params[0] instanceof LatLng) {
            originParam += ((LatLng) params[0]).latitude + "," + ((LatLng) params[0]).longitude;
        } else if (params[0] instanceof String) {
            originParam = q_2.i("origin=", params[0]);
        }

        String destinationParam = "destination=";
        if (params[1] instanceof LatLng) {
            destinationParam += ((LatLng) params[1]).latitude + "," + ((LatLng) params[1]).longitude;
        } else if (params[1] instanceof String) {
            destinationParam = q_2.i("destination=", params[1]);
        }

        // The departure time is sent in seconds since the epoch. For example, 1234567 ms becomes
        // 1234.
        final String departureTimeParam = r_2.c("departure_time=", new Date().getTime() / 1000L);
        final String travelModeParam = "mode=" + travelMode;

        final String parameters = originParam
                + "&" + destinationParam
                + "&sensor=false"
                + "&" + travelModeParam
                + "&" + departureTimeParam
                + "&" + r_2.d("language=", language);

        final String url = r_2.d("https://maps.googleapis.com/maps/api/directions/json?", parameters);

        String data = "";

        // On failure the error is logged and "" is returned. onPostExecute then fails to parse
        // that as JSON.
        try {
            data = fetchUrl(url);
        } catch (final Exception e) {
            AppLogger.DEFAULT.log(e.toString(), new Object[0]);
        }

        return data;
    }


    /**
     * Returns the whole body with line breaks removed, or "" on any failure. Exceptions are caught
     * and logged here, not passed to the caller.
     */
    public static String fetchUrl(final String url) throws IOException {
        String data = "";
        HttpURLConnection urlConnection = null;

        try {
            final URL u = new URL(url);
            urlConnection = (HttpURLConnection) u.openConnection();
            urlConnection.connect();

            try (
                    final InputStream iStream = urlConnection.getInputStream();
                    final BufferedReader br = new BufferedReader(new InputStreamReader(iStream))
            ) {

                final StringBuilder sb = new StringBuilder();

                // readLine strips line terminators. JSON does not need them to parse.
                String line = br.readLine();
                while (line != null) {
                    sb.append(line);
                    line = br.readLine();
                }

                data = sb.toString();
            }

        } catch (final Exception e) {
            AppLogger.DEFAULT.log(e.toString(), new Object[0]);
        } finally {
            // Runs on every path, after try-with-resources has already closed the streams.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }

        }

        return data;
    }

    /**
     * Runs on the UI thread. Nothing happens if callback is null. If the body is empty or not
     * JSON, JSONObject throws, the error is reported and the callback is not called.
     */
    @Override
    public final void onPostExecute(final Object result) {
        final String json = (String) result;
        super.onPostExecute(json);

        if (callback != null) {
            try {
                final JSONObject jsonObject = new JSONObject(json);
                final DirectionsResult directionsResult = new DirectionsResult(jsonObject);

                callback.onRouteLoaded(directionsResult);
            } catch (final Exception e) {
                AppLogger.DEFAULT.reportError(e, "unexpected error when processing directions", new Object[0]);
            }
        }
    }

    public interface DirectionsCallback {
        void onRouteLoaded(DirectionsResult data);
    }

}
