/*
 * Static holder for the TRC status codes, the isolated service's string set and mRes, plus a
 * sensor listener that gathers one reading from each of the proximity, accelerometer and magnetic
 * field sensors and then stops itself. DevicePositionSensor.registerSensorListeners selects the
 * available sensors and starts a dedicated handler thread. onSensorChanged passes each event to
 * yin.evs or yin.hai and sets flags until the required readings, or a proximity timeout, let it
 * unregister. The callbacks also stop listening as soon as BlackWhiteAPI reports it is not
 * initialized.
 */
package com.talnora.fpl.ita.secu.bw.client.trc;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.talnora.fpl.ita.secu.bw.client.BlackWhiteAPI;
import com.talnora.fpl.ita.secu.bw.client.TRCAPI;
import com.talnora.fpl.ita.secu.bw.client.exceptions.NotInitializedBlackWhiteAPIException;
import com.talnora.fpl.ita.secu.bw.client.exceptions.PanickedBlackWhiteAPIException;

import cti.yin;

public class TRCUtils {

    public static String[] getIsolatedServiceStrings() {
        return isolatedServiceStrings;
    }

    public static void setIsolatedServiceStrings(String[] isolatedServiceStrings) {
        TRCUtils.isolatedServiceStrings = isolatedServiceStrings;
    }

    /**
     * This field is public and also reachable through the getter and setter; it stays null until
     * set, and the setter stores the array reference as given.
     */
    public static String[] isolatedServiceStrings = null;

    /**
     * mRes starts at the same number as BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__NOT_COMPLETE.
     */
    private static int mRes = 124195698;
    /**
     * Every callback of this listener does nothing.
     */
    private static LocationListener mLocationListener = new LocationListener() {
        @Override
        public final void onLocationChanged(Location location) {

        }
        @Override
        public final void onStatusChanged(String s, int i, Bundle bundle) {

        }
        @Override
        public final void onProviderEnabled(String s) {

        }
        @Override
        public final void onProviderDisabled(String s) {

        }
    };

    public static void setMres(int mRes) {
        TRCUtils.mRes = mRes;
    }

    /**
     * DevicePositionSensor is an inner, non-static class, so each instance needs an enclosing
     * TRCUtils, and its private constructor limits creation to code inside TRCUtils.
     */
    public class DevicePositionSensor implements SensorEventListener {
        private SensorManager mSensorManager;
        private Sensor magneticField;
        private Sensor accelerometer;
        private Sensor mProximity;
        private HandlerThread mSensorThread;
        private Handler mSensorHandler;
        /**
         * Each flag is set once the matching reading has been handed on; the proximity flag is
         * also set when its timeout elapses.
         */
        boolean accelerometerValueRetrieved = false;
        boolean magneticFieldValueRetrieved = false;
        boolean proximityValueRetrieved = false;


        /**
         * If no proximity reading arrives within this window after registration, proximity counts
         * as retrieved; the window is measured from proximitySensorListenerStartTime.
         */
        private final long PROXIMITY_SENSOR_LISTENER_TIMEOUT_IN_MS = 5_000;
        /**
         * A value of zero means no proximity listener is registered; unregisterListener resets it
         * to zero.
         */
        private long proximitySensorListenerStartTime = 0;

        private DevicePositionSensor() {
        }

        /**
         * Stops the handler thread after its queued messages and detaches this listener from all
         * sensors; this is skipped if registration never created them, but the proximity start
         * time is reset either way.
         */
        private void unregisterListener() {
            if (mSensorThread != null && mSensorManager != null) {
                mSensorThread.quitSafely();
                mSensorManager.unregisterListener(this);
            }
            proximitySensorListenerStartTime = 0;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // If the API has been torn down, the listener stops immediately and ignores the event.
            if(!BlackWhiteAPI.isInitialized()) {
                unregisterListener();
                return;
            }
            // The listener unregisters once the needed readings are in: all three sensors, or both
            // motion sensors when there is no proximity sensor, or proximity alone when both
            // motion sensors are missing. The current event is still processed below.
            if((accelerometerValueRetrieved && magneticFieldValueRetrieved && proximityValueRetrieved) ||

                    (accelerometerValueRetrieved && magneticFieldValueRetrieved && mProximity==null) ||
                    (proximityValueRetrieved && accelerometer == null && magneticField == null)) {
                unregisterListener();
            }

            Sensor sensor = event.sensor;
            int sensorType = sensor.getType();

            TRCAPI trc;
            try {
                // If the TRC instance cannot be obtained, the event is dropped without setting any
                // flag.
                trc = BlackWhiteAPI.getTRC();
            } catch (PanickedBlackWhiteAPIException | NotInitializedBlackWhiteAPIException e) {
                return;
            }
            // The parity of TRCAPI.flowSeed + 53 picks the boolean passed to yin.evs; for example,
            // flowSeed 0 gives 53, which is odd, so false is passed.
            if(sensorType == Sensor.TYPE_PROXIMITY && mProximity!=null) {
                int branch = TRCAPI.flowSeed + 53;
                TRCAPI.flowCounter = branch % 128;
                if (branch % 2 != 0) {
                    yin.evs(event, false, 1, null);
                } else {
                    yin.evs(event, true, 1, null);
                }
                int nextBranch = TRCAPI.flowSeed + 57;
                TRCAPI.flowCounter = nextBranch % 128;
                int parity = nextBranch % 2;
                proximityValueRetrieved = true;
            } else if(sensorType == Sensor.TYPE_ACCELEROMETER
                    || sensorType == Sensor.TYPE_MAGNETIC_FIELD && magneticField != null && accelerometer != null){
                // Because && binds tighter than ||, every accelerometer event reaches this branch,
                // but a magnetic field event does so only when both motion sensors exist. An odd
                // flowSeed + 53 passes (1L, 0, 0) to yin.hai and an even one passes (1L, 1, 1).
                int branch = TRCAPI.flowSeed + 53;
                TRCAPI.flowCounter = branch % 128;
                if (branch % 2 != 0) {
                    yin.hai(event, 1L, 0, 0);
                } else {
                    yin.hai(event, 1L, 1, 1);
                }

                // In this branch, any event that is not from the magnetic field sensor is an
                // accelerometer event.
                if(sensorType == Sensor.TYPE_MAGNETIC_FIELD ) {
                    magneticFieldValueRetrieved = true;
                } else {
                    accelerometerValueRetrieved = true;
                }
            }
            // The proximity timeout is checked only when some sensor delivers an event; for
            // example, if registration happened at t=0, an event arriving at 5000 ms marks
            // proximity as done.
            if(mProximity != null && !proximityValueRetrieved) {
                if(System.currentTimeMillis() - proximitySensorListenerStartTime >= PROXIMITY_SENSOR_LISTENER_TIMEOUT_IN_MS) {
                    proximityValueRetrieved = true;
                }
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        /**
         * This method must run before events arrive, because it fills the sensor fields that
         * onSensorChanged tests. It returns without registering when there is no SensorManager, or
         * when neither the accelerometer-and-magnetic pair nor a proximity sensor exists.
         */
        public void registerSensorListeners(Context context) {
            mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if(mSensorManager == null) {
                return;
            }
            mProximity = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magneticField = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

            if((magneticField == null || accelerometer == null) && mProximity == null) {
                return;
            }
            // Sensor callbacks are delivered on this dedicated thread through its Handler, not on
            // the caller's looper.
            mSensorThread = new HandlerThread("Sensor Thread", Thread.NORM_PRIORITY);
            mSensorThread.start();
            mSensorHandler = new Handler(mSensorThread.getLooper());
            if(magneticField != null && accelerometer != null) {
                // The motion sensors are registered only as a pair, with the maximum report
                // latency set to the same value as the sampling period.
                mSensorManager.registerListener(this, magneticField, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL, mSensorHandler);
                mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL, mSensorHandler);
            }
            if(mProximity != null) {
                // The start time is taken just before registration, which begins the five-second
                // proximity window.
                proximitySensorListenerStartTime = System.currentTimeMillis();
                mSensorManager.registerListener(this, mProximity, SensorManager.SENSOR_DELAY_NORMAL, mSensorHandler);
            }
        }
    }

    /**
     * These status codes are what IsolatedService.getVersion returns; they are public and not
     * final, so any code can reassign them.
     */
    public static int BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__DETECTED = 974168311;

    public static int BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__NOT_DETECTED = 905629790;

    /**
     * NOT_COMPLETE has the same value as mRes's initial value.
     */
    public static int BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__NOT_COMPLETE = 124195698;

    /**
     * ERROR is what getVersion returns when the service has no path format or no tokens.
     */
    public static int BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__ERROR = 784205860;
}
