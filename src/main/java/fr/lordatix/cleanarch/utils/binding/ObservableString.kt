/*
 * An ObservableField of String whose get never returns null, since the no-argument constructor
 * starts with an empty string.
 */
package fr.lordatix.cleanarch.utils.binding

import androidx.databinding.ObservableField

class ObservableString : ObservableField<String> {

    constructor(input: String) : super(input)

    constructor() : super("")

    constructor(o: Any?) : super(o as String?)

    override fun get(): String = super.get()!!
}
