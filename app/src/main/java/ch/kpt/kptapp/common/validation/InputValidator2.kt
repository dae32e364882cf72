/*
 * Validates a Material text field as the user types and moves focus, and exposes the result as an
 * Observable<Boolean>. Each factory joins the field's focus changes and text changes with
 * combineLatest, and uses a new InputValidator2 as the combiner. The combiner's apply runs for
 * every combined emission. It shows or hides a checkmark and an error message, and returns whether
 * the text passes the factory's rule. The only state is the hasFocused flag, which lives in that
 * single combiner instance.
 */
package ch.kpt.kptapp.common.validation

import androidx.annotation.StringRes
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.extensions.isValidAddressLine
import ch.kpt.kptapp.extensions.isValidEmail
import ch.kpt.kptapp.extensions.isValidFreeText
import ch.kpt.kptapp.extensions.isValidText
import ch.kpt.kptapp.extensions.isEightDigitNumber
import ch.kpt.kptapp.extensions.setAccentHintColor
import ch.kpt.kptapp.extensions.setCheckmarkVisible
import ch.kpt.kptapp.extensions.setErrorHintColor
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Receives the latest focus state and text from combineLatest. When failOnNonValid is false, it
 * reports true regardless of the rule, so only the checkmark changes. A null errorMessage skips
 * error display entirely.
 */
class InputValidator2 private constructor(
        private val input: TextInputEditText,
        private val inputLayout: TextInputLayout? = null,
        @StringRes private val errorMessage: Int?,
        private val showValidIcon: Boolean = true,
        private val failOnNonValid: Boolean,
        private val validator: (String) -> Boolean
) : BiFunction<Boolean, CharSequence, Boolean> {

    // Set once the field has had focus; errors are only shown after that
    private var hasFocused = false

    /**
     * Every factory call builds a new combiner, so all subscribers of the returned Observable
     * share one hasFocused flag.
     */
    companion object Factory {
        /**
         * No error message and failOnNonValid set to false, so this stream always emits true.
         */
        fun nonBlank(input: TextInputEditText, inputLayout: TextInputLayout? = null): Observable<Boolean> =
                Observable.combineLatest(
                        RxView.focusChanges(input),
                        RxTextView.textChanges(input),
                        InputValidator2(input, inputLayout, errorMessage = null, failOnNonValid = false) {
                            it.isNotBlank()
                        }
                )

        fun notEmpty(
                input: TextInputEditText,
                showValidIcon: Boolean = true,
                inputLayout: TextInputLayout? = null
        ) =
                createValidation(
                        input,
                        R.string.errorInputEmpty,
                        showValidIcon,
                        inputLayout,
                        validator = { it.isNotBlank() }
                )

        fun email(
                input: TextInputEditText,
                showValidIcon: Boolean = true,
                inputLayout: TextInputLayout? = null
        ) = createValidation(
                input,
                R.string.errorInvalidEmailAddress,
                showValidIcon,
                inputLayout,
                validator = { it.isValidEmail() }
        )

        fun emailOrBlank(
                input: TextInputEditText,
                showValidIcon: Boolean = true,
                inputLayout: TextInputLayout? = null
        ) = createValidation(
                input,
                R.string.errorInvalidEmailAddress,
                showValidIcon,
                inputLayout,
                validator = { it.isBlank() || it.isValidEmail() }
        )

        /**
         * Blank counts as valid, so the field is optional. The maximum length is read from
         * resources on every validation.
         */
        fun houseNumber(
                input: TextInputEditText,
                showValidIcon: Boolean = true,
                inputLayout: TextInputLayout? = null
        ) = createValidation(
                input,
                R.string.errorInputEmpty,
                showValidIcon,
                inputLayout,
                validator = {
                    val maxLength = input.resources.getInteger(R.integer.max_length_syrius_house_number_input)
                    it.isBlank() || (it.length <= maxLength && it.isValidAddressLine())
                }
        )

        fun street(
                input: TextInputEditText,
                showValidIcon: Boolean = true,
                inputLayout: TextInputLayout? = null
        ) = createValidation(
                input,
                R.string.errorInputEmpty,
                showValidIcon,
                inputLayout,
                validator = {
                    val maxLength = input.resources.getInteger(R.integer.max_length_syrius_street_input)
                    it.isBlank() || (it.length <= maxLength && it.isValidFreeText())
                }
        )

        fun policyNumber(
                input: TextInputEditText,
                showValidIcon: Boolean = true,
                inputLayout: TextInputLayout? = null
        ) = createValidation(
                input,
                R.string.errorInvalidPolicyNumber,
                showValidIcon,
                inputLayout,
                validator = { it.isEightDigitNumber() }
        )

		/**
		 * For example, "8000" parses to 8000, which lies in 1000..9999, so it passes if it is also
		 * within maxLength and passes isValidText. "0999" parses to 999 and fails. "80a0" fails at
		 * toIntOrNull.
		 */
		fun postalCode(
			input: TextInputEditText,
			showValidIcon: Boolean = true,
			inputLayout: TextInputLayout? = null
		) = createValidation(
			input,
			R.string.errorZipCodeInput,
			showValidIcon,
			inputLayout,
			validator = {
				val maxLength = input.resources.getInteger(R.integer.max_length_syrius_postal_code_input)
				val validRange = 1000..9999
				it.toIntOrNull() != null && (it.toInt() in validRange) && it.length <= maxLength && it.isValidText()
			}
		)

		/**
		 * Shared by every factory except nonBlank. failOnNonValid is true here, so each emission
		 * equals the validator result.
		 */
		private fun createValidation(
                input: TextInputEditText,
                @StringRes errorMessage: Int?,
                showValidIcon: Boolean,
                inputLayout: TextInputLayout?,
                validator: (String) -> Boolean
        ): Observable<Boolean> =
                Observable.combineLatest(
                        RxView.focusChanges(input),
                        RxTextView.textChanges(input),
                        InputValidator2(input, inputLayout, errorMessage, showValidIcon, failOnNonValid = true, validator = validator)
                )
    }

    /**
     * Runs once both sources have emitted, and again whenever either one emits.
     */
    override fun apply(hasFocus: Boolean, text: CharSequence): Boolean {
        // Latches on the first focus and is never reset, so no error appears before the user has
        // entered the field.
        if (hasFocus && !hasFocused) {
            hasFocused = true
        }

        // The validator sees trimmed text, so " 8000 " is checked as "8000".
        val trimmedText = text.trim().toString()
        val validationCheck = validator.invoke(trimmedText)

        if (showValidIcon) {
            input.setCheckmarkVisible(
                    when {
                        // A blank field shows no checkmark, even when its rule accepts blank, as
                        // emailOrBlank, houseNumber and street do.
                        trimmedText.isBlank() -> false
                        else -> validationCheck
                    }
            )
        }

        if (errorMessage != null) {
            if (inputLayout == null) {
                when {
                    // An error appears only after the field was focused and then left, is invalid,
                    // and holds non-whitespace text. An invalid blank field, or a field that still
                    // has focus, keeps whatever error it already shows.
                    hasFocused && !hasFocus && !validationCheck && text.isNotBlank() -> {
                        input.error = input.context.getString(errorMessage)
                    }
                    // The error is cleared only when the text is valid and the field is unfocused,
                    // so a corrected entry keeps its error until focus leaves.
                    validationCheck && !hasFocus -> {
                        input.error = null
                    }
                }
            } else {
                when {
                    hasFocused && !hasFocus && !validationCheck && text.isNotBlank() -> {
                        inputLayout.error = inputLayout.context?.getString(errorMessage)
                        inputLayout.setErrorHintColor()
                    }
                    validationCheck && !hasFocus -> {
                        inputLayout.error = null
                        // Turning error display off as well as nulling the text, and restoring the
                        // accent hint colour, reverses both changes made in the error branch.
                        inputLayout.isErrorEnabled = false
                        inputLayout.setAccentHintColor()
                    }
                }
            }
        }

        // Combined with other fields' streams, this value decides validity. Fields from nonBlank
        // never block it.
        return if (failOnNonValid) {
            validationCheck
        } else {
            true
        }
    }
}
