package ch.kpt.kptapp.features.travelinsurance.extend

import android.view.View

import app.travel.insurance.HolidayTravelInsurance

import kotlin.jvm.internal.k1_2

import org.joda.time.LocalDate

class HolidayInsuranceClickListener(
    @JvmField val controller: TravelInsuranceActions,
    @JvmField val keys: Array<String>,
    @JvmField val selectedIndex: k1_2.f_2,
    @JvmField val selectedValue: k1_2.h_2,
    @JvmField val formatter: LocalDate,
    @JvmField val values: Array<String>,
    @JvmField val navigator: HolidayTravelInsurance
) : View.OnClickListener {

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
