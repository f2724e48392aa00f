package com.ta.android.monitoring;

/**
 * One monitored SDK operation: the messages added while it runs, written to the log with its outcome when it ends.
 */
public final class MonitorEvent {

    private final String tag;
    private final Monitor.Method method;
    private final boolean verbose;
    private final StringBuilder messages = new StringBuilder();
    private final long startMillis = System.currentTimeMillis();

    MonitorEvent(String tag, Monitor.Method method, boolean verbose) {
        this.tag = tag;
        this.method = method;
        this.verbose = verbose;
    }

    public void appendMessage(String message) {
        if (messages.length() > 0) {
            messages.append(" | ");
        }
        messages.append(message);
    }

    public void success() {
        finish(true);
    }

    public void fail() {
        finish(false);
    }

    /** Ends the operation; the log line carries the messages and the time it took. */
    public void finish(boolean succeeded) {
        if (succeeded && !verbose) {
            return;
        }
        String line = method.getName() + (succeeded ? " succeeded" : " failed") + " in "
                + (System.currentTimeMillis() - startMillis) + " ms (" + Monitor.version + "): " + messages;
        if (succeeded) {
            Log.trace(tag, line);
        } else {
            Log.error(tag, line);
        }
    }

    /** Writes one piece of information about the operation: what was parsed, the message, where and the value. */
    public void sendInformation(String parsed, String message, String source, String value) {
        Log.trace(tag, source + ": " + message + " [" + parsed + "] " + value);
    }
}
