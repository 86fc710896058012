/*
 * Feeds an ArrayAdapter's drop-down from two lists of its own instead of ArrayAdapter's storage: a
 * search's answer enters through setAllItems, and the Filter narrows allItems to items by prefix
 * as the user types and publishes the result back through setItems.
 */
package app.spinner;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.valbelix.vguardrishta.models.PincodeDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down of a pincode field: allItems are the pincodes the last search found, items those
 * shown now (allItems narrowed to what is typed).
 */
public class PincodeAdapter extends ArrayAdapter<PincodeDetails> {
    /**
     * Read by getCount and getItem, which replace ArrayAdapter's own list; setItems stores a copy,
     * so later changes to the caller's list do not show.
     */
    public List<PincodeDetails> items = new ArrayList<>();
    public List<PincodeDetails> allItems = new ArrayList<>();

    public PincodeAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line);
    }

    public void setItems(List<PincodeDetails> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** The same as setItems (the pincode pickers' drop-down listeners call it so). */
    public void updateItems(List<PincodeDetails> list) {
        setItems(list);
    }

    /** A search's answer: all of it is offered. */
    public void setAllItems(List<PincodeDetails> list) {
        allItems = new ArrayList<>(list);
        setItems(list);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PincodeDetails getItem(int position) {
        return items.get(position);
    }

    @Override
    public Filter getFilter() {
        // A new Filter on each call; performFiltering runs on the Filter's worker thread and reads
        // allItems there.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence typed) {
                List<PincodeDetails> found = new ArrayList<>();
                for (PincodeDetails pin : allItems) {
                    // A null constraint keeps every pincode; otherwise the digits are matched by
                    // prefix, e.g. typed "4110" keeps 411001 but not 141100.
                    if (typed == null || String.valueOf(pin.getPinCode()).startsWith(typed.toString())) {
                        found.add(pin);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence typed, FilterResults results) {
                setItems((List<PincodeDetails>) results.values);
            }

            @Override
            public CharSequence convertResultToString(Object result) {
                // This is the text written into the field when a suggestion is picked.
                return String.valueOf(((PincodeDetails) result).getPinCode());
            }
        };
    }
}
