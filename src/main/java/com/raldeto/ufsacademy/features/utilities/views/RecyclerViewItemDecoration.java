package com.raldeto.ufsacademy.features.utilities.views;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that draws a sticky header over a RecyclerView and pushes it up when the next
 * header item arrives.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

	public static final String TAG = "RecyclerViewItemDecoration";

	/* measured height of the
	 sticky header */
	private int mStickyHeaderHeight;

	/*
	callbacks that supply the header layouts and data
	 to this recycler view item decoration class.*/
	private StickyHeaderInterface mListener;

	public RecyclerViewItemDecoration(StickyHeaderInterface mStickyHeaderInterface) {
		this.mListener = mStickyHeaderInterface;
	}



	/***
	 * This will take care of drawing only the header views over our RecyclerView.
	 *
	 * @param canvas Canvas
	 * @param header View
	 */
	private void drawHeader(Canvas canvas, View header) {
		canvas.save();
		// A translate of 0,0 changes nothing, so the header draws at the top left of the list.
		canvas.translate(0, 0);
		header.draw(canvas);
		canvas.restore();
	}


	/***
	 * this will make our header view to match with the dimensions of our recycler view.
	 *
	 * @param parent RecyclerView
	 * @param header View
	 */
	private void fixLayoutSize(ViewGroup parent, View header) {
		int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(),
				View.MeasureSpec.EXACTLY);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(),
				View.MeasureSpec.UNSPECIFIED);

		/**
		 * the header takes the full width of the parent,
		 * while its height is only as much as its layout params ask for
		 * */

		int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
				parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);

		// An UNSPECIFIED height lets a wrap_content header take its natural height. The width is
		// fixed to the parent width minus horizontal padding.
		int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
				parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);

		/*
		 * measure the header with the child specs derived from the recyclerview size
		 * minus its padding */
		header.measure(childWidth, childHeight);

		/*
		 * the header is laid out at the top left corner
		 * and its measured height is kept as the sticky header height
		 */
		header.layout(0, 0, header.getMeasuredWidth(), mStickyHeaderHeight =
				header.getMeasuredHeight());
	}


	/***
	 * This method will  get the view that is below our sticked header.
	 *
	 * @param parent RecyclerView
	 * @param toCompare int
	 * @param headerPosition int
	 * @return view
	 */
	private View getChildInContact(RecyclerView parent, int toCompare, int headerPosition) {
		View childInContact = null;
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			int childBottom = calculateChildBottom(child, i, headerPosition, parent);
			// Returns the first child whose vertical span covers the y value toCompare, which is
			// the header's bottom edge. If none does, it returns null.
			if (childBottom > toCompare && child.getTop() <= toCompare) {
				childInContact = child;
				break;

			}
		}
		return childInContact;
	}


	private int calculateChildBottom(View child, int childPosition, int headerPosition, RecyclerView parent) {
		int childHeaderOffset = 0;
		if ((headerPosition != childPosition) &&
				mListener.isHeader(parent.getChildAdapterPosition(child))) {
			// A header item that is not the current header is treated as if it were as tall as the
			// sticky header. This is negative when the header item is taller.
			childHeaderOffset = mStickyHeaderHeight - child.getHeight();
		}

		int childBottom = child.getBottom();
		// The offset only applies to children that are fully below the top edge.
		if (child.getTop() > 0) {
			childBottom += childHeaderOffset;
		}
		return childBottom;
	}


	/***
	 * This will  get the header view associated with the item on given position.
	 *
	 * @param itemPosition int
	 * @param parent RecyclerView
	 * @return view
	 */
	private View getHeaderViewForItem(int itemPosition, RecyclerView parent) {
		int headerLayout = mListener.getHeaderLayout(itemPosition);
		// -1 from the listener means there is no header layout, so nothing is drawn.
		if (headerLayout == -1) return null;
		// A new header view is inflated and bound on every draw pass. Nothing is reused between
		// frames.
		View headerView = LayoutInflater.from(parent.getContext())
				.inflate(headerLayout, parent, false);
		mListener.bindHeaderData(headerView, itemPosition);
		return headerView;
	}


	/***
	 * This will re-draw the header view if some new header is pushed from top in place
	 * of current header.
	 *
	 * @param canvas Canvas
	 * @param currentHeader View
	 * @param currentChildInContact View
	 */
	private void moveHeader(Canvas canvas, View currentHeader, View currentChildInContact) {
		canvas.save();
		// Shifts the header up so its bottom lines up with the top of the incoming header item.
		canvas.translate(0, currentChildInContact.getTop() - currentHeader.getHeight());
		currentHeader.draw(canvas);
		canvas.restore();
	}


	@Override
	public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.onDrawOver(c, parent, state);

		View topChild = parent.getChildAt(0);
		if (topChild == null) return;

		int topChildAdapterPosition = parent.getChildAdapterPosition(topChild);

		if (topChildAdapterPosition == RecyclerView.NO_POSITION) return;

		int headerPosition = mListener.getHeaderPositionForItem(topChildAdapterPosition);
		// A header position of 0 hides the sticky view through the listener. Otherwise a header is
		// drawn only while another header item touches its bottom. In every other case nothing is
		// drawn.
		if (headerPosition != 0) {
			View currentHeader = getHeaderViewForItem(headerPosition, parent);
			if (currentHeader != null) {
				fixLayoutSize(parent, currentHeader);
				View childInContact = getChildInContact(parent,
						currentHeader.getBottom(), headerPosition);
				// Only a header item pushes the current header. Normal items under it leave it
				// undrawn in this pass.
				if (childInContact != null && mListener.isHeader(parent.getChildAdapterPosition(childInContact))) {
					moveHeader(c, currentHeader, childInContact);
					return;
				}
			}
		}else{
			mListener.hideStickyView();
		}

	}

	public interface StickyHeaderInterface {

		/**
		 * This method gets called by {@link RecyclerViewItemDecoration} to fetch
		 * the position of the header item in the adapter that is used for (represents)
		 * item at specified position.
		 *
		 * @param itemPosition int. Adapter's position of the item for which to do the search
		 *                     of the position of the header item.
		 * @return int. Position of the header item in the adapter.
		 */
		int getHeaderPositionForItem(int itemPosition);


		/**
		 * This method gets called by {@link RecyclerViewItemDecoration} to get
		 * layout resource id for the header item at specified adapter's position.
		 *
		 * @param headerPosition int. Position of the header item in the adapter.
		 * @return int. Layout resource id.
		 */
		int getHeaderLayout(int headerPosition);


		/**
		 * This method gets called by {@link RecyclerViewItemDecoration}
		 * to setup the header View.
		 *
		 * @param header                View. Header to set the data on.
		 * @param headerPosition        int. Position of the header item in the adapter.
		 */
		void bindHeaderData(View header, int headerPosition);


		/**
		 * This method gets called by {@link RecyclerViewItemDecoration}
		 * to verify whether the item represents a header.
		 *
		 * @param childAdapterPosition int.
		 * @return true, if item at the specified adapter s position represents a header.
		 */
		boolean isHeader(int childAdapterPosition);


		/**
		 * Called when the header position for the top item is 0.
		 */
		void hideStickyView();
	}
}
