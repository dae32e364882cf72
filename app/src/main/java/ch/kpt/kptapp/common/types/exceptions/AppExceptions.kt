/*
 * Plain exception types; InvalidZipException is one shared instance, so its stack trace comes from
 * its first use.
 */
package ch.kpt.kptapp.common.types.exceptions

class NetworkNotAvailableException : Exception()

class DocumentDownloadException : Exception()

class FilterCriteriaLoadException(cause: Throwable) : Exception(cause)

class IllegalLoggedOutStateException(message: String) : Exception(message)

object InvalidZipException : Exception()
