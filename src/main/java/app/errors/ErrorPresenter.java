package app.errors;

/**
 * Presents a service error: once its dialog is attached, the error's own action runs on the
 * activity (see the dispatchers that take it as owner).
 */
public final class ErrorPresenter {
}
