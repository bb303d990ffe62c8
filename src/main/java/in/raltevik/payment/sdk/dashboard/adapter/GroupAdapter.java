/*
 * Builds the dashboard as a vertical list of groups, each drawn through a nested GroupItemAdapter.
 * The host Action supplies the group list and the clicked state on demand, and this adapter reads
 * groupList on every count and bind instead of keeping a copy. Each GroupViewHolder flattens its
 * group into a name item, rows of up to three menus, and an options item under any row whose menu
 * the host reports as clicked. Menu and option clicks travel up from the inner adapters through
 * the holder to the host, which decides what is clicked and rebinds.
 */
package in.raltevik.payment.sdk.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.R;
import in.raltevik.payment.sdk.dashboard.model.Group;
import in.raltevik.payment.sdk.dashboard.model.Menu;
import in.raltevik.payment.sdk.dashboard.model.Option;
import in.raltevik.payment.sdk.dashboard.view_type.GroupItem;
import in.raltevik.payment.sdk.dashboard.view_type.GroupMenusItem;
import in.raltevik.payment.sdk.dashboard.view_type.GroupNameItem;
import in.raltevik.payment.sdk.dashboard.view_type.GroupOptionsItem;

import java.util.ArrayList;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {
    /**
     * Host callbacks, also used by each GroupViewHolder because it is an inner class.
     */
    public Action action;

    public GroupAdapter(Action action) {
        this.action = action;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new GroupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raltevik_item_dashboard_group, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder groupViewHolder, int i) {
        groupViewHolder.update(action.groupList().get(i));
        // Fires each time the last position is bound, which can happen again after scrolling or a
        // data change, not only on the first layout.
        if (i + 1 == getItemCount()) {
            action.onBindCompleted();
        }
    }

    @Override
    public int getItemCount() {
        return action.groupList().size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder implements GroupItemAdapter.Action {
        /**
         * Flattened rows for this group; the nested adapter reads this same list through
         * groupItems(), so it is rebuilt in place rather than replaced.
         */
        private ArrayList<GroupItem> groupItems;
        private GroupItemAdapter adapter;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            groupItems = new ArrayList<>();
            adapter = new GroupItemAdapter(this);
            ((RecyclerView) itemView.findViewById(R.id.group_rv)).setAdapter(adapter);
        }

        public void update(Group group) {
            // Clearing first lets a recycled holder drop the previous group's rows.
            groupItems.clear();
            groupItems.add(new GroupNameItem(group.getName()));

            int lastIndex;
            int rows;
            lastIndex = 0;
            System.out.println("Menus: " + group.getMenuList().size());
            System.out.println("Rows: " + (group.getMenuList().size() / 3 + 1));
            // Split the menus into rows of three
            for (rows = 0; rows < (group.getMenuList().size() / 3) + 1; rows++) {
                ArrayList<Menu> menuRowItems = new ArrayList<>();
                int lastI = 0;
                for (int i = lastIndex; i < lastIndex + 3; i++) {
                    if (i < group.getMenuList().size()) {
                        menuRowItems.add(group.getMenuList().get(i));
                    }
                    lastI = i;
                    System.out.println("Last Index: " + lastI);
                }
                // lastI ends at lastIndex+2 even past the end of the list, so the next row starts
                // three further on.
                lastIndex = lastI + 1;
                if (menuRowItems.isEmpty()) {
                    break;
                } else {
                    groupItems.add(new GroupMenusItem(menuRowItems));
                }
                //add options
                for (Menu menu : menuRowItems) {
                    if (action.isClickedMenu(menu)) {
                        groupItems.add(new GroupOptionsItem(menu.getOptionList()));
                    }
                }
                // A short row means the menus are used up, so no further pass is needed.
                if (menuRowItems.size() < 3) {
                    break;
                }
            }
            // Full refresh, because rows can appear or disappear whenever the clicked state
            // changes.
            adapter.notifyDataSetChanged();
        }

        @Override
        public ArrayList<GroupItem> groupItems() {
            return groupItems;
        }

        @Override
        public void onMenuClicked(Menu menu) {
            action.onMenuClicked(menu);
        }

        @Override
        public boolean isMenuClicked(Menu menu) {
            return action.isClickedMenu(menu);
        }

        @Override
        public void onOptionClicked(Option option) {
            action.onOptionClicked(option);
        }
    }

    /**
     * Host contract; isClickedMenu drives both which option rows exist and the menu highlight
     * further down.
     */
    public interface Action {
        ArrayList<Group> groupList();

        void onMenuClicked(Menu menu);

        boolean isClickedMenu(Menu menu);

        void onOptionClicked(Option option);

        void onBindCompleted();
    }
}
