/*
 * When the Timer fires, shows the given toast, then cancels that Timer, so no other task on it
 * runs again.
 */
package app.toast;

import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public final class ShowToastOnceTask extends TimerTask {

    public final Toast toast;

    public final Timer timer;

    public ShowToastOnceTask(Toast toast, Timer timer) {
        this.toast = toast;
        this.timer = timer;
    }

    @Override
    public final void run() {
        this.toast.show();
        this.timer.cancel();
    }

}
