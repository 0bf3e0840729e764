/*
 * Runs the "my details" step of a product checkout, where the user enters email, names, phone and
 * a distributor with its location and account number. On view creation it binds the widgets,
 * attaches one text watcher per input and then prefills everything from the shared
 * CheckoutUserProductRepository singleton. Distributor and location are picked in a dialog fed by
 * the DistributorListRepository singleton, and the picks come back through
 * updateOnDistributorSelect. When the host activity's next-step button is tapped, every field is
 * validated, the values are written back to the repository and the activity is asked to show the
 * delivery fragment.
 */
package com.raldeto.ufsacademy.features.checkout.product;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.checkout.ecomUserDistributor.DistributorListRepository;
import com.raldeto.ufsacademy.features.checkout.model.CheckoutUserProductRepository;
import com.raldeto.ufsacademy.features.checkout.pojomodel.Distributor;
import com.raldeto.ufsacademy.features.checkout.pojomodel.DistributorLocation;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;

import java.util.List;

/**
 * Handles its own clicks for the distributor and location rows, and serves as the
 * ICheckoutMyDetailsView that the popup adapter is built with.
 */
public class CheckoutMyDetailsFragment extends Fragment implements View.OnClickListener, ICheckoutMyDetailsView{

    private EditText edEmail;
    private EditText edFirstName;
    private EditText edSurName;
    private EditText edPhone;
    private TextView tDistributorName;
    private TextView tDistributorLoc;
    private EditText edDistributorAccNumb;
    private Dialog dialogDistributor;
    /**
     * -1 means no distributor is chosen; onClick refuses to open the location list and
     * getMyDetailsFieldValue skips saving while it stays -1.
     */
    private int mDistributorId = -1;
    /**
     * Same -1 sentinel for the location; it is reset to -1 whenever a different distributor is
     * picked.
     */
    private int mDistributorLocId = -1;

    private RelativeLayout layoutEmail;
    private ImageView imgEmailCheck;
    private TextView tEmailError;
    private RelativeLayout layoutFirstName;
    private ImageView imgFirstNameCheck;
    private RelativeLayout layoutSurName;
    private ImageView imgSurNameCheck;
    private TextView tNameError;
    private RelativeLayout layoutPhone;
    private ImageView imgPhoneCheck;
    private TextView tPhoneError;

    private RelativeLayout layoutDistName;
    private TextView tDisNameError;
    private RelativeLayout layoutDistLocation;
    private TextView tDisLocationError;
    private RelativeLayout layoutDistAccNumb;
    private ImageView imgDisAccNumbCheck;
    private TextView tDisAccNumbError;
    
    /**
     * Last results of the first-name and surname checks run by the text watcher, kept so a change
     * to either field can pick the shared name error message.
     */
    private boolean isValidFirstNameWatcher = false;
    private boolean isValidSurNameWatcher = false;

    private DistributorListRepository distributorLoyaltyRepository;
    private String mDistributorName;
    private CheckoutUserProductRepository userProductRepository;
    private String mDistributorLocName;
    public CheckoutMyDetailsFragment() {
        //Empty Constructor
    }

    /**
     * The flag is stored under the "NavigationForModifyDistributor" key and read back in
     * initializeView to decide whether to scroll the checkout page to the bottom.
     */
    public static CheckoutMyDetailsFragment newInstance(boolean isNavigateForModifyDistributor) {
        CheckoutMyDetailsFragment checkoutMyDetailsFragment = new CheckoutMyDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("NavigationForModifyDistributor",isNavigateForModifyDistributor);
        checkoutMyDetailsFragment.setArguments(bundle);
        return checkoutMyDetailsFragment;
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Creation extras are the fragment's default ones.
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        View viewRoot = inflater.inflate(R.layout.fragment_checkout_my_details, container, false);
        initializeView(viewRoot);
        return viewRoot;
    }

    private void initializeView(View viewRoot) {
        edEmail = viewRoot.findViewById(R.id.et_email);
        edFirstName = viewRoot.findViewById(R.id.et_first_name);
        edSurName = viewRoot.findViewById(R.id.et_surname);
        edPhone = viewRoot.findViewById(R.id.et_phone);
        tDistributorName = viewRoot.findViewById(R.id.t_distributor_name_value);
        tDistributorLoc = viewRoot.findViewById(R.id.t_distributor_loc_value);
        edDistributorAccNumb = viewRoot.findViewById(R.id.et_distributor_account_number);
        layoutEmail = viewRoot.findViewById(R.id.layout_checkout_email);
        imgEmailCheck = viewRoot.findViewById(R.id.iv_email_check);
        tEmailError = viewRoot.findViewById(R.id.t_email_error);
        layoutFirstName = viewRoot.findViewById(R.id.layout_checkout_first_name);
        imgFirstNameCheck = viewRoot.findViewById(R.id.iv_firstname_check);
        layoutSurName = viewRoot.findViewById(R.id.layout_checkout_surname);
        imgSurNameCheck = viewRoot.findViewById(R.id.iv_surname_check);
        tNameError = viewRoot.findViewById(R.id.t_name_error);
        layoutPhone = viewRoot.findViewById(R.id.layout_checkout_phone);
        imgPhoneCheck = viewRoot.findViewById(R.id.iv_phone_check);
        tPhoneError = viewRoot.findViewById(R.id.t_phone_error);
        
        layoutDistName = viewRoot.findViewById(R.id.layout_distributor);
        tDisNameError = viewRoot.findViewById(R.id.t_distributor_name_error);
        layoutDistLocation = viewRoot.findViewById(R.id.layout_distributor_loc);
        tDisLocationError = viewRoot.findViewById(R.id.t_distributor_location_error);
        layoutDistAccNumb = viewRoot.findViewById(R.id.layout_distributor_account_numb);
        imgDisAccNumbCheck = viewRoot.findViewById(R.id.iv_distributor_account_numb_check);
        tDisAccNumbError = viewRoot.findViewById(R.id.t_distributor_account_numb_error);
        
        // Only the two distributor rows are clickable targets; the account number is typed, so it
        // is checked by a watcher instead.
        layoutDistName.setOnClickListener(this);
        layoutDistLocation.setOnClickListener(this);


    
        // Watchers are attached before updateUIWithInitialData runs, so each EditText.setText made
        // while prefilling fires afterTextChanged and validates the prefilled value straight away.
        edEmail.addTextChangedListener(new MyDetailsGenericTextWatcher(edEmail));
        edFirstName.addTextChangedListener(new MyDetailsGenericTextWatcher(edFirstName));
        edSurName.addTextChangedListener(new MyDetailsGenericTextWatcher(edSurName));
        edPhone.addTextChangedListener(new MyDetailsGenericTextWatcher(edPhone));
        edDistributorAccNumb.addTextChangedListener(new MyDetailsGenericTextWatcher(edDistributorAccNumb));

        updateUIWithInitialData();
        
        // Defaults to false when the fragment was created without arguments rather than through
        // newInstance.
        boolean isNeedNavigationForModifyDistributor = false;
        
        if(getArguments() != null) {
            isNeedNavigationForModifyDistributor = getArguments().getBoolean("NavigationForModifyDistributor",false);
        }

        // The next-step button and scroll view belong to the activity layout, so they are reached
        // only when the host is CheckoutProductActivity; under another host the step cannot move
        // forward from here.
        if(getActivity() != null && getActivity() instanceof CheckoutProductActivity) {
            if(isNeedNavigationForModifyDistributor) {
                ScrollView scrollView = getActivity().findViewById(R.id.scroll_checkout_content);
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
            View tNextStep = getActivity().findViewById(R.id.t_checkout_next_step);
            // Values are saved to the repository only after every check passes, and the save
            // happens before the switch so the delivery step reads current data.
            tNextStep.setOnClickListener(v -> {
                if(isAllDataFieldsValid()) {
                    getMyDetailsFieldValue();
                    ((CheckoutProductActivity)getActivity()).switchFragmentOptions(CheckoutDeliveryFragment.newInstance(), "CheckoutDeliveryFragment",true);
                }
            });
        }

        // Any touch on the form background hides the soft keyboard; returning false leaves the
        // touch unconsumed so child views still get it, and performClick keeps the accessibility
        // click event in step with the touch.
        viewRoot.findViewById(R.id.layout_details_parent).setOnTouchListener((v, event) -> {
            v.performClick();
            if (getActivity() != null) {
                KeyboardUtil.hideKeyboard(getActivity());
            }
            return false;
        });
    }

    @Override
    public boolean isAllDataFieldsValid() {
        // isEmailValid doubles as the overall result: it starts as the email check and is turned
        // false by any later failure. Every validator is called without short-circuiting, so one
        // tap on next step marks all bad fields at once.
        boolean isEmailValid = validateEmail();
        
        boolean isFirstNameValid = validateFirstName();
        if(!isFirstNameValid) {
            isEmailValid = false;
        }
        boolean isSurNameValid = validateSurName();
        if(!isSurNameValid) {
            isEmailValid = false;
        }
        
        // First name and surname share one error line. Both validators hide it at their start, so
        // the message is chosen only after both have run: for example an empty first name with a
        // filled surname shows the first-name message, and both empty shows the combined one.
        if (!isFirstNameValid && !isSurNameValid) {
            tNameError.setVisibility(View.VISIBLE);
            tNameError.setText(getString(R.string.invalid_field_name));
        } else {
            if (!isFirstNameValid) {
                tNameError.setVisibility(View.VISIBLE);
                tNameError.setText(getString(R.string.invalid_field_first_name));
            }
            if (!isSurNameValid) {
                tNameError.setVisibility(View.VISIBLE);
                tNameError.setText(getString(R.string.invalid_field_last_name));
            }
        }
        boolean isPhoneNumbValid = validatePhoneNumb();
        if(!isPhoneNumbValid) {
            isEmailValid = false;
        }

        boolean isDistNameValid = validateDistributorName();
        if(!isDistNameValid) {
            isEmailValid = false;
        }

        boolean isDistLocValid = validateDistLocation();
        if(!isDistLocValid) {
            isEmailValid = false;
        }
        
        boolean isDistAccNumbValid = validateDistAccNumb();
        if(!isDistAccNumbValid) {
            isEmailValid = false;
        }
        
        return isEmailValid;
    }

    @Override
    public void getMyDetailsFieldValue() {
        // Only non-empty inputs are written, so clearing a field here never blanks a value already
        // held in the repository. Emptiness is tested on the raw text but the trimmed text is
        // stored, so an input of only spaces is saved as an empty string.
        if(userProductRepository != null) {
            if(!TextUtils.isEmpty(edEmail.getText().toString())) {
                userProductRepository.setEmail(edEmail.getText().toString().trim());
            }

            if(!TextUtils.isEmpty(edFirstName.getText().toString())) {
                userProductRepository.setFirstName(edFirstName.getText().toString().trim());
            }

            if(!TextUtils.isEmpty(edSurName.getText().toString())) {
                userProductRepository.setSurName(edSurName.getText().toString().trim());
            }

            if(!TextUtils.isEmpty(edPhone.getText().toString())) {
                userProductRepository.setPhoneNumber(edPhone.getText().toString().trim());
            }

            // Distributor ids are saved only once chosen, so a -1 never overwrites a stored id.
            if(mDistributorId != -1) {
                userProductRepository.setDistributorId(mDistributorId);
            }
            
            if(!TextUtils.isEmpty(mDistributorName)) {
                userProductRepository.setDistributorName(mDistributorName);
            }
            
            if(mDistributorLocId != -1) {
                userProductRepository.setDistributorLocationId(mDistributorLocId);
            }

            if(!TextUtils.isEmpty(mDistributorLocName)) {
                userProductRepository.setDistributorLocationName(mDistributorLocName);
            }

            if(!TextUtils.isEmpty(edDistributorAccNumb.getText().toString())) {
                userProductRepository.setDistributorAccountNumb(edDistributorAccNumb.getText().toString().trim());
            }
        }
    }

    /**
     * Each validator first resets its row to the neutral look (layout and check icon unselected,
     * error text INVISIBLE so its space stays reserved), then marks the row selected and shows the
     * error if the check fails. The selected state is what switches the row to its error
     * appearance.
     */
    private boolean validateDistAccNumb() {
        boolean isValidField = false;
        layoutDistAccNumb.setSelected(false);
        imgDisAccNumbCheck.setVisibility(View.VISIBLE);
        imgDisAccNumbCheck.setSelected(false);
        tDisAccNumbError.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(edDistributorAccNumb.getText().toString())) {
            layoutDistAccNumb.setSelected(true);
            imgDisAccNumbCheck.setSelected(true);
            tDisAccNumbError.setVisibility(View.VISIBLE);
        } else {
            isValidField = true;
        }
        return isValidField;
    }
    
    private boolean validateDistLocation() {
        boolean isValidField = false;
        layoutDistLocation.setSelected(false);
        tDisLocationError.setVisibility(View.INVISIBLE);
        // The location counts as missing when its label is empty or still shows the select_str
        // placeholder, compared without case, since the label holds the placeholder until a
        // location is picked.
        if (TextUtils.isEmpty(tDistributorLoc.getText().toString()) || tDistributorLoc.getText().toString().equalsIgnoreCase(getString(R.string.select_str)) ) {
            layoutDistLocation.setSelected(true);
            tDisLocationError.setVisibility(View.VISIBLE);
        } else {
            isValidField = true;
        }
        return isValidField;
    }

    private boolean validateDistributorName() {
        boolean isValidField = false;
        layoutDistName.setSelected(false);
        tDisNameError.setVisibility(View.INVISIBLE);
        // Same placeholder test as the location: the name label must hold a picked distributor
        // rather than select_str.
        if (TextUtils.isEmpty(tDistributorName.getText().toString()) || tDistributorName.getText().toString().equalsIgnoreCase(getString(R.string.select_str)) ) {
            layoutDistName.setSelected(true);
            tDisNameError.setVisibility(View.VISIBLE);
        } else {
            isValidField = true;
        }
        return isValidField;
    }

    private boolean validateEmail() {
        boolean isValidField = false;
        layoutEmail.setSelected(false);
        imgEmailCheck.setVisibility(View.VISIBLE);
        imgEmailCheck.setSelected(false);
        tEmailError.setVisibility(View.INVISIBLE);
        // An empty address fails before AppUtils.isValidEmail is reached; otherwise the format
        // check decides.
        if (TextUtils.isEmpty(edEmail.getText().toString()) || !AppUtils.isValidEmail(edEmail.getText().toString())) {
            layoutEmail.setSelected(true);
            imgEmailCheck.setSelected(true);
            tEmailError.setVisibility(View.VISIBLE);
        } else {
            isValidField = true;
        }
        return isValidField;
    }
    
    private boolean validateFirstName() {
        boolean isValidField = false;
        layoutFirstName.setSelected(false);
        imgFirstNameCheck.setVisibility(View.VISIBLE);
        imgFirstNameCheck.setSelected(false);
        // tNameError is shared with validateSurName, so whichever of the two runs last decides
        // whether it is visible.
        tNameError.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(edFirstName.getText().toString())) {
            layoutFirstName.setSelected(true);
            imgFirstNameCheck.setSelected(true);
            tNameError.setVisibility(View.VISIBLE);
        } else {
            isValidField = true;
        }
        return isValidField;
    }
    
    private boolean validatePhoneNumb() {
        boolean isValidField = false;
        layoutPhone.setSelected(false);
        imgPhoneCheck.setVisibility(View.VISIBLE);
        imgPhoneCheck.setSelected(false);
        tPhoneError.setVisibility(View.INVISIBLE);
        // The phone number is only required to be non-empty; its format is not checked.
        if (TextUtils.isEmpty(edPhone.getText().toString())) {
            layoutPhone.setSelected(true);
            imgPhoneCheck.setSelected(true);
            tPhoneError.setVisibility(View.VISIBLE);
        } else {
            isValidField = true;
        }
        return isValidField;
    }
    
    private boolean validateSurName() {
        boolean isValidField = false;
        layoutSurName.setSelected(false);
        imgSurNameCheck.setVisibility(View.VISIBLE);
        imgSurNameCheck.setSelected(false);
        tNameError.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(edSurName.getText().toString())) {
            layoutSurName.setSelected(true);
            imgSurNameCheck.setSelected(true);
            tNameError.setVisibility(View.VISIBLE);
        } else {
            isValidField = true;
        }
        return isValidField;
    }

    @Override
    public void distributorsPopUp(List<Distributor> distributorList,List<DistributorLocation> distributorLocationList) {
        // Returns when the fragment is detached, since the dialog needs the activity as its
        // context.
        if (getActivity() == null) return;
        dialogDistributor = new Dialog(getActivity(), R.style.DialogDistributor);
        dialogDistributor.setContentView(R.layout.activity_pop_up_selector);
        TextView tPopTitle = dialogDistributor.findViewById(R.id.t_pop_title);
        // The caller passes exactly one non-null list: the distributor list for a distributor pick
        // or the location list for a location pick, and the title follows whichever is present.
        if (distributorList != null)
            tPopTitle.setText(getString(R.string.select_distributor));
        else if (distributorLocationList != null)
            tPopTitle.setText(getString(R.string.select_distributor_location));
        ImageView imgPopCancel = dialogDistributor.findViewById(R.id.iv_pop_cancel);
        imgPopCancel.setOnClickListener(v -> {
            if(dialogDistributor != null) {
                dialogDistributor.dismiss();
            }
        });
        RecyclerView recyclerView = dialogDistributor.findViewById(R.id.recycler_pop_overlay_container);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.isSmoothScrollbarEnabled();
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives both lists together with the currently chosen ids, and this
        // fragment as the view to report a pick back to.
        recyclerView.setAdapter(new DistributorsAdapter(getActivity(), this, distributorList, mDistributorId, distributorLocationList,mDistributorLocId));
        dialogDistributor.show();
    }
    
    /**
     * A pick arrives as either a distributor or a location; when both are non-null only the
     * distributor branch runs.
     */
    @Override
    public void updateOnDistributorSelect(Distributor selectedDistributor, DistributorLocation distributorLocation) {
        // The dialog is closed before the fields are updated, whichever kind of item was chosen.
        if(dialogDistributor != null) {
            dialogDistributor.dismiss();
        }
        if(selectedDistributor != null) {
            // Choosing a different distributor clears the location and account number, since they
            // belong to the old one; choosing the same one keeps them. For example, with
            // distributor 5 and location 12 set, picking distributor 7 turns the location id to -1
            // and its label back to select_str.
            if(mDistributorId == -1 || mDistributorId != selectedDistributor.getId()) {
                mDistributorLocId = -1;
                mDistributorLocName = null;
                tDistributorLoc.setText(getString(R.string.select_str));
                if(!TextUtils.isEmpty(edDistributorAccNumb.getText().toString())) {
                    // Clearing the account number fires its watcher, so the account-number error
                    // becomes visible until a new number is typed.
                    edDistributorAccNumb.setText("");
                }
            }
            mDistributorId = selectedDistributor.getId();
            mDistributorName = selectedDistributor.getDistributorName();
            // The stored name keeps its original casing; only the label shown is passed through
            // capitalizeCamelCase.
            tDistributorName.setText(AppUtils.capitalizeCamelCase(mDistributorName));
            layoutDistName.setSelected(false);
            tDisNameError.setVisibility(View.INVISIBLE);
            // The location row becomes usable once a distributor is known; it is made unclickable
            // in updateUIWithInitialData while the name label still holds the placeholder.
            layoutDistLocation.setClickable(true);
        } else if(distributorLocation != null) {
            mDistributorLocId = distributorLocation.getId();
            mDistributorLocName = distributorLocation.getName();
            tDistributorLoc.setText(AppUtils.capitalizeCamelCase(mDistributorLocName));
            layoutDistLocation.setSelected(false);
            tDisLocationError.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void updateUIWithInitialData() {
        // Both repositories are process-wide singletons, so details typed earlier survive leaving
        // and reopening this step.
        distributorLoyaltyRepository = DistributorListRepository.getInstance();
        userProductRepository = CheckoutUserProductRepository.getInstance();
        if(userProductRepository != null) {
            if(!TextUtils.isEmpty(userProductRepository.getEmail())) {
                edEmail.setText(userProductRepository.getEmail());
            }
            if(!TextUtils.isEmpty(userProductRepository.getFirstName())) {
                edFirstName.setText(userProductRepository.getFirstName());
            }
            
            if(!TextUtils.isEmpty(userProductRepository.getSurName())) {
                edSurName.setText(userProductRepository.getSurName());
            }
            
            if(!TextUtils.isEmpty(userProductRepository.getPhoneNumber())) {
                edPhone.setText(userProductRepository.getPhoneNumber());
            }
            
            // The ids are copied as the repository holds them, with no emptiness check, so the
            // repository's unset value must match the fragment's -1 sentinel for the distributor
            // checks to behave.
            mDistributorId = userProductRepository.getDistributorId();
            mDistributorName = userProductRepository.getDistributorName();
            if(!TextUtils.isEmpty(mDistributorName)) {
                // Prefilled names are shown as stored, without the capitalization applied when
                // they are picked from the dialog.
                tDistributorName.setText(mDistributorName);
            }
            mDistributorLocId = userProductRepository.getDistributorLocationId();
            mDistributorLocName = userProductRepository.getDistributorLocationName();
            if(!TextUtils.isEmpty(mDistributorLocName)) {
                tDistributorLoc.setText(mDistributorLocName);
            }
            
            if(!TextUtils.isEmpty(userProductRepository.getDistributorAccountNumb())) {
                edDistributorAccNumb.setText(userProductRepository.getDistributorAccountNumb());
                
            }
        }
        // Runs after prefilling, so the location row stays disabled only when no saved distributor
        // replaced the placeholder label.
        if(tDistributorName.getText() != null) {
            if(tDistributorName.getText().toString().equalsIgnoreCase(getString(R.string.select_str))) {
                layoutDistLocation.setClickable(false);
            }
        }

       
    }

    /**
     * One instance watches each input; afterTextChanged dispatches on the view id of the EditText
     * given at construction to run that field's validator.
     */
    private class MyDetailsGenericTextWatcher implements TextWatcher {
        private View viewEdit;

        MyDetailsGenericTextWatcher(View view) {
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
            // Email, phone and account-number results are ignored here; only the two name results
            // are kept, because they drive the shared message below.
            switch (viewEdit.getId()) {
                case R.id.et_email:
                    validateEmail();
                    break;

                case R.id.et_first_name:
                    isValidFirstNameWatcher = validateFirstName();
                    break;

                case R.id.et_surname:
                    isValidSurNameWatcher = validateSurName();
                    break;
                    
                case R.id.et_phone:
                    validatePhoneNumb();
                    break;

                case R.id.et_distributor_account_number:
                    validateDistAccNumb();
                    break;
            }
            
            // Runs after a change to any of the five fields. Both flags start false, so until both
            // names have been validated by a watcher the combined message text is set; visibility
            // is changed here only when both names pass, and otherwise stays as the validators
            // left it.
            if (!isValidFirstNameWatcher && !isValidSurNameWatcher) {
                tNameError.setText(getString(R.string.invalid_field_name));
            } else {
                if (!isValidFirstNameWatcher) {
                    tNameError.setText(getString(R.string.invalid_field_first_name));
                } else if (!isValidSurNameWatcher) {
                    tNameError.setText(getString(R.string.invalid_field_last_name));
                } else {
                    tNameError.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_distributor:
                // The distributor popup opens only when the repository already holds a distributor
                // list; nothing here loads it.
                if(distributorLoyaltyRepository != null && distributorLoyaltyRepository.getDistributorList() != null) {
                    distributorsPopUp(distributorLoyaltyRepository.getDistributorList(),null);
                }
                break;

            case R.id.layout_distributor_loc:
                // The location popup needs a chosen distributor and a non-null entry for its id in
                // the location map; for example with mDistributorId of 7 and no key 7 in the map,
                // the tap does nothing.
                if(distributorLoyaltyRepository != null && mDistributorId != -1 && distributorLoyaltyRepository.getDistributorLocationMap() != null && distributorLoyaltyRepository.getDistributorLocationMap().containsKey(mDistributorId)) {
                    if(distributorLoyaltyRepository.getDistributorLocationMap().get(mDistributorId) != null) {
                        distributorsPopUp(null, distributorLoyaltyRepository.getDistributorLocationMap().get(mDistributorId));

                    }
                }
                break;
                
                default:
                    break;
        }
    }
}
