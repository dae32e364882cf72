package model

import ch.kpt.kptapp.features.home.domain.model.DynamicMenuItem
import ch.kpt.kptapp.features.home.domain.model.MobileAGB
import com.alrenix.sdk.model.Account

/** What the home screen shows besides the login state: status message, dynamic menu entry, AGB, trusted devices. */
data class HomeData(
    val message: Message? = null,
    val menuItem: DynamicMenuItem? = null,
    val isLoaded: Boolean = false,
    val mobileAgb: MobileAGB? = null,
    val accounts: List<Account>? = null
)
