/*
 * A RecyclerView adapter listing ProductDetail rows, each with a name and a checkbox. The
 * constructor wraps the caller's callback so that a pick is first recorded in selected, the whole
 * list is rebound to move the tick, and only then is the caller told. Each bound row gets a
 * ProductSelectClickListener built from the row view, its holder and its product, and the holder
 * can reach back to this adapter through getOuter.
 */
package app.ui.registerproduct.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.ProductDetail;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The products a registration can be for; a tap on a row selects its product. */
public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductAdapterHolder> {
    private final List<ProductDetail> products;
    private final Function1<ProductDetail, Unit> onProductSelected;
    /**
     * Null until the first pick, so no row starts ticked.
     */
    private ProductDetail selected;

    public ProductAdapter(List<ProductDetail> products, Function1<ProductDetail, Unit> onProductSelected) {
        this.products = products;
        this.onProductSelected = product -> {
            // One product at a time: the other rows are unticked when the list is bound again.
            selected = product;
            notifyDataSetChanged();
            return onProductSelected.invoke(product);
        };
    }

    /**
     * Returns the wrapped callback, so calling it also records the pick and rebinds the list
     * before the caller's own callback runs.
     */
    public Function1<ProductDetail, Unit> getOnProductSelected() {
        return onProductSelected;
    }

    @Override
    public ProductAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductAdapterHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_register_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductAdapterHolder holder, int position) {
        ProductDetail product = products.get(position);
        ((TextView) holder.itemView.findViewById(ViewIds.tvProductName)).setText(product.getProductName());
        ((CheckBox) holder.itemView.findViewById(ViewIds.cbSelected)).setChecked(product == selected);
        // A fresh listener is made on every bind because holders are reused for different
        // positions, and each must carry the product now shown.
        holder.itemView.setOnClickListener(new ProductSelectClickListener(holder.itemView, holder, product));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public final class ProductAdapterHolder extends RecyclerView.ViewHolder {
        public ProductAdapterHolder(View itemView) {
            super(itemView);
        }

        /**
         * Gives code that holds only a holder a way back to the adapter that created it.
         */
        public ProductAdapter getOuter() {
            return ProductAdapter.this;
        }
    }
}
