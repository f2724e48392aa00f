/*
 * Saves each observed PDF event as a file, treating the value as a byte array and file name pair
 * and writing it to the fragment's configured save directory.
 */
package fr.lordatix.cleanarch.features.documents.base

import android.view.View
import androidx.lifecycle.Observer
import ui.saveFile

class DocumentSaveObserver<T>(private val view: View, private val fragment: BaseDocumentsFragment<*,*,*,*>) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        val bytesAndName = value as Pair<ByteArray, String>
        view.context.saveFile(
            bytesAndName.first,
            bytesAndName.second,
            fragment.appConfiguration.saveDirectory
        )
    }
}
