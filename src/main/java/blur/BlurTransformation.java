/*
 * Blurs a bitmap for an image-loading transformation. transform draws the source into a pooled
 * ARGB_8888 bitmap scaled by 1/sampling, then blurs that bitmap with RenderScriptBlur. If
 * RenderScriptBlur throws RSRuntimeException, it falls back to a two-pass software stack blur over
 * the pixel array. The stack blur slides a weighted window along each row into separate red, green
 * and blue arrays, then along each column of those arrays, and writes the results back while
 * keeping each pixel's alpha. equals, hashCode and updateDiskCacheKey depend only on radius and
 * sampling, so instances with equal values compare equal and feed identical bytes to the digest.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.activity.result.d_2;

import app.blur.RenderScriptBlur;

import bitmaps.BitmapSupplier;

import cachekey.MapDelegateInterface;

import transformation.BaseTransformation;

import java.lang.reflect.Array;
import java.security.MessageDigest;

public final class BlurTransformation extends BaseTransformation {
    /**
     * Both constructors fix sampling at this value, so the output keeps the source size.
     */
    private static final int DEFAULT_DOWN_SAMPLING = 1;
    /**
     * Default radius, passed to RenderScriptBlur and used as the half-width of the software
     * window.
     */
    private static final int DEFAULT_RADIUS = 25;
    /**
     * Prefix of the disk cache key; changing it changes every digest this class produces.
     */
    private static final String TOKEN = "jp.wasabeef.glide.transformations.BlurTransformation.1";
    public final int radius;
    public final int sampling;

    public BlurTransformation() {
        this(DEFAULT_RADIUS);
    }

    public BlurTransformation(int radius) {
        super(1);
        this.radius = radius;
        this.sampling = DEFAULT_DOWN_SAMPLING;
    }

    @Override
    public final Bitmap transform(Context context, BitmapSupplier pool, Bitmap toTransform) {
        int radius = this.radius;
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int sampling = this.sampling;
        // Integer division sets the size: a 101x50 source with sampling 2 would give 50x25.
        Bitmap bitmap = pool.obtain(width / sampling, height / sampling, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets drawBitmap at the origin fit the whole source into
        // the smaller bitmap.
        float f = 1.0f / sampling;
        canvas.scale(f, f);
        Paint paint = new Paint();
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, which filters the source when it is scaled down.
        paint.setFlags(2);
        canvas.drawBitmap(toTransform, 0.0f, 0.0f, paint);
        try {
            // The same pooled bitmap is returned after the call, so blurBitmap must write its
            // result into it.
            RenderScriptBlur.blurBitmap(context, bitmap, radius);
            return bitmap;
        } catch (RSRuntimeException e) {
            // For a radius below 1 the fallback returns null instead of the drawn bitmap, so
            // callers must handle a null result.
            if (radius < 1) {
                return null;
            }
            // Software stack blur used when RenderScript is not available
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int wh = w * h;
            int[] pix = new int[wh];
            // Pixels are read with stride w, so index y*w+x addresses pixel (x, y).
            bitmap.getPixels(pix, 0, w, 0, 0, w, h);
            int wm = w - 1;
            int hm = h - 1;
            // The window spans div = 2*radius+1 pixels, which is 51 for radius 25.
            int radiusTwice = radius + radius;
            int div = radiusTwice + 1;
            int[] red = new int[wh];
            int[] green = new int[wh];
            int[] blue = new int[wh];
            // Both passes share this array: the row pass stores clamped incoming column indices,
            // and the column pass overwrites them with incoming row offsets. It must therefore fit
            // the larger dimension.
            int[] vmin = new int[Math.max(w, h)];
            // divsum is radius+1, and its square is the total of the weights radius+1-|i|. For
            // radius 2 the weights are 1,2,3,2,1, which sum to 9 = 3*3.
            int divsum = radiusTwice + 2 >> 1;
            int divsumSquared = divsum * divsum;
            int dvLength = divsumSquared * 256;
            int[] dv = new int[dvLength];
            // dv turns a weighted channel sum into an average by lookup. A full-intensity window
            // sums to 255*divsumSquared, which fits the 256*divsumSquared entries: 172380 of
            // 173056 for radius 25.
            for (int k = 0; k < dvLength; k++) {
                dv[k] = k / divsumSquared;
            }
            int[] stackDims = {div, 3};
            // A circular buffer of div slots, each holding the red, green and blue of one pixel
            // now in the window.
            int[][] stack = (int[][]) Array.newInstance(int.class, stackDims);
            int r1 = radius + 1;
            int yi = 0;
            int yw = 0;
            // In the row pass, yi walks every pixel index in order, and yw is the index of the
            // current row's first pixel.
            for (int y = 0; y < h; y++) {
                int gsum = 0;
                int bsum = 0;
                int routsum = 0;
                int goutsum = 0;
                int boutsum = 0;
                int rinsum = 0;
                int ginsum = 0;
                int binsum = 0;
                int rsum = 0;
                // Seeds the window centred on x = 0, clamping offsets to the row so edge pixels
                // repeat. Pixels at i <= 0, including the centre, go to the out sums, and pixels
                // at i > 0 go to the in sums.
                for (int i = -radius; i <= radius; i++) {
                    int p = pix[Math.min(wm, Math.max(i, 0)) + yi];
                    int[] sir = stack[i + radius];
                    sir[0] = (p & 0xff0000) >> 16;
                    sir[1] = (p & 0xff00) >> 8;
                    sir[2] = p & 0xff;
                    // The weight falls linearly from radius+1 at the centre to 1 at each edge.
                    int rbs = r1 - Math.abs(i);
                    int pr = sir[0];
                    rsum += pr * rbs;
                    int pg = sir[1];
                    gsum = pg * rbs + gsum;
                    int pb = sir[2];
                    bsum = rbs * pb + bsum;
                    if (i > 0) {
                        rinsum += pr;
                        ginsum += pg;
                        binsum += pb;
                    } else {
                        routsum += pr;
                        goutsum += pg;
                        boutsum += pb;
                    }
                }
                // stackpointer marks the slot that holds the centre pixel.
                int stackpointer = radius;
                for (int x = 0; x < w; x++) {
                    // Stores the average for (x, y) before the window slides one step right.
                    red[yi] = dv[rsum];
                    green[yi] = dv[gsum];
                    blue[yi] = dv[bsum];
                    // Subtracting the out sum lowers by one the weight of the centre and of every
                    // pixel left of it.
                    int rsumRest = rsum - routsum;
                    int gsumRest = gsum - goutsum;
                    int bsumRest = bsum - boutsum;
                    // Slot of the leftmost pixel, which leaves the window and is overwritten by
                    // the incoming one. Adding div keeps the index non-negative before the modulo.
                    int[] sir = stack[(stackpointer - radius + div) % div];
                    int routRest = routsum - sir[0];
                    int goutRest = goutsum - sir[1];
                    int boutRest = boutsum - sir[2];
                    // The incoming column x+radius+1, clamped to the last column, depends only on
                    // x, so it is computed on the first row and reused.
                    if (y == 0) {
                        vmin[x] = Math.min(x + radius + 1, wm);
                    }
                    int p = pix[yw + vmin[x]];
                    int pr = sir[0] = (p & 0xff0000) >> 16;
                    int pg = sir[1] = (p & 0xff00) >> 8;
                    int pb = sir[2] = p & 0xff;
                    int rin = rinsum + pr;
                    int gin = ginsum + pg;
                    int bin = binsum + pb;
                    // Adding the in sums plus the new pixel raises by one the weight of every
                    // pixel right of the centre, which completes the slide.
                    rsum = rsumRest + rin;
                    gsum = gsumRest + gin;
                    bsum = bsumRest + bin;
                    // The next slot becomes the centre, so its values move from the in sums to the
                    // out sums.
                    stackpointer++;
                    stackpointer %= div;
                    int[] sirNext = stack[stackpointer % div];
                    int nr = sirNext[0];
                    routsum = routRest + nr;
                    int ng = sirNext[1];
                    goutsum = goutRest + ng;
                    int nb = sirNext[2];
                    boutsum = boutRest + nb;
                    rinsum = rin - nr;
                    ginsum = gin - ng;
                    binsum = bin - nb;
                    yi++;
                }
                yw += w;
            }
            for (int x = 0; x < w; x++) {
                int i = -radius;
                int bsum = 0;
                int routsum = 0;
                int goutsum = 0;
                int boutsum = 0;
                int rinsum = 0;
                int ginsum = 0;
                int binsum = 0;
                // yp starts radius rows above the top, and Math.max clamps those offsets to row 0.
                int yp = i * w;
                int rsum = 0;
                int gsum = 0;
                for (; i <= radius; i++) {
                    int index = Math.max(0, yp) + x;
                    int[] sir = stack[i + radius];
                    sir[0] = red[index];
                    sir[1] = green[index];
                    sir[2] = blue[index];
                    int rbs = r1 - Math.abs(i);
                    rsum = red[index] * rbs + rsum;
                    gsum = green[index] * rbs + gsum;
                    bsum = blue[index] * rbs + bsum;
                    if (i > 0) {
                        rinsum += sir[0];
                        ginsum += sir[1];
                        binsum += sir[2];
                    } else {
                        routsum += sir[0];
                        goutsum += sir[1];
                        boutsum += sir[2];
                    }
                    // Once i reaches the last row index, yp stops advancing, so a radius larger
                    // than the image repeats the last row.
                    if (i < hm) {
                        yp += w;
                    }
                }
                int stackpointer = radius;
                int pixIndex = x;
                for (int y = 0; y < h; y++) {
                    // Keeps the original alpha byte and replaces the colour bytes with the
                    // averages.
                    pix[pixIndex] = pix[pixIndex] & ~0xffffff | dv[rsum] << 16 | dv[gsum] << 8 | dv[bsum];
                    int rsumRest = rsum - routsum;
                    int gsumRest = gsum - goutsum;
                    int bsumRest = bsum - boutsum;
                    int[] sir = stack[(stackpointer - radius + div) % div];
                    int routRest = routsum - sir[0];
                    int goutRest = goutsum - sir[1];
                    int boutRest = boutsum - sir[2];
                    // Offset of the incoming row y+radius+1, clamped to the last row and
                    // premultiplied by w. It is computed for the first column and reused for the
                    // others.
                    if (x == 0) {
                        vmin[y] = Math.min(y + r1, hm) * w;
                    }
                    int p = vmin[y] + x;
                    int pr = sir[0] = red[p];
                    int pg = sir[1] = green[p];
                    int pb = sir[2] = blue[p];
                    int rin = rinsum + pr;
                    int gin = ginsum + pg;
                    int bin = binsum + pb;
                    rsum = rsumRest + rin;
                    gsum = gsumRest + gin;
                    bsum = bsumRest + bin;
                    stackpointer++;
                    stackpointer %= div;
                    int[] sirNext = stack[stackpointer];
                    int nr = sirNext[0];
                    routsum = routRest + nr;
                    int ng = sirNext[1];
                    goutsum = goutRest + ng;
                    int nb = sirNext[2];
                    boutsum = boutRest + nb;
                    rinsum = rin - nr;
                    ginsum = gin - ng;
                    binsum = bin - nb;
                    pixIndex += w;
                }
            }
            bitmap.setPixels(pix, 0, w, 0, 0, w, h);
            return bitmap;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BlurTransformation) {
            BlurTransformation that = (BlurTransformation) other;
            if (that.radius == this.radius && that.sampling == this.sampling) {
                return true;
            }
        }
        return false;
    }

    /**
     * For radius 25 and sampling 1 this gives 25000 + 737513610 + 10 = 737538620.
     */
    @Override
    public final int hashCode() {
        int hash = this.radius * 1000 + 737513610;
        return this.sampling * 10 + hash;
    }

    @Override
    public final String toString() {
        return d_2.i(new StringBuilder("BlurTransformation(radius=").append(this.radius).append(", sampling="), this.sampling, ")");
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The values are appended as decimal text, so radius 25 and sampling 1 append "251" to the
        // token.
        String str = TOKEN + this.radius + this.sampling;
        byte[] bytes = str.getBytes(MapDelegateInterface.CHARSET);
        messageDigest.update(bytes);
    }
}
