/*
 * Activity that finishes in onCreate; its companion holds a result code of 0, the same value as
 * RESULT_CANCELED.
 */
package fr.lordatix.common.activities

import android.os.Bundle
import access.LoginOptional
import androidx.appcompat.app.AppCompatActivity

/**
 * This activity does nothing except finish itself.
 */
@LoginOptional
class ExitActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        const val resultCode = 0
    }

}
