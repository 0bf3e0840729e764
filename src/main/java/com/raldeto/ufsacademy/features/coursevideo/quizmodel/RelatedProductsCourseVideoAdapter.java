/*
 * Shows products as cards with a name, a Glide-loaded packshot, the packaging name and a
 * whole-unit starting price. Tapping a card passes the full list and the tapped position to
 * CourseVideoListFragment. Each card's tag holds its position, set at bind time and read back on
 * click. setData swaps the list and redraws every row.
 */
package com.raldeto.ufsacademy.features.coursevideo.quizmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoListFragment;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;

import java.util.List;

/**
 * This adapter is responsible for holding the items which are contained by its
 * RecyclerView.
 */
public class RelatedProductsCourseVideoAdapter extends RecyclerView.Adapter<RelatedProductsCourseVideoAdapter.RVideoHolder> {

    /**
     * Held by reference and must be non-null, since getItemCount calls size() on it.
     */
    private List<ProductDetailModel> mAssociatedProducts;
    private Context mContext;
    /**
     * Receives the product clicks from every card.
     */
    private final CourseVideoListFragment fragment;

    public RelatedProductsCourseVideoAdapter(Context context, List<ProductDetailModel> list, CourseVideoListFragment fragment) {
        this.mContext = context;
        this.mAssociatedProducts = list;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return mAssociatedProducts.size();
    }

    public void setData(List<ProductDetailModel> associatedProducts) {
        this.mAssociatedProducts = associatedProducts;
        // Rebinds every row, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RVideoHolder mHolder, int mPosition) {
        // The price needs getDuPriceInCents to return a value, since replace is called on it
        // directly.
        ProductDetailModel model = mAssociatedProducts.get(mPosition);
        mHolder.tVideoTitle.setText(model.getName());
        // The tn_pc placeholder shows until the image loads, with automatic disk caching.
        RequestOptions requestOptionsPC = new RequestOptions().placeholder(R.drawable.tn_pc)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));

        Glide.with(mContext)
                .load(model.getPackshotUrl())
                .apply(requestOptionsPC)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mHolder.imgVideoThumb);
        // Stays 0 when parsing fails, so the row then shows 0 as the price.
        int priceInt = 0;
        // Commas become dots so the value parses as a decimal number. An unparsable value makes
        // the price shown fall back to 0.
        String price = model.getDuPriceInCents().replace(",", ".");
        try {
            // The cast to int drops the cents. For example, "1999" shows as 19.
            priceInt = (int) (Double.valueOf(price) / 100);
        } catch ( NumberFormatException e) {
            e.printStackTrace();
        }
        // The tag is reset on every bind because a recycled card is reused at a new position.
        mHolder.cardView.setTag(mPosition);
        // Concatenates the packaging name, the starting_from string, the whole price, a space and
        // the currency string; for example, price "1999" contributes "19 ".
        mHolder.tVideoCount.setText(model.getPackagingName().concat(mContext.getString(R.string.starting_from)).concat(String.valueOf(priceInt)).concat(" ").concat(mContext.getString(R.string.currency_default)));
        mHolder.cardView.setOnClickListener(view -> {
            // The card's tag holds the adapter position of the clicked product
            int clickedPosition = (int) view.getTag();
            // The fragment gets the whole current list plus the index, not just the tapped item.
            fragment.onProductClick(mAssociatedProducts, clickedPosition);
        });
    }

    @NonNull
    @Override
    public RVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and the parent only
        // supplies layout params.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_video_playback_related, parent, false);
        return new RVideoHolder(mView);
    }

    /**
     * Looks up the row's views once per inflated row so binds can reuse them.
     */
    static class RVideoHolder extends RecyclerView.ViewHolder {
        // Define class level UI elements
        private ImageView imgVideoThumb;
        private TextView tVideoTitle, tVideoCount;
        private CardView cardView;

        RVideoHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardview_item_video_related);
            imgVideoThumb = itemView.findViewById(R.id.iv_item_video_related_thumb);
            tVideoTitle = itemView.findViewById(R.id.t_item_video_related_title);
            tVideoCount = itemView.findViewById(R.id.t_item_video_related_count);
        }
    }
}
