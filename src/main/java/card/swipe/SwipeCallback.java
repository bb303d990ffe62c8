/*
 * Declares what the swipe code reports outward. SwipeHandler calls many of these methods, for
 * example stop, complete and onDisconnect for wait states, handleResult for card and PBOC results,
 * and setTimeout with 3001 or 1001 for firmware failures. FirmwareDoneTask calls reset, and
 * NotifyStateTask calls setState.
 */
package card.swipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface SwipeCallback {
    void reset();
    void setProgress(float f);
    void setState(int i);
    void showMessage(int i, String str);
    void startCard(CardType cardType, boolean z, int timeout, int amount);
    void showText(String str);
    void showList(ArrayList<String> list);
    void showCards(List<DeviceInfo> cards);
    void handleResult(Map<String, String> result);
    void setTimeout(int timeout);
    void setAddress(String address);
    void handleResponse(Map<String, String> response);
    void stop();
    void showInfo(String str);
    void handleStatus(Map<String, String> status);
    void dismiss();
    void showTip(String str);
    void handleCounts(Map<String, Integer> counts);
    void close();
    void clear();
    void begin();
    void abort();
    void complete();
    void onSuccess();
    void onFailure();
    void onDisconnect();
    void onReady();
    void onStop();
    void finish();
}
