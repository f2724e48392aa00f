package com.ta.android.diagtool.utils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import decoding.CameraSource;

class StackCache extends HashMap<String, List<DiagtoolStack>> {

    // step counters driving the control-flow checks
    private static int lastStep = 1;
    private static int stepCounter;
    // source characters for decodeString
    private static char[] encodedChars = {};

    public StackCache() {}

    /**
     * adds all entries of the given map to the cache
     *
     * @param prevCache the previously saved cache
     */
    public void addAllEntries(HashMap<String, List<DiagtoolStack>> prevCache) {
        stepCounter = (lastStep + 123) % 128;
        if (stepCounter % 2 != 0) {
            prevCache.entrySet().iterator();
            throw null;
        }
        for (Map.Entry<String, List<DiagtoolStack>> entry : prevCache.entrySet()) {
            stepCounter = (lastStep + 25) % 128;
            int parity = stepCounter % 2;
            put(entry.getKey(), entry.getValue());
        }
        stepCounter = (lastStep + 71) % 128;
        if (stepCounter % 2 != 0) {
            int i = 33 / 0;
        }
    }

    /**
     * removes all expired stacks from the cache
     */
    public void removeExpired() {
        lastStep = (stepCounter + 61) % 128;
        int parity = lastStep % 2;
        Iterator<Map.Entry<String, List<DiagtoolStack>>> it = entrySet().iterator();
        while (it.hasNext()) {
            stepCounter = (lastStep + 123) % 128;
            if (stepCounter % 2 != 0) {
                isExpired(it.next().getKey());
                throw null;
            }
            if (isExpired(it.next().getKey())) {
                it.remove();
                stepCounter = (lastStep + 3) % 128;
                int removedParity = stepCounter % 2;
            }
        }
    }

    /**
     * checks whether the stacks stored under a key are expired,
     * read from the boolean flag in the key's third part
     *
     * @param key - the cache key
     * @return true or false
     */
    private boolean isExpired(String key) {
        lastStep = (stepCounter + 105) % 128;
        int parity = lastStep % 2;
        boolean expired = false;
        String[] parts = key.split(decodeString(false, new int[]{}, "\u0001\u0001\u0001").intern());
        if (parts.length == 3) {
            stepCounter = (lastStep + 113) % 128;
            expired = Boolean.parseBoolean(stepCounter % 2 != 0 ? parts[3] : parts[2]);
        }
        return expired;
    }

    /**
     * decodes a string from encodedChars using the given parameters
     * (start, length, shift, rotation) and per-character flags
     */
    private static String decodeString(boolean reverse, int[] params, String flags) {
        byte[] flagBytes = flags != null ? flags.getBytes(StandardCharsets.ISO_8859_1) : null;
        String result;
        synchronized (CameraSource.lock) {
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, start, chars, 0, length);
            if (flagBytes != null) {
                char[] decoded = new char[length];
                CameraSource.index = 0;
                char previous = '\0';
                while (CameraSource.index < length) {
                    int i = CameraSource.index;
                    if (flagBytes[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                    CameraSource.index = i + 1;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                CameraSource.index = 0;
                while (CameraSource.index < length) {
                    int i = CameraSource.index;
                    reversed[i] = chars[length - i - 1];
                    CameraSource.index = i + 1;
                }
                chars = reversed;
            }
            if (shift > 0) {
                CameraSource.index = 0;
                while (CameraSource.index < length) {
                    int i = CameraSource.index;
                    chars[i] -= params[2];
                    CameraSource.index = i + 1;
                }
            }
            result = new String(chars);
        }
        return result;
    }

}
