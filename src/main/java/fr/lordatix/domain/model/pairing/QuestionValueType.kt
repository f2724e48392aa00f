/*
 * Lists the seven value formats that a pairing question can expect.
 */
package fr.lordatix.domain.model.pairing

enum class QuestionValueType { ALPHANUMERIC, NUMBER, POSTALCODE, SUBSTRING, DATESHORT, DATE, DICTIONARY }
