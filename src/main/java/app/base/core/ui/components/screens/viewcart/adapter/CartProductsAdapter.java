/*
 * Shows the cart as a RecyclerView list. Each row is inflated from item_cart_product and shows the
 * product's name and its points, formatted through redeem_points_value. The remove icon gets a
 * ProductDetailClickListener that holds the row's holder and product. The holder carries this
 * adapter, which is how the click can reach onItemClick.
 */
package app.base.core.ui.components.screens.viewcart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.ProductDetail;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ProductDetailClickListener;

/** The cart's products: name and points; the remove button hands the product to onItemClick. */
public final class CartProductsAdapter extends RecyclerView.Adapter<ProductListHolder> {
    public final Function1<ProductDetail, Unit> onItemClick;
    /**
     * Callers replace or change this list themselves and must then notify the adapter, because
     * getItemCount and binding read it directly.
     */
    public List<ProductDetail> items = new ArrayList<>();

    public CartProductsAdapter(Function1<ProductDetail, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ProductListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_product, parent, false);
        return new ProductListHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ProductListHolder holder, int position) {
        ProductDetail product = items.get(position);
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(ViewIds.tvProdName)).setText(product.getProductName());
        ((TextView) itemView.findViewById(ViewIds.tvProdPoints)).setText(
                itemView.getContext().getString(R.string.redeem_points_value, product.getPoints()));
        // Set again on every bind because holders are recycled; a listener left from an earlier
        // bind would name the product that row showed before.
        itemView.findViewById(ViewIds.ivRemoveCart).setOnClickListener(new ProductDetailClickListener(0, holder, product));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
