/*
 * Shows a full-screen upsell dialog driven by a MotionLayout scene. onCreate applies the dialog
 * theme, onCreateView inflates the layout, wires the close button to dismiss and listens for
 * transitions, and onStart stretches the window to match its parent. Finishing the fade_in
 * transition starts the Lottie animation, and finishing fade_out dismisses the dialog; the other
 * transition callbacks do nothing.
 */
package app.upsell2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import fr.lordatix.R

class UpsellAnimationDialogFragment : DialogFragment() {

    lateinit var motionLayout: MotionLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DIALOG_STYLE is 0, the same value as DialogFragment.STYLE_NORMAL, so only the theme
        // changes.
        setStyle(DIALOG_STYLE, R.style.UpsellAnimationDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        motionLayout = inflater.inflate(
            R.layout.upsell_animation_dialog,
            container
        ) as MotionLayout
        // `!!` makes a layout without close_button or lottie fail here, while the view is being
        // created.
        val closeButton = motionLayout.findViewById<ImageView>(R.id.close_button)!!
        val animationView = motionLayout.findViewById<LottieAnimationView>(R.id.lottie)!!
        closeButton.setOnClickListener {
            dismiss()
        }
        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(layout: MotionLayout, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(layout: MotionLayout, startId: Int, endId: Int, progress: Float) {
            }

            // The id is the state the transition ended in, compared against the layout's fade_out
            // and fade_in states.
            override fun onTransitionCompleted(layout: MotionLayout, int: Int) {
                if (int == R.id.fade_out) {
                    dialog?.dismiss()
                } else if (int == R.id.fade_in) {
                    animationView.playAnimation()
                }
            }

            override fun onTransitionTrigger(layout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
            }

        })
        return motionLayout
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog's window exists; the null-safe calls skip it if there
        // is no dialog or window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        const val DIALOG_STYLE = 0
    }
}
