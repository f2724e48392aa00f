/*
 * Builds error screen state from an error code, picking a traffic-overload variant or a generic
 * one, and exposes close and retry as events for the fragment.
 */
package fr.lordatix.cleanarch.error

import annotations.Injectable
import app.ui.StringProvider
import app.ui.postUnit
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import livedata.SingleLiveEvent

@Injectable(provide = false)
class ErrorViewModel(
  private val resourceProvider: StringProvider
) : BaseViewModel<ErrorViewState>(ErrorViewState(true, 31)) {

  val closeEvent = SingleLiveEvent<Unit>()
  val retryEvent = SingleLiveEvent<Unit>()

  fun setErrorData(errorCode: String) {
    // Only the exact code "ErrorTrafficOverload" gets its icon, three strings and a close action;
    // any other value, such as "ErrorTimeout" or an empty string, gets the robot icon, empty texts
    // and a retry action.
    updateState {
      ErrorViewState(
          if (errorCode == "ErrorTrafficOverload") R.drawable.ic_traffic_overload
          else R.drawable.error_robot_icon,
          if (errorCode == "ErrorTrafficOverload") resourceProvider.getString(R.string.error_traffic_overload_title)
          else "",
          if (errorCode == "ErrorTrafficOverload") resourceProvider.getString(R.string.error_traffic_overload_message)
          else "",
          if (errorCode == "ErrorTrafficOverload") resourceProvider.getString(R.string.error_traffic_overload_button_text)
          else "",
          {
            if (errorCode == "ErrorTrafficOverload") closeEvent.postUnit()
            else retryEvent.postUnit()
          },
          false
      )
    }
  }
}
