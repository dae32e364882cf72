package ch.kpt.kptapp.common.validation

import androidx.annotation.StringRes
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.extensions.isValidName
import ch.kpt.kptapp.extensions.isValidText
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
 * Implementation for [TextInputEditText]s with [TextInputLayout] as parent
 */
class InputValidator private constructor(
        private val editText: TextInputEditText,
        private val inputLayout: TextInputLayout? = null,
        @StringRes private val errorMessage: Int?,
        private val showValidIcon: Boolean = true,
        private val failOnNonValid: Boolean,
        private val validator: (String) -> Boolean
) : BiFunction<Boolean, CharSequence, Boolean> {
    /**
     * combineLatest calls this with the latest focus state and text each time either one changes.
     */
    override fun apply(hasFocus: Boolean, t: CharSequence): Boolean {
        return validate(hasFocus, t)
    }

    companion object Factory {
        /**
         * Creates [Observable] that listens on input changes of the given [TextInputEditText]
         * and built in [InputValidator] to check validity of the input
         * Emits a [Boolean] result on successful validation
         * @param input: the [TextInputEditText] that needs to be checked
         * @param errorMessage: Optional error message [StringRes] that is supposed to be displayed
         * in case of validation failure
         * @param showValidIcon: Optional [Boolean] if a success icon is to be shown in the end icon area
         * @param inputLayout: Optional parent [TextInputLayout],
         * if not given the error is still displayed but not the input that won't provide error/success states.
         * @param validator: the function to check the validity
         */
        private fun createValidator(input: TextInputEditText,
                                    @StringRes errorMessage: Int? = null,
                                    showValidIcon: Boolean = true,
                                    inputLayout: TextInputLayout? = null,
                                    validator: (String) -> Boolean): Observable<Boolean> {
            // RxBinding's focusChanges and textChanges emit their current value on subscribe, so a
            // result is emitted right away. All subscribers share this one validator instance and
            // its focus state.
            return Observable.combineLatest(
                    RxView.focusChanges(input),
                    RxTextView.textChanges(input),
                    InputValidator(input, inputLayout, errorMessage, showValidIcon, true, validator))
        }

        /**
         * Creates [Observable] that listens on input changes of the given [TextInputEditText]
         * and checks if the input isn't blank, is a valid name and has a max length of
         * [R.integer.max_length_syrius_name_input]
         * Emits a [Boolean] result on successful validation
         */
        fun nameValidator(input: TextInputEditText,
                          showValidIcon: Boolean = true,
                          inputLayout: TextInputLayout? = null): Observable<Boolean> {

            return createValidator(input, R.string.errorInputEmpty, showValidIcon,
                    inputLayout,
                    MaxLengthNameCheck(input))
        }

        /**
         * Creates [Observable] that listens on input changes of the given [TextInputEditText]
         * and checks if the input is a number between 1000 and 9999, is a valid text and
         * has a max length of [R.integer.max_length_syrius_postal_code_input]
         * Emits a [Boolean] result on successful validation
         */
        fun postalCodeValidator(input: TextInputEditText,
                                showValidIcon: Boolean = true,
                                inputLayout: TextInputLayout? = null): Observable<Boolean> {

            return createValidator(input, R.string.errorZipCodeInput, showValidIcon,
                    inputLayout,
                    PostalCodeCheck(input))
        }

        private class MaxLengthNameCheck(private val input: TextInputEditText) : (String) -> Boolean {
            override fun invoke(value: String): Boolean {
                // The limit is read from resources on every call rather than cached.
                val maxLength = input.resources.getInteger(R.integer.max_length_syrius_name_input)
                return !value.isBlank() && value.length <= maxLength && value.isValidName()
            }
        }

        private class PostalCodeCheck(private val input: TextInputEditText) : (String) -> Boolean {
            override fun invoke(value: String): Boolean {
                val maxLength = input.resources.getInteger(R.integer.max_length_syrius_postal_code_input)
                // Elvis binds tighter than &&, so text that is not a number gives false before the
                // other checks. For example "0800" parses to 800, which is out of range, so a
                // leading zero is rejected.
                return value.toIntOrNull()?.let {
                    it in 1000..9999
                } ?: false && value.length <= maxLength && value.isValidText()
            }
        }
    }

    /**
     * Latches once the field has had focus and is never reset, so no error is shown for a field
     * the user has not visited yet.
     */
    private var focusSeen = false
    fun validate(hasFocus: Boolean, value: CharSequence): Boolean {
        if (hasFocus && !focusSeen) {
            focusSeen = true
        }
        // Surrounding whitespace is dropped, so it counts neither toward the length limits nor
        // against blankness.
        val input = value.trim().toString()
        val result = this.validator(input)
        if (showValidIcon) {
            // Blank input never shows the checkmark, even if the validator accepts it.
            editText.setCheckmarkVisible(if (input.isBlank()) false else result)
        }
        if (errorMessage != null) {
            if (inputLayout == null) {
                // Errors change only after focus leaves. While the field is focused, an existing
                // error is neither set nor cleared.
                if (focusSeen && !hasFocus && !result) editText.error = editText.context.getString(errorMessage)
                else if (result && !hasFocus) editText.error = null
            } else {
                if (focusSeen && !hasFocus && !result) {
                    inputLayout.error = inputLayout.context?.getString(errorMessage)
                    inputLayout.setErrorHintColor()
                } else if (result && !hasFocus) {
                    inputLayout.error = null
                    // Disabling error mode also removes the space the layout keeps for the error
                    // text.
                    inputLayout.isErrorEnabled = false
                    inputLayout.setAccentHintColor()
                }
            }
        }

        // createValidator always passes true here, so the emitted value is the validation result.
        return if (failOnNonValid) result
        else true
    }
}
