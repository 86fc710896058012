/*
 * Handles a tap on a product row. It first reports the row's product to the adapter's
 * onProductSelected callback, then sets that row's checkbox to checked. The checkbox is looked up
 * in the item view captured at construction, not in the clicked view. This listener never unchecks
 * it.
 */
package app.ui.registerproduct.handlers;

import android.view.View;
import android.widget.CheckBox;

import app.databinding.ViewIds;

import com.valbelix.vguardrishta.models.ProductDetail;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectClickListener implements View.OnClickListener {

    public final View itemView;
    public final ProductAdapter.ProductAdapterHolder holder;
    public final ProductDetail product;

    public ProductSelectClickListener(View itemView, ProductAdapter.ProductAdapterHolder holder, ProductDetail product) {
        this.itemView = itemView;
        this.holder = holder;
        this.product = product;
    }

    public final void onClick(View it) {
        holder.getOuter().getOnProductSelected().invoke(product);
        CheckBox cbSelected = itemView.findViewById(ViewIds.cbSelected);
        Intrinsics.checkExpressionValueIsNotNull(cbSelected, "cbSelected");
        cbSelected.setChecked(true);
    }
}
