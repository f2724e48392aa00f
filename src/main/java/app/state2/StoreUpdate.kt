package app.state2

import app.ui.FilterChain

/**
 * The Kotlin form of Store.StoreKt.update that the stores call: applies update to the current
 * state and writes the result back when it differs.
 */
fun <VS : FilterChain> Store<VS>.update(update: (VS) -> VS) = Store.StoreKt.update(this, update)
