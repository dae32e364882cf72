/*
 * Card categories, with a lookup that turns a text code into one of them.
 */
package ch.ti8m.vk.vicsdk

enum class VicCardType {
    DEFAULT,
    MANDATORY,
    COMPLEMENTARY,
    COMPLEMENTARY_BACK;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "kvg" throws, and no code ever yields
         * COMPLEMENTARY_BACK.
         */
        fun getTypeByCode(code:String): VicCardType {
            return when(code)
            {
                "" -> DEFAULT
                "default" -> DEFAULT
                "KVG" -> MANDATORY
                "VVG" -> COMPLEMENTARY
                else -> {
                    throw IllegalArgumentException("wrong type")
                }
            }
        }
    }
}
