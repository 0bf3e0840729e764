/*
 * Collects a four-field delivery address (business name, building number, street, city) as one
 * step of a sample-product checkout hosted by SampleProductCheckoutActivity. onCreateView inflates
 * the layout, wires the views and watchers, then refills the fields from the shared
 * SampleOrderData singleton. Each edit re-runs the validator for that one field. The host's
 * next-step button runs all four validators, copies the text back into SampleOrderData and swaps
 * in the summary fragment. The singleton is the state shared with the other checkout steps, so
 * entered values are there again when this fragment is rebuilt.
 */
package com.raldeto.ufsacademy.features.checkout.sampleproduct;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.checkout.sampleproduct.model.SampleOrderData;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;

public class SampleCheckoutDeliveryFragment extends Fragment {
    private View mBussLyt, mBuilNoLyt, mStreetLyt, mCityLyt;
    private View mBusErrTxt, mBuilNoErrTxt,mStreetErrTxt, mCityErrorTxt;
    private EditText edBusinessName;
    private EditText edBuildingNumb;
    private EditText edStreet;
    private EditText edCity;
    private View mBussImg, mBuilImg, mStreetImg, mCityImg;

    /**
     * Routes an edit to the validator for the field it was attached to, chosen by that view's id,
     * so one class serves all four inputs; an id outside the four cases does nothing.
     */
    public class GenericTextWatcher implements TextWatcher {

        private final View mView;

        GenericTextWatcher(View view) {
            mView = view;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            switch (mView.getId()) {

                case R.id.et_business_name:
                    validateBussName();
                    break;
                case R.id.et_building_numb:
                    validateBuilNo();
                    break;
                case R.id.et_street:
                    validateStreetName();
                    break;
                case R.id.et_city:
                    validateCityName();
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    }
    public SampleCheckoutDeliveryFragment() {
        // Required empty public constructor
    }

    /**
     * Copies each non-empty field into the SampleOrderData singleton; an empty field leaves the
     * stored value as it was. It runs only after validateData has passed, so in that path all four
     * are non-empty.
     */
    private void getDeliveryFieldData() {
        SampleOrderData data = SampleOrderData.getInstance();
        if (!TextUtils.isEmpty(edBusinessName.getText().toString()))
            data.setBusinessName(edBusinessName.getText().toString());
        if (!TextUtils.isEmpty(edBuildingNumb.getText().toString()))
            data.setHouseNumber(edBuildingNumb.getText().toString());
        if (!TextUtils.isEmpty(edStreet.getText().toString()))
            data.setStreet(edStreet.getText().toString());
        if (!TextUtils.isEmpty(edCity.getText().toString()))
            data.setCity(edCity.getText().toString());
    }

    /**
     * Must run before populateTheUIWithInitialData, because that method uses the EditText fields
     * looked up here.
     */
    private void initializeView(View view) {
        edBusinessName = view.findViewById(R.id.et_business_name);
        edBuildingNumb = view.findViewById(R.id.et_building_numb);
        edStreet = view.findViewById(R.id.et_street);
        edCity = view.findViewById(R.id.et_city);

        mBussLyt = view.findViewById(R.id.layout_sample_prod_business_name);
        mBuilNoLyt = view.findViewById(R.id.layout_sample_prod_building_numb);
        mStreetLyt = view.findViewById(R.id.layout_sample_prod_street);
        mCityLyt = view.findViewById(R.id.layout_sample_prod_city);
        mBusErrTxt = view.findViewById(R.id.t_business_name_error);
        mBuilNoErrTxt = view.findViewById(R.id.t_house_numb_error);
        mStreetErrTxt = view.findViewById(R.id.t_street_error);
        mCityErrorTxt = view.findViewById(R.id.t_city_error);

        mBussImg = view.findViewById(R.id.iv_business_name_check);
        mBuilImg = view.findViewById(R.id.iv_building_numb_check);
        mStreetImg = view.findViewById(R.id.iv_street_check);
        mCityImg = view.findViewById(R.id.iv_city_check);
        // Watchers are added before the fields are refilled, so the setText calls in
        // populateTheUIWithInitialData already trigger validation and set the check state for
        // stored values.
        edBusinessName.addTextChangedListener(new GenericTextWatcher(edBusinessName));
        edBuildingNumb.addTextChangedListener(new GenericTextWatcher(edBuildingNumb));
        edStreet.addTextChangedListener(new GenericTextWatcher(edStreet));
        edCity.addTextChangedListener(new GenericTextWatcher(edCity));

        // The next-step button and the scroll view belong to the host activity, so they are
        // reached only when the fragment sits in SampleProductCheckoutActivity.
        if((getActivity() != null) && (getActivity() instanceof SampleProductCheckoutActivity)) {
            ScrollView scrollView = ((SampleProductCheckoutActivity)getActivity()).findViewById(R.id.scroll_sample_prod_content);
            // Resets the host's shared scroll view to the top each time this step's view is built.
            scrollView.fullScroll(ScrollView.FOCUS_UP);

            // setOnClickListener replaces any listener an earlier step put on the same button, so
            // from now on the button advances from this step only.
            getActivity().findViewById(R.id.t_sample_prod_next_step).setOnClickListener(v -> {
                // Data is saved and the summary shown only when all four fields are non-empty;
                // otherwise the validators have already marked the empty ones.
                if(validateData()) {
                    getDeliveryFieldData();
                    ((SampleProductCheckoutActivity) getActivity()).switchFragmentOptions(SampleCheckoutSummaryFragment.newInstance(), "SampleProductSummaryFragment", true);
                }
            });
        }
        // Returning false leaves the touch unconsumed, and performClick is invoked so the touch
        // also counts as a click on the page layout.
        view.findViewById(R.id.layout_sample_prod_delivery).setOnTouchListener((view1, motionEvent) -> {

            view1.performClick();
            // Hide soft Keyboard on touch of entire screen
            if (getActivity() != null) {
                KeyboardUtil.hideKeyboard(getActivity());
            }
            return false;
        });
    }

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment SampleCheckoutDeliveryFragment.
     */
    public static SampleCheckoutDeliveryFragment newInstance() {
        return new SampleCheckoutDeliveryFragment();
    }

    /**
     * Writes stored values back into the fields, skipping empty ones, so a field with nothing
     * saved stays blank and is not validated until it is edited or the next-step button is
     * pressed.
     */
    private void populateTheUIWithInitialData() {
        SampleOrderData data = SampleOrderData.getInstance();
        if(data != null) {
            if(!TextUtils.isEmpty(data.getBusinessName()))
                edBusinessName.setText(data.getBusinessName());
            if(!TextUtils.isEmpty(data.getHouseNumber()))
                edBuildingNumb.setText(data.getHouseNumber());
            if(!TextUtils.isEmpty(data.getStreet()))
                edStreet.setText(data.getStreet());
            if(!TextUtils.isEmpty(data.getCity()))
                edCity.setText(data.getCity());
        }
    }

    /**
     * Each validator first resets its row to the neutral state (layout and icon unselected, icon
     * shown, error hidden), then marks the row selected and shows the error only when the field is
     * empty. Any non-empty text returns true, including text made only of spaces, since
     * TextUtils.isEmpty checks length only.
     */
    private boolean validateBuilNo() {
        boolean status = false;

        mBuilNoLyt.setSelected(false);
        // The icon is made visible in both outcomes; only its selected state differs between an
        // empty and a filled field.
        mBuilImg.setVisibility(View.VISIBLE);
        mBuilImg.setSelected(false);
        mBuilNoErrTxt.setVisibility(View.INVISIBLE);

        if(TextUtils.isEmpty(edBuildingNumb.getText().toString())){
            mBuilNoLyt.setSelected(true);
            mBuilImg.setSelected(true);
            mBuilNoErrTxt.setVisibility(View.VISIBLE);
        }else {
            status = true;
        }
        return status;
    }

    private boolean validateBussName() {
        boolean status = false;

        mBussLyt.setSelected(false);
        mBussImg.setVisibility(View.VISIBLE);
        mBussImg.setSelected(false);
        mBusErrTxt.setVisibility(View.INVISIBLE);

        if(TextUtils.isEmpty(edBusinessName.getText().toString())){
            mBussLyt.setSelected(true);
            mBussImg.setSelected(true);
            mBusErrTxt.setVisibility(View.VISIBLE);
        }else {
            status = true;
        }
        return status;
    }

    private boolean validateCityName() {
        boolean status = false;

        mCityLyt.setSelected(false);
        mCityImg.setVisibility(View.VISIBLE);
        mCityImg.setSelected(false);
        mCityErrorTxt.setVisibility(View.INVISIBLE);

        if(TextUtils.isEmpty(edCity.getText().toString())){
            mCityLyt.setSelected(true);
            mCityImg.setSelected(true);
            mCityErrorTxt.setVisibility(View.VISIBLE);
        }else {
            status = true;
        }
        return status;
    }

    /**
     * Calls every validator without short-circuiting, so all empty fields show their errors at
     * once. For example, with an empty business name and an empty city, status is false after the
     * first call, both of those rows are marked, and false is returned.
     */
    private boolean validateData () {
        boolean status;
        status = validateBussName();
        if (!validateBuilNo())
            status = false;
        if (!validateStreetName()) {
            status = false;
        }
        if(!validateCityName()) {
            status = false;
        }
        return status;
    }

    /**
     * Same reset-then-mark pattern as validateBuilNo, for the street field.
     */
    private boolean validateStreetName() {
        boolean status = false;

        mStreetLyt.setSelected(false);
        mStreetImg.setVisibility(View.VISIBLE);
        mStreetImg.setSelected(false);
        mStreetErrTxt.setVisibility(View.INVISIBLE);

        if(TextUtils.isEmpty(edStreet.getText().toString())){
            mStreetLyt.setSelected(true);
            mStreetImg.setSelected(true);
            mStreetErrTxt.setVisibility(View.VISIBLE);
        }else {
            status = true;
        }
        return status;
    }


    /**
     * Returns the superclass's extras unchanged.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sample_prod_delivery, container, false);
        initializeView(view);
        populateTheUIWithInitialData();
        return view;
    }
}
