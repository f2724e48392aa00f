/*
 * Holds two enums for a PIN pad screen. FLAG marks the screen's state, and isError is true only
 * for WRONGPIN and SHOWERROR. MODE names the purpose of the screen, and isPinEntry is false only
 * for UNLOCK.
 */
package fr.lordatix.core.pinpad

open class PinpadParams {
    enum class FLAG {
        NORMAL,
        WRONGPIN {
            override fun isError(): Boolean {
                return true
            }
        },
        SHOWERROR {
            override fun isError(): Boolean {
                return true
            }
        },
        CHANGE_PIN;

        /**
         * Constants that declare a body override this default, while NORMAL and CHANGE_PIN keep
         * false.
         */
        open fun isError(): Boolean {
            return false
        }
    }

    enum class MODE {
        LOGIN,
        LOGIN_TO_CALL,
        UNLOCK {
            override fun isPinEntry(): Boolean {
                return false
            }
        },
        SIGN,
        NEWPIN,
        CONFIRM,
        CHANGEPIN,
        STRONG_AUTH,
        LOGIN_TO_STRONG_AUTH,
        ENABLE_BIOMETRICS;

        open fun isPinEntry(): Boolean {
            return true
        }
    }
}
