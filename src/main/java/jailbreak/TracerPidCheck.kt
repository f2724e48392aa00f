/*
 * Reads /proc/self/status line by line until it finds the TracerPid entry, and returns a label
 * when its numeric value is above zero. An IOException while opening or reading is passed to
 * zy.a_2.a.c, and the check then yields null.
 */
package jailbreak

import fr.lordatix.services.jailbreak.JailbreakControlType
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import jailbreak.checks.JailbreakCheck

class TracerPidCheck(type: JailbreakControlType) : JailbreakCheck(type) {
    override fun check(): String? {
        val reader: BufferedReader
        reader = try {
            // Buffer of 1000 chars. If opening the file throws an IOException, the check ends with
            // null.
            BufferedReader(InputStreamReader(FileInputStream("/proc/self/status")), 1000)
        } catch (e: IOException) {
            zy.a_2.a.c(e)
            return null
        }
        // use closes the reader whether the loop returns, breaks or throws.
        try {
            // A TracerPid above zero means another process is attached to this one
            reader.use {
                while (true) {
                    val line = reader.readLine()!!
                    // A line must be longer than the key, so a bare key with no value is skipped.
                    // Only the first matching line is examined.
                    if (line.length > "TracerPid".length) {
                        if (line.substring(0, "TracerPid".length).contains("TracerPid")) {
                            // Skips the key and one separator char, then trims whitespace and
                            // control chars. For example, "TracerPid:\t1234" gives "1234", which
                            // decodes to 1234 and is flagged; "0" breaks out and returns null.
                            val status = line.substring("TracerPid".length + 1).trim { it <= ' ' }
                            val statusNo = Integer.decode(status)
                            if (statusNo > 0) {
                                return "ifAnyProcessIsAttachedUsingTracerPidCheck"
                            }
                            break
                        }
                    }
                }
            }
        } catch (e: IOException) {
            zy.a_2.a.c(e)
        }

        return null
    }
}
