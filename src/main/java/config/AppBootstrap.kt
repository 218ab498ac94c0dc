package config

import checkout.replacement.OrderDetails
import com.velrerex.net.City
import com.velrerex.net.Country
import com.velrerex.net.Delivery
import com.velrerex.net.Local
import domain.AppInfo
import user.profile.UserProfile
import java.io.Serializable

/**
 * Everything the boot call returns for a country: app features, the signed-in user, the last
 * order (null when there is none), the countries, cities, areas and delivery options served, and
 * the country the request's IP address belongs to.
 */
data class AppBootstrap(
    val appInfo: AppInfo,
    val user: UserProfile,
    val lastOrder: OrderDetails?,
    val countries: List<Country>,
    val cities: List<City>,
    val locals: List<Local>,
    val deliveries: List<Delivery>,
    val ipCountryId: String
) : Serializable
