/*
 * GroupItem row carrying only a group title, fixed at construction and read back through getName.
 */
package in.raltevik.payment.sdk.dashboard.view_type;

public class GroupNameItem extends GroupItem {
    private final String name;

    public GroupNameItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
