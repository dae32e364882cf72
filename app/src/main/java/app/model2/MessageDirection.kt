/*
 * Maps each of the two message directions to its string code and converts a code back into its
 * constant.
 */
package app.model2

enum class MessageDirection(
	val messageDirection: String,
) {
	// <editor-fold desc="entities">
	EMPLOYEE_TO_INSURANT("EmployeeToInsurant"),
	INSURANT_TO_EMPLOYEE("InsurantToEmployee"),
	// </editor-fold>

	;

	companion object {
		/**
		 * Matches the exact, case-sensitive code; any unknown string throws
		 * IllegalArgumentException instead of returning null.
		 */
		@JvmStatic
		fun findByMessageDirection(messageDirection: String): MessageDirection =
			MessageDirection.values().find { message -> message.messageDirection == messageDirection }
				?: throw IllegalArgumentException("No MessageDirection found for: $messageDirection")
	}
}
