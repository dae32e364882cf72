package formtokens

/**
 * Kind of an input field on a payment form.
 */
enum class TokenType {
    UNKNOWN
}
