package ch.kpt.kptapp.features.benefits.benefitdetails

import ch.kpt.kptapp.base.BaseDelegate

/** Requests one page of a benefits detail list for the given policy. */
data class PageRequest(val policyNumber: String, val page: Int) : BaseDelegate()
