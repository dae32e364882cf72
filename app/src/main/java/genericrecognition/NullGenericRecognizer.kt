package genericrecognition

/**
 * [GenericRecognizer] handed out when the recognition module is not available.
 */
class NullGenericRecognizer : GenericRecognizer
