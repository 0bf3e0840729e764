/*
 * Collects the contact details step (email, first name, surname, phone) of the sample-product
 * checkout hosted by SampleProductCheckoutActivity. onCreateView wires the views and watchers,
 * then refills the fields from the SampleOrderData singleton. Each edit re-validates its field and
 * recomputes the one error message shared by both name fields. The host's next-step button
 * validates all four, stores them in SampleOrderData and moves on to the delivery fragment. Both
 * name validators write to the same TextView, so the order in which they run decides what the user
 * sees.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.checkout.sampleproduct.model.SampleOrderData;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;

public class SampleCheckoutMyDetailsFragment extends Fragment {

    private View mEmailLyt, mFirstNameLyt, mSurNameLyt, mPhoneNoLyt;
    /**
     * A single error TextView serves both name fields; its text says which name is missing.
     */
    private TextView mNameErrorTxt;
    private View mEmailErrorTxt, mPhoneErrorTxt;
    private EditText edEmail;
    private EditText edFirstName;
    private EditText edSurName;
    private EditText edPhone;
    /**
     * Last results of the name validators as seen by the watcher. They start false and change only
     * when the matching name field is edited, including the setText calls made while refilling
     * stored data.
     */
    private boolean isValidFirstNameWatcher = false;
    private boolean isValidSurNameWatcher = false;
    private View emailTickImg, firstTickImg, lastTickImg, phTickImg;

    public class GenericTextWatcher implements TextWatcher {

        private View mView;
        private GenericTextWatcher(View view) {
            mView = view;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs the validator for the edited field only; email and phone edits leave the two
            // name flags untouched.
            switch (mView.getId()){

                case R.id.et_email:
                    validateEmail();
                    break;
                case R.id.et_first_name:
                    isValidFirstNameWatcher = validateFirstName();
                    break;
                case R.id.et_surname:
                    isValidSurNameWatcher = validateLastName();
                    break;
                case R.id.et_phone:
                    validatePhoneNo();
                    break;
            }

            // Chooses the shared name message from the two flags: neither valid gives the general
            // message, one valid names the other field, both valid hide it. In the first three
            // cases only the text is set; visibility stays as the validator just run left it. For
            // example, typing into the first name while the surname was never edited or refilled
            // sets the last-name text, but validateFirstName has just hidden the view.
            if (isValidFirstNameWatcher || isValidSurNameWatcher) {
                if (!isValidFirstNameWatcher) {
                    mNameErrorTxt.setText(getString(R.string.invalid_field_first_name));
                } else if (!isValidSurNameWatcher) {
                    mNameErrorTxt.setText(getString(R.string.invalid_field_last_name));
                } else {
                    mNameErrorTxt.setVisibility(View.INVISIBLE);
                }
            } else {
                mNameErrorTxt.setText(getString(R.string.invalid_field_name));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    public SampleCheckoutMyDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores each non-empty field in SampleOrderData; an empty field keeps its earlier stored
     * value. Called only after validateData passes.
     */
    private void getMyDetailsFieldData() {
        SampleOrderData data = SampleOrderData.getInstance();
        if (!TextUtils.isEmpty(edEmail.getText().toString()))
            data.setEmail(edEmail.getText().toString());
        if (!TextUtils.isEmpty(edFirstName.getText().toString()))
            data.setFirstName(edFirstName.getText().toString());
        if (!TextUtils.isEmpty(edSurName.getText().toString()))
            data.setLastName(edSurName.getText().toString());
        if (!TextUtils.isEmpty(edPhone.getText().toString()))
            data.setPhoneNumber(edPhone.getText().toString());
    }

    private void initializeView(View view) {
        edEmail = view.findViewById(R.id.et_email);
        edFirstName = view.findViewById(R.id.et_first_name);
        edSurName = view.findViewById(R.id.et_surname);
        edPhone = view.findViewById(R.id.et_phone);

        mEmailLyt = view.findViewById(R.id.layout_checkout_email);
        mFirstNameLyt = view.findViewById(R.id.layout_checkout_first_name);
        mSurNameLyt = view.findViewById(R.id.layout_surname);
        mPhoneNoLyt = view.findViewById(R.id.layout_checkout_phone);

        mEmailErrorTxt = view.findViewById(R.id.t_email_error);
        mNameErrorTxt = view.findViewById(R.id.t_name_error);
        mPhoneErrorTxt = view.findViewById(R.id.t_phone_error);

        emailTickImg = view.findViewById(R.id.iv_email_check);
        firstTickImg = view.findViewById(R.id.iv_firstname_check);
        lastTickImg = view.findViewById(R.id.iv_surname_check);
        phTickImg = view.findViewById(R.id.iv_phone_check);

        // Watchers are in place before populateTheUIWithInitialData runs, so refilled names also
        // set the two watcher flags.
        edEmail.addTextChangedListener(new GenericTextWatcher(edEmail));
        edFirstName.addTextChangedListener(new GenericTextWatcher(edFirstName));
        edSurName.addTextChangedListener(new GenericTextWatcher(edSurName));
        edPhone.addTextChangedListener(new GenericTextWatcher(edPhone));

        // The next-step button is owned by the host activity; this listener replaces whatever an
        // earlier step set, so pressing it now validates this step and opens the delivery
        // fragment.
        if ((getActivity() != null) && (getActivity() instanceof SampleProductCheckoutActivity)) {

            getActivity().findViewById(R.id.t_sample_prod_next_step).setOnClickListener(v -> {
                if (validateData()) {
                    getMyDetailsFieldData();
                    ((SampleProductCheckoutActivity) getActivity()).switchFragmentOptions(
                            SampleCheckoutDeliveryFragment.newInstance(), "SampleProductDeliveryFragment", true);
                }
            });
        }
        // Returning false leaves the touch unconsumed, and performClick is invoked so the touch
        // also counts as a click on the page layout.
        view.findViewById(R.id.layout_sample_prod_details).setOnTouchListener((view1, motionEvent) -> {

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
     * @return A new instance of fragment SampleCheckoutMyDetailsFragment.
     */
    public static SampleCheckoutMyDetailsFragment newInstance() {
        return new SampleCheckoutMyDetailsFragment();
    }

    /**
     * Refills only non-empty stored values, so unsaved fields stay blank and unvalidated until
     * edited or the next-step button is pressed.
     */
    private void populateTheUIWithInitialData() {
        SampleOrderData data = SampleOrderData.getInstance();
        if (data != null) {
            if (!TextUtils.isEmpty(data.getEmail()))
                edEmail.setText(data.getEmail());
            if (!TextUtils.isEmpty(data.getFirstName()))
                edFirstName.setText(data.getFirstName());
            if (!TextUtils.isEmpty(data.getLastName()))
                edSurName.setText(data.getLastName());
            if (!TextUtils.isEmpty(data.getPhoneNumber()))
                edPhone.setText(data.getPhoneNumber());
        }
    }

    /**
     * Runs every validator so each invalid field is marked at once, then settles the shared name
     * message, which the two name validators overwrite in turn. For example, with first name empty
     * and surname 'Li', validateFirstName shows the message, validateLastName hides it again, and
     * the block below shows it with the first-name text; status ends false.
     */
    private boolean validateData() {
        boolean status = true;

        if (!validateEmail())
            status = false;

        boolean isFirstNameValid = validateFirstName();
        if (!isFirstNameValid)
            status = false;

        boolean isLastNameValid = validateLastName();
        if (!isLastNameValid) {
            status = false;
        }

        // This block must follow both name validators, since validateLastName always hides the
        // shared message before checking its own field.
        if (!isFirstNameValid && !isLastNameValid) {
            mNameErrorTxt.setVisibility(View.VISIBLE);
            mNameErrorTxt.setText(getString(R.string.invalid_field_name));
        }else if (!isFirstNameValid) {
            mNameErrorTxt.setVisibility(View.VISIBLE);
            mNameErrorTxt.setText(getString(R.string.invalid_field_first_name));
        } else if (!isLastNameValid) {
            mNameErrorTxt.setVisibility(View.VISIBLE);
            mNameErrorTxt.setText(getString(R.string.invalid_field_last_name));
        }

        // Phone uses its own error view, so validating it after the name block leaves the name
        // message as set.
        if (!validatePhoneNo())
            status = false;

        return status;
    }

    /**
     * Valid only when the text is non-empty and passes AppUtils.isValidEmail; otherwise the row is
     * marked selected and its error shown, after the same reset to the neutral state as the other
     * validators.
     */
    private boolean validateEmail() {
        boolean status = false;

        mEmailLyt.setSelected(false);
        emailTickImg.setVisibility(View.VISIBLE);
        emailTickImg.setSelected(false);
        mEmailErrorTxt.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(edEmail.getText().toString()) && AppUtils.isValidEmail(edEmail.getText().toString())) {
            status = true;
        } else {
            mEmailLyt.setSelected(true);
            emailTickImg.setSelected(true);
            mEmailErrorTxt.setVisibility(View.VISIBLE);
        }

        return status;
    }

    /**
     * Resets the row and hides the shared name message, then shows it again only when the first
     * name is empty. Because the message is shared, a call here can hide a message that was
     * showing for an empty surname.
     */
    private boolean validateFirstName() {
        boolean status = false;

        mFirstNameLyt.setSelected(false);
        firstTickImg.setVisibility(View.VISIBLE);
        firstTickImg.setSelected(false);
        mNameErrorTxt.setVisibility(View.INVISIBLE);

        if (TextUtils.isEmpty(edFirstName.getText().toString())) {
            mFirstNameLyt.setSelected(true);
            firstTickImg.setSelected(true);
            mNameErrorTxt.setVisibility(View.VISIBLE);
        } else {
            status = true;
        }
        return status;
    }

    /**
     * Same pattern as validateFirstName for the surname, writing to the same shared message view.
     */
    private boolean validateLastName() {
        boolean status = false;

        mSurNameLyt.setSelected(false);
        lastTickImg.setVisibility(View.VISIBLE);
        lastTickImg.setSelected(false);
        mNameErrorTxt.setVisibility(View.INVISIBLE);

        if (TextUtils.isEmpty(edSurName.getText().toString())) {
            mSurNameLyt.setSelected(true);
            lastTickImg.setSelected(true);
            mNameErrorTxt.setVisibility(View.VISIBLE);
        } else {
            status = true;
        }
        return status;
    }

    /**
     * Phone number validation only checks that the field is not empty.
     *
     * @return boolean
     */
    private boolean validatePhoneNo() {
        boolean status = false;

        mPhoneNoLyt.setSelected(false);
        phTickImg.setVisibility(View.VISIBLE);
        phTickImg.setSelected(false);
        mPhoneErrorTxt.setVisibility(View.INVISIBLE);
        if(TextUtils.isEmpty(edPhone.getText().toString())) {
            mPhoneNoLyt.setSelected(true);
            phTickImg.setSelected(true);
            mPhoneErrorTxt.setVisibility(View.VISIBLE);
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sample_prod_my_details, container, false);
        initializeView(view);
        populateTheUIWithInitialData();
        return view;
    }
}
