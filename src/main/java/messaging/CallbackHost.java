package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The intents that a bound messaging service is asked to handle.
 */
public final class CallbackHost {

    /** One intent to handle; its completion is set once the service is done with it. */
    public static final class CallbackHolder {
        public final Intent intent;
        public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

        public CallbackHolder(Intent intent) {
            this.intent = intent;
        }
    }
}
