/*
 * Frame step for a GifDrawable. It reads the delay from g.m(f) and stores the next due time in c.
 * While the drawable is visible, b is set and y is not, it reschedules itself on executor a. A
 * negative delay sets c to Long.MIN_VALUE and clears b.
 */
package pl.droidsonroids.gif;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class j_2 extends k_2 {

    public j_2(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public final void a() {
        long delay = this.a.g.m(this.a.f);
        if (delay >= 0) {
            this.a.c = SystemClock.uptimeMillis() + delay;
            if (this.a.isVisible() && this.a.b && !this.a.y) {
                this.a.a.remove(this);
                this.a.E = this.a.a.schedule(this, delay, TimeUnit.MILLISECONDS);
            }
            if (!this.a.h.isEmpty() && this.a.g.a() == this.a.g.h() - 1) {
                GifInfoHandle handle = this.a.g;
                int loop = handle.b();
                // Example: with b() 3 and f() 3 the message is 2; with f() 5 it stays 3, and with
                // b() 0 it stays 0.
                this.a.A.sendEmptyMessageAtTime(loop != 0 && loop >= handle.f() ? loop - 1 : loop, this.a.c);
            }
        } else {
            this.a.c = Long.MIN_VALUE;
            this.a.b = false;
        }
        if (this.a.isVisible() && !this.a.A.hasMessages(-1)) {
            this.a.A.sendEmptyMessageAtTime(-1, 0L);
        }
    }
}
