/*
 * Turns a list of maps into single TextView rows with an optional start icon. A recycled row is
 * reused only when it is already a TextView, and each position doubles as its item id.
 */
package in.raltevik.payment.sdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/** Account menu entries: each map holds "image" (a drawable id) and "text". */
public class NavListAdapter extends BaseAdapter {

    private final ArrayList<HashMap<String, Object>> listItems;
    private final Context context;

    public NavListAdapter(ArrayList<HashMap<String, Object>> listItems, Context context) {
        this.listItems = listItems;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public HashMap<String, Object> getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 14 dp converted to pixels, so 28 at density 2.0, used for all four sides and for the gap
        // before the icon.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablePadding(pad);
        HashMap<String, Object> item = getItem(position);
        // A missing "text" key shows as the word "null", since String.valueOf of a null object
        // returns it.
        row.setText(String.valueOf(item.get("text")));
        Object image = item.get("image");
        // A non-Integer or missing "image" becomes 0, which clears the start drawable, so a
        // recycled row never keeps an old icon.
        row.setCompoundDrawablesWithIntrinsicBounds(image instanceof Integer ? (Integer) image : 0, 0, 0, 0);
        return row;
    }
}
