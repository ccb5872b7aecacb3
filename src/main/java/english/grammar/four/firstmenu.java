/*
 * Shows the grammar categories as a list of image rows and opens each topic's menu when its row is
 * tapped. The rows are built once in GetSearchResults and handed to ItemListBaseAdapter, and the
 * click listener maps each row position to a screen class. The layout and the Home button handling
 * come from the parent activity, whose onCreate runs first.
 */
package english.grammar.four;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Categories screen: the four grammar topics, in the order the help text gives them, and a Home
 * button that DashBoardActivity handles.
 */
public class firstmenu extends DashBoardActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firstmenu);

        ListView lv = findViewById(R.id.listV_main);
        // The list is built once here; the adapter keeps it and reads the names and image numbers
        // from it.
        lv.setAdapter(new ItemListBaseAdapter(this, GetSearchResults()));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of the list built in GetSearchResults.
                if (position == 0) {
                    // Each branch starts a new activity and leaves this one on the back stack, so
                    // Back returns to the categories.
                    startActivity(new Intent().setClass(firstmenu.this, ActPassV.class));
                }
                if (position == 1) {
                    startActivity(new Intent().setClass(firstmenu.this, SubVAgr.class));
                }
                if (position == 2) {
                    startActivity(new Intent().setClass(firstmenu.this, Adverbs.class));
                }
                if (position == 3) {
                    startActivity(new Intent().setClass(firstmenu.this, CompofAdv.class));
                }
            }
        });
    }

    /**
     * The order of names fixes both the click positions above and the pictures: row i gets image
     * number i + 1.
     */
    private ArrayList<ItemDetails> GetSearchResults() {
        ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();
        String[] names = {"Active and Passive Voice", "Subject Verb Agreement", "Adverbs", "Comparison Of Adverbs"};
        for (int i = 0; i < names.length; i++) {
            ItemDetails item_details = new ItemDetails();
            item_details.setName(names[i]);
            // Example: "Adverbs" is at i = 2, so it gets image number 3 and its row shows
            // R.drawable.item3.
            item_details.setImageNumber(i + 1);
            results.add(item_details);
        }
        return results;
    }
}
