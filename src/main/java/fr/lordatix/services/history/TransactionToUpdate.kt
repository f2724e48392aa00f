/*
 * Edits to one transaction, which Gson writes under capitalised keys; the class is also Java
 * Serializable.
 */
package fr.lordatix.services.history

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class TransactionToUpdate @JvmOverloads constructor(
    @b_2("Id")
    var id: Long? = null,
    @b_2("Description")
    var description: String? = null,
    @b_2("CategoryId")
    var categoryId: Int = 0,
    @b_2("TagIds")
    var tagIds: List<Long>? = null,
    @b_2("Comment")
    var comment: String? = null
) : Serializable
