package genericrecognition

/**
 * Recognizer of generic documents (fields by document layout).
 */
interface GenericRecognizer
