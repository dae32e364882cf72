/*
 * Pairs each gender value with a lowercase string code and resolves codes back to values.
 */
package app.model2

enum class GenderCode(
	val codeName: String,
) {
	// <editor-fold desc="entities">
	MALE("male"),
	FEMALE("female"),
	// </editor-fold>

	;

	companion object {
		@JvmStatic
		fun findByCodeName(genderCodeName: String): GenderCode {
			// The match is exact and case-sensitive, so "Male" throws IllegalArgumentException.
			return GenderCode.values().find { code -> code.codeName == genderCodeName }
				?: throw IllegalArgumentException("No GenderCode found for name: $genderCodeName")
		}
	}
}
