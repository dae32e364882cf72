/*
 * Validates text fields reactively. Each factory pairs a predicate with a minimum length and
 * returns an Observable that combines the field's focus and text streams through one new
 * InputValidator3. On every emission that instance trims the text, runs the predicate, toggles the
 * checkmark, and sets or clears the error on the layout or the edit text. Factories always pass
 * failOnNonValid as true, so the emitted Boolean is the predicate result. The hasFocused flag
 * lives in the instance, so it carries across all emissions of that Observable.
 */
package ch.kpt.kptapp.common.validation

import androidx.annotation.StringRes
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.extensions.isInteger
import ch.kpt.kptapp.extensions.isValidAlphanumeric
import ch.kpt.kptapp.extensions.isValidIban
import ch.kpt.kptapp.extensions.isValidPhone
import ch.kpt.kptapp.extensions.isValidPhoneNumber
import ch.kpt.kptapp.extensions.setAccentHintColor
import ch.kpt.kptapp.extensions.setCheckmarkVisible
import ch.kpt.kptapp.extensions.setErrorHintColor
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import timber.log.Timber

/**
 * Implements BiFunction so the instance can be passed directly as the combiner to combineLatest.
 */
class InputValidator3 private constructor(
    private val input: TextInputEditText,
    private val inputLayout: TextInputLayout?,
    @StringRes private val errorMessage: Int?,
    private val showValidIcon: Boolean,
    private val failOnNonValid: Boolean,
    private val validationMinLength: Int,
    private val validator: (String) -> Boolean
) : BiFunction<Boolean, CharSequence, Boolean> {
    // Errors are only shown once the input has been focused at least once.
    private var hasFocused = false
    /**
     * Once hasFocused is set it is never reset. An error is shown only after the field has been
     * focused, the predicate fails, the text is non-blank and the minimum length is reached. The
     * error is cleared when the text is valid or still too short. Any other case, such as blank
     * invalid text or a field never focused, leaves the previous error as it was. For example,
     * with a minimum of 6, "abc" clears the error, while an invalid "abcdefg" after focus shows
     * it.
     */
    fun validate(hasFocus: Boolean, text: CharSequence): Boolean {
        if (hasFocus && !hasFocused) {
            hasFocused = true
        }
        val inputText = text.trim().toString()
        // The length is measured after trimming, so surrounding spaces do not count toward the
        // minimum.
        val hasMinLength = inputText.length >= validationMinLength
        val isValid = validator.invoke(inputText)
        if (showValidIcon) {
            // The checkmark stays hidden for blank text even when the predicate accepts blank
            // input, as phoneNumberValidation does.
            input.setCheckmarkVisible(if (inputText.isBlank()) false else isValid)
        }
        if (errorMessage != null) {
            if (inputLayout == null) {
                if (hasFocused && !isValid && !text.isBlank() && hasMinLength) {
                    input.error =
                        input.context.getString(errorMessage)
                } else if (isValid || !hasMinLength) {
                    input.error = null
                }
            } else {
                if (hasFocused && !isValid && !text.isBlank() && hasMinLength) {
                    inputLayout.error = inputLayout.context?.getString(errorMessage)
                    inputLayout.setErrorHintColor()
                } else if (isValid || !hasMinLength) {
                    inputLayout.error = null
                    // Disabling error mode as well as nulling the message hides the error area
                    // completely.
                    inputLayout.isErrorEnabled = false
                    inputLayout.setAccentHintColor()
                }
            }
        }

        // If failOnNonValid were false, every input would pass regardless of the predicate.
        return !failOnNonValid || isValid
    }

    override fun apply(hasFocus: Boolean, text: CharSequence): Boolean {
        return validate(hasFocus, text)
    }

    companion object {

        private fun combineValidation(
            input: TextInputEditText,
            @StringRes errorMessage: Int?,
            showValidIcon: Boolean,
            inputLayout: TextInputLayout?,
            validationMinLength: Int,
            validator: (String) -> Boolean
        ): Observable<Boolean> {
            // combineLatest emits only after both focus and text have emitted at least once. From
            // then on, every focus change or keystroke reruns validate with the latest pair.
            return Observable.combineLatest(
                RxView.focusChanges(input),
                RxTextView.textChanges(input),
                InputValidator3(
                    input = input,
                    inputLayout = inputLayout,
                    errorMessage = errorMessage,
                    showValidIcon = showValidIcon,
                    failOnNonValid = true,
                    validationMinLength = validationMinLength,
                    validator = validator
                )
            )
        }

        fun nonBlankValidation(
            input: TextInputEditText,
            inputLayout: TextInputLayout? = null,
            @StringRes errorMessage: Int? = null
        ): Observable<Boolean> {
            return combineValidation(
                input,
                errorMessage,
                true,
                inputLayout,
                0
            ) {
                !it.isBlank()
            }
        }

        fun minLengthValidation(
            input: TextInputEditText, inputLayout: TextInputLayout, @StringRes error: Int? = null
        ): Observable<Boolean> {
            // Because the predicate threshold equals the minimum length, the checkmark appears
            // exactly when the trimmed text reaches 6 characters.
            return combineValidation(input, error, true, inputLayout, 6) {
                it.length >= 6
            }
        }

        fun lengthRangeValidation(
            input: TextInputEditText,
            inputLayout: TextInputLayout? = null, @StringRes errorMessageRes: Int
        ): Observable<Boolean> {
            // The checkmark is disabled here. For example, a 9-character entry only clears the
            // error, while a 12-character entry failing isValidPhone shows it after focus.
            return combineValidation(input, errorMessageRes, false, inputLayout, 10) {
                !it.isBlank() && it.length >= 10 && it.length <= 30 && it.isValidPhone()
            }
        }

        fun formattedMinLength(
            input: TextInputEditText, inputLayout: TextInputLayout, @StringRes error: Int
        ): Observable<Boolean> {
            return combineValidation(input, error, true, inputLayout, 8) {
                // For example, "1234567" is below the minimum and shows no error, while "1234567a"
                // has 8 characters but is not an integer, so it shows the error.
                it.length >= 8 && it.isInteger()
            }
        }

        fun formattedMinLengthShort(
            input: TextInputEditText,
            inputLayout: TextInputLayout,
            @StringRes error: Int
        ): Observable<Boolean> {
            return combineValidation(input, error, true, inputLayout, 6) {
                it.length >= 6 && it.isInteger()
            }
        }

        fun matchesRegex(
            input: TextInputEditText,
            inputLayout: TextInputLayout? = null, @StringRes errorMessageRes: Int, regexPatterns: List<String>?
        ): Observable<Boolean> {
            return combineValidation(input, errorMessageRes, true, inputLayout, 6) {
                // Blank text or a null pattern list is always rejected. Otherwise every pattern
                // must match the whole trimmed text. map evaluates and logs every pattern before
                // all combines the results.
                if (it.isBlank() || regexPatterns == null) {
                    false
                } else {
                    regexPatterns.map { pattern ->
                        Timber.i("Matches: $it, $pattern, ${pattern.toRegex().matches(it.trim())}")
                        it.trim().matches(pattern.toRegex()) && it.trim().length >= 6
                    }.all { it }
                }
            }
        }

        fun ibanValidation(input: TextInputEditText, showValidIcon: Boolean = true, inputLayout: TextInputLayout? = null): Observable<Boolean> {
            // The 21-character minimum keeps the IBAN error hidden until at least 21 trimmed
            // characters are entered.
            return combineValidation(input, R.string.editPaymentIBANValidationError, showValidIcon, inputLayout, 21) {
                it.isValidIban()
            }
        }

        fun trustedDeviceNameValidation(input: TextInputEditText, inputLayout: TextInputLayout? = null): Observable<Boolean> {
            return combineValidation(
                input,
                R.string.manageTrustedDeviceErrorInvalidName,
                true,
                inputLayout,
                0
            ) {
                // With a minimum length of 0, the error can appear on the first non-blank invalid
                // character once the field has been focused.
                it.isValidAlphanumeric()
            }
        }

        fun phoneNumberValidation(
            input: TextInputEditText,
            inputLayout: TextInputLayout? = null
        ): Observable<Boolean> {
            return combineValidation(
                input, R.string.errorPhoneNumber,
                true, inputLayout, 0
            ) {
                // Blank input counts as valid, so an empty field passes. The error appears only
                // for non-blank text that fails isValidPhoneNumber.
                it.isBlank() || it.isValidPhoneNumber()
            }
        }
    }
}
