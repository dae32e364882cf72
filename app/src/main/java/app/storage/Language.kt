package app.storage

/**
 * Languages the OCR can recognize; the code names the tesseract language data (e.g. "deu.traineddata").
 */
enum class Language(val languageCode: String) {
    ENG("eng"),
    DEU("deu"),
    FRA("fra"),
    ITA("ita");

    companion object {
        /**
         * Matches the language code, not the enum constant name, and returns null for an unknown
         * code.
         */
        @JvmStatic
        fun fromName(name: String): Language? = values().find { it.languageCode == name }

        @JvmStatic
        fun toCodes(languages: Collection<Language>): List<String> = languages.map { it.languageCode }
    }
}
