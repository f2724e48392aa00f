package app.device

/** What the device can afford, read where image quality and caching are chosen. */
interface DeviceCapability {
    val isHighEnd: Boolean
}
