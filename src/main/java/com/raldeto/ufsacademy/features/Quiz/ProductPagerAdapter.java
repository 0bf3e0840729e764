/*
 * Feeds a ViewPager with one page per product. Each page is inflated from item_pager_view, filled
 * from its ProductDetailModel and added to the pager, then removed again when the pager destroys
 * it. The close button on each page reports to the IProductView if one was given.
 */
package com.raldeto.ufsacademy.features.Quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;

import java.text.DecimalFormat;
import java.util.List;

public class ProductPagerAdapter extends PagerAdapter {

    /**
     * The list is not copied, and getCount reads its size live, so the list's owner must call
     * notifyDataSetChanged after changing it.
     */
    private final List<ProductDetailModel> mList;

    private final IProductView mView;

    public ProductPagerAdapter(List<ProductDetailModel> mList, IProductView mView) {
        this.mList = mList;
        this.mView = mView;
    }

    private void setData(View view, ProductDetailModel model) {
        ImageView bg = view.findViewById(R.id.img);
        ImageView product = view.findViewById(R.id.product);
        TextView nameTv = view.findViewById(R.id.name);
        TextView desc = view.findViewById(R.id.desc);
        TextView price = view.findViewById(R.id.price);
        nameTv.setText(model.getName());
        // The description is shown inside literal double quotes.
        desc.setText("\""+model.getProperties()+"\"");
        DecimalFormat formatter = new DecimalFormat("#.00");
        // The price arrives in cents. For example, 1250 becomes 12.5, which the #.00 pattern
        // formats as 12.50; 50 becomes .50 with no leading zero.
        double value = Integer.valueOf(model.getDuPriceInCents()) / 100.0;
        price.setText(model.getPackagingName() + " starting from " + formatter.format(value) + " AED ");
        // Only the background image falls back to sell_image on error; the packshot load has no
        // fallback.
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.sell_image);
        Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(model.getTruthVisualImageUrl()).into(bg);
        Glide.with(view.getContext()).load(model.getPackshotUrl()).into(product);
        view.findViewById(R.id.close).setOnClickListener((v) ->{
                    if(mView != null)
                        mView.onCloseProduct();
                }
         );
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    public int getCount() {
        return this.mList == null ? 0 : this.mList.size();
    }

    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pager_view, viewGroup, false);
        setData(view, mList.get(i));
        viewGroup.addView(view);
        return view;
    }

    /**
     * Each page is identified by its inflated view, which instantiateItem returns as the key.
     */
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
