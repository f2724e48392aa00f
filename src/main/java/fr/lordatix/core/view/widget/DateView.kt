/*
 * Shows a date in a text view and lets the user pick one through DatePickerDialog, which opens on
 * click or when the view gains focus. The chosen date lives in selectedCalendar. While it is null,
 * the text shows defaultCalendar, but getDate returns null. onDateSet and setDate are the two ways
 * the selection changes; both refresh the text, and only onDateSet calls the date listener. The
 * companion functions adapt the view for data binding.
 */
package fr.lordatix.core.view.widget

import android.app.DatePickerDialog
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import app.navigation.contactus.StyleableAttributes
import app.helpers.DateFormatter
import fr.lordatix.R
import java.util.Calendar
import java.util.Date
import textbinding.BindingTextWatcher

/**
 *  Widget permitting to select a date by opening the Android DatePickerDialog
 */

open class DateView(context : Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener,
    View.OnFocusChangeListener, DatePickerDialog.OnDateSetListener {

    private val rootView : View
    val dateValue : TextView
    private val labelView : TextView
    private var selectedCalendar: Calendar?=null
    /**
     * Holds the time the view was constructed and is never updated, so an unset view keeps showing
     * that moment.
     */
    private val defaultCalendar: Calendar = getCalendarInstance()
    private var dateListener: ((Date?)-> Unit)? = null
    var minDate : Date? = null
    var maxDate : Date? = null

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        dateValue.isEnabled = enabled
        // The layout returned by getLayout must contain R.id.overlay, or enabling or disabling the
        // view throws.
        findViewById<View>(R.id.overlay)!!
            .visibility = if (enabled) View.GONE else View.VISIBLE
    }


    fun showDatePicker() {
        val calendar = getDateOrDefault()
        val dialog = DatePickerDialog(context, this,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        dialog.setTitle(resources.getString(R.string.dateTitle))
        dialog.updateDate(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // The picker bounds are the millisecond values DateFormatter.startOfDay returns for
        // minDate and maxDate. A null bound leaves that side open.
        minDate?.run {
            dialog.datePicker.minDate = DateFormatter.startOfDay(this).time
        }
        maxDate?.run {
            dialog.datePicker.maxDate = DateFormatter.startOfDay(this).time
        }
        dialog.show()
    }

    private fun getCalendarInstance() : Calendar {
        return Calendar.getInstance()
    }

    private fun getDateOrDefault() : Calendar{
        return selectedCalendar?:defaultCalendar
    }

    final override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        super.dispatchRestoreInstanceState(container)
    }

    final override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        super.dispatchSaveInstanceState(container)
    }

    /**
     * This is called from init, before a subclass's own fields are initialized, so an override
     * must not depend on them. Its layout must include transferDateValue, transferDateText and
     * overlay.
     */
    open fun getLayout(): Int {
        return R.layout.date_view
    }

    final override fun onClick(v: View) {
        showDatePicker()
    }

    /**
     * month is zero-based, as in Calendar. set keeps the hour, minute and second of
     * selectedCalendar, which for a first selection are those of the moment it was created.
     */
    final override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        if (selectedCalendar == null) {
            selectedCalendar = getCalendarInstance()
        }
        selectedCalendar?.set(year, month, dayOfMonth)
        refreshDateText()
        dateListener?.invoke(selectedCalendar?.time)
    }

    fun getView(): View {
        return rootView
    }


    final override fun onFocusChange(v : View, hasFocus : Boolean) {
        if (hasFocus) {
            showDatePicker()
        }
    }

    fun refreshDateText() {
        val calendar = getDateOrDefault()
        dateValue.text = DateFormatter.formatDateTime(calendar.time)
    }

    fun setDate(date: Date?) {
        val calendar = getCalendarInstance()
        date?.let { calendar.time = it }
        // A null date clears the selection, so the text falls back to defaultCalendar and getDate
        // returns null. The date listener is not called here.
        selectedCalendar = if (date != null) calendar else null
        refreshDateText()
    }

    fun setDateListener(listener: (Date?) -> Unit) {
        dateListener = listener
    }

    private fun setLabel(label: CharSequence?) {
        labelView.text = label
    }

    open fun getDate() : Date? {
        return selectedCalendar?.time
    }

    companion object {

        @JvmStatic
        fun setDateValueListener(view: DateView, listener : InverseBindingListener) {
            // The InverseBindingListener is tied to text changes of dateValue, and refreshDateText
            // is what makes those changes.
            view.dateValue.addTextChangedListener(BindingTextWatcher(listener))
        }

        @JvmStatic
        fun getDateOrNow(view: DateView?): Date {
            val date = view?.getDate()
            // Unlike the view's text, which shows defaultCalendar when nothing is selected, this
            // returns the current time.
            return date ?: Calendar.getInstance().time
        }

        @JvmStatic
        fun setDateIfValid(view : DateView, date : Date?) {
            // A null date is ignored and the current selection stays.
            date?.run {
                // A date is applied only when formatDateTime returns non-null for it.
                if (DateFormatter.formatDateTime(this) != null) {
                    view.setDate(this)
                }
            }
        }
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttributes.enabledAttrs)
        // Attribute index 0 of StyleableAttributes.enabledAttrs is read as the label text, which
        // is null when it is not set.
        val labelResId = ta.getText(0)
        ta.recycle()
        // With attachToRoot true, inflate returns this DateView itself, so the click and focus
        // listeners below are set on the whole widget.
        rootView = LayoutInflater.from(context).inflate(getLayout(), this, true)

        dateValue = rootView.findViewById(R.id.transferDateValue)!!
        labelView = rootView.findViewById(R.id.transferDateText)!!

        rootView.setOnClickListener(this)
        rootView.setOnFocusChangeListener(this)

        refreshDateText()
        setLabel(labelResId)
    }

}
