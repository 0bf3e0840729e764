/*
 * RecyclerView adapter that shows subscription offers from a list of models. Each row shows
 * duration, save percentage, a struck-through price, a free or discounted price, and offer text.
 * Selection is tracked in two places. Each model's selected flag drives the row background.
 * mSelectedIndex drives the offer text colour. A tap on the row, or on either price layout, clears
 * every flag, marks one model, refreshes all rows and notifies the registered listeners. Only a
 * row tap moves mSelectedIndex.
 */
package com.raldeto.ufsacademy.features.team.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;

import java.util.List;

public class TeamSubscriptionAdapter extends RecyclerView.Adapter<TeamSubscriptionAdapter.SubscriptionViewHolder> {
	/**
	 * Models are shared with the caller and have their selected flags changed in place. A null
	 * list shows zero rows.
	 */
	private final List<TeamSubscriptionAdapterModel> list;
	private Context mContext;
	private OnOfferItemClick callBack;
	private onPriceItemClick priceItemClickListener;
	/**
	 * -1 means no row was tapped yet. It is set only by a whole-row tap and compared with each
	 * row's position when binding.
	 */
	private int mSelectedIndex = -1;

	public TeamSubscriptionAdapter(Context context, List<TeamSubscriptionAdapterModel> list) {
		this.list = list;
		this.mContext = context;
	}

	/**
	 * Records the tapped position and rebinds every row, so the old and new rows both update their
	 * text colour.
	 */
	private void itemViewSelected(View v, int position) {
		mSelectedIndex = position;
		notifyDataSetChanged();
	}

	/**
	 * Clears every model's flag, so that after a click marks one model at most one is selected.
	 */
	private void resetSelection() {
		for (TeamSubscriptionAdapterModel cs : list) {
			cs.setSelected(false);
		}
	}

	@Override
	public int getItemCount() {
		return list == null ? 0 : list.size();
	}

	@NonNull
	@Override
	public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_v2, parent, false);
		return new SubscriptionViewHolder(view);
	}

	public void setCallBack(OnOfferItemClick callBack) {
		this.callBack = callBack;
	}

	public void setPriceItemClickListener(onPriceItemClick callBack) {
		this.priceItemClickListener = callBack;
	}

	public interface OnOfferItemClick {
		void onClick(TeamSubscriptionAdapterModel data);
	}

	public interface onPriceItemClick {
		void onItemClick(TeamSubscriptionAdapterModel data);
	}

	@Override
	public void onBindViewHolder(@NonNull TeamSubscriptionAdapter.SubscriptionViewHolder holder, int position) {
		holder.bindData(holder, list.get(position));
	}

	class SubscriptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private TextViewBold mDurationInNumbers, mDurationInWords, mSavedPercentage, mFreePrice,
				mDiscountedPriceWithCurrencyType;
		private TextViewMed mStrikeOffPrice, mTotalText, mFreePriceInformation, mActualPriceInformationWithCurrencyTypeAndPerMonthText;
		private RelativeLayout mOverLappingLayoutForSavePercentage;
		private LinearLayout mDiscountedLayout, mFreePriceLayout;
		/**
		 * Its selected state mirrors the model's flag. It is also the root searched for the two
		 * price layouts.
		 */
		View bckgView;

		private SubscriptionViewHolder(View view) {
			super(view);
			bckgView = view.findViewById(R.id.bckg_view);
			// A whole-row tap is handled by onClick at the end of this class.
			view.setOnClickListener(this);
			mOverLappingLayoutForSavePercentage = view.findViewById(R.id.overlapping_layout);
			mSavedPercentage = view.findViewById(R.id.saved_percentage);
			mDurationInNumbers = view.findViewById(R.id.duration_numbers);
			mDurationInWords = view.findViewById(R.id.duration_words);
			mStrikeOffPrice = view.findViewById(R.id.actual_strikeoff_price);
			mFreePriceLayout = view.findViewById(R.id.free_price_layout);
			mFreePrice = view.findViewById(R.id.free_price);
			mDiscountedLayout = view.findViewById(R.id.discounted_price_layout);
			mDiscountedPriceWithCurrencyType = view.findViewById(R.id.discounted_price);
			mTotalText = view.findViewById(R.id.text_total);
			mFreePriceInformation = view.findViewById(R.id.free_price_information);
			mActualPriceInformationWithCurrencyTypeAndPerMonthText = view.findViewById(R.id.actual_price_information);
		}

		private void bindData(SubscriptionViewHolder holder, TeamSubscriptionAdapterModel teamSubscriptionAdapterModel) {
			if (teamSubscriptionAdapterModel != null) {
				// The selected state is reset first because holders are recycled. A reused view
				// would otherwise keep the previous item's selection.
				bckgView.setSelected(false);
				if (teamSubscriptionAdapterModel.isSelected()) {
					bckgView.setSelected(true);
				}
				if (!TextUtils.isEmpty(teamSubscriptionAdapterModel.getSavePercentage())) {
					mOverLappingLayoutForSavePercentage.setVisibility(View.VISIBLE);
					mSavedPercentage.setText(teamSubscriptionAdapterModel.getSavePercentage());
				} else {
					// INVISIBLE rather than GONE keeps the badge's space, so rows without a
					// percentage keep the same layout.
					mOverLappingLayoutForSavePercentage.setVisibility(View.INVISIBLE);
				}
				if (!TextUtils.isEmpty(teamSubscriptionAdapterModel.getDuration())) {
					// The duration is split on a space, such as "12 Months" giving "12" and
					// "Months"; a single word leaves the words part empty.
					String set[] = teamSubscriptionAdapterModel.getDuration().split(" ");
					String duration_numbers = set[0];
					String duration_words = set.length > 1 ? set[1] : "";
					mDurationInNumbers.setText(!TextUtils.isEmpty(duration_numbers) ? duration_numbers.trim() : "");
					mDurationInWords.setText(!TextUtils.isEmpty(duration_words) ? duration_words.trim() : "");
				}
				// The struck-through price appears only when both price and currency are
				// non-empty. For example, " 49.99 " and "EUR" give "49.99 EUR".
				if (!TextUtils.isEmpty(teamSubscriptionAdapterModel.getStrikedPrice()) && !TextUtils.isEmpty(teamSubscriptionAdapterModel.getCurrency_Code())) {
					String strikedPrice = teamSubscriptionAdapterModel.getStrikedPrice();
					String currencyCode = teamSubscriptionAdapterModel.getCurrency_Code();
					String strikeTextWithCurrency = String.format("%1$s %2$s",
							!TextUtils.isEmpty(strikedPrice) ? strikedPrice.trim() : "0.00",
							!TextUtils.isEmpty(currencyCode) ? currencyCode.trim() : "");

					mStrikeOffPrice.setVisibility(View.VISIBLE);
					mStrikeOffPrice.setText(strikeTextWithCurrency);
				} else {
					mStrikeOffPrice.setVisibility(View.INVISIBLE);
				}

				// If either the amount or the currency is empty, neither price layout's visibility
				// is changed in this bind.
				if (!TextUtils.isEmpty(teamSubscriptionAdapterModel.getAmount()) && !TextUtils.isEmpty(teamSubscriptionAdapterModel.getCurrency_Code())) {
					String amountOfFreePrice = teamSubscriptionAdapterModel.getAmount();
					String currencyCode1 = teamSubscriptionAdapterModel.getCurrency_Code();
					if (!TextUtils.isEmpty(amountOfFreePrice)) {
						// An exact, case-sensitive match against the localised "free" string
						// resource shows the free layout instead of the discounted price. An
						// amount with extra spaces would not match.
						if (amountOfFreePrice.equals(mContext.getResources().getString(R.string.free))) {
							mFreePriceLayout.setVisibility(View.VISIBLE);
							mDiscountedLayout.setVisibility(View.GONE);
						} else {
							mFreePriceLayout.setVisibility(View.GONE);
							mDiscountedLayout.setVisibility(View.VISIBLE);
							String discountedPriceText = String.format("%1$s %2$s",
									!TextUtils.isEmpty(amountOfFreePrice) ? amountOfFreePrice.trim() : "0.00",
									!TextUtils.isEmpty(currencyCode1) ? currencyCode1.trim() : "");
							mDiscountedPriceWithCurrencyType.setText(discountedPriceText);
						}
					}
				}
				// Offer text is shown trimmed. When empty it is GONE, so it takes no space.
				if (!TextUtils.isEmpty(teamSubscriptionAdapterModel.getDescriptionOffer())) {
					String descriptionOffer = teamSubscriptionAdapterModel.getDescriptionOffer();
					mActualPriceInformationWithCurrencyTypeAndPerMonthText.setVisibility(View.VISIBLE);
					mActualPriceInformationWithCurrencyTypeAndPerMonthText.setText(descriptionOffer.trim());
				} else {
					mActualPriceInformationWithCurrencyTypeAndPerMonthText.setVisibility(View.GONE);
				}
				// Listeners are reattached on every bind and capture this row's model, so a
				// recycled view acts on its current item. Unlike a row tap, this tap calls both
				// listeners and leaves mSelectedIndex unchanged.
				bckgView.findViewById(R.id.discounted_price_layout).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						resetSelection();
						teamSubscriptionAdapterModel.setSelected(true);
						notifyDataSetChanged();
						if (callBack != null) {
							callBack.onClick(teamSubscriptionAdapterModel);
						}
						if (priceItemClickListener != null) {
							priceItemClickListener.onItemClick(teamSubscriptionAdapterModel);
						}
					}
				});
				// Same handling as the discounted-price tap, for the free-price layout.
				bckgView.findViewById(R.id.free_price_layout).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						resetSelection();
						teamSubscriptionAdapterModel.setSelected(true);
						notifyDataSetChanged();
						if (callBack != null) {
							callBack.onClick(teamSubscriptionAdapterModel);
						}
						if (priceItemClickListener != null) {
							priceItemClickListener.onItemClick(teamSubscriptionAdapterModel);
						}
					}
				});
			}

			// The colour depends only on the last row tapped as a whole, not on the model's flag.
			// A row chosen through a price layout keeps the grey text.
			if (mSelectedIndex == getAdapterPosition()) {
				holder.mActualPriceInformationWithCurrencyTypeAndPerMonthText.setTextColor(mContext.getColor(R.color.bright_orange));
			} else {
				holder.mActualPriceInformationWithCurrencyTypeAndPerMonthText.setTextColor(mContext.getColor(R.color.actual_price_grey));
			}
		}

		@Override
		public void onClick(View v) {
			// This can be NO_POSITION (-1) during a layout change, and such a tap is ignored.
			int i = getAdapterPosition();
			if (i == RecyclerView.NO_POSITION) {
				return;
			}
			// Flags are cleared before the tapped model is marked, so exactly one model ends up
			// selected.
			resetSelection();
			final TeamSubscriptionAdapterModel data = list.get(i);
			itemViewSelected(v, i);
			data.setSelected(true);
			notifyDataSetChanged();
			// A row tap notifies only callBack. priceItemClickListener is called only from the
			// price-layout taps.
			if (callBack != null) {
				callBack.onClick(data);
			}
		}
	}
}
