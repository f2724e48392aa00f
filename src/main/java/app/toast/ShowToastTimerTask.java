/*
 * Shows the held toast when run, then cancels the owning Timer so this task and its siblings stop.
 */
package app.toast;

import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public final class ShowToastTimerTask extends TimerTask {

    public final Toast toast;

    public final Timer timer;

    public ShowToastTimerTask(Toast toast, Timer timer) {
        this.toast = toast;
        this.timer = timer;
    }

    @Override
    public final void run() {
        toast.show();
        timer.cancel();
    }

}
