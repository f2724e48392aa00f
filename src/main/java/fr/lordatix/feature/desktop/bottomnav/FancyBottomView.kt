/*
 * Draws a bottom tab bar of five tinted icons with a rounded pill indicator behind them, and turns
 * taps into animated tab changes. A tap is first passed to the gesture detector, then hit-tested
 * against each icon's bounds; the tapped index becomes targetIndex, and animateToSelected starts a
 * ValueAnimator between icon bounds. The animator listeners receive this view and write
 * indicatorLeft and indicatorRight, which onDraw reads on every frame. While selectedIndex and
 * targetIndex differ, the bar is mid-move. icons and hostIds are parallel lists, so index i names
 * both a tab's icon and its host fragment id.
 */
package fr.lordatix.feature.desktop.bottomnav

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import app.bottomnav.DualIndicatorUpdateListener
import app.bottomnav.FancyBottomLayoutRunnable
import app.bottomnav.FancyBottomSlideInListener
import app.bottomnav.FancyBottomSlideOutListener
import app.bottomnav.IndicatorUpdateListener
import app.bottomnav.TapAcceptingGestureListener
import fr.lordatix.R

class FancyBottomView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    /**
     * Receives a tab position, meaning an index into icons and hostIds.
     */
    interface OnItemClickedListener {
        fun onItemClicked(position: Int)
    }

    @JvmField
    var onItemClickedListener: OnItemClickedListener? = null

    /**
     * selectItem sets this to true and a user tap sets it back to false.
     */
    @JvmField
    var selectionLocked = false

    /**
     * selectedIndex is the resting tab and targetIndex the tab being moved to; when they are
     * equal, onDraw treats the bar as at rest.
     */
    @JvmField
    var selectedIndex = DEFAULT_INDEX
    @JvmField
    var targetIndex = DEFAULT_INDEX

    /**
     * Hit testing and the animation endpoints read these drawables' bounds, which this class never
     * sets, so the bounds must be laid out before any tap or selectItem call.
     */
    @JvmField
    val icons = listOf(
        ContextCompat.getDrawable(context, R.drawable.ic_nav_dashboard)!!,
        ContextCompat.getDrawable(context, R.drawable.ic_nav_transfers)!!,
        ContextCompat.getDrawable(context, R.drawable.ic_nav_services)!!,
        ContextCompat.getDrawable(context, R.drawable.ic_nav_cards)!!,
        ContextCompat.getDrawable(context, R.drawable.ic_nav_showcase)!!
    )

    /**
     * Index i here must match icon i above; selectItem finds a tab's index by searching this list
     * for a host id.
     */
    @JvmField
    val hostIds = listOf(
        R.id.authenticated_desktop_host_fragment,
        R.id.transfers_host_fragment,
        R.id.offers_host_fragment,
        R.id.cards_host_fragment,
        R.id.showcase_host_fragment
    )

    /**
     * Indicator geometry in view pixels; the pill spans indicatorLeft to indicatorRight
     * horizontally and indicatorSize downward from indicatorTop.
     */
    @JvmField
    var indicatorTop = 0
    var indicatorLeft = 0f
    var indicatorRight = 0f
    @JvmField
    var indicatorAnimator: ValueAnimator? = null
    val indicatorPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.sky_blue)
    }

    val gestureDetector = GestureDetector(context, TapAcceptingGestureListener())

    init {
        clipToOutline = true
        // Runs the runnable once, just before the first draw, and then removes the listener.
        OneShotPreDrawListener.add(this, FancyBottomLayoutRunnable(this, this))
    }

    /**
     * Builds the animator from icon bounds. Example at density 2 (indicatorSize 80): moving right
     * from an icon whose left is 20 to one whose right is 300 animates from 100 to 300. Equal
     * indices match neither branch, so nothing starts.
     */
    fun animateToSelected() {
        when {
            selectedIndex < targetIndex -> {
                val left = icons[selectedIndex].bounds.left.toFloat()
                val right = icons[targetIndex].bounds.right.toFloat()
                indicatorAnimator = ValueAnimator.ofFloat(left + indicatorSize, right).apply {
                    addUpdateListener(DualIndicatorUpdateListener(this@FancyBottomView, left, 0))
                    addListener(FancyBottomSlideOutListener(this@FancyBottomView, left, right))
                    duration = 500L
                    start()
                }
            }
            selectedIndex > targetIndex -> {
                val left = icons[targetIndex].bounds.left.toFloat()
                val right = icons[selectedIndex].bounds.right.toFloat()
                // Mirror case when moving left: the animation starts one indicator width in from
                // the selected icon's right edge and ends at the target icon's left edge.
                indicatorAnimator = ValueAnimator.ofFloat(right - indicatorSize, left).apply {
                    addUpdateListener(IndicatorUpdateListener(this@FancyBottomView, right))
                    addListener(FancyBottomSlideInListener(this@FancyBottomView, left, right))
                    duration = 500L
                    start()
                }
            }
        }
    }

    /**
     * moveTo is a host fragment id, not an index. An id missing from hostIds leaves the indicator
     * where it is, but selectionLocked stays true.
     */
    fun selectItem(moveTo: Int, triggerListener: Boolean) {
        selectionLocked = true

        hostIds.forEachIndexed { index, host ->
            if (host == moveTo) {
                // Without the flag, only the dashboard and cards tabs move the indicator.
                if (triggerListener ||
                    host == R.id.authenticated_desktop_host_fragment ||
                    host == R.id.cards_host_fragment
                ) {
                    targetIndex = index
                    animateToSelected()
                }
            }
        }
    }

    /**
     * 40dp converted to pixels and recomputed on each read; at density 2.625 this is 105px.
     */
    val indicatorSize: Float
        get() = 40 * resources.displayMetrics.density

    @Suppress("MagicNumber")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The corner radius is half the height, so both ends of the pill are fully rounded.
        canvas.drawRoundRect(
            indicatorLeft,
            indicatorTop.toFloat(),
            indicatorRight,
            indicatorTop + indicatorSize,
            indicatorSize / 2,
            indicatorSize / 2,
            indicatorPaint
        )
        // Tabs outside the move are dark blue. At rest, the selected tab is white. During a move,
        // both the source and target tabs are dark grey.
        icons.forEachIndexed { index, drawable ->
            drawable.setTint(
                when {
                    index != selectedIndex && index != targetIndex ->
                        ContextCompat.getColor(context, R.color.dark_blue)

                    selectedIndex == targetIndex ->
                        ContextCompat.getColor(context, R.color.white)

                    else ->
                        ContextCompat.getColor(context, R.color.dark_grey)
                }
            )
            icons[index].draw(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every path returns true, so the view keeps receiving the rest of each touch sequence
        // after ACTION_DOWN.
        if (gestureDetector.onTouchEvent(event)) {
            icons.forEachIndexed { index, drawable ->
                if (drawable.bounds.contains(event.x.toInt(), event.y.toInt())) {
                    if (selectedIndex != index) {
                        // Taps are ignored while an indicator animation is still running.
                        if (indicatorAnimator?.isRunning == true) {
                            return true
                        }
                        selectionLocked = false
                        targetIndex = index
                        animateToSelected()
                    }
                    return true
                }
            }

            return true
        }
        return true
    }

    /**
     * Truncates toward zero; for example, 10.dpToPx() at density 2.625 gives 26.
     */
    fun Int.dpToPx(): Int = (this * resources.displayMetrics.density).toInt()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
