/*
 * A TimerTask that shows its toast once, then cancels its Timer, which drops any other tasks
 * scheduled there.
 */
package app.toast;

import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public final class ShowToastTask extends TimerTask
{
    public final Toast toast;

    public final Timer timer;

    public ShowToastTask(Toast toast, Timer timer)
    {
        this.toast = toast;
        this.timer = timer;
    }

    @Override
    public final void run()
    {
        toast.show();
        timer.cancel();
    }
}
