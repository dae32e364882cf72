package ch.kpt.kptapp.common.validation

import androidx.annotation.StringRes
import ch.kpt.kptapp.extensions.isStrongPassword
import ch.kpt.kptapp.extensions.isValidCustomerNumber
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
 * The input is only checked while it is not focused, until a non-blank input was found invalid;
 * from then on every change is checked until the error is fixed, so that the user can see it
 */
class StatefulInputValidator private constructor(
        private val editText: TextInputEditText,
        private val inputLayout: TextInputLayout? = null,
        @StringRes private val errorMessage: Int?,
        private val showValidIcon: Boolean = true,
        private val failOnNonValid: Boolean,
        private val validator: (String) -> Boolean
) : BiFunction<Boolean, CharSequence, Boolean> {

    /**
     * Every factory creates a new stateful instance, so each field keeps its own pristine state.
     */
    companion object {
        /**
         * Creates [Observable] that listens on input changes of the given [TextInputEditText]
         * and built in [StatefulInputValidator] to check validity of the input
         * Emits a [Boolean] result on successful validation
         * @param input: the [TextInputEditText] that needs to be checked
         * @param errorMessage: Optional error message [StringRes] that is supposed to be displayed
         * in case of validation failure. The error is shown once a non-blank input was found invalid
         * and stays until the `input` is valid.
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
            // Both bindings emit their current value on subscribe. If the field is focused then,
            // the first emission is the cached false.
            return Observable.combineLatest(
                    RxView.focusChanges(input),
                    RxTextView.textChanges(input),
                    StatefulInputValidator(input, inputLayout,
                            errorMessage, showValidIcon, true, validator))
        }

        /**
         * Creates [Observable] that listens on input changes of the given [TextInputEditText]
         * and checks if the input is not blank/empty,
         * Emits a [Boolean] result on successful validation
         */
        fun notBlankValidator(input: TextInputEditText,
                              inputLayout: TextInputLayout,
                              @StringRes errorMessage: Int): Observable<Boolean> {
            // showValidIcon keeps its default of true, so the checkmark is always managed.
            return createValidator(input, errorMessage, inputLayout = inputLayout,
                    validator = NotBlankCheck)
        }

        /**
         * Creates [Observable] that listens on input changes of the given [TextInputEditText]
         * and checks if the input is a strong password with a min length of 8 characters,
         * Emits a [Boolean] result on successful validation
         */
        fun minLength8Validator(input: TextInputEditText,
                                inputLayout: TextInputLayout,
                                @StringRes errorMessage: Int): Observable<Boolean> {
            return createValidator(input, errorMessage, inputLayout = inputLayout,
                    validator = StrongPasswordCheck(8))
        }

        /**
         * Creates [Observable] that listens on input changes of the given [TextInputEditText]
         * and checks if the input is a valid customer number with a min length of 6 characters,
         * Emits a [Boolean] result on successful validation
         */
        fun minLength6Validator(input: TextInputEditText,
                                inputLayout: TextInputLayout,
                                @StringRes errorMessage: Int): Observable<Boolean> {
            return createValidator(input, errorMessage, inputLayout = inputLayout,
                    validator = CustomerNumberCheck(6))
        }

        /**
         * Stateless, so one shared object serves every field.
         */
        private object NotBlankCheck : (String) -> Boolean {
            override fun invoke(value: String): Boolean {
                return !value.isBlank()
            }
        }

        private class StrongPasswordCheck(private val minLength: Int) : (String) -> Boolean {
            override fun invoke(value: String): Boolean {
                // Length is counted after trimming. For example "abc1234" has length 7 and fails
                // the minimum of 8 whatever isStrongPassword returns.
                return value.isStrongPassword() && value.length >= minLength
            }
        }

        private class CustomerNumberCheck(private val minLength: Int) : (String) -> Boolean {
            override fun invoke(value: String): Boolean {
                return value.isValidCustomerNumber() && value.length >= minLength
            }
        }
    }

    override fun apply(hasFocus: Boolean, t: CharSequence): Boolean {
        return validate(hasFocus, t)
    }

    /**
     * Stays true until a non-blank input is found invalid. lastResult caches the verdict for
     * emissions where the validator is skipped.
     */
    private var pristine = true
    private var lastResult: Boolean = false
    fun validate(hasFocus: Boolean, value: CharSequence): Boolean {
        val input = value.trim().toString()
        // While pristine, the input is validated only when focus leaves. Typing in a focused
        // pristine field changes neither the result nor the checkmark.
        val result = if (pristine && !hasFocus) {
            lastResult = this.validator(input)
            // A blank input keeps the field pristine, so an empty field shows no error even though
            // its result is false.
            pristine = input.isBlank() || lastResult
            lastResult
        } else if (!pristine) {
            lastResult = this.validator(input)
            pristine = input.isBlank() || lastResult
            lastResult
        } else {
            // Focused and pristine: the previous verdict is reused, which is false before the
            // first validation.
            lastResult
        }
        if (showValidIcon) {
            // Unlike InputValidator, blank input is not special-cased here. The checkmark follows
            // the result, which is false for blank input with these checks.
            editText.setCheckmarkVisible(result)
        }
        if (errorMessage != null) {
            if (inputLayout == null) {
                // The error follows pristine rather than focus, so it can clear while the user is
                // still typing.
                if (!pristine) editText.error = editText.context.getString(errorMessage)
                else editText.error = null
            } else {
                if (!pristine) {
                    inputLayout.error = inputLayout.context?.getString(errorMessage)
                    inputLayout.setErrorHintColor()
                } else {
                    inputLayout.error = null
                    inputLayout.isErrorEnabled = false
                    inputLayout.setAccentHintColor()
                }
            }
        }

        // createValidator always passes true, so the result is emitted as is.
        return if (failOnNonValid) result
        else true
    }
}
