/*
 * Contact screen whose links are set up in onRetry. Each click reads the text its view currently
 * shows and opens the dialer, a mail chooser or a WhatsApp chat with it. initViews has the
 * application component inject this fragment, and createPresenter hands back the presenter field
 * as it then stands.
 */
package app.core.main.ui.screens.fragments.account.contact;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import app.auth.contract.BaseFragment;
import app.base.listener.SocialShareUtils;
import app.otp.base.BaseOtpView;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.fragment.contactUs.ContactUsPresenter;

/** Support contacts: the phone opens the dialer, the mail address a mail app, the WhatsApp number a chat. */
public final class ContactUsFragment extends BaseFragment<BaseOtpView, ContactUsPresenter> implements BaseOtpView {

    public ContactUsFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public void initViews() {
        ((App) requireActivity().getApplication()).getApplicationComponent().injectContactUsFragment(this);
    }

    @Override
    public ContactUsPresenter createPresenter() {
        // No presenter is built here; the result is the field as the injection left it.
        return presenter;
    }

    @Override
    public void onStopView() {
    }

    private String text(int viewId) {
        // Unlike BaseActivity.text, the text is not trimmed. requireView throws if called before
        // the view exists or after it is destroyed.
        return ((TextView) requireView().findViewById(viewId)).getText().toString();
    }

    /** The presenter's attach hook: each contact opens its app with the number or address shown. */
    @Override
    public void onRetry() {
        // tel: is followed by the shown text as it is. ACTION_DIAL only fills in the dialer and
        // needs no call permission.
        requireView().findViewById(R.id.tvContactNo).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + text(R.id.tvContactNo)))));
        requireView().findViewById(R.id.tvSupportMail).setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto: Uri limits the chooser to mail apps, and the address
            // goes in EXTRA_EMAIL.
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_EMAIL, new String[]{text(R.id.tvSupportMail)});
            try {
                startActivity(Intent.createChooser(mail, "Send Mail"));
            } catch (ActivityNotFoundException e) {
                // When no mail app exists the failure is only logged, and the click has no visible
                // effect.
                e.printStackTrace();
            }
        });
        requireView().findViewById(R.id.tvWhatsappNo).setOnClickListener(v ->
                SocialShareUtils.openWhatsApp(requireActivity(), text(R.id.tvWhatsappNo)));
    }
}
