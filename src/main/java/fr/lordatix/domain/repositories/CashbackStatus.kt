package fr.lordatix.domain.repositories

/**
 * No value exists for an unknown status. valueOf throws on any other name.
 */
enum class CashbackStatus { PENDING, PAID, CANCELLED }
