/*
 * StartSwipeTask sends each constant's ordinal to the device, so reordering changes the values
 * sent.
 */
package card.swipe;

public enum CardType {
    ALL_CARD,

    MAGNETIC_CARD,

    IC_CARD,

    RF_CARD
}
