/*
 * Runs the forgot-password form. initViews injects the presenter and wires the submit button to
 * send the trimmed mobile number to it. The presenter then drives the screen back through the view
 * callbacks for progress, messages, errors and success. There are two progress UIs, a reused
 * helper and an inflated AlertDialog, and hideProgress dismisses whichever of them are open. A
 * small view cache serves the brand logo lookup and is emptied when the view is destroyed or
 * stopped.
 */
package app.login.forgotpassword

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.auth.contract.BaseFragment
import app.auth.contract.Presenter
import app.base.listener.AppSession
import app.base.listener.ProgressDialogHelper
import app.databinding.ViewIds
import com.valbelix.vguardrishta.App
import com.valbelix.vguardrishta.R
import com.valbelix.vguardrishta.ui.components.vguard.loginWithOtp.LoginWithOtpPresenter
import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment<ForgotPasswordView, Presenter>(), ForgotPasswordView {
    @Inject
    lateinit var loginWithOtpPresenter: LoginWithOtpPresenter
    override fun getLayoutId(): Int =
        R.layout.fragment_forgot_password

    private var viewCache: HashMap<Int, View?>? = null
    override fun initViews() {
        (activity?.application as App).getApplicationComponent().injectForgotPasswordFragment(this)
        val etMobileNo = requireView().findViewById<EditText>(R.id.etMobileNo)!!
        requireView().findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
            loginWithOtpPresenter.forgotPassword(etMobileNo.text.toString().trim())
        }
    }

    private var progress: ProgressDialogHelper? = null

    override fun showProgress() {
        // The helper is created on the first call and reused afterwards, so repeated calls show
        // the same dialog rather than stacking new ones.
        progress = progress ?: ProgressDialogHelper(requireActivity(), R.string.please_wait)
        progress?.show()
    }

    override fun hideProgress() {
        progress?.dismiss()
        // Both are dismissed because either showProgress or showProgressDialog may have opened
        // one, and a null reference is simply skipped.
        progressDialog?.dismiss()
    }

    override fun showMessage(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showError(message: String?) {
        showMessage(message)
    }

    /** The new password is on its way: back to sign-in. */
    override fun onSuccess() {
        requireActivity().finish()
    }

    /** The form starts empty. */
    override fun showEmptyState() {
        requireView().findViewById<EditText>(R.id.etMobileNo)!!.setText("")
    }

    /** The dialog showProgressDialog shows, until hideProgress. */
    private var progressDialog: AlertDialog? = null

    override fun showProgressDialog() {
        // When the fragment is not attached, the inflater and layout are null, and the dialog is
        // built without the custom progress view.
        val inflater: LayoutInflater? = activity?.let { LayoutInflater.from(it) }
        val dialogLayout: View? = inflater?.inflate(R.layout.progress, null)
        dialogLayout?.findViewById<TextView>(R.id.text)?.setText(R.string.please_wait)

        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogLayout)

        val dialog = builder.create()
        // The dialog is kept so that hideProgress can dismiss it later.
        progressDialog = dialog
        dialog.show()

        val appBrand = AppSession.AppData.getAppBrand()
        // Only brand "2" swaps in this logo; every other brand leaves the logo view as it is.
        if (appBrand == "2") {
            // Look up the logo view through the fragment's view cache
            if (viewCache == null) {
                viewCache = HashMap()
            }
            // A cached entry skips findViewById. On a miss, the view is looked up in the current
            // hierarchy and stored for the next call.
            var logoView = viewCache?.get(ViewIds.ivCalnevikLogo)
            if (logoView == null) {
                // This is null when there is no view hierarchy, and then nothing is cached or set.
                val rootView = view
                if (rootView != null) {
                    logoView = rootView.findViewById(ViewIds.ivCalnevikLogo)
                    viewCache?.set(ViewIds.ivCalnevikLogo, logoView)
                }
            }
            (logoView as ImageView?)?.setImageResource(R.drawable.calnevik_retailer_logo)
        }
    }

    override fun createPresenter(): Presenter {
        return loginWithOtpPresenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops references to views of the destroyed hierarchy, so a later lookup
        // searches the new view instead of returning a stale one.
        viewCache?.clear()
    }

    override fun onStopView() {
        // The cache is also cleared on stop, so the next lookup searches the view again.
        viewCache?.clear()
    }
}
