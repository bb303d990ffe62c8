package in.raltevik.payment.sdk;

import java.util.Map;

/** Result of the report filter form. */
public interface FilterListener {
    void onClearFilter();

    void onApplyFilter(Map<String, Object> params);
}
