/*
 * Abstract data-binding class for the points summary layout; a concrete subclass maps the views
 * and implements setPointsSummary.
 */
package app.databinding.points;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valbelix.vguardrishta.models.PointsSummary;
import com.valbelix.vguardrishta.ui.components.vguard.common.CustomToolbar;
import com.valbelix.vguardrishta.utils.CircularImageView;

public abstract class PointsSummaryBinding extends ViewDataBinding {
  public final TextView pointsText;
  public final TextView scansText;
  public final TextView redeemedText;
  /**
   * Assigned through setPointsSummary in the subclass; being public, it can be read without a
   * getter.
   */
  public PointsSummary pointsSummary;

  /**
   * Receives every mapped view of the layout but stores only the three count texts; the toolbar,
   * image, rows and other texts are passed in and not kept as fields.
   */
  public PointsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, CircularImageView ivUserImage, LinearLayout llNumberOfScans,
      LinearLayout llPaytmTransfer, LinearLayout llPointsBalance, LinearLayout llProductRegister,
      LinearLayout llRedeemProduct, LinearLayout llRedeemedPoints, LinearLayout llSchemeDetails,
      LinearLayout llUserInfoDet, TextView paytmText, TextView productRegistrationText,
      TextView redeemstarText, TextView schemeDetailsText, TextView tvDisplayName,
      TextView pointsText, TextView scansText, TextView redeemedText, TextView tvUserCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsText = pointsText;
    this.scansText = scansText;
    this.redeemedText = redeemedText;
  }

  public abstract void setPointsSummary(PointsSummary pointsSummary);
}
