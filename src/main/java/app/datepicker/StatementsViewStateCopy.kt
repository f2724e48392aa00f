package app.datepicker

import org.joda.time.DateTime

/** The data-class copy of StatementsViewState: the same state with the given values changed. */
fun StatementsViewState.copy(
    startDate: DateTime? = this.startDate,
    endDate: DateTime? = this.endDate,
    startDateText: String? = this.startDateText,
    endDateText: String? = this.endDateText,
    pages: Int = this.pages,
    documentsTotalCount: Int = this.documentsTotalCount,
    inProgress: Boolean = this.inProgress
) = StatementsViewState(startDate, endDate, startDateText, endDateText, pages, documentsTotalCount, inProgress)
