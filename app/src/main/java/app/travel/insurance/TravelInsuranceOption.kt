package app.travel.insurance

/** One insurable option of the holiday travel insurance matrix, with its premium. */
data class TravelInsuranceOption(val idValue: Int, val textValue: String?, val premiumValue: Double)
