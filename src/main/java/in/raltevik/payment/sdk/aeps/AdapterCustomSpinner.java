package in.raltevik.payment.sdk.aeps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import in.raltevik.payment.sdk.R;

import java.util.ArrayList;

/**
 * Spinner adapter showing a bank name with its logo. The same row layout is used for both the
 * closed spinner and the dropdown.
 */
public class AdapterCustomSpinner extends ArrayAdapter<String> {

    //to reference the Activity
    private final Context ctx;

    //to store the bank logo URLs
    private final ArrayList<String> imageArray;

    //to store the bank names
    private final ArrayList<String> contentArray;

    /**
     * bankLogo and objects are index-aligned, so logo i belongs to name i. bankLogo needs an entry
     * for every index of objects except 0, which is never read.
     */
    public AdapterCustomSpinner(Context context, ArrayList<String> bankLogo, ArrayList<String> objects) {
        super(context, R.layout.spinner_custom_item_view, R.id.txt_bank_name, objects);
        ctx = context;
        contentArray = objects;
        imageArray = bankLogo;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    //this method will return row for spinner
    public View getCustomView(int position, View convertView,
            ViewGroup parent) {

        //a new row is always inflated; convertView is not reused
        String currentData = contentArray.get(position);
        System.out.println("Current_spinner_data : "+currentData);
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(ctx.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.spinner_custom_item_view, parent, false);

        //get the corresponding bank name and logo depending on the position
        TextView name = row.findViewById(R.id.txt_bank_name);
        name.setText(currentData);

        //get the imageView; the first entry has no logo
        ImageView imgFlag = row.findViewById(R.id.img_bank_logo);
        // Row 0 is shown without a logo. GONE also removes the image's space, so the name takes
        // the full row.
        if(position==0)
        {
            imgFlag.setVisibility(View.GONE);
        }
        else
        {
            // A fixed drawable is set first, and then Picasso starts loading the logo URL for this
            // position into the same view.
            imgFlag.setImageResource(R.drawable.raltevik_logo);
            Picasso.get().load(imageArray.get(position)).into(imgFlag);
            imgFlag.setVisibility(View.VISIBLE);
        }

        return row;
    }

}
