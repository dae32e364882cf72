/*
 * Two file-private functions that always throw UnsupportedOperationException and ignore their
 * argument.
 */
package app.internal

private fun rejectPrivateCallA(receiver: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}

private fun rejectPrivateCallB(receiver: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}
