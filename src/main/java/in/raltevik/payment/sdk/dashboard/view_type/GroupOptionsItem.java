/*
 * GroupItem row carrying the option list of one menu; the constructor stores the list reference
 * and getOptionList returns that same list, uncopied.
 */
package in.raltevik.payment.sdk.dashboard.view_type;

import java.util.ArrayList;

import in.raltevik.payment.sdk.dashboard.model.Option;

public class GroupOptionsItem extends GroupItem {
    private final ArrayList<Option> optionList;

    public GroupOptionsItem(ArrayList<Option> optionList) {
        this.optionList = optionList;
    }

    public ArrayList<Option> getOptionList() {
        return optionList;
    }
}
