package raltaren;

import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.telredor.IsExternalBankSynchronizationRunningResponse;
import fr.lordatix.services.telredor.RunExternalBankSynchronizationResponse;

/**
 * Starts an external bank synchronization and polls until the server reports that no bank is
 * still running, or until the attempts run out.
 */
public final class SyncPoller {

    /** Polls at most this many times after the server's pre-polling delay. */
    static final int MAX_ATTEMPTS = 30;

    /** Wait between two status checks when the server gives no delay. */
    static final long DEFAULT_INTERVAL_MS = 1000L;

    public interface CompletionCallback {
        void onComplete();
    }

    public interface SyncStarter {
        RunExternalBankSynchronizationResponse start();
    }

    public interface StatusSource {
        IsExternalBankSynchronizationRunningResponse checkStatus();
    }

    private final AndroidFacade androidFacade;
    private CompletionCallback completionCallback;

    public SyncPoller(AndroidFacade androidFacade) {
        this.androidFacade = androidFacade;
    }

    public void setCompletionCallback(CompletionCallback completionCallback) {
        this.completionCallback = completionCallback;
    }

    /**
     * True when the synchronization started and finished within the attempts; false when it
     * could not be started or was still running at the end.
     */
    public boolean waitForSyncCompletion(SyncStarter starter, StatusSource statusSource) {
        RunExternalBankSynchronizationResponse started = starter.start();
        if (started == null) {
            return false;
        }
        long interval = started.getPrePollingDelayInMilliseconds() > 0 ? started.getPrePollingDelayInMilliseconds() : DEFAULT_INTERVAL_MS;
        boolean finished = false;
        for (int attempt = 0; attempt < MAX_ATTEMPTS && !finished; attempt++) {
            androidFacade.sleep(interval);
            IsExternalBankSynchronizationRunningResponse status = statusSource.checkStatus();
            finished = status != null && !status.isBankRunning();
        }
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
        return finished;
    }
}
