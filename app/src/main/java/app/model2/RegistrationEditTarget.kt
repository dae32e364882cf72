/*
 * Names the two registration edit targets, each paired with a fixed string name.
 */
package app.model2

enum class RegistrationEditTarget(
	val targetName: String,
) {
	// <editor-fold desc="entities">
	MTAN_REGISTRATION_EDIT("mtan_registration_edit"),
	EMAIL_REGISTRATION_EDIT("email_registration_data_edit"),
	// </editor-fold>

	;
}
