/*
 * Maps lowercase two-letter codes to the four supported languages.
 */
package ch.ti8m.vk.vicsdk

enum class VicLang {
    DE,
    FR,
    EN,
    IT;

    companion object {

        /**
         * Matches only exact lowercase codes, so "DE" returns false.
         */
        fun isSupportedLang(code: String) = when (code) {
            "de" -> true
            "fr" -> true
            "it" -> true
            "en" -> true
            else -> false
        }

        /**
         * Throws IllegalArgumentException for any code that isSupportedLang rejects, so check that
         * first.
         */
        fun getLangByCode(code:String): VicLang {
            return when(code)
            {
                "de" -> DE
                "fr" -> FR
                "it" -> IT
                "en" -> EN
                else -> {
                    throw IllegalArgumentException("wrong lang")
                }
            }
        }
    }
}
