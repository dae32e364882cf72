/*
 * Holds values captured at construction and passes them, with the clicked view, to
 * TravelInsuranceActions.onDaysFieldClicked on each click.
 */
package ch.kpt.kptapp.features.travelinsurance.extend

import android.view.View

import app.travel.insurance.HolidayTravelInsurance

import kotlin.jvm.internal.Ref

import org.joda.time.LocalDate

/**
 * The Ref wrappers are mutable boxes, so any change to selectedIndex or selectedValue is seen by
 * every other holder of the same boxes.
 */
class HolidayInsuranceClickListener(
    @JvmField val controller: TravelInsuranceActions,
    @JvmField val keys: Array<String>,
    @JvmField val selectedIndex: Ref.IntRef,
    @JvmField val selectedValue: Ref.ObjectRef<LocalDate>,
    @JvmField val formatter: LocalDate,
    @JvmField val values: Array<String>,
    @JvmField val navigator: HolidayTravelInsurance
) : View.OnClickListener {

    /**
     * Every click passes the same captured references.
     */
    override fun onClick(v: View) {
        // Forwards the captured state to the static handler on the owning class
        TravelInsuranceActions.onDaysFieldClicked(
            controller,
            keys,
            selectedIndex,
            selectedValue,
            formatter,
            values,
            navigator,
            v)
    }
}
