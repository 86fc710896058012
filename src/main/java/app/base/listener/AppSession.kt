/*
 * Keeps the app's session state in one Kotlin object that Java screens reach through @JvmStatic
 * and @JvmField members. The outer object holds this run's flags and lists, the photo holders and
 * the upload files. The nested AppData holds the sign-in choices, the credentials and the
 * pick-lists. Two kinds of storage sit side by side: plain fields, which last only as long as the
 * process, and Paper book entries (the member, credentials, banks and saved address lists), which
 * are written to disk. When nothing else is stored, the pick-list getters build a placeholder
 * entry with the localized prompt text.
 */
package app.base.listener

import android.content.Context
import com.valbelix.vguardrishta.R
import com.valbelix.vguardrishta.models.BankDetail
import com.valbelix.vguardrishta.models.CityMaster
import com.valbelix.vguardrishta.models.DistrictMaster
import com.valbelix.vguardrishta.models.PackCategory
import com.valbelix.vguardrishta.models.ProductCategory
import com.valbelix.vguardrishta.models.ProductDetail
import com.valbelix.vguardrishta.models.Profession
import com.valbelix.vguardrishta.models.StateMaster
import com.valbelix.vguardrishta.models.User
import com.valbelix.vguardrishta.models.KycIdTypes
import com.valbelix.vguardrishta.models.UserCreds
import com.valbelix.vguardrishta.models.VguardCalnevikUser
import com.valbelix.vguardrishta.models.FileUploader
import io.paperdb.Paper
import java.io.File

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

    /** The bank list's "Select" entry, the banks loaded go after it (the same as AppData's). */
    @JvmStatic
    fun getBankDetails(context: Context): ArrayList<BankDetail> = AppData.getBankDetails(context)

    /** Keeps the bank list as last loaded. */
    @JvmStatic
    fun setBankDetails(banks: ArrayList<BankDetail>) = AppData.saveBankDetails(banks)

    /** A new profession list holding only the "Select" entry; the professions loaded go after it. */
    @JvmStatic
    fun getProfessions(context: Context): ArrayList<Profession> =
        arrayListOf(Profession().apply { professionId = -1; professionName = context.getString(R.string.pick_profession) })

    /** The same for the sub-professions of the profession picked. */
    @JvmStatic
    fun getFilteredProfessions(context: Context): ArrayList<Profession> =
        arrayListOf(Profession().apply { professionId = -1; professionName = context.getString(R.string.pick_sub_profession) })

    /** Logout: the member is no longer signed in. */
    @JvmStatic
    fun setLoginState(loggedIn: Boolean) {
        // Only sets AppData's in-memory flag, for either value. Nothing is written to Paper, so
        // the flag is false again in a new process.
        AppData.setLoggedIn(loggedIn)
    }
    /** The role chosen on the sign-in screen (AppData.getRoleId). */
    @JvmStatic
    fun getRoleId(): String? = AppData.getRoleId()

    /** The user type chosen on the sign-in screen (AppData.getUserType). */
    @JvmStatic
    fun getUserType(): String? = AppData.getUserType()

    /** Products kept for the session (ProductsProperty, ProductsByCategoryProperty). */
    var products: ArrayList<ProductDetail> = ArrayList()

    /** The session's product and pack categories (ProductCategoryListProperty, PackCategoryListProperty). */
    var productCategoryList: ArrayList<ProductCategory> = ArrayList()
    var packCategoryList: ArrayList<PackCategory> = ArrayList()

    /** The user being registered, and a filtered user list (NewUserProperty, FilteredUserListProperty). */
    var newUser: User? = null
    var filteredUserList: List<User> = ArrayList()

    /** Set when the cart changes; SaveUserConsumer clears it once the member is fetched again. */
    @JvmField
    var dataChanged = false
    /** Set when a scan credits points, so that home refreshes the balance. */
    @JvmField
    var isCouponScanned = false

    /** The session's data; two names for the same holder. */
    @JvmStatic
    fun getData(): AppData = AppData

    /**
     * Gives the same result as getData: the nested AppData object itself.
     */
    @JvmStatic
    fun getInstance(): AppData = AppData

    /** The store itself, as the Java callers name it. */
    @JvmField
    val appData = this

    /** Set once a bank transfer with its cheque photo went through. */
    @JvmField
    var chequeUploaded = false

    /**
     * Created once with the object, so every screen that calls getUploadData or getAppData shares
     * these two file slots.
     */
    private val uploadData = UploadData()

    /** Files picked on the screens, waiting to be uploaded with their form. */
    fun getUploadData(): UploadData = uploadData

    /**
     * Returns the UploadData holder, the same one getUploadData gives, not the nested AppData.
     */
    fun getAppData(): UploadData = uploadData

    /**
     * Two nullable file slots, null until a screen assigns one.
     */
    class UploadData {
        var chequeBookPhotoFile: File? = null
        var issuePhotoFile: File? = null
    }

    /** The states the pincode look-ups found (AppData's list), after the "Select" entry. */
    fun getStates(context: Context): ArrayList<StateMaster> = AppData.getStateList(context)

    /** Keeps the states, each id once. */
    fun setStates(list: ArrayList<StateMaster>) = AppData.updateStateList(ArrayList(list.distinctBy { it.id }))

    /**
     * Districts and cities follow the same pattern as states: reads give AppData's in-memory list
     * or its placeholder, and writes drop repeated ids.
     */
    fun getDistricts(context: Context): ArrayList<DistrictMaster> = AppData.getDistrictList(context)

    /**
     * distinctBy keeps the first entry for each id, so ids 4, 9, 4 become 4, 9 in that order.
     */
    fun setDistricts(list: ArrayList<DistrictMaster>) = AppData.updateDistrictList(ArrayList(list.distinctBy { it.id }))

    fun getCities(context: Context): ArrayList<CityMaster> = AppData.getCityList(context)

    fun setCities(list: ArrayList<CityMaster>) = AppData.updateCityList(ArrayList(list.distinctBy { it.id }))

    /**
     * Holds the sign-in screen's choices and the address lists in private fields that vanish with
     * the process. It reads and writes the credentials, the banks and the saved address lists
     * through the default Paper book under fixed keys.
     */
    object AppData {
        // Keys into Paper's default book. Changing one leaves behind whatever earlier runs stored
        // under the old key.
        private const val KEY_USER_CREDS = "user_creds"
        private const val KEY_STATES = "states"
        private const val KEY_DISTRICTS = "districts"
        private const val KEY_CITIES = "cities"

        // Null until the sign-in screen sets them, and loggedIn starts false. None of the three is
        // written to disk.
        private var roleId: String? = null
        private var userType: String? = null
        private var loggedIn = false

        /** The photos a product registration sends, as picked on its form. */
        var warrantyFile: File? = null
        // These have no @JvmField or @JvmStatic, so Java reads them through getters on
        // AppSession.AppData.INSTANCE.
        var billDetailsFile: File? = null

        /** The bank list as getBankDetails gives it (the registration's consumers call it so). */
        @JvmStatic
        fun getBankDetailList(context: Context): ArrayList<BankDetail> = getBankDetails(context)

        // Aliases that forward to saveBankDetails and getKycIdTypes, so each name writes or reads
        // the same data.
        @JvmStatic
        fun saveBankDetailList(banks: ArrayList<BankDetail>) = saveBankDetails(banks)

        @JvmStatic
        fun getKycIdTypeList(context: Context): ArrayList<KycIdTypes> = getKycIdTypes(context)

        /** The profession list's "Select" entry (AppSession.getProfessions). */
        @JvmStatic
        fun getProfessionList(context: Context): ArrayList<Profession> = AppSession.getProfessions(context)

        // Returns an empty UserCreds when nothing has been stored yet, so callers get a value
        // rather than null. FileUtils decrypts its user name and password before use.
        @JvmStatic
        fun getUserCreds(): UserCreds = Paper.book().read(KEY_USER_CREDS, UserCreds())!!

        @JvmStatic
        fun setUserCreds(userCreds: UserCreds) {
            // Replaces whatever credentials were stored before; getUserCreds returns them in later
            // runs too.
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
        /** The signed-in member's profile as last read from the backend. */
        @JvmStatic
        fun getLoginDetails(): VguardCalnevikUser = AppSession.getUser()

        // Reads the in-memory flag, which is false in each new process until setLoggedIn(true)
        // runs.
        @JvmStatic
        fun isLoggedIn(): Boolean = loggedIn

        @JvmStatic
        fun setLoggedIn(loggedIn: Boolean) {
            this.loggedIn = loggedIn
        }

        /** The document photos picked in this session (the same holder as AppSession.documentFiles). */
        @JvmStatic
        fun getUserDetails(): FileUploader = fileUploader

        /** The bank list's "Select" entry (getBankDetails); the banks fetched follow it. */
        @JvmStatic
        fun getDefaultBankDetails(context: Context): ArrayList<BankDetail> = getBankDetails(context)

        /** Keeps the bank list as last loaded (saveBankDetails). */
        @JvmStatic
        fun setBankDetails(list: ArrayList<BankDetail>) = saveBankDetails(list)

        /** The profession list's "Select" entry (AppSession.getProfessions); the professions fetched follow it. */
        @JvmStatic
        fun getDefaultProfessionOptions(context: Context): ArrayList<Profession> = getProfessions(context)

        /** The sub-profession list's "Select" entry (AppSession.getFilteredProfessions); ProfessionListConsumer2 adds the fetched ones. */
        @JvmStatic
        fun getDefaultProfessions(context: Context): ArrayList<Profession> = getFilteredProfessions(context)

        /** The photos picked for the KYC form: the same holder (AppSession.documentFiles). */
        @JvmStatic
        fun getKycFiles(): FileUploader = fileUploader

        // Null means nothing has been set yet, and only then do the getters below fall back to the
        // placeholder. Once a list is set, even an empty one, no placeholder is added.
        private var states: ArrayList<StateMaster>? = null
        private var districts: ArrayList<DistrictMaster>? = null
        private var cities: ArrayList<CityMaster>? = null

        /** The states the pickers offer: a "Select" entry, then those the pincode look-ups found. */
        @JvmStatic
        fun getStateList(context: Context): ArrayList<StateMaster> = ArrayList(states ?: listOf(StateMaster().apply {
            // The id -1 marks the placeholder, as in the district, city and profession prompts. A
            // list given to updateStateList is served as it is, so it must carry its own prompt
            // entry if the picker should show one. For example, after updateStateList with an
            // empty list, getStateList returns an empty list, not the prompt.
            id = -1L
            stateName = context.getString(R.string.pick_state)
        }))

        @JvmStatic
        fun getDistrictList(context: Context): ArrayList<DistrictMaster> = ArrayList(districts ?: listOf(DistrictMaster().apply {
            id = -1L
            districtName = context.getString(R.string.pick_district)
        }))

        @JvmStatic
        fun getCityList(context: Context): ArrayList<CityMaster> = ArrayList(cities ?: listOf(CityMaster().apply {
            id = -1L
            cityName = context.getString(R.string.pick_city)
        }))

        // Stores a copy, and the getters copy again, so adding or removing entries on a caller's
        // list does not touch the stored one. The entries themselves are shared.
        @JvmStatic
        fun updateStateList(list: ArrayList<StateMaster>) {
            states = ArrayList(list)
        }

        @JvmStatic
        fun updateDistrictList(list: ArrayList<DistrictMaster>) {
            districts = ArrayList(list)
        }

        @JvmStatic
        fun updateCityList(list: ArrayList<CityMaster>) {
            cities = ArrayList(list)
        }

        // The prepare names forward to the update methods unchanged, without the id dedup that
        // AppSession's setters apply.
        @JvmStatic
        fun prepareStateList(list: ArrayList<StateMaster>) = updateStateList(list)

        @JvmStatic
        fun prepareDistrictList(list: ArrayList<DistrictMaster>) = updateDistrictList(list)

        @JvmStatic
        fun prepareCityList(list: ArrayList<CityMaster>) = updateCityList(list)

        /** The states, districts and cities fetched for the address pickers, kept through Paper. */
        @JvmStatic
        fun getStates(context: Context?): ArrayList<StateMaster> = Paper.book().read(KEY_STATES, ArrayList<StateMaster>())!!

        // These Paper-backed lists are separate from the in-memory ones above. Saving here does
        // not change what getStateList returns, and updateStateList does not write here.
        @JvmStatic
        fun saveStates(states: ArrayList<StateMaster>) {
            Paper.book().write(KEY_STATES, states)
        }

        @JvmStatic
        fun getDistricts(context: Context?): ArrayList<DistrictMaster> = Paper.book().read(KEY_DISTRICTS, ArrayList<DistrictMaster>())!!

        @JvmStatic
        fun saveDistricts(districts: ArrayList<DistrictMaster>) {
            Paper.book().write(KEY_DISTRICTS, districts)
        }

        @JvmStatic
        fun getCities(context: Context?): ArrayList<CityMaster> = Paper.book().read(KEY_CITIES, ArrayList<CityMaster>())!!

        @JvmStatic
        fun saveCities(cities: ArrayList<CityMaster>) {
            Paper.book().write(KEY_CITIES, cities)
        }

        // Returns the same FileUploader as getUserDetails and getKycFiles: AppSession.fileUploader
        // as it is at the time of the call.
        @JvmStatic
        fun getInstance(): FileUploader = fileUploader

        /** A new id-type list holding only the "Select" entry; loaded id types are added after it. */
        @JvmStatic
        fun getKycIdTypes(context: Context): ArrayList<KycIdTypes> =
            arrayListOf(KycIdTypes().apply { kycIdName = context.getString(R.string.select_id_type) })

        // The placeholder sets only kycIdName, so unlike the address prompts it carries no -1 id.
        @JvmStatic
        fun getIdTypes(context: Context): ArrayList<KycIdTypes> = getKycIdTypes(context)

        /** A new bank list holding only the "Select" entry; loaded banks are added after it. */
        @JvmStatic
        fun getBankDetails(context: Context): ArrayList<BankDetail> =
            arrayListOf(BankDetail().apply { bankNameAndBranch = context.getString(R.string.select_bank) })

        /** Keeps the bank list as last loaded. */
        @JvmStatic
        fun saveBankDetails(banks: ArrayList<BankDetail>) {
            // Writes under the literal key "bank_details"; each save replaces the whole stored
            // list.
            Paper.book().write("bank_details", banks)
        }
    }

    /** The photos picked in the form being filled (registration, KYC), until they are uploaded. */
    var fileUploader = FileUploader()

    /** The same holder as fileUploader. */
    val documentFiles: FileUploader
        get() = fileUploader
}
