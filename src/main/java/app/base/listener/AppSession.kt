package app.base.listener

import com.valbelix.vguardrishta.models.UserCreds
import com.valbelix.vguardrishta.models.VguardCalnevikUser
import io.paperdb.Paper

/**
 * The one session store. AppData holds what the sign-in screen chose, the signed-in flag and the
 * credentials, which are kept through Paper so that they outlive the process.
 */
object AppSession {

    /** Set while the home page is fetching the member; HomeUserConsumer clears it. */
    @JvmField
    var loaded = false

    /** The signed-in member as last fetched (Paper "key_calnevik_user"); an empty one before that. */
    @JvmStatic
    fun getUser(): VguardCalnevikUser = Paper.book().read("key_calnevik_user", VguardCalnevikUser())!!

    /** Logout: the member is no longer signed in. */
    @JvmStatic
    fun setLoginState(loggedIn: Boolean) {
        AppData.setLoggedIn(loggedIn)
    }
    /** The role chosen on the sign-in screen (AppData.getRoleId). */
    @JvmStatic
    fun getRoleId(): String? = AppData.getRoleId()

    /** The user type chosen on the sign-in screen (AppData.getUserType). */
    @JvmStatic
    fun getUserType(): String? = AppData.getUserType()

    /** Set when the cart changes; SaveUserConsumer clears it once the member is fetched again. */
    @JvmField
    var dataChanged = false
    /** Set when a scan credits points, so that home refreshes the balance. */
    @JvmField
    var isCouponScanned = false

    object AppData {
        private const val KEY_USER_CREDS = "user_creds"

        private var roleId: String? = null
        private var userType: String? = null
        private var loggedIn = false

        @JvmStatic
        fun getUserCreds(): UserCreds = Paper.book().read(KEY_USER_CREDS, UserCreds())!!

        @JvmStatic
        fun setUserCreds(userCreds: UserCreds) {
            Paper.book().write(KEY_USER_CREDS, userCreds)
        }

        /** The role chosen on the sign-in screen: "1" electrician, plumber or AC technician, "2" retailer. */
        @JvmStatic
        fun getRoleId(): String? = roleId

        @JvmStatic
        fun setRoleId(roleId: String?) {
            this.roleId = roleId
        }

        /** The user type chosen on the sign-in screen: "electrical", "ac_sub_user" or "ret_sub_user". */
        @JvmStatic
        fun getUserType(): String? = userType

        @JvmStatic
        fun setUserType(userType: String?) {
            this.userType = userType
        }

        /** The brand the screens show: "2" the retailers' (the role chosen on the sign-in screen). */
        @JvmStatic
        fun getAppBrand(): String? = roleId

        @JvmStatic
        fun isLoggedIn(): Boolean = loggedIn

        @JvmStatic
        fun setLoggedIn(loggedIn: Boolean) {
            this.loggedIn = loggedIn
        }
    }
}
