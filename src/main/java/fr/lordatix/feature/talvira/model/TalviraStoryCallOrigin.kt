package fr.lordatix.feature.talvira.model

/**
 * Origin of a Talvira story call (either Inbox or Dashboard)
 */
enum class TalviraStoryCallOrigin {
    DASHBOARD,
    INBOX,
}
