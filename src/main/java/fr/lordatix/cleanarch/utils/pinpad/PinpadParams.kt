package fr.lordatix.cleanarch.utils.pinpad

open class PinpadParams {
    /**
     * Only WRONGPIN and SHOWERROR report isError as true.
     */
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

        open fun isError(): Boolean {
            return false
        }
    }

    /**
     * UNLOCK is the only mode whose isPinEntry is false.
     */
    enum class MODE {
        LOGIN,
        LOGIN_TO_CALL,
        LOGIN_TO_STRONG_AUTH,
        UNLOCK {
            override fun isPinEntry(): Boolean {
                return false
            }
        },
        SIGN,
        SIGN_ACCOUNT_CLOSURE,
        NEWPIN,
        CONFIRM,
        CHANGEPIN,
        STRONG_AUTH,
        ENABLE_BIOMETRICS;

        open fun isPinEntry(): Boolean {
            return true
        }
    }
}
