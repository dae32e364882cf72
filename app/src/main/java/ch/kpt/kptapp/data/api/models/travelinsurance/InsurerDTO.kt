/*
 * Holds an insurer's numeric id and name; @Keep stops code shrinking from stripping or renaming
 * it.
 */
package ch.kpt.kptapp.data.api.models.travelinsurance

import androidx.annotation.Keep

@Keep
data class InsurerDTO(val id: Int, val name: String)
