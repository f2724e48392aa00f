/*
 * Answer formats that Gson maps from mixed-case JSON strings, such as "PostalCode" and
 * "DateShort", to upper-case constants.
 */
package fr.lordatix.network.model.response

import com.google.gson.annotations.SerializedName as c_2

enum class QuestionValueTypeResponse {

    @c_2("Alphanumeric")
    ALPHANUMERIC,

    @c_2("Number")
    NUMBER,

    @c_2("PostalCode")
    POSTALCODE,

    @c_2("Substring")
    SUBSTRING,

    @c_2("DateShort")
    DATESHORT,

    @c_2("Date")
    DATE,

    @c_2("Dictionary")
    DICTIONARY
}
