/*
 * Three onboarding statuses without annotations, so Gson would match them by exact constant name.
 */
package fr.lordatix.services.login

enum class OnboardingStatus {
    PHISICAL_MAIL_VERIFICATION_REQUIRED,
    CARD_ACTIVATION_REQUIRED,
    COMPLETED
}
