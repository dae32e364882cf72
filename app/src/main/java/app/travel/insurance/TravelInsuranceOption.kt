package app.travel.insurance

/** One insurable option of the holiday travel insurance matrix, with its premium. */
data class TravelInsuranceOption(val id: Int, val text: String?, val premium: Double)
