/*
 * Turns the caller's list of ItemDetails into list rows. The adapter keeps the list it is given
 * rather than a copy, so count, items and views always read its current contents. getView inflates
 * item_row only when no recycled row is offered, then sets the row's text and picture.
 */
package english.grammar.four;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each menu row's name beside the image chosen by its image number, counted from 1.
 */
public class ItemListBaseAdapter extends BaseAdapter {
    /**
     * Indexed by image number minus 1, so only numbers 1 to 6 work; 0 or 7 makes getView throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] images = {
            R.drawable.item1, R.drawable.item2, R.drawable.item3,
            R.drawable.item4, R.drawable.item5, R.drawable.item6
    };

    private final ArrayList<ItemDetails> itemDetailsArrayList;
    private final LayoutInflater inflater;

    public ItemListBaseAdapter(Context context, ArrayList<ItemDetails> results) {
        itemDetailsArrayList = results;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return itemDetailsArrayList.size();
    }

    public Object getItem(int position) {
        return itemDetailsArrayList.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and both its text and image are set below every time,
        // so nothing from the row's last item stays.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_row, parent, false);
        }
        ItemDetails item = itemDetailsArrayList.get(position);
        ((TextView) convertView.findViewById(R.id.item_name)).setText(item.getName());
        ((ImageView) convertView.findViewById(R.id.item_image)).setImageResource(images[item.getImageNumber() - 1]);
        return convertView;
    }
}
