/*
 * GroupItem row that carries a list of menus in a public, mutable field set by its constructor.
 */
package in.raltevik.payment.sdk.dashboard.view_type;

import java.util.ArrayList;

import in.raltevik.payment.sdk.dashboard.model.Menu;

public class GroupMenusItem extends GroupItem {
    public ArrayList<Menu> menuList;

    public GroupMenusItem(ArrayList<Menu> menuList) {
        this.menuList = menuList;
    }
}
