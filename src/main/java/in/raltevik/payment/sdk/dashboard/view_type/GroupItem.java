package in.raltevik.payment.sdk.dashboard.view_type;

/** A row of a dashboard group: its name, a row of menus, or the options of the open menu. */
public class GroupItem {
}
