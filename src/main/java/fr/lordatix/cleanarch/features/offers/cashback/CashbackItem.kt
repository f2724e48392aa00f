package fr.lordatix.cleanarch.features.offers.cashback

/** A row of the cashback offers list: the carousel of featured offers, a title, or one offer. */
sealed class CashbackItem {
    data class Carousel(@JvmField val pages: List<CashBackViewPagerItem>) : CashbackItem()

    data class Title(@JvmField val title: String) : CashbackItem()

    /** One offer as its row binds it: logo, brand, rate text, and the one-shot sticker. */
    data class LorbeVio(
        @JvmField val id: String,
        @JvmField val imageUrl: String,
        @JvmField val title: String,
        @JvmField val message: String,
        @JvmField val iconVisible: Boolean
    ) : CashbackItem()
}
