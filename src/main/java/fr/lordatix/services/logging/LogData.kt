/*
 * Serializable log record holding log type, call stack, extra data, app version and phone and
 * system details; every field is nullable.
 */
package fr.lordatix.services.logging

import java.io.Serializable

class LogData : Serializable {

    var additionalData: String? = null
    var appVersionCode: String? = null
    var callStack: String? = null
    var logType: LogType? = null
    var phoneName: String? = null
    var systemType: String? = null
    var systemVersion: String? = null

}
