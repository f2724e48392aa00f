/*
 * Static helpers that bind values to Android views: one sets a category icon and tints its
 * background, one adds a list divider, one forwards SeekBar events to a loan value listener, and
 * one shows any drawable as a rounded bitmap. They keep no state and change only the views they
 * are given.
 */
package app.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.services.fenrera.CategoryType;

import app.loans2.OnLoanValueChangedListener;

import logging.AppLogger;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public final class CategoryViews {
    /**
     * Picks the unsettled or the regular icon resource, then tints the view's background with the
     * category colour. A null category leaves the view unchanged. The background is cast directly,
     * so it is expected to be a GradientDrawable.
     */
    public static void setCategoryIcon(ImageView imageView, CategoryType categoryType, boolean unsettled) {
        if (categoryType == null) {
            return;
        }
        if (unsettled) {
            imageView.setImageResource(categoryType.getIconUnsettledResource());
        } else {
            imageView.setImageResource(categoryType.getIconResource());
        }


        Drawable drawable = imageView.getBackground();
        int colour = categoryType.getColour();

        GradientDrawable gradientDrawable = (GradientDrawable) drawable;

        Context context = imageView.getContext();
        gradientDrawable.setColor(ContextCompat.getColor(context, colour));


    }

    /**
     * The divider follows the list's orientation, so a vertical list gets lines between rows.
     * Nothing is added when the layout manager is not a LinearLayoutManager (null included) or the
     * drawable resource resolves to null.
     */
    public static void addDividerDecoration(int drawableRes, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        Context context = recyclerView.getContext();
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (!(layoutManager instanceof LinearLayoutManager) || drawable == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * The second argument to the listener is true only when the user lets go. Each drag step made
     * by the user reports its progress with false, a touch start reports the current value with
     * false, and a touch stop reports the final value with true. Progress set from code is not
     * forwarded.
     */
    public static void bindProgressListener(SeekBar seekBar, OnLoanValueChangedListener onLoanValueChangedListener) {
        Object[] args = new Object[]{onLoanValueChangedListener};
        AppLogger.logger.debug("Set progressChanged with %s", args);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Object[] progressArgs = new Object[]{progress, fromUser};
                AppLogger.logger.debug("Set progressChanged1 progress: %d %b", progressArgs);
                if (fromUser) {
                    onLoanValueChangedListener.onValueChanged(progress, false);
                }

            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
                Object[] noArgs = new Object[0];
                AppLogger.logger.debug("Set progressChanged2", noArgs);
                onLoanValueChangedListener.onValueChanged(seekBar.getProgress(), false);

            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                Object[] noArgs = new Object[0];
                AppLogger.logger.debug("Set progressChanged3", noArgs);
                int progress = seekBar.getProgress();
                onLoanValueChangedListener.onValueChanged(progress, true);
            }
        });
    }

    /**
     * A BitmapDrawable's own bitmap is reused; any other drawable is first drawn into a new
     * ARGB_8888 bitmap. The corner radius is half the larger side, so a square bitmap becomes a
     * circle; for 80x60 the radius is 80 / 2 = 40.
     */
    public static void setCircleDrawable(ImageView imageView, Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            Rect bounds = drawable.getBounds();
            int width;
            // Current bounds are used when set, otherwise the intrinsic size. A drawable without
            // an intrinsic size reports -1 and is raised to 1 pixel below, so createBitmap always
            // gets positive dimensions.
            if (!bounds.isEmpty()) {
                width = bounds.width();
            } else {
                width = drawable.getIntrinsicWidth();
            }

            int height;
            if (!bounds.isEmpty()) {
                height = bounds.height();
            } else {
                height = drawable.getIntrinsicHeight();
            }
            if (width <= 0) {
                width = 1;
            }
            if (height <= 0) {
                height = 1;
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        Resources res = imageView.getContext().getResources();
        RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(res, bitmap);
        roundedDrawable.setAntiAlias(true);
        roundedDrawable.setCornerRadius(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 2);

        imageView.setImageDrawable(roundedDrawable);
    }
}
