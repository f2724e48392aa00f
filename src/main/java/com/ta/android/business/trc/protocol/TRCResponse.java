/*
 * Holds one TRC reply (a result string, a script object and a success flag) and turns it into a
 * nested JSON string. getResult serializes the script with Gson, puts the result and that script
 * JSON into a TRCResponseString inside a TRCResponseContainer, and serializes the container. A
 * missing script JSON or result is reported through q_2.r against one Monitor event and yields
 * null. Error texts are rebuilt at run time by decryptString from static tables, under a lock held
 * in SeaIdDecodeState. The static counters rotationIndex and rotationSeed are shared by every
 * instance and rewritten by the accessors.
 */
package com.ta.android.business.trc.protocol;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.q_2;

import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import scratch.SeaIdDecodeState;

import com.google.gson.Gson;

/**
 * Classe da risposta TRC.
 */
public class TRCResponse {
    /**
     * Stringa che rappresenta l'esito della risposta TRC.
     */
    private String result;
    /**
     * Proprietà costituita da uno script cifrato.
     */
    private TRCScript script = new TRCScript();
    /**
     * Esito della computazione.
     */
    private boolean success = false;

    // Control-flow counters updated on each call.
    private static int rotationIndex = 1;
    /**
     * Paired with rotationIndex: each update sets one counter to the other plus a constant, modulo
     * 128, so from their starting values both stay within 0..127.
     */
    private static int rotationSeed;

    // -------------   DECRYPTION ALGORITHM   -------------- //

    private static int indexBase = -983769413;
    /**
     * Added both to the requested length and to any length read from the tables.
     */
    private static int xorKey = 57;
    private static int charBase = -968675944;
    /**
     * decryptString reads byteData whenever it is non-null and uses shortData only otherwise.
     */
    private static short[] shortData;
    private static byte[] byteData = new byte[] {};

    /**
     * Builds a string of lockCount + xorKey characters. The first is charBase + byteBlockLen, and
     * each later one is the previous character plus a table entry (offset by previousChar, then
     * xored with masks), read backwards through the table. A non-positive length gives an empty
     * string.
     */
    private static String decryptString(int lockCount, int byteBlockLen, int blockIndex, short previousChar, byte masks) {
        // The position, key and character fields live in shared static SeaIdDecodeState, so the
        // lock keeps concurrent calls from overwriting each other's progress.
        synchronized (SeaIdDecodeState.lock) {
            StringBuilder ds = new StringBuilder();
            lockCount = lockCount + xorKey;
            // -1 means the length is read from the data table
            int fromTable = lockCount == -1 ? 1 : 0;
            if (fromTable != 0) {
                if (byteData != null) {
                    // The table entry plus xorKey becomes the length, and fromTable = 1 moves the
                    // read window one slot past that length entry.
                    lockCount = (byte) (byteData[indexBase + blockIndex] + xorKey);
                } else {
                    lockCount = (short) (shortData[indexBase + blockIndex] + xorKey);
                }
            }

            if (lockCount > 0) {
                // For length L, reading starts at indexBase + blockIndex + fromTable + L - 2 and
                // moves down by one per step; the L - 1 reads end at indexBase + blockIndex +
                // fromTable.
                SeaIdDecodeState.position = blockIndex + lockCount - (1 + 1) + indexBase + fromTable;
                SeaIdDecodeState.key = masks;
                SeaIdDecodeState.current = (char) (charBase + byteBlockLen);
                SeaIdDecodeState.previous = SeaIdDecodeState.current;
                ds.append(SeaIdDecodeState.current);

                for (SeaIdDecodeState.counter = 1; SeaIdDecodeState.counter < lockCount; SeaIdDecodeState.counter++) {
                    if (byteData != null) {
                        // The byte cast wraps the sum to 8 bits before the xor, and adding the
                        // previous character chains every output character to the one before it.
                        SeaIdDecodeState.current = (char) ((byte) (byteData[SeaIdDecodeState.position--] + previousChar) ^ SeaIdDecodeState.key);
                        SeaIdDecodeState.current += SeaIdDecodeState.previous;
                    } else {
                        SeaIdDecodeState.current = (char) ((short) (shortData[SeaIdDecodeState.position--] + previousChar) ^ SeaIdDecodeState.key);
                        SeaIdDecodeState.current += SeaIdDecodeState.previous;
                    }
                    ds.append(SeaIdDecodeState.current);
                    SeaIdDecodeState.previous = SeaIdDecodeState.current;
                }
            }
            return ds.toString();
        }
    }

    // ----------------------------------------------------- //

    /**
     * Ritorna il valore del campo "result".
     *
     * @return {@link String}
     */
    public String getResult() {
        // A single event is created first so that the failure report and the success mark both go
        // to it.
        MonitorEvent eResult = Monitor.createEvent(Monitor.Tags.TATRC.getTag(), Monitor.Method.GET_RESULT);
        Gson toJSon = new Gson();
        // Gson writes the script's lines and res lists under their SerializedName keys.
        String json = toJSon.toJson(script);
        if ((json == null)) {
            // Error: script not serialized
            float complexToFloat = TypedValue.complexToFloat(0);
            // Each argument combines a constant with a framework call, and only the resulting
            // number reaches decryptString. The message and the event go to q_2.r before null is
            // returned.
            q_2.r(decryptString(-58 - ExpandableListView.getPackedPositionGroup(0L), 968676059 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 983769413 + TextUtils.indexOf("", ""), (short) ( - 34 + (byte) KeyEvent.getModifierMetaStateMask()), (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16)), eResult);
            return null;
        }
        // The script is checked before the result, so when both are missing only the script
        // failure is reported.
        if ((result == null)) {
            // Error: missing result
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            q_2.r(decryptString(-58 - Color.red(0), 968676058 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 983769425 + KeyEvent.normalizeMetaState(0), (short) (-112 - (ViewConfiguration.getJumpTapTimeout() >> 16)), (byte) (View.getDefaultSize(0, 0) - 103)), eResult);
            return null;
        }
        TRCResponseString trcResponseString = new TRCResponseString();
        trcResponseString.setResult(result);
        // The script is passed as its JSON text rather than as the TRCScript object.
        trcResponseString.setScript(json);
            TRCResponseContainer trcResponseContainer = new TRCResponseContainer();
            trcResponseContainer.setItems(trcResponseString);
            String json2 = toJSon.toJson(trcResponseContainer);
        // On this branch the event is not marked as a success, and the null json2 falls through to
        // the return below.
        if (json2 == null) {
            // Error: container not serialized
            int i = rotationIndex + 19;
            rotationSeed = i % 128;
            int i1 = i % 2;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            q_2.r(decryptString(-58 + KeyEvent.getDeadChar(0, 0), 968676055 - (ViewConfiguration.getTapTimeout() >> 16), 983769437 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 103), (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 71)), eResult);
        } else {
            // This is the only place in getResult that marks the event as a success.
            eResult.success();
            int i = rotationSeed + 55;
            rotationIndex = i % 128;
            int i1 = i % 2;
        }
        return json2;    }

    /**
     * Ritorna il valore del campo "script".
     *
     * @return {@link TRCScript}
     */
    public TRCScript getScript() {
        // Reads rotationSeed once and derives rotationIndex from it twice. The script field is
        // returned by reference, not copied.
        int seed = rotationSeed;
        int i = seed + 29;
        rotationIndex = i % 128;
        TRCScript script;
        if (i % 2 == 0) {
            script = this.script;
            int i1 = 89 / 0;
        } else {
            script = this.script;
        }
        seed += 61;
        rotationIndex = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
        return script;
    }

    /**
     * Verifica se la computazione è conclusa con successo.
     *
     * @return un valore {@code boolean} che indica se l'esito della computazione
     * è stato un successo.
     */
    public boolean isSuccess() {
        // Reads the flag into a local and updates rotationIndex from a single read of
        // rotationSeed. getResult never reads success.
        int seed = rotationSeed;
        int i = seed + 57;
        rotationIndex = i % 128;
        int i1 = i % 2;
        boolean success = this.success;
        int i2 = seed + 43;
        rotationIndex = i2 % 128;
        int i3 = i2 % 2;
        return success;
    }

    /**
     * Setta il valore del campo "result".
     *
     * @param result valore risultante dalla computazione
     */
    public void setResult(String result) {
        int i = rotationSeed + 25;
        rotationIndex = i % 128;
        int i1 = i % 2;
        // The value is stored without checks. A null here makes a later getResult report the
        // missing result and return null.
        this.result = result;
        if (i1 == 0) {
            int i2 = 74 / 0;
        }
    }

    /**
     * Setta il valore del campo "success".
     *
     * @param success valore dell'esito della computazione
     */
    public void setSuccess(boolean success) {
        int i = rotationIndex + 73;
        rotationSeed = i % 128;
        int i1 = i % 2;
        // Only isSuccess exposes this flag, and nothing else in this class reads it.
        this.success = success;
        if (i1 != 0) {
            throw null;
        }
    }
}
