/*
 * Reads the device position when constructed, using the Android location manager, and separately
 * turns coordinates into an address. On construction it checks whether the GPS and network
 * providers are enabled and registers itself for updates from each enabled one. It then fills
 * latitude and longitude from that provider's last known fix. reverseGeocode does not use this
 * state: it checks connectivity, asks Geocoder for one address and copies its fields into an
 * Address model.
 */
package app.base.listener

import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import com.valbelix.vguardrishta.models.Address
import java.io.IOException

class LocationService(val mContext: Context) : Service(), LocationListener {

    var locationManager: LocationManager? = null

    var isGPSEnabled: Boolean = false

    var isNetworkEnabled: Boolean = false

    var getLocation: Boolean = false

    var mLocation: Location? = null

    var latitude: Double = 0.0

    var longitude: Double = 0.0


    /**
     * initLocation runs inside the constructor, and any exception it throws is only printed. A
     * missing location permission throws SecurityException, for example, and leaves the fields at
     * their defaults of false, null and 0.0.
     */
    init {
        try {
            initLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initLocation() {
        locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // getting GPS status
        isGPSEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // getting network status
        isNetworkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // If neither provider is enabled, nothing is registered, getLocation stays false and
        // latitude and longitude stay 0.0.
        if (isGPSEnabled || isNetworkEnabled) {
            this.getLocation = true
            if (isGPSEnabled) {
                // Asks for updates at least 60000 ms and 10 m apart, delivered to this object's
                // listener methods.
                locationManager!!.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    60000,
                    10f, this
                )

                Log.d("GPS Enabled", "GPS Enabled")
                if (locationManager != null) {
                    mLocation = locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    if (mLocation != null) {
                        latitude = mLocation!!.latitude
                        longitude = mLocation!!.longitude
                    }
                }
            }

            // The network provider is read after GPS. When both have a last known fix, the network
            // coordinates overwrite the GPS ones; when the network has none, the GPS values
            // remain.
            if (isNetworkEnabled) {
                locationManager!!.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    60000,
                    10f, this
                )

                Log.d("Network", "Network")
                if (locationManager != null) {
                    mLocation = locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    if (mLocation != null) {
                        latitude = mLocation!!.latitude
                        longitude = mLocation!!.longitude
                    }
                }
            }
        }
    }

    fun reverseGeocode(context: Context, latitude: Double, longitude: Double): Address? {

        val conMgr = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns null before any Geocoder call when there is no active network or it is not
        // connected.
        val ni = conMgr.activeNetworkInfo ?: return null
        if (!ni.isConnected)
            return null

        val geocoder = Geocoder(context)
        // Once past the connectivity check, the result is never null. If the geocoder finds
        // nothing or throws, this empty Address is returned with no fields set.
        val address = Address()
        var result: List<android.location.Address>? = null
        try {
            // Requests at most one result, so only result[0] is used.
            result = geocoder.getFromLocation(latitude, longitude, 1)

            if (result != null && result.size > 0) {
                val addressDetails = result[0]
                // Each address line is prefixed with a space, so lines "A", "B", "C" and "D" join
                // as " A B C D"; lines the address lacks are left out.
                var joinAddress = " " + addressDetails.getAddressLine(0)
                addressDetails.getAddressLine(1)?.let { joinAddress += " $it" }
                addressDetails.getAddressLine(2)?.let { joinAddress += " $it" }
                addressDetails.getAddressLine(3)?.let { joinAddress += " $it" }

                // The first address line is stored as the address, and the second line as the
                // search area.
                address.setAddress(addressDetails.getAddressLine(0))
                address.setCity(addressDetails.locality)
                address.setCountry(addressDetails.countryName)
                address.setJoinAddress(joinAddress)
                address.setPostalCode(addressDetails.postalCode)
                address.setKnownName(addressDetails.featureName)
                address.setState(addressDetails.adminArea)
                address.setCountryCode(addressDetails.countryCode)
                address.setSearchArea(addressDetails.getAddressLine(1))
            }

        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return address
    }

    /**
     * Returning null means clients cannot bind to this service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }


    override fun onLocationChanged(location: Location) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {

    }
}
