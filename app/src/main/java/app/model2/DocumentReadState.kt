/*
 * Maps each document read state to an integer code and back.
 */
package app.model2

enum class DocumentReadState(
	val code: Int,
) {
	// <editor-fold desc="entities">
	NONE(0),
	READ(1),
	UNREAD(2),
	// </editor-fold>

	;

	companion object {
		@JvmStatic
		fun findByCode(documentReadState: Int): DocumentReadState {
			// Searches every state linearly; an unknown code such as 3 throws
			// IllegalArgumentException.
			return values().find { state -> state.code == documentReadState }
				?: throw IllegalArgumentException("No DocumentReadState found for name: $documentReadState")
		}
	}
}
