/*
 * A chat entity pairing a User with latitude and longitude values.
 */
package app.chat5

interface GeoLocation : ChatEntity{
    val location : User
    val latitude : Double
    val longitude : Double

}
