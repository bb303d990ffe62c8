/*
 * Shows one row of menus, each with an icon and name, reading the menus from its Action on every
 * count and bind. A tap reports the menu to the Action, and each bind colors the tile blue or
 * white by asking the Action whether that menu is clicked. Nothing here changes the clicked state,
 * so the highlight updates only when the outer adapters rebind.
 */
package in.raltevik.payment.sdk.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.R;
import in.raltevik.payment.sdk.dashboard.model.Menu;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    private Action action;

    public MenuAdapter(Action action) {
        this.action = action;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MenuViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raltevik_item_dashboard_menu, viewGroup, false), action);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder menuViewHolder, int i) {
        menuViewHolder.update(action.getMenuList().get(i));
    }

    @Override
    public int getItemCount() {
        return action.getMenuList().size();
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        /**
         * Last bound menu; the listener set once in the constructor reads it at tap time, so a
         * recycled holder reports the menu it currently shows.
         */
        private Menu menu;

        public MenuViewHolder(@NonNull View itemView, Action action) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onMenuClicked(menu);
                }
            });
        }

        public void update(Menu menu) {
            this.menu = menu;
            ((ImageView) itemView.findViewById(R.id.icon)).setImageResource(menu.getImageResId());
            ((TextView) itemView.findViewById(R.id.text)).setText(menu.getName());
            // Uses the adapter's action, the same object the constructor received.
            if (action.isMenuClicked(menu)) {
                itemView.setBackgroundResource(R.drawable.curve_background_blue_20);
            }else {
                itemView.setBackgroundResource(R.drawable.curve_background_white_20);
            }
        }
    }

    /**
     * Implemented by GroupItemAdapter's holder, which answers isMenuClicked by asking its parent.
     */
    interface Action {
        ArrayList<Menu> getMenuList();
        void onMenuClicked(Menu menu);
        boolean isMenuClicked(Menu menu);
    }
}
