/*
 * Blurs a bitmap in place with the RenderScript runtime. blurBitmap copies the pixels into an
 * input allocation, runs the intrinsic blur into an output allocation of the same type, then
 * copies the result back over the caller's bitmap. Every native object is created inside one try
 * block, so the finally block can release whichever of them exist when a step fails.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur {
    public static void blurBitmap(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        Allocation inputAllocation = null;
        Allocation outputAllocation = null;
        ScriptIntrinsicBlur blurScript = null;
        RenderScript rs = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            inputAllocation = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            outputAllocation = Allocation.createTyped(rs, inputAllocation.getType());
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blurScript.setInput(inputAllocation);
            // ScriptIntrinsicBlur accepts only radii above 0 and up to 25, so callers must keep
            // radius in that range or setRadius throws.
            blurScript.setRadius((float) radius);
            blurScript.forEach(outputAllocation);
            outputAllocation.copyTo(bitmap);
        } finally {
            if (rs != null) {
                RenderScript.releaseAllContexts();
            }
            if (inputAllocation != null) {
                inputAllocation.destroy();
            }
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            if (blurScript != null) {
                blurScript.destroy();
            }
        }
    }
}
