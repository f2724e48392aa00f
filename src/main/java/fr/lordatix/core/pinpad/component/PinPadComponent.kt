/*
 * Builds a PIN keypad view. setUp() inflates the layout, binds ten digit buttons, backspace and
 * OK, then applies the flags, the mode and the prompt. Typed characters live in the fixed
 * eight-character pinBuffer; its position is the entered length, which updatePinDisplay() renders
 * as bullets and uses to enable OK. The wipe methods overwrite pinBuffer and pinChars with random
 * characters from randomProvider before discarding them. Digit labels are shuffled except in
 * NEWPIN, and refreshPrompt() picks the title and prompt from customPrompt, the mode and whether a
 * first NEWPIN entry is held; setUp() must run first because nearly every method uses its lateinit
 * views or randomProvider.
 */
package fr.lordatix.core.pinpad.component

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.google.common.primitives.Ints

import fr.lordatix.R
import fr.lordatix.core.pinpad.PinpadParams.FLAG
import fr.lordatix.core.pinpad.PinpadParams.MODE

import listener.DefaultPinpadListener

import networkoperations.PinpadDigitsListener

import pinpad.PinPadButtonListener
import pinpad.PinPadLongClickListener

import java.nio.CharBuffer
import java.util.Collections

import app.helpers.RandomProvider

import app.navigation.contactus.StyleableAttributes
import app.screen.ClickHandler

/**
 * Reusable PinPad component.
 */
class PinPadComponent(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    var pinPadListener: PinpadDigitsListener = DefaultPinpadListener()
    var flags: FLAG = FLAG.NORMAL
    private lateinit var okButton: View
    private lateinit var promptText: TextView
    private lateinit var pinText: TextView
    private lateinit var pinpadTitle: TextView
    /**
     * Assigning the same value only reshuffles the labels, while a new value also empties the
     * buffer and redraws the prompt and bullets. When setUp passes LOGIN, the default, this short
     * path is taken, which is why setUp calls refreshPrompt itself.
     */
    var mode: MODE = MODE.LOGIN
        set(value) {
            if (field == value) {
                shuffleDigits()
            } else {
                field = value
                wipePinBuffer()
                shuffleDigits()
                refreshPrompt()
                updatePinDisplay()
            }
        }
    private lateinit var randomProvider: RandomProvider
    /**
     * Holds the first NEWPIN entry; while it is non-null, the title and prompt switch to their
     * confirm-new-PIN texts.
     */
    var pinChars: CharArray? = null
    @JvmField
    val pinViews = ArrayList<TextView>(10)
    private var layoutRes = -1
    private lateinit var pinPadView: View
    /**
     * Its capacity of PIN_MAX_LENGTH bounds how many entered characters can be held.
     */
    @JvmField
    val pinBuffer: CharBuffer = CharBuffer.allocate(PIN_MAX_LENGTH)

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, StyleableAttributes.pinPadComponent)
        // Attribute index 0 selects an alternate keypad layout; without it, pinpad_layout is used.
        layoutRes = styledAttributes.getResourceId(0, R.layout.pinpad_layout)
        styledAttributes.recycle()
    }

    fun setUp(activity: FragmentActivity?, rng: RandomProvider, flag: FLAG, mode: MODE) {
        val inflater = LayoutInflater.from(activity)
        pinPadView = inflater.inflate(layout, this, true)
        randomProvider = rng

        // pinViews index i holds the button whose id is pinButtonIds[i], in that order.
        for (i in digitValues.indices) {
            pinViews.add(i, pinPadView.findViewById<TextView>(pinButtonIds[i])!!)
        }

        for (textView in pinViews) {
            textView.setOnClickListener(PinPadButtonListener(this, 0))
        }
        val backspace = pinPadView.findViewById<View>(R.id.backspace) as ImageButton
        backspace.setOnClickListener(ClickHandler(9, this))
        backspace.setOnLongClickListener(PinPadLongClickListener(this))
        val pinOk = pinPadView.findViewById<Button>(R.id.pin_ok) as Button
        pinOk.setOnClickListener(PinPadButtonListener(this, 1))
        okButton = pinOk
        promptText = pinPadView.findViewById<View>(R.id.prompt) as TextView
        pinText = pinPadView.findViewById<View>(R.id.pin_field) as TextView
        pinpadTitle = pinPadView.findViewById<View>(R.id.pinpad_title) as TextView
        flags = flag
        this.mode = mode
        customPrompt = customPrompt
        refreshPrompt()
    }

    companion object {
        private const val PIN_MAX_LENGTH = 8

        // Characters used to overwrite entered PIN data
        private val CHARS = "0123456789KBCDEFGHIJALMNWPQRSTUVOXYZ".toCharArray()

        @JvmField
        val pinButtonIds: List<Int> = Ints.asList(
            R.id.pin0,
            R.id.pin1,
            R.id.pin2,
            R.id.pin3,
            R.id.pin4,
            R.id.pin5,
            R.id.pin6,
            R.id.pin7,
            R.id.pin8,
            R.id.pin9
        )
        private val digitValues: List<Int> = Ints.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
    }

    private val layout: Int
        get() = if (layoutRes == -1) R.layout.pinpad_layout else layoutRes

    private fun setPromptText(promptText: CharSequence) {
        this.promptText.setText(promptText)
    }

    private fun setPromptText(promptRes: Int) {
        this.promptText.setText(promptRes)
    }

    private fun getPromptText(): CharSequence {
        // A custom prompt overrides every mode-specific text.
        if (this.customPrompt != null) {
            return customPrompt!!
        }
        return when (mode) {
            MODE.LOGIN -> getText2(R.string.pinpad_prompt_login_placeholder)
            MODE.UNLOCK -> getText2(R.string.pinpad_prompt_unlock)
            MODE.SIGN -> getText2(R.string.pinpad_prompt_sign)
            // NEWPIN asks for the first entry until pinChars is set, then asks for confirmation.
            MODE.NEWPIN -> if (pinChars == null) getText2(R.string.pinpad_prompt_newpin) else getText2(R.string.pinpad_prompt_confirmnewpin)
            MODE.CONFIRM -> getText2(R.string.pinpad_prompt_confirmnewpin)
            MODE.STRONG_AUTH -> getText2(R.string.pinpad_prompt_strong_auth)
            MODE.LOGIN_TO_STRONG_AUTH -> getText2(R.string.pinpad_prompt_default)
            else -> getText2(R.string.pinpad_prompt_default)
        }
    }

    var customPrompt: String? = null
        set(value) {
            field = value
            this.refreshPrompt()
        }

    private val titleText: CharSequence
        get() = if (mode == MODE.NEWPIN && pinChars != null) {
            getText2(R.string.pinpad_title_confirm_new_pin)
        } else {
            getText2(R.string.pinpad_title)
        }

    private fun setTitleText(title: CharSequence) {
        pinpadTitle.setText(title)
    }

    fun wipePinChars() {
        if (pinChars != null) {
            for (i in pinChars!!.indices) {
                // Each stored character is overwritten with a random one from CHARS before the
                // reference is dropped.
                pinChars!![i] = CHARS[randomProvider.random.nextInt(CHARS.size)]
            }
            pinChars = null
        }
    }

    fun wipePinBuffer() {
        // clear() sets the position to 0 and the limit to capacity, so all eight slots get
        // overwritten; the second clear() resets the position to 0, so the buffer reads as empty.
        // For example, after four digits the position is 4; after wiping it is 0, and
        // updatePinDisplay shows a blank field with OK disabled.
        pinBuffer.clear()
        for (i in 0 until PIN_MAX_LENGTH) {
            pinBuffer.put(CHARS[randomProvider.random.nextInt(CHARS.size)])
        }
        pinBuffer.clear()
    }

    fun getText2(resId: Int): CharSequence {
        return getContext().getText(resId)
    }

    fun refreshPrompt() {
        setTitleText(titleText)
        setPromptText(getPromptText())
        // The title is shown only in NEWPIN.
        if (mode == MODE.NEWPIN) {
            pinpadTitle.visibility = View.VISIBLE
        } else {
            pinpadTitle.visibility = View.GONE
        }
    }

    fun shuffleDigits() {
        val randomDigits = ArrayList(pinButtonIds)
        val digits = ArrayList(digitValues)
        // NEWPIN keeps the digits in order, so button pinN shows N. Other modes shuffle them: if
        // digits becomes [7, 2, ...], then pin0 shows "7" and pin1 shows "2".
        if (mode != MODE.NEWPIN) {
            Collections.shuffle(digits, randomProvider.random)
        }
        for (i in 0..9) {
            (pinPadView.findViewById<View>(randomDigits[i]) as TextView).text = digits[i].toString()
        }
    }

    /**
     * Entered digits are discarded first. The whole message is coloured red, and flags becomes
     * SHOWERROR, which also keeps the fragment's onStart from showing a WRONGPIN error again.
     */
    fun showError(message: CharSequence?) {
        wipePinBuffer()
        updatePinDisplay()
        val string = SpannableString(message)
        string.setSpan(ForegroundColorSpan(Color.RED), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        flags = FLAG.SHOWERROR
        promptText.text = string
    }

    /**
     * Performs the same reset as showError, but uses the fixed too-short prompt in normal colour.
     */
    fun showTooShort() {
        wipePinBuffer()
        updatePinDisplay()
        setPromptText(R.string.pinpad_prompt_tooshort)
        flags = FLAG.SHOWERROR
    }

    /**
     * Shows one bullet plus a space per entered character, so a position of 3 gives "• • • "; an
     * empty buffer shows a single space and disables OK.
     */
    fun updatePinDisplay() {
        val position = pinBuffer.position()
        if (position > 0) {
            val stars = StringBuilder()
            for (i in 0 until position) {
                stars.append("\u2022 ") // bullet + space
            }
            pinText.text = stars
            okButton.isEnabled = true
        } else {
            pinText.text = " "
            okButton.isEnabled = false
        }
    }

}
