/*
 * A reducer that sets the view state's date to midnight of the given year, month and day as a Joda
 * DateTime in the default time zone. Joda months run from 1 to 12, and out-of-range values make
 * the constructor throw.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer

import app.charity.CharityTransferViewState
import app.charity.copy
import org.joda.time.DateTime

internal class CharityTransferDateUpdate(private val year: Int, private val month: Int, private val day: Int) :
    (CharityTransferViewState) -> CharityTransferViewState {

    override fun invoke(it: CharityTransferViewState) = it.copy(date = DateTime(year, month, day, 0, 0, 0))
}
