package app.base.listener

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * This class is helpful to check all the permission at a time.
 *
 */
class PermissionChecker(internal var activity: Activity) {

    /**
     * check the permission
     *
     * This method helps you to check the permission.
     * @param permissionsList  list where you want to add the permission.
     * @param permission permission for checking
     * @return false if the permission is not granted and no rationale should be shown, true otherwise
     */
    fun checkPermission(permissionsList: MutableList<String>, permission: String): Boolean {
        //checking for permission
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {

            //adding the permission to the array list
            permissionsList.add(permission)
            // For a permission that is not granted, this returns true only when the system says a
            // rationale should be shown. That means it returns false both before the first request
            // and after the user blocks further prompts.
            return if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission!!)) {
                true
            } else {
                false
            }
        }
        // Granted permissions return true and are not added to the list.
        return true
    }

    /**
     * Request for all Permission
     *
     * This method helps you to get all the permission all at one.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun requestAllPermissions() {

        //creating a string list for permission that were not permitted
        val deniedLabels = ArrayList<String>()

        //creating a array list for permission which has
        val permissionsList = java.util.ArrayList<String>()

        //check for permission camera
        if (!checkPermission(permissionsList, Manifest.permission.CAMERA)) {
            // deniedLabels gets a label only when checkPermission returns false. permissionsList
            // gets every permission that is not granted, whatever the return value, and that list
            // is what gets requested.
            deniedLabels.add("CAMERA")
        }

        //check for permission call
        if (!checkPermission(permissionsList, Manifest.permission.CALL_PHONE)) {
            deniedLabels.add("Call")
        }

        //check for permission wake lock
        if (!checkPermission(permissionsList, Manifest.permission.WAKE_LOCK)) {
            deniedLabels.add("WAKE_LOCK")
        }

        //check for permission gps fine
        if (!checkPermission(permissionsList, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Fine and coarse location both add the label "GPS", so the label list can hold it
            // twice.
            deniedLabels.add("GPS")
        }

        //check for permission gps coarse
        if (!checkPermission(permissionsList, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            deniedLabels.add("GPS")
        }

        //check for permission settings
        if (!checkPermission(permissionsList, Manifest.permission.WRITE_SETTINGS)) {
            deniedLabels.add("WRITE_SETTINGS")
        }

        //check for permission read phone state
        if (!checkPermission(permissionsList, Manifest.permission.READ_PHONE_STATE)) {
            deniedLabels.add("READ_PHONE_STATE")
        }

        if (!checkPermission(permissionsList, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            deniedLabels.add("SYSTEM_ALERT_WINDOW")
        }

        if (!checkPermission(permissionsList, Manifest.permission.ACCESS_NETWORK_STATE)) {
            deniedLabels.add("ACCESS_NETWORK_STATE")
        }

        //check for permission external storage
        if (!checkPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            deniedLabels.add("Read External Storage")
        }

        //check for permission external storage
        if (!checkPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            deniedLabels.add("Write External Storage")
        }

        if (!checkPermission(permissionsList, Manifest.permission.READ_SMS)) {
            deniedLabels.add("Read SMS")
        }
        // RECEIVE_SMS is recorded under the label "Write SMS".
        if (!checkPermission(permissionsList, Manifest.permission.RECEIVE_SMS)) {
            deniedLabels.add("Write SMS")
        }

        //Requesting all the permission
        ActivityCompat.requestPermissions(activity, permissionsList.toTypedArray(), 124)
    }
}
