package fr.lordatix.network.repositories.pairing

/** The pairing step that follows the e-mail check, as the pairing cache keeps it. */
enum class CacheVerifyEmailNextStep { DEFINE_ALIAS, VERIFY_ALIAS }
