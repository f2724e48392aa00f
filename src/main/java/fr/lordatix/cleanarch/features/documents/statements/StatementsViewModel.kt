/*
 * Holds the statements list state, including optional start and end dates with their display
 * texts. Dates picked in the fragment become Joda DateTime bounds. Each new paging source requests
 * "statement" documents between those bounds, falling back to a fixed earliest date and to the
 * current time when none is set. Progress from the paging source is written back into the state.
 */
package fr.lordatix.cleanarch.features.documents.statements

import app.datepicker.DatePickerParams
import app.datepicker.StatementsViewState
import app.datepicker.copy
import app.datepicker.DateFormatKt
import app.documents.DocumentsSearchFilter
import fr.lordatix.R
import fr.lordatix.cleanarch.features.documents.base.BaseDocumentsViewModel
import fr.lordatix.cleanarch.features.documents.main.DocumentsPagingSource
import fr.lordatix.core.utils.TimestampProvider
import fr.lordatix.domain.usecases.documents.DownloadDocumentUseCase
import fr.lordatix.domain.usecases.documents.LoadDocumentsDataUseCase
import livedata.SingleLiveEvent
import org.joda.time.DateTime
import resources.StringProvider

class StatementsViewModel(
    private val loadDocumentsDataUseCase: LoadDocumentsDataUseCase,
    downloadDocumentUseCase: DownloadDocumentUseCase,
    @JvmField val timestampProvider: TimestampProvider,
    stringProvider: StringProvider
) :
    BaseDocumentsViewModel<StatementsViewState>(
        StatementsViewState(
            null,
            null,
            stringProvider.getString(R.string.documents_account_opening_label),
            stringProvider.getString(R.string.documents_today_label),
            0,
            0,
            false
        ),
        downloadDocumentUseCase
    ) {

    /**
     * Single-shot events observed by the fragment, each carrying the date and limits for one
     * picker.
     */
    val startDateEvents = SingleLiveEvent<DatePickerParams>()
    val endDateEvents = SingleLiveEvent<DatePickerParams>()

    override fun updateProgress(isLoading: Boolean, progress: Int) {
        updateState {
            it.copy(
                documentsTotalCount = progress,
                inProgress = isLoading
            )
        }
    }

    fun setStartDate(year: Int, month: Int, day: Int) {
        updateState {
            // Midnight makes the whole chosen start day part of the range.
            val newDate = DateTime(year, month, day, 0, 0, 0)
            it.copy(
                startDate = newDate,
                startDateText = DateFormatKt.formatDate(newDate)
            )
        }
    }

    fun setEndDate(year: Int, month: Int, day: Int) {
        updateState {
            // 23:59 keeps the chosen end day in the range up to its last minute, so a range that
            // starts and ends on the same day still spans that day.
            val newDate = DateTime(year, month, day, 23, 59, 0)
            it.copy(
                endDate = newDate,
                endDateText = DateFormatKt.formatDate(newDate)
            )
        }
    }

    override fun pagingSource() =
        DocumentsPagingSource(
            progressCallback = ::updateProgress,
            loadDocumentsDataUseCase = loadDocumentsDataUseCase,
            request = DocumentsSearchFilter(
                0,
                ITEMS_PER_PAGE,
                liveState.value!!.startDate ?: DEFAULT_START_DATE,
                liveState.value!!.endDate ?: DateTime(timestampProvider.getCurrentTimestamp()),
                "statement"
            ),
            handler = exceptionHandler
        )

    companion object {

        // Fixed lower bound used whenever no start date has been picked.
        @JvmField val DEFAULT_START_DATE = DateTime(2016, 1, 1, 0, 0)
    }
}
