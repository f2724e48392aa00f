package transferstate

/**
 * The service of transfer states that the object graph creates with Retrofit. No screen calls it
 * yet, so it declares no endpoint.
 */
interface TransferStateApi
