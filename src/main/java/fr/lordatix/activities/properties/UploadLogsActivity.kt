/*
 * Shows the in-memory log text and lets the user share it as plain text through a system chooser.
 * onCreate stores MemoryLogTree.INSTANCE.toString() in logsText once, so the shown text and the
 * shared text match and leave out any lines logged later. The share menu item sends logsText in an
 * ACTION_SEND intent, and other items go to the superclass.
 */
package fr.lordatix.activities.properties

import access.AccessPolicy
import access.LoginOptional
import access.NoActionBar
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.logging2.MemoryLogTree
import app.screen.ClickDispatcher
import fr.lordatix.R

@LoginOptional
@NoActionBar
@AccessPolicy
class UploadLogsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.upload_logs_activity)

        val textView = findViewById<TextView>(R.id.logs_text_view)!!
        logsText = MemoryLogTree.INSTANCE.toString()
        textView.text = logsText

        findViewById<Button>(R.id.confirmation_button)!!.setOnClickListener(ClickDispatcher(4, this))


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_share -> {
                val sendIntent = android.content.Intent()
                sendIntent.action = android.content.Intent.ACTION_SEND
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, logsText)
                sendIntent.type = "text/plain"
                // A null title gives the chooser its default title.
                startActivity(android.content.Intent.createChooser(sendIntent, null))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Empty until onCreate fills it from the log tree. The share action sends whatever this holds
     * at that moment.
     */
    var logsText: String = ""

    companion object {
        @JvmField
        val defaultCode = 0

    }
}
