package raltaren;

import fr.lordatix.services.telredor.IsExternalBankSynchronizationRunningResponse;
import fr.lordatix.services.telredor.RunExternalBankSynchronizationResponse;

/**
 * Starts the synchronization of the customer's other banks and waits for it to end: it waits the
 * delay the bank gives before the first check, then asks every few seconds whether it still runs,
 * for at most two minutes. The completion callback hears of the end in every case.
 */
public final class SyncPoller {
    public static final long POLL_INTERVAL_MS = 3000L;
    public static final long TIMEOUT_MS = 120000L;

    /** Told that polling ended, whatever its outcome. */
    public interface CompletionCallback {
        void onComplete();
    }

    /** Starts the synchronization. */
    public interface SyncStarter {
        RunExternalBankSynchronizationResponse start();
    }

    /** Says whether the synchronization still runs. */
    public interface StatusSource {
        IsExternalBankSynchronizationRunningResponse checkStatus();
    }

    private CompletionCallback completionCallback;

    /** The caller hands its AndroidFacade; polling itself needs nothing of it. */
    public SyncPoller(Object androidFacade) {
    }

    public void setCompletionCallback(CompletionCallback completionCallback) {
        this.completionCallback = completionCallback;
    }

    /** True once the synchronization ended, false when it still ran at the timeout. */
    public boolean waitForSyncCompletion(SyncStarter starter, StatusSource status) {
        try {
            RunExternalBankSynchronizationResponse started = starter.start();
            sleep(started.getPrePollingDelayInMilliseconds());
            long deadline = System.currentTimeMillis() + TIMEOUT_MS;
            while (status.checkStatus().isBankRunning()) {
                if (System.currentTimeMillis() >= deadline) {
                    return false;
                }
                sleep(POLL_INTERVAL_MS);
            }
            return true;
        } finally {
            if (completionCallback != null) {
                completionCallback.onComplete();
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
