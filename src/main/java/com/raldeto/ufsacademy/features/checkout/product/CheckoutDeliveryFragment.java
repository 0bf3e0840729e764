/*
 * Builds the delivery step's form and keeps each mandatory field's error styling up to date while
 * the user types. onCreateView inflates the layout and initializeView binds the widgets, attaches
 * one DeliveryGenericTextWatcher per mandatory input, and refills the form from the
 * CheckoutUserProductRepository singleton. It then takes over the host activity's shared next-step
 * button. That button runs isAllMandatoryFieldsValid and, only if it passes,
 * getDeliveryDetailsFieldValue and the switch to CheckoutSummaryFragment. validateField is the
 * single styling routine, shared by the watchers and the full check. userProductRepository is only
 * assigned in updateUIWithInitialData, which must run before the repository is written.
 */
package com.raldeto.ufsacademy.features.checkout.product;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.checkout.model.CheckoutUserProductRepository;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Second checkout step: collects the delivery address, an optional billing address, the
 * preferred delivery date and delivery notes into CheckoutUserProductRepository, then moves on to
 * the summary step.
 */
public class CheckoutDeliveryFragment extends Fragment implements View.OnClickListener, ICheckoutDeliveryView {

    /**
     * Format of the preferred delivery date as shown and as stored in the repository.
     */
    private static final String DELIVERY_DATE_FORMAT = "yyyy-MM-dd";

    private EditText edBusinessName;
    private EditText edHouseNumb;
    private EditText edStreet;
    private EditText edCity;
    private CheckBox cbSameBillDelivery;
    private View layoutBillAddress;
    private EditText edBillBusinessName;
    private EditText edBillHouseNumb;
    private EditText edBillStreet;
    private EditText edBillCity;
    private TextView tDeliveryDate;
    private EditText edDeliveryNotes;

    /**
     * Each mandatory field has a container, a check icon and an error text, and validateField
     * always toggles all three together. The Bill trio mirrors the delivery trio.
     */
    private RelativeLayout layoutHouseNumb, layoutStreet, layoutCity;
    private ImageView imgHouseNumbCheck, imgStreetCheck, imgCityCheck;
    private TextView tHouseNumbError, tStreetError, tCityError;
    private RelativeLayout layoutBillHouseNumb, layoutBillStreet, layoutBillCity;
    private ImageView imgBillHouseNumbCheck, imgBillStreetCheck, imgBillCityCheck;
    private TextView tBillHouseNumbError, tBillStreetError, tBillCityError;

    /**
     * Assigned in updateUIWithInitialData from getInstance. While it is null,
     * getDeliveryDetailsFieldValue writes nothing.
     */
    private CheckoutUserProductRepository userProductRepository;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, which
     * is why no arguments are passed through it.
     */
    public CheckoutDeliveryFragment() {
        //Empty Constructor
    }

    public static CheckoutDeliveryFragment newInstance() {
        return new CheckoutDeliveryFragment();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View viewRoot = inflater.inflate(R.layout.fragment_checkout_delivery, container, false);
        initializeView(viewRoot);
        return viewRoot;
    }

    /**
     * The order matters: widgets are bound first, then listeners and watchers, then stored values
     * are restored, and last the activity's shared controls are wired.
     */
    private void initializeView(View viewRoot) {
        edBusinessName = viewRoot.findViewById(R.id.et_delivery_business_name);
        edHouseNumb = viewRoot.findViewById(R.id.et_delivery_house_numb);
        edStreet = viewRoot.findViewById(R.id.et_delivery_street);
        edCity = viewRoot.findViewById(R.id.et_delivery_city);
        layoutHouseNumb = viewRoot.findViewById(R.id.layout_delivery_house_numb);
        imgHouseNumbCheck = viewRoot.findViewById(R.id.iv_delivery_house_numb_check);
        tHouseNumbError = viewRoot.findViewById(R.id.t_delivery_house_numb_error);
        layoutStreet = viewRoot.findViewById(R.id.layout_delivery_street);
        imgStreetCheck = viewRoot.findViewById(R.id.iv_delivery_street_check);
        tStreetError = viewRoot.findViewById(R.id.t_delivery_street_error);
        layoutCity = viewRoot.findViewById(R.id.layout_delivery_city);
        imgCityCheck = viewRoot.findViewById(R.id.iv_delivery_city_check);
        tCityError = viewRoot.findViewById(R.id.t_delivery_city_error);

        cbSameBillDelivery = viewRoot.findViewById(R.id.cb_same_bill_delivery);
        layoutBillAddress = viewRoot.findViewById(R.id.layout_bill_address);
        edBillBusinessName = viewRoot.findViewById(R.id.et_bill_business_name);
        edBillHouseNumb = viewRoot.findViewById(R.id.et_bill_house_numb);
        edBillStreet = viewRoot.findViewById(R.id.et_bill_street);
        edBillCity = viewRoot.findViewById(R.id.et_bill_city);
        layoutBillHouseNumb = viewRoot.findViewById(R.id.layout_bill_house_numb);
        imgBillHouseNumbCheck = viewRoot.findViewById(R.id.iv_bill_house_numb_check);
        tBillHouseNumbError = viewRoot.findViewById(R.id.t_bill_house_numb_error);
        layoutBillStreet = viewRoot.findViewById(R.id.layout_bill_street);
        imgBillStreetCheck = viewRoot.findViewById(R.id.iv_bill_street_check);
        tBillStreetError = viewRoot.findViewById(R.id.t_bill_street_error);
        layoutBillCity = viewRoot.findViewById(R.id.layout_bill_city);
        imgBillCityCheck = viewRoot.findViewById(R.id.iv_bill_city_check);
        tBillCityError = viewRoot.findViewById(R.id.t_bill_city_error);

        tDeliveryDate = viewRoot.findViewById(R.id.t_delivery_date_value);
        edDeliveryNotes = viewRoot.findViewById(R.id.et_delivery_notes);

        // Taps on the date row go to onClick, which opens the date picker.
        viewRoot.findViewById(R.id.layout_delivery_date).setOnClickListener(this);
        // The billing block is shown only while billing differs from delivery.
        cbSameBillDelivery.setOnCheckedChangeListener((buttonView, isChecked) ->
                layoutBillAddress.setVisibility(isChecked ? View.GONE : View.VISIBLE));

        // Each watcher remembers the field it was built for, so its afterTextChanged switch runs
        // only that field's validator. The business name and notes get no watcher because they are
        // optional.
        edHouseNumb.addTextChangedListener(new DeliveryGenericTextWatcher(edHouseNumb));
        edStreet.addTextChangedListener(new DeliveryGenericTextWatcher(edStreet));
        edCity.addTextChangedListener(new DeliveryGenericTextWatcher(edCity));
        edBillHouseNumb.addTextChangedListener(new DeliveryGenericTextWatcher(edBillHouseNumb));
        edBillStreet.addTextChangedListener(new DeliveryGenericTextWatcher(edBillStreet));
        edBillCity.addTextChangedListener(new DeliveryGenericTextWatcher(edBillCity));

        // After the watchers, so restored values show their validated state.
        updateUIWithInitialData();

        // The "next step" button and the scroll view belong to CheckoutProductActivity.
        if (getActivity() != null && getActivity() instanceof CheckoutProductActivity) {
            // Each time this step's view is built, the shared scroll view is moved back to the
            // top.
            ScrollView scrollView = getActivity().findViewById(R.id.scroll_checkout_content);
            if (scrollView != null) {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
            View tNextStep = getActivity().findViewById(R.id.t_checkout_next_step);
            // setOnClickListener replaces whatever listener an earlier step put on the activity's
            // shared button, so this fragment's logic handles the next tap.
            tNextStep.setOnClickListener(v -> {
                // The repository is written only after all mandatory fields pass.
                if (isAllMandatoryFieldsValid()) {
                    getDeliveryDetailsFieldValue();
                    ((CheckoutProductActivity) getActivity()).switchFragmentOptions(CheckoutSummaryFragment.newInstance(),
                            "CheckoutSummaryFragment", true);
                }
            });
        }

        // Touching the background hides the keyboard; the touch is left unconsumed.
        viewRoot.findViewById(R.id.layout_delivery_parent).setOnTouchListener((v, event) -> {
            // Calling performClick from a touch listener keeps click and accessibility handling in
            // step.
            v.performClick();
            if (getActivity() != null) {
                KeyboardUtil.hideKeyboard(getActivity());
            }
            return false;
        });
    }

    @Override
    public void updateUIWithInitialData() {
        // Restores what was entered earlier, for example after coming back from the summary step.
        // Each non-empty setText below fires that field's watcher, so a restored street shows the
        // valid styling at once.
        userProductRepository = CheckoutUserProductRepository.getInstance();
        if (userProductRepository == null) {
            return;
        }
        // Empty stored values skip setText, so the field keeps its own initial text or hint.
        if (!TextUtils.isEmpty(userProductRepository.getBusinessName())) {
            edBusinessName.setText(userProductRepository.getBusinessName());
        }
        if (!TextUtils.isEmpty(userProductRepository.getHouseNumber())) {
            edHouseNumb.setText(userProductRepository.getHouseNumber());
        }
        if (!TextUtils.isEmpty(userProductRepository.getStreet())) {
            edStreet.setText(userProductRepository.getStreet());
        }
        if (!TextUtils.isEmpty(userProductRepository.getCity())) {
            edCity.setText(userProductRepository.getCity());
        }
        // setChecked fires the change listener only when the value actually changes, so visibility
        // is also set directly on the next line to cover the unchanged case.
        cbSameBillDelivery.setChecked(userProductRepository.isSameBillDelivery());
        layoutBillAddress.setVisibility(userProductRepository.isSameBillDelivery() ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(userProductRepository.getBillBusinessName())) {
            edBillBusinessName.setText(userProductRepository.getBillBusinessName());
        }
        if (!TextUtils.isEmpty(userProductRepository.getBillHouseNumber())) {
            edBillHouseNumb.setText(userProductRepository.getBillHouseNumber());
        }
        if (!TextUtils.isEmpty(userProductRepository.getBillStreet())) {
            edBillStreet.setText(userProductRepository.getBillStreet());
        }
        if (!TextUtils.isEmpty(userProductRepository.getBillCity())) {
            edBillCity.setText(userProductRepository.getBillCity());
        }
        // The stored date is shown as plain text, and launchDatePickerActivity later parses it
        // back with DELIVERY_DATE_FORMAT.
        if (!TextUtils.isEmpty(userProductRepository.getDeliveryDate())) {
            tDeliveryDate.setText(userProductRepository.getDeliveryDate());
        }
        if (!TextUtils.isEmpty(userProductRepository.getDeliveryNotes())) {
            edDeliveryNotes.setText(userProductRepository.getDeliveryNotes());
        }
    }

    /**
     * Opens a date picker for the preferred delivery date; days before today cannot be picked.
     */
    @Override
    public void launchDatePickerActivity() {
        if (getActivity() == null) {
            return;
        }
        // The Calendar defaults to now, and it is only moved when the shown text parses.
        final Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat dateFormat = new SimpleDateFormat(DELIVERY_DATE_FORMAT, Locale.US);
        // Opens on the date already chosen, if any.
        if (!TextUtils.isEmpty(tDeliveryDate.getText().toString())) {
            try {
                // parse expects a four-digit year, month and day separated by hyphens. Any other
                // text throws, is caught, and leaves the calendar on today.
                calendar.setTime(dateFormat.parse(tDeliveryDate.getText().toString()));
            } catch (Exception e) {
                // placeholder text: open on today
            }
        }
        // The picker's month is zero-based, just like Calendar's, so it is passed through
        // unchanged. For example, the fourth month arrives as 3 and MM prints it as 04.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            selected.set(year, month, dayOfMonth);
            tDeliveryDate.setText(dateFormat.format(selected.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is the current instant, so today can still be picked and every earlier day
        // is disabled.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * House number, street and city are mandatory, and so are the billing ones when billing
     * differs from delivery. Every validator runs so all error states show at once.
     */
    @Override
    public boolean isAllMandatoryFieldsValid() {
        boolean isValid = validateField(edHouseNumb, layoutHouseNumb, imgHouseNumbCheck, tHouseNumbError);
        if (!validateField(edStreet, layoutStreet, imgStreetCheck, tStreetError)) {
            isValid = false;
        }
        if (!validateField(edCity, layoutCity, imgCityCheck, tCityError)) {
            isValid = false;
        }
        // When the same-as-delivery box is checked, the billing fields are neither validated nor
        // required, even if they are partly filled.
        if (!cbSameBillDelivery.isChecked()) {
            if (!validateField(edBillHouseNumb, layoutBillHouseNumb, imgBillHouseNumbCheck, tBillHouseNumbError)) {
                isValid = false;
            }
            if (!validateField(edBillStreet, layoutBillStreet, imgBillStreetCheck, tBillStreetError)) {
                isValid = false;
            }
            if (!validateField(edBillCity, layoutBillCity, imgBillCityCheck, tBillCityError)) {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Writes the trimmed values to the repository; empty fields leave the stored value in place,
     * except the optional date and notes, which are written as they are.
     */
    @Override
    public void getDeliveryDetailsFieldValue() {
        // Guards against the repository being missing, in which case nothing is saved and
        // navigation still proceeds.
        if (userProductRepository == null) {
            return;
        }
        // The emptiness check is made on the untrimmed text, so "  " passes it and is stored as an
        // empty string. Mandatory fields never arrive blank here, because validation trims first.
        if (!TextUtils.isEmpty(edBusinessName.getText().toString())) {
            userProductRepository.setBusinessName(edBusinessName.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(edHouseNumb.getText().toString())) {
            userProductRepository.setHouseNumber(edHouseNumb.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(edStreet.getText().toString())) {
            userProductRepository.setStreet(edStreet.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(edCity.getText().toString())) {
            userProductRepository.setCity(edCity.getText().toString().trim());
        }
        // The flag is always saved. While it is true the billing setters are skipped, so billing
        // values saved earlier stay in the repository untouched.
        userProductRepository.setSameBillDelivery(cbSameBillDelivery.isChecked());
        if (!cbSameBillDelivery.isChecked()) {
            // Billing values are written even when empty, since the optional billing business name
            // may legitimately be blank.
            userProductRepository.setBillBusinessName(edBillBusinessName.getText().toString().trim());
            userProductRepository.setBillHouseNumber(edBillHouseNumb.getText().toString().trim());
            userProductRepository.setBillStreet(edBillStreet.getText().toString().trim());
            userProductRepository.setBillCity(edBillCity.getText().toString().trim());
        }
        // Whatever text the date view holds is saved, whether or not a date was picked.
        userProductRepository.setDeliveryDate(tDeliveryDate.getText().toString().trim());
        userProductRepository.setDeliveryNotes(edDeliveryNotes.getText().toString().trim());
    }

    /**
     * Clears the error state, then sets it again when the field is empty. selected=true on the
     * layout and check icon is the error styling.
     */
    private boolean validateField(EditText editText, RelativeLayout layout, ImageView imgCheck, TextView tError) {
        // The result comes only from the trimmed text being non-empty. For example, "12" is valid,
        // while "   " trims to empty and gets the error styling.
        boolean isValidField = false;
        layout.setSelected(false);
        // The check icon is visible in both outcomes. Its selected state alone tells valid from
        // invalid.
        imgCheck.setVisibility(View.VISIBLE);
        imgCheck.setSelected(false);
        // INVISIBLE rather than GONE keeps the error line's space reserved, so the form does not
        // shift when errors appear.
        tError.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            layout.setSelected(true);
            imgCheck.setSelected(true);
            tError.setVisibility(View.VISIBLE);
        } else {
            isValidField = true;
        }
        return isValidField;
    }

    @Override
    public void onClick(View view) {
        // Only the date row registers this fragment as its click listener, so every other id is
        // ignored.
        if (view.getId() == R.id.layout_delivery_date) {
            launchDatePickerActivity();
        }
    }

    /**
     * One watcher class for the mandatory inputs; it revalidates the field it was built for.
     */
    private class DeliveryGenericTextWatcher implements TextWatcher {
        /**
         * Kept only so afterTextChanged can match its id against the six mandatory inputs.
         */
        private final View viewEdit;

        DeliveryGenericTextWatcher(View view) {
            this.viewEdit = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //No Implementation Needed
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //No Implementation Needed
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The field is looked up by id rather than through the Editable, because the
            // callback's text carries no reference to its EditText.
            switch (viewEdit.getId()) {
                case R.id.et_delivery_house_numb:
                    validateField(edHouseNumb, layoutHouseNumb, imgHouseNumbCheck, tHouseNumbError);
                    break;
                case R.id.et_delivery_street:
                    validateField(edStreet, layoutStreet, imgStreetCheck, tStreetError);
                    break;
                case R.id.et_delivery_city:
                    validateField(edCity, layoutCity, imgCityCheck, tCityError);
                    break;
                case R.id.et_bill_house_numb:
                    validateField(edBillHouseNumb, layoutBillHouseNumb, imgBillHouseNumbCheck, tBillHouseNumbError);
                    break;
                case R.id.et_bill_street:
                    validateField(edBillStreet, layoutBillStreet, imgBillStreetCheck, tBillStreetError);
                    break;
                case R.id.et_bill_city:
                    validateField(edBillCity, layoutBillCity, imgBillCityCheck, tBillCityError);
                    break;
                // Not reached in practice, since watchers are only attached to the six fields
                // listed above.
                default:
                    break;
            }
        }
    }
}
