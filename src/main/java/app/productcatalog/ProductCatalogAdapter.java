/*
 * Backs a RecyclerView with the public items list: each bind reads the product at the position,
 * fills two text views located through ViewIds, and attaches a ProductDetailClickListener built
 * from the holder and the product.
 */
package app.productcatalog;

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

/** The product catalogue's rows (name and description); a tap hands the product to the listener. */
public final class ProductCatalogAdapter extends RecyclerView.Adapter<ProductCatalogAdapter.ProductViewHolder> {
    private final Function1<ProductDetail, Unit> listener;
    /**
     * Starts empty and is replaced or filled from outside; the adapter never notifies itself, so
     * whoever changes it must call a notify method before the rows update.
     */
    public List<ProductDetail> items = new ArrayList<>();

    public ProductCatalogAdapter(Function1<ProductDetail, Unit> listener) {
        this.listener = listener;
    }

    /**
     * Lets code that holds only the adapter, such as a holder through getCatalogAdapter, reach the
     * tap callback.
     */
    public Function1<ProductDetail, Unit> getListener() {
        return listener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_product, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductDetail product = items.get(position);
        ((TextView) holder.itemView.findViewById(ViewIds.tvProdName)).setText(product.getProductName());
        ((TextView) holder.itemView.findViewById(ViewIds.tvProdDesc)).setText(product.getProductDesc());
        // A new listener on every bind replaces the recycled row's old one, so a tap always
        // reports the product shown now.
        holder.itemView.setOnClickListener(new ProductDetailClickListener(holder, product));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        public ProductViewHolder(View view) {
            super(view);
        }

        public ProductCatalogAdapter getCatalogAdapter() {
            return ProductCatalogAdapter.this;
        }
    }
}
