/*
 * Dispatches ten click actions, codes 0 to 9, for ScanCodeActivity. Some launch another screen
 * with startActivityForResult and request code -1, so no result returns. Some read a contact value
 * from one of the activity's TextViews to build a dial request, a mail request or a
 * SocialShareUtils.openWhatsApp call. The rest call into the activity's scanHandler or its static
 * action helpers. Codes 8 and 9 choose the scan history launch set-up from the activity's category
 * field.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.databinding.ViewIds;
import app.base.listener.SocialShareUtils;
import com.valbelix.vguardrishta.extensions.NoExtrasIntentSetup;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanCodeActivity;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.ScanErrorReportIntentSetup;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.WelveViaScanHistoryIntentSetup;
import com.valbelix.vguardrishta.ui.components.vguard.scanCode.WelveViaScanHistoryLinkIntentSetup;
import com.valbelix.vguardrishta.ui.components.vguard.scanHistory.ScanCodeHistoryActivity;
import com.valbelix.vguardrishta.ui.components.vguard.uploadScanError.UploadScanErrorActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScanCodeClickListener implements View.OnClickListener {
    /**
     * 0 to 9 are handled; any other value throws NullPointerException from the default case.
     */
    public final int actionType;
    /**
     * Must be a ScanCodeActivity; every case casts it, so another type fails with
     * ClassCastException.
     */
    public final Object target;

    public ScanCodeClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        boolean categoryEmpty;
        Function1 configure;
        Intent intent;
        androidx.fragment.app.FragmentActivity scanCodeActivity;
        switch (actionType) {
            case 0:
                scanCodeActivity = (ScanCodeActivity) target;
                configure = ScanErrorReportIntentSetup.INSTANCE;
                intent = new Intent(scanCodeActivity, UploadScanErrorActivity.class);
                configure.invoke(intent);
                scanCodeActivity.startActivityForResult(intent, -1, null);
                return;
            case 1:
                ScanCodeActivity activity = (ScanCodeActivity) target;
                // A null target throws NullPointerException through Intrinsics.throwNpe instead of
                // starting anything.
                if (activity != null) {
                    TextView textView = (TextView) activity.findCachedView(ViewIds.tvContactNo);
                    // Throws IllegalStateException if findCachedView finds no tvContactNo view.
                    Intrinsics.checkExpressionValueIsNotNull(textView, "tvContactNo");
                    String mobileNo = textView.getText().toString();
                    // ACTION_DIAL only fills in the dialer; the user still places the call.
                    intent = new Intent("android.intent.action.DIAL");
                    // The view text is joined unchanged, e.g. 12345 gives tel:12345, with no
                    // trimming or checking.
                    intent.setData(Uri.parse("tel:" + mobileNo));
                    // Plain startActivity is used, so no result is awaited from the dialer.
                    activity.startActivity(intent);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            case 2:
                ScanCodeActivity activity2 = (ScanCodeActivity) target;
                if (activity2 != null) {
                    TextView textView2 = (TextView) activity2.findCachedView(ViewIds.tvSupportMail);
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "tvSupportMail");
                    String email = textView2.getText().toString();
                    // SENDTO with a bare mailto: Uri asks only apps that handle mailto; the
                    // address goes in EXTRA_EMAIL as a one-element array, the form that extra
                    // takes.
                    intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                    // If no app can take the request, the exception is printed and the click ends
                    // with nothing shown.
                    try {
                        // Intent.createChooser wraps the request so the user picks the mail app
                        // each time.
                        activity2.startActivity(Intent.createChooser(intent, "Send Mail"));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            case 3:
                ScanCodeActivity activity3 = (ScanCodeActivity) target;
                if (activity3 != null) {
                    TextView textView3 = (TextView) activity3.findCachedView(ViewIds.tvWhatsappNo);
                    Intrinsics.checkExpressionValueIsNotNull(textView3, "tvWhatsappNo");
                    // The number text is passed as read, with no formatting.
                    SocialShareUtils.openWhatsApp(activity3, textView3.getText().toString());
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            case 4:
                ((ScanCodeActivity) target).scanHandler.startScanning();
                return;
            case 5:
                // Codes 5 and 6 both run handleActionClick; code 7 runs
                // handleAlternateActionClick.
                ScanCodeActivity.handleActionClick((ScanCodeActivity) target);
                return;
            case 6:
                ScanCodeActivity.handleActionClick((ScanCodeActivity) target);
                return;
            case 7:
                ScanCodeActivity.handleAlternateActionClick((ScanCodeActivity) target);
                return;
            case 8:
                // Only a non-empty category that passes the "welveVia" check uses the
                // WelveViaScanHistoryIntentSetup set-up. A null, empty or other category opens scan history with the
                // default launch set-up.
                String category = ((ScanCodeActivity) target).category;
                // Trace: null and "" both fall to the default launch at the end; "welveVia" takes
                // the special set-up; "WelveVia" does not, because the comparison is
                // case-sensitive.
                if (category != null) {
                    if (category.length() != 0) {
                        categoryEmpty = false;
                        if (!categoryEmpty) {
                            // The third argument false means ignoreCase is off, so only the exact
                            // spelling matches.
                            if (StringsKt.equals(((ScanCodeActivity) target).category, "welveVia", false)) {
                                scanCodeActivity = (ScanCodeActivity) target;
                                configure = WelveViaScanHistoryIntentSetup.INSTANCE;
                                intent = new Intent(scanCodeActivity, ScanCodeHistoryActivity.class);
                                configure.invoke(intent);
                                scanCodeActivity.startActivityForResult(intent, -1, null);
                                // Each launch returns at once, so at most one screen opens per
                                // click.
                                return;
                            }
                        }
                        // A non-empty category other than "welveVia" reaches this launch.
                        scanCodeActivity = (ScanCodeActivity) target;
                        configure = NoExtrasIntentSetup.INSTANCE;
                        intent = new Intent(scanCodeActivity, ScanCodeHistoryActivity.class);
                        configure.invoke(intent);
                        scanCodeActivity.startActivityForResult(intent, -1, null);
                        return;
                    }
                }
                // A null or empty category reaches this launch, which matches the one above.
                scanCodeActivity = (ScanCodeActivity) target;
                configure = NoExtrasIntentSetup.INSTANCE;
                intent = new Intent(scanCodeActivity, ScanCodeHistoryActivity.class);
                configure.invoke(intent);
                scanCodeActivity.startActivityForResult(intent, -1, null);
                return;
            case 9:
                // Same rule as case 8, but the "welveVia" category uses WelveViaScanHistoryLinkIntentSetup.
                String category2 = ((ScanCodeActivity) target).category;
                if (category2 != null) {
                    if (category2.length() != 0) {
                        categoryEmpty = false;
                        if (!categoryEmpty) {
                            // As in case 8, ignoreCase is false, so the match is exact.
                            if (StringsKt.equals(((ScanCodeActivity) target).category, "welveVia", false)) {
                                scanCodeActivity = (ScanCodeActivity) target;
                                configure = WelveViaScanHistoryLinkIntentSetup.INSTANCE;
                                intent = new Intent(scanCodeActivity, ScanCodeHistoryActivity.class);
                                configure.invoke(intent);
                                scanCodeActivity.startActivityForResult(intent, -1, null);
                                return;
                            }
                        }
                        scanCodeActivity = (ScanCodeActivity) target;
                        configure = NoExtrasIntentSetup.INSTANCE;
                        intent = new Intent(scanCodeActivity, ScanCodeHistoryActivity.class);
                        configure.invoke(intent);
                        scanCodeActivity.startActivityForResult(intent, -1, null);
                        return;
                    }
                }
                scanCodeActivity = (ScanCodeActivity) target;
                configure = NoExtrasIntentSetup.INSTANCE;
                intent = new Intent(scanCodeActivity, ScanCodeHistoryActivity.class);
                configure.invoke(intent);
                scanCodeActivity.startActivityForResult(intent, -1, null);
                return;
            default:
                throw null;
        }
    }
}
