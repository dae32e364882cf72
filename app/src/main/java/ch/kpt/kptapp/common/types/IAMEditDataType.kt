package ch.kpt.kptapp.common.types

/** The kind of user data an IAM edit-data step asks for (the id of the data info). */
enum class IAMEditDataType(val jsonName: String) {
    EMAIL("email"),
    UNKNOWN_TYPE("");

    companion object {
        fun fromJsonName(jsonName: String): IAMEditDataType =
            values().firstOrNull { it.jsonName.equals(jsonName, ignoreCase = true) } ?: UNKNOWN_TYPE
    }
}
