package errors;

/**
 * Marker of the API errors that carry it (network error, wrong PIN limit, third wrong pairing
 * code, closed session); it has no members.
 */
public interface ErrorMarker {
}
