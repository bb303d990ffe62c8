/*
 * Shows the logged-in terminal's merchant name, merchant ID and terminal ID, plus a two-entry
 * navigation list and a logout control, inside HomeActivity. All the work happens in onCreateView.
 * It binds the views, fills the text from the TerminalParameters singleton, builds the list rows
 * as maps and wires the click handlers. List taps are routed by each row's "id" value to dialogs
 * on HomeActivity, and the close icon swaps HomeActivity back to HomeFragment. A confirmed logout
 * calls PaymentManager and then hands over to PaymentActivity. Several handlers cast getActivity()
 * to HomeActivity, so the fragment must be hosted by that activity.
 */
package in.raltevik.payment.sdk;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

public class AccountFragment extends Fragment {

    TextView merchantName;
    TextView merchantId;
    TextView terminalId;
    LinearLayout logout;
    ListView accountNavList;
    ImageView imgview_close;
    View dummyview;
    TextView title;
    int flag = 0;
    public  String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.raltevik_fragment_account, container, false);

        merchantName = view.findViewById(R.id.merchantName);
        merchantId = view.findViewById(R.id.merchantId);
        terminalId = view.findViewById(R.id.terminalId);
        logout = view.findViewById(R.id.logout);
        dummyview = view.findViewById(R.id.dummyview);
        dummyview.setVisibility(View.INVISIBLE);
        // The hidden view's handler prints the bundled logo centred, then sets zero line spacing
        // and prints a centred "0,0" line.
        dummyview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // decodeResource returns null when the resource cannot be decoded as a bitmap,
                    // which is why the printer calls sit behind the null check.
                    Bitmap logo = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.raltevik_logo);
                    if (logo != null) {
                        PrinterManager.getInstance().printImageBase(logo, 0, 0, PrinterManager.Align.CENTER, 0);
                        PrinterManager.getInstance().setPrintLineSpacing(0, 0);
                        PrinterManager.getInstance().printString("0,0", 0, PrinterManager.Align.CENTER, false, false);
                    }
                } catch (Exception e) {
                }
            }
        });

        accountNavList = view.findViewById(R.id.accountNavList);
        imgview_close = view.findViewById(R.id.imgview_close);
        title = view.findViewById(R.id.title);

        imgview_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to HomeFragment through the host activity, then asks the host to update
                // its bottom navigation selection after the swap.
                HomeActivity homeActivity = (HomeActivity)getActivity();
                homeActivity.loadFragment(new HomeFragment());
                homeActivity.setBottomNavigationSelection();
            }
        });

        // These values are read once, when the view is created, so later changes in
        // TerminalParameters appear only after the view is recreated.
        merchantName.setText(TerminalParameters.getInstance().getMerchantName());
        merchantId.setText(TerminalParameters.getInstance().getMid());
        terminalId.setText(TerminalParameters.getInstance().getTid());
        title.setText("Account");
        // Each row is a map with "id" for click routing, "image" holding a drawable resource ID
        // and "text" as the label. The adapter and the click listener share this same list, so
        // adapter positions line up with list indexes.
        ArrayList<HashMap<String, Object>> listItems = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> listItemMap = new HashMap<String, Object>();
        listItemMap.put("id", "support");
        listItemMap.put("image", R.drawable.raltevik_ic_headset_primary);
        listItemMap.put("text", "Support");
        listItems.add(listItemMap);

        // A new map is needed for each row; putting into the previous map would overwrite the
        // "Support" entries and leave both list slots pointing at one map.
        listItemMap = new HashMap<String, Object>();
        listItemMap.put("id", "about");
        listItemMap.put("image", R.drawable.raltevik_ic_info_primary);
        listItemMap.put("text", "About Us");
        listItems.add(listItemMap);

        NavListAdapter navListAdapter = new NavListAdapter(listItems, getContext());
        accountNavList.setAdapter(navListAdapter);

        accountNavList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes listItems directly, which works because the adapter was
                // built from this list unchanged. Calling equals on get("id") would throw a
                // NullPointerException for a row stored without an "id" key.
                HashMap<String, Object> listItemMap = listItems.get(position);
                if(listItemMap.get("id").equals("support")){
                    HomeActivity homeActivity = (HomeActivity) getActivity();
                    homeActivity.showServiceSupportDialog();
                }
                if(listItemMap.get("id").equals("about")){
                    HomeActivity homeActivity = (HomeActivity) getActivity();
                    homeActivity.showAboutDialog();
                }
                if(listItemMap.get("id").equals("inject")){
                }
                if(listItemMap.get("id").equals("load_card_parameters")){
                    ProgressDialog progressDialog = new ProgressDialog(getContext());
                    progressDialog.setMessage("Loading...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            KeyManager.getInstance().loadCardParametersFromFile();
                            progressDialog.dismiss();
                        }
                    });
                    thread.start();
                }
            }
        });

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout runs only from the positive button; the negative button has a null
                // listener, so it just closes the dialog.
                new AlertDialog.Builder(getContext())
                        .setTitle("Logout")
                        .setMessage("Are you sure you want to logout?")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                PaymentManager.getInstance().logout();
                                // Finishing the host after starting PaymentActivity removes it
                                // from the back stack, so Back from the payment screen does not
                                // return here.
                                startActivity(new Intent(getActivity(), PaymentActivity.class));
                                getActivity().finish();
                            }})
                        .setNegativeButton(android.R.string.no, null).show();
            }
        });

        return view;
    }
}
