/*
 * Task that starts drawable b when b.g.n() returns true; the inherited run first checks the handle
 * of the owner drawable, not b's.
 */
package pl.droidsonroids.gif;

public final class b_2 extends k_2 {

    public final GifDrawable b;

    public b_2(GifDrawable gifDrawable, GifDrawable ownerDrawable) {
        super(ownerDrawable);
        this.b = gifDrawable;
    }

    @Override
    public final void a() {
        if (this.b.g.n()) {
            this.b.start();
        }
    }
}
