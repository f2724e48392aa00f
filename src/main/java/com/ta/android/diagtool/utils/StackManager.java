package com.ta.android.diagtool.utils;

import android.text.TextUtils;

import com.ta.android.diagtool.exception.DiagtoolException;
import com.ta.android.diagtool.network.StackUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import decoding.DashboardMoneyPotsAdapter;

public class StackManager {

    // masks used by decodeString
    private static long maskLong;
    // step counters driving the control-flow checks
    private static int stepCounter = 1;
    private static char maskChar = '\u3723';
    private static int lastStep;
    private static int maskInt;

    private Map<Integer, DiagtoolStack> stacksById;
    private Map<String, DiagtoolStack> stacksByIdentifier;
    private Map<String, List<String>> logPathsByKey;
    private StackCache cache;

    public StackManager() {
        this.stacksById = new HashMap();
        this.logPathsByKey = new HashMap();
        this.stacksByIdentifier = new HashMap();
        this.cache = new StackCache();
    }

    /**
     * starts a new stack
     *
     * @param id         the id of the stack
     * @param identifier the stack's identifier
     * @param level      the stack's level
     * @param title      the stack's title
     * @return <i>Stack</i> the stack object
     */
    public DiagtoolStack startNewStack(int id, String level, String title, String identifier) {
        DiagtoolStack stack = new DiagtoolStack(id, level, title, identifier);
        String key = keyFor(level, identifier);
        DiagtoolStack mother = null;
        if (this.stacksByIdentifier.containsKey(identifier)) {
            stepCounter = (lastStep + 91) % 128;
            if (stepCounter % 2 == 0) {
                this.stacksByIdentifier.get(identifier);
                throw null;
            }
            mother = this.stacksByIdentifier.get(identifier);
        }
        if (mother != null) {
            stack.setMother(mother);
            mother.addChlid(stack);
        }
        this.stacksById.put(Integer.valueOf(id), stack);
        this.stacksByIdentifier.put(identifier, stack);

        if (isOutermostLevel(stack).booleanValue()) {
            stepCounter = (lastStep + 103) % 128;
            if (stepCounter % 2 == 0) {
                this.cache.containsKey(keyFor(level, identifier));
                throw null;
            }
            if (this.cache.containsKey(keyFor(level, identifier))) {
                this.cache.get(key).add(stack);
            } else {
                List<DiagtoolStack> stackList = new ArrayList<>();
                stackList.add(stack);
                this.cache.put(key, stackList);
            }
        }
        return stack;
    }

    /**
     * stops a stack by it's ID and marks it with success or failure and a message
     *
     * @param id      the id of the stack
     * @param message the message of the stack
     * @param success <i>true</i> if it is success, <i>false</i> if it is failure
     */
    public void stopStack(int id, String message, boolean success) throws DiagtoolException {
        stepCounter = (lastStep + 51) % 128;
        if (stepCounter % 2 == 0) {
            this.stacksById.get(Integer.valueOf(id));
            throw null;
        }
        DiagtoolStack stack = this.stacksById.get(Integer.valueOf(id));
        stack.stop(!success, message);
        String identifier = stack.getIdentifier();
        String startDate = stack.getFormatedStartDate();
        String level = stack.getLevel();
        String key = keyFor(level, identifier);
        String mothersKey = buildKey(level, identifier, true);
        this.stacksByIdentifier.put(identifier, stack.getMother());

        if (success && !level.startsWith(decodeString("", (char) (21740 - TextUtils.indexOf("", '0', 0)),
                1759633846 - TextUtils.indexOf("", '0', 0, 0), "", "").intern())) {
            lastStep = (stepCounter + 15) % 128;
            int parity = lastStep % 2;
            if (this.cache.containsKey(key)) {
                stepCounter = (lastStep + 43) % 128;
                if (stepCounter % 2 == 0) {
                    boolean contains = this.cache.get(key).contains(stack);
                    int i = 92 / 0;
                    if (!contains) {
                        lastStep = (stepCounter + 81) % 128;
                        int exitParity = lastStep % 2;
                        return;
                    }
                } else if (!this.cache.get(key).contains(stack)) {
                    lastStep = (stepCounter + 81) % 128;
                    int exitParity = lastStep % 2;
                    return;
                }

                ArrayList<String> logs = new ArrayList<>();
                if (this.cache.containsKey(mothersKey)) {
                    List<DiagtoolStack> mothersStacks = this.cache.get(mothersKey);
                    logs.addAll(StackUtils.getLogPaths(mothersStacks));
                }
                List<DiagtoolStack> stacks = this.cache.get(key);
                logs.addAll(StackUtils.getLogPaths(stacks));
                StackUploader.store(level, logs, identifier, startDate);

                this.logPathsByKey.put(key, logs);
                this.cache.remove(key);
            }
        }
        lastStep = (stepCounter + 81) % 128;
        int exitParity = lastStep % 2;
    }

    /**
     * handles new stack once completed
     *
     * @param id         the id of the stack
     * @param user       the stack's user
     * @param message    the message of the stack
     * @param level      the stack's level
     * @param identifier the stack's identifier
     * @param toSend     whether the stack is persisted
     */
    public void recordStack(int id, String user, String message, String level, String identifier, boolean toSend) {
        String mothersKey = buildKey(level, identifier, true);
        this.cache.remove(keyFor(level, identifier));

        DiagtoolStack stack = new DiagtoolStack(id, level, user, identifier);
        stack.stop(true, message);
        if (toSend) {
            lastStep = (stepCounter + 111) % 128;
            int parity = lastStep % 2;
            stack.persistStack();
            stepCounter = (lastStep + 57) % 128;
            int persistParity = stepCounter % 2;
        }
        if (this.cache.get(mothersKey) != null) {
            this.cache.get(mothersKey).add(stack);
        } else {
            List<DiagtoolStack> stackList = new ArrayList<>();
            stackList.add(stack);
            this.cache.put(mothersKey, stackList);
            stepCounter = (lastStep + 5) % 128;
            int addParity = stepCounter % 2;
        }
        lastStep = (stepCounter + 29) % 128;
        if (lastStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * sends the cached stacks of a key and removes them from the cache
     *
     * @param identifier second part of the key
     * @param level      first part of the key
     */
    public void sendStack(String identifier, String level) {
        stepCounter = (lastStep + 13) % 128;
        boolean isMother = stepCounter % 2 != 0;
        StackUploader.sendKey(buildKey(level, identifier, isMother));
        this.cache.remove(buildKey(level, identifier, isMother));
    }

    public void reset() {
        lastStep = (stepCounter + 103) % 128;
        int parity = lastStep % 2;
        StackUploader.reset();
        this.cache.removeExpired();
        stepCounter = (lastStep + 41) % 128;
        int exitParity = stepCounter % 2;
    }

    private String keyFor(String level, String identifier) {
        lastStep = (stepCounter + 7) % 128;
        int parity = lastStep % 2;
        String key = buildKey(level, identifier, false);
        lastStep = (stepCounter + 91) % 128;
        int exitParity = lastStep % 2;
        return key;
    }

    private String buildKey(String level, String identifier, boolean isMother) {
        stepCounter = (lastStep + 91) % 128;
        int parity = stepCounter % 2;
        String build = StackUtils.createKey(level, identifier, isMother);
        stepCounter = (lastStep + 73) % 128;
        if (stepCounter % 2 == 0) {
            throw null;
        }
        return build;
    }

    /**
     * load cache previously saved
     */
    public void loadCache() {
        stepCounter = (lastStep + 71) % 128;
        int parity = stepCounter % 2;
        HashMap<String, List<DiagtoolStack>> prevCache = StackUploader.load();
        this.cache.addAllEntries(prevCache);
        stepCounter = (lastStep + 65) % 128;
        if (stepCounter % 2 == 0) {
            throw null;
        }
    }

    /**
     * returns logs based on identifier and level
     *
     * @param identifier the stack's identifier
     * @param level      the stack's level
     * @return List of log paths, empty if none are stored
     */
    public List<String> getLogs(String identifier, String level) {
        String key = keyFor(level, identifier);
        List<String> logPaths = new ArrayList<>();
        if (this.logPathsByKey.containsKey(key)) {
            lastStep = (stepCounter + 35) % 128;
            if (lastStep % 2 != 0) {
                this.logPathsByKey.get(key);
                throw null;
            }
            logPaths = this.logPathsByKey.get(key);
            stepCounter = (lastStep + 51) % 128;
            int parity = stepCounter % 2;
        }
        lastStep = (stepCounter + 65) % 128;
        if (lastStep % 2 != 0) {
            throw null;
        }
        return logPaths;
    }


    /**
     * returns stack by id
     *
     * @param id the id of the stack
     * @return stack or null
     */
    public DiagtoolStack getStack(int id) {
        stepCounter = (lastStep + 79) % 128;
        int parity = stepCounter % 2;
        DiagtoolStack stack = this.stacksById.get(Integer.valueOf(id));
        lastStep = (stepCounter + 33) % 128;
        int exitParity = lastStep % 2;
        return stack;
    }

    /**
     * returns all stacks
     *
     * @return Map of stacks
     */
    public Map<Integer, DiagtoolStack> getStacks() {
        lastStep = (stepCounter + 31) % 128;
        int parity = lastStep % 2;
        Map<Integer, DiagtoolStack> map = this.stacksById;
        stepCounter = (lastStep + 85) % 128;
        if (stepCounter % 2 == 0) {
            int i = 84 / 0;
        }
        return map;
    }

    /**
     * returns whether the stacks exists or not by it's id
     *
     * @param id the id of the stack
     * @return true or false
     */
    public boolean containsStack(int id) {
        lastStep = (stepCounter + 25) % 128;
        if (lastStep % 2 != 0) {
            this.stacksById.containsKey(Integer.valueOf(id));
            throw null;
        }
        boolean contains = this.stacksById.containsKey(Integer.valueOf(id));
        lastStep = (stepCounter + 53) % 128;
        int parity = lastStep % 2;
        return contains;
    }

    // false if any ancestor of the stack has the same level
    private Boolean isOutermostLevel(DiagtoolStack stack) {
        lastStep = (stepCounter + 63) % 128;
        if (lastStep % 2 != 0) {
            stack.getLevel();
            throw null;
        }
        String expectedLevel = stack.getLevel();
        while (stack.getMother() != null) {
            lastStep = (stepCounter + 117) % 128;
            if (lastStep % 2 != 0) {
                stack.getMother().getLevel().equals(expectedLevel);
                throw null;
            }
            stack = stack.getMother();
            if (stack.getLevel().equals(expectedLevel)) {
                Boolean result = Boolean.FALSE;
                stepCounter = (lastStep + 33) % 128;
                if (stepCounter % 2 == 0) {
                    int i = 7 / 0;
                }
                return result;
            }
        }
        return true;
    }

    // decodes an obfuscated string from its encoded text and key seeds
    private static String decodeString(String encoded, char firstKey, int offset, String seed, String carrySeed) {
        char[] carry = carrySeed != null ? carrySeed.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        synchronized (DashboardMoneyPotsAdapter.lock) {
            char[] state = seedChars.clone();
            char[] carryState = carry.clone();
            state[0] = (char) (firstKey ^ state[0]);
            carryState[2] += (char) offset;
            int length = encodedChars.length;
            char[] result = new char[length];
            DashboardMoneyPotsAdapter.index = 0;
            while (DashboardMoneyPotsAdapter.index < length) {
                int position = DashboardMoneyPotsAdapter.index;
                int nextIndex = (position + 2) % 4;
                int carryIndex = (position + 3) % 4;
                int product = state[position % 4] * 32718;
                char carryValue = carryState[nextIndex];
                char value = (char) ((product + carryValue) % 65535);
                carryState[carryIndex] = (char) ((state[carryIndex] * 32718 + carryValue) / 65535);
                state[carryIndex] = value;
                result[position] = (char) (value ^ encodedChars[position] ^ maskLong ^ maskInt ^ maskChar);
                DashboardMoneyPotsAdapter.index = position + 1;
            }
            return new String(result);
        }
    }

}
