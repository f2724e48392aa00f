package paging

import androidx.activity.f_2

/**
 * Wraps the items of one or more original pages; the secondary constructor builds the single-page
 * case.
 */
class TransformablePage<T : Any> internal constructor(
    /**
     * List of original page offsets that this [TransformablePage] represents.
     */
    val originalPageOffsets: IntArray,
    /**
     * List of loaded items of type [T].
     */
    val data: List<T>,
    /**
     * Offset of the original page used as hint.
     */
    val hintOriginalPageOffset: Int,
    /**
     * List of the original indices of these items from their respective original pages, or null.
     */
    val hintOriginalIndices: List<Int>? = null
) {
    /**
     * The one offset serves as both the only original offset and the hint, and no hint indices are
     * kept.
     */
    constructor(originalPageOffset: Int, data: List<T>) : this(
        intArrayOf(originalPageOffset),
        data,
        originalPageOffset,
        null
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance.
        if (TransformablePage::class.java != other?.javaClass) return false

        other as TransformablePage<*>

        // Arrays compare by reference with ==, so offsets are compared by content; hashCode uses
        // contentHashCode to stay consistent with this.
        if (!originalPageOffsets.contentEquals(other.originalPageOffsets)) return false
        if (data != other.data) return false
        if (hintOriginalPageOffset != other.hintOriginalPageOffset) return false
        return hintOriginalIndices == other.hintOriginalIndices
    }

    override fun hashCode(): Int {
        val result = originalPageOffsets.contentHashCode() * 31
        val combined = (f_2.e(data, result, 31) + hintOriginalPageOffset) * 31
        return combined + (hintOriginalIndices?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TransformablePage(originalPageOffsets=" + originalPageOffsets.contentToString() +
            ", data=" + data +
            ", hintOriginalPageOffset=" + hintOriginalPageOffset +
            ", hintOriginalIndices=" + hintOriginalIndices + ")"
    }
}
