/*
 * Gives a response's next auth step, or null when data or attributes are missing.
 */
package ch.kpt.kptapp.extensions

import ch.kpt.kptapp.common.types.IAMNextAuthStep
import ch.kpt.kptapp.data.api.models.login.IAMProtectedSuccessResponse

val IAMProtectedSuccessResponse.nextAuthStep: IAMNextAuthStep?
    get() = data?.attributes?.nextStep
