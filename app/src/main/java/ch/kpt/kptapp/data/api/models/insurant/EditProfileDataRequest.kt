/*
 * Builds profile-edit requests in which only the fields for one kind of change are set and every
 * other field stays null. The companion's factories each fill one group: address, name or phone
 * number.
 */
package ch.kpt.kptapp.data.api.models.insurant

data class EditProfileDataRequest(
        val firstName: String? = null,
        val lastName: String? = null,
        val street: String? = null,
        val houseNumber: String? = null,
        val postalCode: String? = null,
        val cityName: String? = null,
        val phoneNumber: String? = null
) {
    companion object {
        /**
         * Maps the city argument to cityName; name and phone fields stay null.
         */
        fun getUpdateAddressRequest(
                street: String,
                houseNumber: String,
                postalCode: String,
                city: String
        ): EditProfileDataRequest {
            return EditProfileDataRequest(
                    street = street,
                    houseNumber = houseNumber,
                    postalCode = postalCode,
                    cityName = city
            )
        }

        /**
         * Sets both name parts together, leaving address and phone null.
         */
        fun getUpdateNameRequest(firstName: String, lastName: String): EditProfileDataRequest {
            return EditProfileDataRequest(
                    firstName = firstName,
                    lastName = lastName
            )
        }

        fun getUpdatePhoneNumberRequest(phoneNumber: String): EditProfileDataRequest {
            return EditProfileDataRequest(
                    phoneNumber = phoneNumber
            )
        }
    }
}
