/*
 * Stand-in for in.arjsna.swipecardlib.SwipeCardView (swipecardlib, a card stack view), which Maven
 * Central does not serve. Same public names for what the app calls: setAdapter, setFlingListener
 * with OnCardFlingListener, throwLeft/throwRight and restart. It is a
 * FrameLayout that shows the adapter's top card (the card at the current position); a throw tells the
 * fling listener onCardExitLeft/Right with the adapter's item (getItem), removes that
 * card without animation, shows the next one and then reports onAdapterAboutToEmpty with the number of
 * cards left, as the library does. restart() goes back to the first card. The adapter's data
 * changes (notifyDataSetChanged) redraw the current card. There is no dragging by touch.
 */
package in.arjsna.swipecardlib;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Keeps a single child, the card at topPosition, and rebuilds it in showTopCard after every
 * adapter change, throw or restart, always asking the adapter for a fresh view with no view to
 * reuse.
 */
public class SwipeCardView extends FrameLayout {

    public interface OnCardFlingListener {
        void onCardExitLeft(Object dataObject);

        void onCardExitRight(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        /**
         * This stub never calls onScroll, onCardExitTop or onCardExitBottom, because it has no
         * dragging and throws only left or right; the library reports drag progress through
         * onScroll.
         */
        void onScroll(float scrollProgressPercent);

        void onCardExitTop(Object dataObject);

        void onCardExitBottom(Object dataObject);
    }

    private static final int LEFT = 0;
    private static final int RIGHT = 1;

    private Adapter adapter;
    private OnCardFlingListener flingListener;
    private int topPosition;
    private View topCard;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showTopCard();
        }

        @Override
        public void onInvalidated() {
            showTopCard();
        }
    };

    public SwipeCardView(Context context) {
        super(context);
    }

    public SwipeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        topPosition = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        showTopCard();
    }

    public void setFlingListener(OnCardFlingListener onCardFlingListener) {
        this.flingListener = onCardFlingListener;
    }

    public void throwLeft() {
        throwTopCard(LEFT);
    }

    public void throwRight() {
        throwTopCard(RIGHT);
    }

    /** Shows the stack again from its first card. */
    public void restart() {
        topPosition = 0;
        showTopCard();
    }

    private void throwTopCard(int direction) {
        if (adapter == null || topCard == null) {
            return;
        }
        Object dataObject = adapter.getItem(topPosition);
        if (flingListener != null) {
            switch (direction) {
                case LEFT:
                    flingListener.onCardExitLeft(dataObject);
                    break;
                default:
                    flingListener.onCardExitRight(dataObject);
                    break;
            }
        }
        topPosition++;
        showTopCard();
        if (flingListener != null) {
            flingListener.onAdapterAboutToEmpty(Math.max(0, adapter.getCount() - topPosition));
        }
    }

    private void showTopCard() {
        View old = topCard;
        topCard = null;
        if (old != null) {
            removeView(old);
        }
        if (adapter == null || topPosition >= adapter.getCount()) {
            return;
        }
        topCard = adapter.getView(topPosition, null, this);
        addView(topCard);
    }
}
