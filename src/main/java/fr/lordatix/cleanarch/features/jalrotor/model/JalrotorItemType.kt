package fr.lordatix.cleanarch.features.jalrotor.model

/**
 * Tells header rows from list rows; every JalrotorListItem reports LIST_ITEM.
 */
enum class JalrotorItemType {
    HEADER_ITEM, LIST_ITEM
}
