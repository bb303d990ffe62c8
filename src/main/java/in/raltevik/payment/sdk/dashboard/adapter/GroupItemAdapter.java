/*
 * Renders one group's flattened rows, choosing a layout per row kind: a title, a strip of menus,
 * or a list of options. The parent holder supplies the rows through Action.groupItems(), and each
 * row holder owns a small list that it hands to a nested MenuAdapter or OptionAdapter.
 * getItemViewType and onCreateViewHolder must stay in step so each row kind reaches a holder built
 * with the matching nested list. Clicks from the nested adapters are forwarded to the same Action,
 * which also answers isMenuClicked.
 */
package in.raltevik.payment.sdk.dashboard.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.R;
import in.raltevik.payment.sdk.dashboard.model.Menu;
import in.raltevik.payment.sdk.dashboard.model.Option;
import in.raltevik.payment.sdk.dashboard.view_type.BorderItemDecoration;
import in.raltevik.payment.sdk.dashboard.view_type.GroupItem;
import in.raltevik.payment.sdk.dashboard.view_type.GroupMenusItem;
import in.raltevik.payment.sdk.dashboard.view_type.GroupNameItem;
import in.raltevik.payment.sdk.dashboard.view_type.GroupOptionsItem;

import java.util.ArrayList;

public class GroupItemAdapter extends RecyclerView.Adapter<GroupItemAdapter.GroupItemViewHolder> {
    /**
     * The parent holder owning the row list; passed into every holder created here.
     */
    Action action;

    public GroupItemAdapter(Action action) {
        this.action = action;
    }

    @NonNull
    @Override
    public GroupItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        int viewLayId;
        // These codes are the ones returned by getItemViewType; anything other than 1 or 2 gets
        // the options layout.
        if (i == 1) {
            viewLayId = R.layout.raltevik_item_dashboard_title;
        } else if (i == 2) {
            viewLayId = R.layout.raltevik_item_dashboard_menus;
        } else {
            viewLayId = R.layout.raltevik_item_dashboard_options;
        }
        return new GroupItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(viewLayId, viewGroup, false), action);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupItemViewHolder groupItemViewHolder, int i) {
        groupItemViewHolder.update(action.groupItems().get(i));
    }

    @Override
    public int getItemCount() {
        return action.groupItems().size();
    }


    @Override
    public int getItemViewType(int position) {
        // Name and menu rows are matched by type; every other item, such as a GroupOptionsItem,
        // maps to code 3.
        GroupItem groupItem = action.groupItems().get(position);
        if (groupItem instanceof GroupNameItem) {
            return 1;
        } else if (groupItem instanceof GroupMenusItem) {
            return 2;
        } else {
            return 3;
        }
    }

    public class GroupItemViewHolder extends RecyclerView.ViewHolder implements MenuAdapter.Action, OptionAdapter.Action {
        /**
         * Created only when the inflated layout contains menu_rv, so it stays null in title and
         * options holders.
         */
        private ArrayList<Menu> menuList;
        /**
         * Likewise created only when the layout contains option_rv.
         */
        private ArrayList<Option> optionList;
        /**
         * Same object as the adapter's action field, kept here for the callbacks below.
         */
        private Action action;
        private MenuAdapter menuAdapter;
        private OptionAdapter optionAdapter;

        public GroupItemViewHolder(@NonNull View itemView, Action action) {
            super(itemView);
            this.action = action;
            // The layout, not the view type, decides which nested adapter is set up; if a layout
            // held both lists only the menu list would be wired, and a title layout gets neither.
            if (itemView.findViewById(R.id.menu_rv) != null) {
                menuAdapter = new MenuAdapter(this);
                menuList = new ArrayList<>();
                ((RecyclerView) itemView.findViewById(R.id.menu_rv)).setAdapter(menuAdapter);
            } else if (itemView.findViewById(R.id.option_rv) != null) {
                optionAdapter = new OptionAdapter(this);
                optionList = new ArrayList<>();
                ((RecyclerView) itemView.findViewById(R.id.option_rv)).setAdapter(optionAdapter);
                ((RecyclerView) itemView.findViewById(R.id.option_rv)).addItemDecoration(new BorderItemDecoration(itemView.getContext(), RecyclerView.VERTICAL));
            }
        }

        /**
         * Expects the holder's layout to match the item kind, since menuList and optionList exist
         * only for the matching layout.
         */
        public void update(GroupItem groupItem) {
            if (groupItem instanceof GroupNameItem) {
                ((TextView) itemView.findViewById(R.id.name_tv)).setText(((GroupNameItem) groupItem).getName());
            } else if (groupItem instanceof GroupMenusItem) {
                // Copied into the holder's own list so MenuAdapter, which reads it through
                // getMenuList, sees the current row after recycling.
                menuList.clear();
                menuList.addAll(((GroupMenusItem) groupItem).menuList);
                menuAdapter.notifyDataSetChanged();
            } else if (groupItem instanceof GroupOptionsItem) {
                optionList.clear();
                optionList.addAll(((GroupOptionsItem) groupItem).getOptionList());
                optionAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public ArrayList<Menu> getMenuList() {
            // Logs on every call, and MenuAdapter calls this on each count and bind.
            Log.d(getClass().getSimpleName(), "Get Menu: " + menuList.size());
            return menuList;
        }

        @Override
        public void onMenuClicked(Menu menu) {
            action.onMenuClicked(menu);
        }

        @Override
        public boolean isMenuClicked(Menu menu) {
            return action.isMenuClicked(menu);
        }

        @Override
        public ArrayList<Option> optionList() {
            return optionList;
        }

        @Override
        public void onOptionClicked(Option option) {
            action.onOptionClicked(option);
        }
    }

    public interface Action {
        ArrayList<GroupItem> groupItems();

        void onMenuClicked(Menu menu);

        boolean isMenuClicked(Menu menu);

        void onOptionClicked(Option option);
    }
}
