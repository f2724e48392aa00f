/*
 * Fragment extensions for keyboard, action bar, status bar message and notification permission
 * handling. Most of them use requireActivity and cast to AppCompatActivity, so they throw when the
 * fragment is detached or hosted elsewhere.
 */
package ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard using the window token of the decor view's root, so no focused field is
 * needed. It passes flags 0.
 */
fun Fragment.hideKeyboard() {
    val parentActivity = requireActivity() as AppCompatActivity
    val currentFocusedView = parentActivity.window.decorView.rootView
    val inputMethodManager = parentActivity.getSystemService(Context.INPUT_METHOD_SERVICE)
    (inputMethodManager as InputMethodManager).hideSoftInputFromWindow(
        currentFocusedView.windowToken, 0
    )
}

/**
 * Safe call: does nothing when the activity has no support action bar.
 */
fun Fragment.hideActionBar() {
    val parentActivity = requireActivity() as AppCompatActivity
    parentActivity.supportActionBar?.hide()
}

fun Fragment.showActionBar() {
    val parentActivity = requireActivity() as AppCompatActivity
    parentActivity.supportActionBar?.show()
}

/**
 * Passes the possibly null messageId and true to applyStatusBarColor. It does nothing when the
 * fragment has no activity.
 */
fun Fragment.showMessage(messageId: Int?) {
    activity?.applyStatusBarColor(messageId, true)
}

fun Fragment.requestNotificationPermission(
    notificationPermissionLauncher: ActivityResultLauncher<String>
) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions return
    // without prompting.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

    val permission = Manifest.permission.POST_NOTIFICATIONS
    val isGranted = ContextCompat.checkSelfPermission(
        requireContext(),
        permission
    ) == PackageManager.PERMISSION_GRANTED

    // Launches only if not granted and no rationale is due. When a rationale should be shown,
    // nothing is launched here.
    if (!isGranted && !shouldShowRequestPermissionRationale(permission)) {
        notificationPermissionLauncher.launch(permission)
    }
}
