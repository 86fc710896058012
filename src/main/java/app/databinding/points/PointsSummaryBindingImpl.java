/*
 * Concrete binding for the points summary layout: construction maps the layout's views into a
 * 21-slot array, keeps the ones it needs and registers itself on the root view. Pending work is
 * tracked as bits in dirtyFlags under the object's lock. Setters and invalidateAll set bits and
 * request a rebind, and executeBindings clears them.
 */
package app.databinding.points;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.PointsSummary;
import com.valbelix.vguardrishta.ui.components.vguard.common.CustomToolbar;
import com.valbelix.vguardrishta.utils.CircularImageView;

import androidx.databinding.DataBindingComponent;

public class PointsSummaryBindingImpl extends PointsSummaryBinding {

  /**
   * Maps view ids to slots 5 to 20 of the bindings array; slots 0 to 4 hold views found by their
   * binding tags instead, which is why the array has 21 slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customToolbar, 5);
    sViewsWithIds.put(R.id.ivUserImage, 6);
    sViewsWithIds.put(R.id.llUserInfoDet, 7);
    sViewsWithIds.put(R.id.tvDisplayName, 8);
    sViewsWithIds.put(R.id.tvUserCode, 9);
    sViewsWithIds.put(R.id.llPointsBalance, 10);
    sViewsWithIds.put(R.id.llRedeemedPoints, 11);
    sViewsWithIds.put(R.id.llNumberOfScans, 12);
    sViewsWithIds.put(R.id.llSchemeDetails, 13);
    sViewsWithIds.put(R.id.scheme_details_text, 14);
    sViewsWithIds.put(R.id.llProductRegister, 15);
    sViewsWithIds.put(R.id.product_registration_text, 16);
    sViewsWithIds.put(R.id.llRedeemProduct, 17);
    sViewsWithIds.put(R.id.redeemstar_text, 18);
    sViewsWithIds.put(R.id.llPaytmTransfer, 19);
    sViewsWithIds.put(R.id.paytm_text, 20);
  }
  /**
   * Bit 0x1 marks a new pointsSummary and bit 0x2 a full invalidation; the constructor replaces
   * the initial -1 with 0x2.
   */
  public long dirtyFlags = -1L;
  // views
  public final android.widget.LinearLayout rootLayout;
  public final android.widget.LinearLayout footerLayout;

  public PointsSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root));
  }
  private PointsSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots do not follow parameter order: pointsText comes from slot 4, scansText from slot
    // 2 and redeemedText from slot 3.
    super(bindingComponent, root, 0
        , (CustomToolbar) bindings[5]
        , (CircularImageView) bindings[6]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[20]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[14]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Tagged views have their binding tags cleared once they are mapped.
    this.rootLayout.setTag(null);
    this.footerLayout = (LinearLayout) bindings[1];
    this.footerLayout.setTag(null);
    this.pointsText.setTag(null);
    this.scansText.setTag(null);
    this.redeemedText.setTag(null);
    // Lets DataBindingUtil.getBinding on the root view return this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // Starts with full invalidation pending, so the first scheduled rebind runs executeBindings.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  private static  Object[] mapBindings(DataBindingComponent bindingComponent,
      View root) {
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds);
    return bindings;
  }

  @Override
  public void setPointsSummary(PointsSummary pointsSummary) {
    this.pointsSummary = pointsSummary;
    synchronized(this) {
      // Example: after construction the flags are 0x2; setting a summary before the first rebind
      // makes them 0x3, and executeBindings resets them to 0.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 1 is the pointsSummary variable id, the one setPointsSummary reports as changed.
    if (variableId == 1) {
      setPointsSummary((PointsSummary) variable);
      return true;
    }
    // Any other id returns false, telling the caller the variable is not part of this layout; for
    // id 1, a value of the wrong type fails with ClassCastException.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, from construction or a setter call until executeBindings has
      // run.
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0: no observable field is tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The layout has no binding expressions, so nothing is written to the views.
  }
}
