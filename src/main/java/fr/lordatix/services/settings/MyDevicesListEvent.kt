/*
 * Wraps a MyDevicesResponse as an event. Equality and hashing delegate wholly to the wrapped
 * response, so events carrying equal responses are equal.
 */
package fr.lordatix.services.settings

class MyDevicesListEvent(val response: MyDevicesResponse) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyDevicesListEvent) return false

        if (response != other.response) return false

        return true
    }

    override fun hashCode(): Int {
        return response.hashCode()
    }

    override fun toString(): String = "MyDevicesListEvent(response=$response)"
}
