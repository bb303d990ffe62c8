package in.raltevik.payment.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.dashboard.DashboardHandler;

/**
 * The dashboard: the payment types the terminal allows, from DashboardHandler. Loaded in a
 * PaymentActivity opened from the dashboard (a cancelled payment goes home), it closes that
 * activity, which brings back the HomeActivity under it.
 */
public class HomeFragment extends Fragment {

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (getActivity() instanceof HomeActivity) {
            new DashboardHandler((HomeActivity) getActivity()).setRecyclerView(recyclerView);
        } else if (getActivity() != null) {
            getActivity().finish();
        }
        return recyclerView;
    }
}
