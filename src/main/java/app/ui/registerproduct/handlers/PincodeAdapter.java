/*
 * An ArrayAdapter of PincodeDetails drawn with the platform's one-line dropdown layout; setData
 * replaces its whole contents at once.
 */
package app.ui.registerproduct.handlers;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.valbelix.vguardrishta.models.PincodeDetails;

import java.util.ArrayList;
import java.util.List;

/** The pin codes the customer and dealer pin code fields offer. */
public final class PincodeAdapter extends ArrayAdapter<PincodeDetails> {
    public List<PincodeDetails> pincodes = new ArrayList<>();

    public PincodeAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line);
    }

    public void setData(List<PincodeDetails> list) {
        // A copy is kept, so later changes to the caller's list don't alter pincodes.
        pincodes = new ArrayList<>(list);
        // clear before addAll makes a new reply replace the old suggestions rather than add to
        // them.
        clear();
        addAll(pincodes);
        // Once the field has filtered the list, the items go to the unfiltered copy: filter anew
        // so that the list shows them all.
        getFilter().filter(null);
    }
}
