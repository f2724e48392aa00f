package app.bottomnav;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.lordatix.feature.desktop.bottomnav.FancyBottomView;

/**
 * The layout runnable which receives the real width of the view and sets up the icons bounds.
 */
public final class FancyBottomLayoutRunnable implements Runnable {

    /** The bottom view. */
    public final FancyBottomView bottomView;

    /**
     * Constructor.
     *
     * @param view The view.
     * @param bottomView The bottom view.
     */
    public FancyBottomLayoutRunnable(View view, FancyBottomView bottomView) {
        super();

        this.bottomView = bottomView;
    }

    @Override
    public final void run() {
        // Centres the 40 dp icon row vertically. Example at density 3: height 160 px and icon 120
        // px give (160 - 120) / 2 = 20.
        bottomView.indicatorTop = (bottomView.getHeight() - bottomView.dpToPx(40)) / 2;

        // Spacing between the icons
        int itemWidth = (bottomView.getWidth() - bottomView.dpToPx(12) * 2 - bottomView.dpToPx(40) * 5) / 4;

        // Exactly five icons with 12 dp side margins; icons must hold at least five. Example at
        // density 3: width 1080 gives (1080 - 72 - 600) / 4 = 102, so icon 2 starts at 36 + 204 +
        // 240 = 480.
        for (int i = 0; i < 5; i++) {
            int left = bottomView.dpToPx(12) + i * itemWidth + bottomView.dpToPx(40) * i;
            Drawable icon = bottomView.icons.get(i);
            icon.setBounds(new Rect(left, bottomView.indicatorTop, left + bottomView.dpToPx(40), bottomView.indicatorTop + bottomView.dpToPx(40)));
        }

        // The indicator starts over the first icon.
        bottomView.setIndicatorLeft(bottomView.icons.get(0).getBounds().left);
        bottomView.setIndicatorRight(bottomView.icons.get(0).getBounds().right);
    }
}
