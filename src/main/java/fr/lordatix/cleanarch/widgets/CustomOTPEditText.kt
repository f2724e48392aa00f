/*
 * An EditText that draws its own one-time-code slots instead of the normal background: a fixed
 * count of filled boxes, each showing one typed character or, when empty, an underline. The count
 * and spacing come from ATTRS_GROUP_D, input length is capped at the count, and sizes in the
 * constructor are scaled by screen density. Click handling is rerouted so outside listeners are
 * stored in onClickListener and reached through one listener registered on the superclass.
 */
package fr.lordatix.cleanarch.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.util.AttributeSet
import android.view.ActionMode
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.navigation5.ThemeAttrs
import fr.lordatix.R

class CustomOTPEditText constructor(
        context: Context, attrs: AttributeSet
) : AppCompatEditText(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val mLinesPaint: Paint

    /**
     * Values in density-independent units; at density 2 the stroke is 2.86 px, the inset 16 px and
     * the text offset 19.14 px.
     */
    private var lineInset = 8f
    private var textOffset = 9.57f
    private var strokeWidth: Float = 1.43f

    private val mDigitBoxPaint: Paint

    private val digitSpacing: Float
    private val digitCount: Float

    @JvmField
    var onClickListener: OnClickListener? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs, ThemeAttrs.ATTRS_GROUP_D, 0, 0)
        val multiplier = context.resources.displayMetrics.density

        mLinesPaint = Paint(paint)

        strokeWidth *= multiplier
        lineInset *= multiplier
        textOffset *= multiplier
        mLinesPaint.strokeWidth = strokeWidth
        mLinesPaint.color = ContextCompat.getColor(context, R.color.light_slate_grey)

        mDigitBoxPaint = Paint(paint)
        mDigitBoxPaint.color = ContextCompat.getColor(context, R.color.application_background)

        digitSpacing = typedArray.getDimension(1, 0f)
        // Defaults to 6 slots; spacing defaults to 0.
        digitCount = typedArray.getInt(0, 6).toFloat()

        // Clicks on the field itself are forwarded to the listener set from outside
        super.setOnClickListener { view -> onClickListener?.onClick(view) }

        typedArray.recycle()
        // Resource 0 removes the background, so only what onDraw paints is seen.
        setBackgroundResource(DEFAULT_VALUE)
        // Caps input at the slot count, so onDraw never has more characters than slots; with 6
        // slots a seventh character is rejected.
        filters = arrayOf(InputFilter.LengthFilter(digitCount.toInt()))
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val availableWidth = width - paddingRight - paddingLeft
        val charSize: Float
        // A negative spacing means gaps as wide as boxes: 550 px over 6 slots gives 550 / 11 = 50
        // px each. Otherwise the gaps come off first: 600 px, spacing 12 and 6 slots give (600 -
        // 60) / 6 = 90 px.
        if (digitSpacing < 0) {
            charSize = (availableWidth / (digitCount * 2 - 1))
        } else {
            charSize = (availableWidth - (digitCount - 1) * digitSpacing) / digitCount
        }

        val text = text!!
        val textLength = text.length
        val textWidths = FloatArray(textLength)
        paint.getTextWidths(text, 0, textLength, textWidths)

        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        val bottom = paddingTop + height + paddingBottom
        // Centres the font's height vertically; characters are drawn a further half textOffset
        // higher, and empty-slot underlines sit on endY, the same line.
        val baseLine = height - (height - textHeight) / 2

        var startX = paddingLeft

        val endY = (height - (height - textHeight) / 2f)

        for (i in 0 until digitCount.toInt()) {
            val endX = startX + charSize
            canvas.drawRect(startX.toFloat(), 0f, endX, bottom.toFloat(), mDigitBoxPaint)

            if (text.length > i) {
                // Each character is centred in its box by subtracting half its measured width.
                val middle = startX + charSize / 2
                canvas.drawText(text, i, i + 1,
                        middle - textWidths[i] / 2, baseLine - textOffset / 2, paint)

            } else {
                canvas.drawLine(startX + lineInset, endY, endX - lineInset, endY,
                        mLinesPaint)
            }

            // The step is truncated to whole pixels before it is added, so a box width of 90.5
            // with spacing 0 advances 90 px each time.
            startX += ((if (digitSpacing < 0) charSize * 2 else charSize + digitSpacing).toInt())
        }
    }

    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        // Any call throws, so no custom selection action mode can be installed on this field.
        throw IllegalStateException("setCustomSelectionActionModeCallback() not supported.")
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }
}
