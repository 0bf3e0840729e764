/*
 * Shows and edits the signed-in user's account profile, and handles photo picking, team leave and
 * rejoin, sign-out and account deletion. Start-up values come from the arguments bundle built by
 * newInstance. The full profile arrives from MyAccountPresenter through updateUIForFetchAccount,
 * which fills a read-only layout and an editable layout. The text of the edit button ("edit" or
 * "done") is the only record of which layout is active. A save runs validateFields, then
 * initiateAPIUpdateAccount, and the presenter answers through updateUIAfterAccountUpdate, which
 * can re-login and retry once the session has expired. Pickers started with startActivityForResult
 * all report back through onActivityResult, keyed by request code.
 */
package com.raldeto.ufsacademy.features.home.myaccount;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.DialogUserAccountDelete2Binding;
import com.raldeto.ufsacademy.databinding.FragmentMyAccountBinding;
import com.raldeto.ufsacademy.features.BusinessTypeSelection.BusinessTypeActivity;
import com.raldeto.ufsacademy.features.CountrySelection.View.MultiLanguageSelectionActivity;
import com.raldeto.ufsacademy.features.JobTypeSelection.JobTypeSelectionActivity;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseFragment;
import com.raldeto.ufsacademy.features.baseApp.IGenericCallback;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.forgotpassword.listener.IOnEmailConfirm;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.home.UserSubscriptionSingleton;
import com.raldeto.ufsacademy.features.home.myaccount.campaigntermcondition.CampaignTermsAndConditionActivity;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.EmailSubscribeResponse;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.privacypolicy.PolicyActivity;
import com.raldeto.ufsacademy.features.signin.api.Login;
import com.raldeto.ufsacademy.features.signin.listener.IOnLogInFinished;
import com.raldeto.ufsacademy.features.splash.SplashActivity;
import com.raldeto.ufsacademy.features.termandcondition.TermsConditionActivity;
import com.raldeto.ufsacademy.features.utilities.AppConstants;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.BitmapUtils;
import com.raldeto.ufsacademy.features.utilities.DateUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.FileUtils;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PopUpWindowView;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Response;

/**
 * Acts as the view for MyAccountPresenter and as the login callback for re-authentication. It is
 * also the click listener for several rows and the focus listener for the name fields, so onClick
 * and onFocusChange dispatch on the view id.
 */
public class MyAccountFragment extends BaseFragment implements IMyAccountView, IOnEmailConfirm, View.OnClickListener,
        IOnLogInFinished, View.OnFocusChangeListener {
    private static final String TAG = "MyAccountFragment";
    /**
     * Bundle keys shared by newInstance, which writes them, and by checkUserTypeAndUpdateUI and
     * onViewCreated, which read them back. Changing a key on one side alone silently drops that
     * value.
     */
    private static final String KEY_MY_ACCOUNT_USER_EMAIL = "AccountUserEmail";
    private static final String KEY_MY_ACCOUNT_TEAM_CODE = "AccountTeamCode";
    private static final String KEY_MY_ACCOUNT_TEAM_NAME = "AccountTeamName";
    private static final String KEY_MY_ACCOUNT_PROFILE_IMAGE_URL = "AccountProfileImageUrl";
    private static final String KEY_MY_ACCOUNT_BUSINESS_TYPE = "AccountBussinessType";
    private static final String KEY_MY_ACCOUNT_BUSINESS_NAME = "AccountBussinessName";
    private static final String KEY_MY_ACCOUNT_CITY = "AccountCity";
    private static final String KEY_MY_ACCOUNT_EMAIL_SUBSCRIPTION = "AccountSubscriptionTeamInvite";
    private static final String KEY_MY_ACCOUNT_BUSINESS_ADDRESS = "BusinessAddress";
    private static final String KEY_MY_ACCOUNT_JOBTYPE = "JobType";
    private static final String KEY_MY_ACCOUNT_PERSONAL_CONSENT = "PersonalConsent";
    private static final String KEY_MY_ACCOUNT_CAMPAIGN_ACTIVE = "isCampaignActive";
    private static final String KEY_MY_ACCOUNT_CAMPAIGN_DATES = "CampaignDates";
    /**
     * Read in onViewCreated to open the screen straight into edit mode.
     */
    private static String IS_REDIRECT_TO_EDIT_PROFILE = "IS_REDIRECT_TO_EDIT_PROFILE";
    /**
     * Pattern handed to DateUtils.getDateDiff when parsing the campaign dates, for example
     * "2020-01-31T10:00:00".
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private String mUserEmail;
    private String mUserTeamCode;
    private String mUserTeamName;
    private String mUserProfileUrl;
    /**
     * Holds mCampaignDates split on ';'. It stays null when no campaign dates were passed.
     */
    private String[] mDatesForCampaign;
    /**
     * The businessTypeData, businessNameData, businessAddress, cityData and jobType values from
     * the arguments take precedence over the fetched profile when both views are filled. After a
     * successful save, updateSaveChangesToNonEditableView overwrites cityData, businessNameData
     * and businessTypeData with the saved text.
     */
    private String businessTypeData;
    private String businessNameData;
    private String businessAddress;
    private String jobType;
    private String cityData;
    /**
     * Holds the comma-separated result of the language picker. Index 0 is the display name shown
     * here, and indexes 1 and 2 are stored as language codes on save. It stays null until a
     * language is picked, so a save without a pick leaves the stored codes untouched.
     */
    private String[] language;
    private String mCampaignDates;
    /**
     * True only when the selected country code is "tr". It is set in onCreateView before initView,
     * and every tax-number branch depends on it.
     */
    private boolean isTaxNumberApplied;
    private boolean isRedirectToEditProfile;
    private boolean subscribeTeamInvite = false;
    private boolean mPersonalConsent = false;
    private boolean mIsCampaignActive = false;
    /**
     * Profile returned by the presenter. It stays null until updateUIForFetchAccount runs, and the
     * save and edit paths do nothing with it until then.
     */
    private UserProfileSifuModel mUserAccount = null;
    private MyAccountPresenter myAccountPresenter;
    private Bitmap mSelectedPicBitmap;
    /**
     * Path or URL of the photo currently shown in edit mode. An empty value means no photo, which
     * hides the remove option and means the image counts as unchanged on save.
     */
    private String mTempProfileUrl = "";
    /**
     * Absolute path of the file handed to the camera. The camera result is read from this path,
     * not from the returned intent.
     */
    private String mCameraPhotoPath;
    public String selectedLanguage = "";
    private Tracker mTracker;
    private AppEventsLogger mLogger;
    private FragmentMyAccountBinding binding;
    /**
     * Role id and team join code saved just before a team leave overwrites them, so that a rejoin
     * can restore them.
     */
    private int previousRoleId;
    private String previousTeamJoinCode;

    /*Result Launcher for GALLERY IMAGE*/
    private final ActivityResultLauncher<Intent> galleryResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // These launchers are registered as field initializers, which Android requires to
                // happen before the fragment is started. A cancelled pick is ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    handleForGalleryImage(result.getData());
                }
            });
    /*Result Launcher for CAMERA IMAGE*/
    private final ActivityResultLauncher<Intent> cameraResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only success is handled. The photo was written to the file whose path
                // launchCamera stored in mCameraPhotoPath.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    handleForCameraImage();
                }
            });
    /*Result Launcher for PERMISSION for GALLERY IMAGE*/
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts
            .RequestPermission(), isGranted -> {
        // Opens the gallery once access is granted, and shows a toast if the user refuses.
        if (isGranted) {
            launchGallery();
        } else {
            ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.permission_denied));
        }
    });

    public MyAccountFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with every start-up value in its arguments, so they survive the fragment
     * being recreated. Null strings are stored as they are, and the readers fall back to null or
     * "" defaults.
     */
    public static MyAccountFragment newInstance(String nUserEmail,
                                                String nUserTeamCode,
                                                String nUserTeamName,
                                                String nUserProfileUrl,
                                                boolean nSubscribeTeamInvite,
                                                String businessType,
                                                String businessname,
                                                String city,
                                                boolean nPersonalConsent,
                                                boolean isCampaignActive,
                                                String campaignDates,
                                                String nBusinessAddress,
                                                String nJobType,
                                                boolean isRedirectToEditProfile) {
        MyAccountFragment fragment = new MyAccountFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MY_ACCOUNT_USER_EMAIL, nUserEmail);
        args.putString(KEY_MY_ACCOUNT_TEAM_CODE, nUserTeamCode);
        args.putString(KEY_MY_ACCOUNT_TEAM_NAME, nUserTeamName);
        args.putString(KEY_MY_ACCOUNT_PROFILE_IMAGE_URL, nUserProfileUrl);
        args.putString(KEY_MY_ACCOUNT_BUSINESS_TYPE, businessType);
        args.putString(KEY_MY_ACCOUNT_BUSINESS_NAME, businessname);
        args.putString(KEY_MY_ACCOUNT_CITY, city);
        args.putBoolean(KEY_MY_ACCOUNT_EMAIL_SUBSCRIPTION, nSubscribeTeamInvite);
        args.putBoolean(KEY_MY_ACCOUNT_PERSONAL_CONSENT, nPersonalConsent);
        args.putBoolean(KEY_MY_ACCOUNT_CAMPAIGN_ACTIVE, isCampaignActive);
        args.putString(KEY_MY_ACCOUNT_CAMPAIGN_DATES, campaignDates);
        args.putString(KEY_MY_ACCOUNT_BUSINESS_ADDRESS, nBusinessAddress);
        args.putString(KEY_MY_ACCOUNT_JOBTYPE, nJobType);
        args.putBoolean(IS_REDIRECT_TO_EDIT_PROFILE, isRedirectToEditProfile);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * to check for tax number activation
     */
    private void isTaxNumberApplied() {
        // Marks the tax number as required for the "tr" country only. The field is never reset
        // here, so it only ever turns on.
        if (PreferenceUtil.getSelectedCountryCode(getContext()).equalsIgnoreCase("tr")) {
            this.isTaxNumberApplied = true;
        }
    }

    /**
     * Sets up the event loggers and logs the screen view.
     */
    @Override
    public void initiateLogEventAPIs() {
        // Without an activity no logger or tracker can be built, and mTracker stays null. The
        // sign-out and delete handlers call mTracker.send, so they rely on this method having
        // completed.
        if (getActivity() == null) {
            return;
        }
        // Both loggers must be assigned before myAccountLogEvent runs, because it uses them
        // directly.
        mLogger = AppEventsLogger.newLogger(getActivity());
        mTracker = ((UFSAcademyApplication) getActivity().getApplication()).getDefaultTracker();
        myAccountLogEvent();
    }


    @Override
    public void initializePresenterAndAPIs() {
        if (getActivity() == null) {
            return;
        }
        // The presenter is created here, after initView and checkUserTypeAndUpdateUI have already
        // run. Any API call attempted before this point finds myAccountPresenter null and returns
        // early.
        myAccountPresenter = new MyAccountPresenter(getActivity(), this);
        // With a stored token the full profile is fetched, and the result comes back through
        // updateUIForFetchAccount. Without one, the missing-token case goes to the presenter's
        // handleSifuTokenError.
        if (PreferenceUtil.getAuthToken(getActivity()) != null) {
            myAccountPresenter.apiCallFetchUserDetailsSifu(PreferenceUtil.getAuthToken(getActivity()));
        } else {
            myAccountPresenter.handleSifuTokenError(null);
        }
    }

    @Override
    public void launchCameraOrGalleryDialog() {
        // The choices are camera, gallery and remove, in that order. Removing only the last entry
        // keeps indexes 0 and 1 stable, so the switch below works with either list size.
        String[] choices = new String[]{getString(R.string.camera_str), getString(R.string.gallery_str), getString(R.string.remove_photo)};
        List<String> choiceList = new ArrayList<>(Arrays.asList(choices));
        // With no current photo there is nothing to remove, and only camera and gallery are
        // offered.
        if (TextUtils.isEmpty(mTempProfileUrl)) {
            choiceList.remove(2);
        }
        String[] filterChoices = choiceList.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setItems(filterChoices, (dialog, which) -> {
            dialog.dismiss();
            switch (which) {
                case 0:
                    launchCamera();
                    break;
                case 1:
                    checkGalleryPermission();
                    break;
                case 2:
                    // Clearing mTempProfileUrl is all a removal records. On save, an empty
                    // temporary URL makes isProfileImageChanged false.
                    mTempProfileUrl = "";
                    binding.tAccountProfileLabel.setVisibility(View.VISIBLE);
                    binding.ivAccountProfileImageEdit.setImageDrawable(getResources().getDrawable(R.drawable.profile_border, null));
                    break;
            }

        });
        builder.show();
    }


    /*Check Gallery Permission*/
    private void checkGalleryPermission() {
        if (getActivity() == null) {
            return;
        }
        // From Android 13 (TIRAMISU) onward, image access uses READ_MEDIA_IMAGES. Older versions
        // use READ_EXTERNAL_STORAGE.
        final String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        // When access is already granted the gallery opens at once. Otherwise the request goes
        // through requestPermissionLauncher, whose callback opens the gallery on success.
        if (ContextCompat.checkSelfPermission(getActivity(), permission)
                != PackageManager.PERMISSION_GRANTED) {
            // True when the user has refused before. An explanation dialog is shown first, and
            // only its Allow button starts the request.
            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(permission);
            if (shouldShowRequestPermissionRationale) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity(),
                        android.R.style.Theme_Material_Light_Dialog_Alert);
                alertBuilder.setTitle(getString(R.string.permission_required));
                alertBuilder.setMessage(getString(R.string.need_permission));
                alertBuilder.setPositiveButton(getString(R.string.allow), (dialog, which) -> {
                    dialog.cancel();
                    requestPermissionLauncher.launch(permission);
                });
                alertBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.cancel());
                alertBuilder.show();
            } else {
                requestPermissionLauncher.launch(permission);
            }
        } else {
            launchGallery();
        }
    }

    /**
     * Launch Camera Intent
     */
    private void launchCamera() {
        // ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT makes the camera write the full-size photo into
        // the given file.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If the file cannot be created the camera is not started at all, and nothing is shown to
        // the user.
        File photoFile = FileUtils.createExternalFileDir(getActivity());
        if (photoFile != null) {
            mCameraPhotoPath = photoFile.getAbsolutePath();
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws.
            String authority = getActivity().getPackageName() + ".fileprovider";
            Uri uri = FileProvider.getUriForFile(getActivity(), authority, photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            cameraResultLauncher.launch(intent);
        }
    }

    /**
     * Launch Gallery Intent
     */
    private void launchGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        galleryResultLauncher.launch(Intent.createChooser(intent,
                getString(R.string.select_picture)));
    }


    /**
     * Receives the results of the pickers started with startActivityForResult: 10004 business
     * type, 10005 job type, 10006 language, and 1001 place autocomplete. The photo pickers use
     * their own launchers instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d(TAG, "onActivityResult");
        // Each picker returns its choice inside a bundle extra. Any result other than
        // RESULT_CANCELED is read, so getBundleExtra is expected to succeed for those result
        // codes.
        if (requestCode == 10005) {
            if (resultCode != Activity.RESULT_CANCELED) {
                Bundle bundle = data.getBundleExtra("key_job_bundle_data");
                String selectedJobName = bundle.getString("key_job_name");
                if (binding.tvJobType != null) {
                    binding.tvJobType.setText(selectedJobName);
                }

                // Picking "Other" shows a free-text field and empties it. The watcher added here
                // marks the field in error whenever its trimmed text is empty. Any other pick
                // hides both the field and its error.
                if (selectedJobName != null && selectedJobName.trim().equalsIgnoreCase(getResources().getString(R.string.other))) {
                    binding.lytJobTypeOther.setVisibility(View.VISIBLE);
                    binding.etJobTypeOther.setText("");
                    binding.etJobTypeOther.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            showErrorJobTypeForOther(s.toString().trim().length());
                        }
                    });
                } else {
                    binding.lytJobTypeOther.setVisibility(View.GONE);
                    binding.jobTypeOtherError.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == 10006) {
            if (resultCode != Activity.RESULT_CANCELED) {
                // The language picker returns one comma-separated string. Only the first part is
                // shown now, and the remaining parts are stored on save by
                // initiateAPIUpdateAccount.
                Bundle bundle = data.getBundleExtra("key_multi_lang_bundle_data");
                String selectedLanguages = bundle.getString("key_selected_language");
                language = selectedLanguages.split(",");
                if (language != null) {
                    selectedLanguage = language[0] != null ? language[0] : "";
                }
                if (binding.tvCountryLang != null) {
                    binding.tvCountryLang.setText(selectedLanguage);
                }
            }
        } else if (requestCode == 10004) {
            if (resultCode != Activity.RESULT_CANCELED) {
                // A null business name leaves the current text in place.
                Bundle bundle = data.getBundleExtra("key_business_bundle_data");
                String selectedBusiness = bundle.getString("key_business_name");
                if (selectedBusiness != null) {
                    binding.tvBusinessType.setText(selectedBusiness);
                }
            }
        }

        //Select address for mobile
        if (resultCode == Activity.RESULT_OK) {
            // Place autocomplete result
            if (requestCode == 1001) {
                // This second block runs for every request code, but only 1001 is handled on
                // success. A cancel from any picker moves focus back to the business name field.
                hideKeyboard();
                // The place fills both the business name and the address. Its coordinates are
                // turned into a city name in the background.
                Place place = Autocomplete.getPlaceFromIntent(data);
                binding.busniessEt.setText(place.getName());
                binding.businessAddress.setText(place.getAddress());
                binding.busniessEt.requestFocus();
                //FETCHING CITY NAME
                if (place.getLatLng() != null) {
                    // Geocoder.getFromLocation blocks on a network lookup, so it runs on a new
                    // thread. fetchCityName posts its result back to the view.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            fetchCityName(place.getLatLng().latitude, place.getLatLng().longitude);
                        }
                    }).start();
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            binding.busniessEt.requestFocus();
            // The user canceled the operation.
        }
        LogUtil.d(TAG, "onActivityResult");
    }

    /**
     * FETCH CITY FROM LAT,LAN
     */
    private void fetchCityName(double latitude, double longitude) {
        // Takes the first address found for the coordinates and writes a city into cityEt, always
        // through post so the view is only touched on the main thread.
        String city = null;
        String state = null;
        String subLocality = null;
        LogUtil.d(TAG, "START of fetchCityName ");
        Geocoder geocoder = new Geocoder(requireActivity(), Locale.getDefault());
        try {
            // A single result is enough, because only the first entry is read.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                city = addresses.get(0).getLocality();
                state = addresses.get(0).getAdminArea();
                subLocality = addresses.get(0).getSubAdminArea();
                final String finalCity = city;
                final String finalSubLocality = subLocality;
                final String finalState = state;
                // Chooses locality first, then the sub-admin area, then the admin area, and clears
                // the field if all are empty. For example, an address with an empty locality but a
                // sub-admin area of "Kadıköy" fills the field with "Kadıköy". The finals copy the
                // locals so the Runnable can capture them.
                binding.cityEt.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(finalCity)) {
                            binding.cityEt.setText(finalCity);
                        } else if (!TextUtils.isEmpty(finalSubLocality)) {
                            binding.cityEt.setText(finalSubLocality);
                        } else if (!TextUtils.isEmpty(finalState)) {
                            binding.cityEt.setText(finalState);
                        } else {
                            binding.cityEt.setText("");
                        }
                    }
                });
            }
        } catch (IOException e) {
            // A failed lookup clears the city field instead of leaving a stale value.
            binding.cityEt.post(new Runnable() {
                @Override
                public void run() {
                    binding.cityEt.setText("");
                }
            });
        }

        LogUtil.d(TAG, "COMPLETION of fetchCityName ");
    }


    @Override
    public void setLocale() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters. isTaxNumberApplied must run before initView, which shows the tax
        // fields. The arguments are read before the presenter starts fetching, and the loggers are
        // created last.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false);
        isTaxNumberApplied();
        initView(binding.getRoot());
        checkUserTypeAndUpdateUI();
        initializePresenterAndAPIs();
        initiateLogEventAPIs();
        selectedLanguage = PreferenceUtil.getSelectedCountryLanguage(getActivity());
        // FLAG_SECURE keeps the window's contents out of screenshots and off non-secure displays
        // while this screen is shown. onResume sets it again and onStop clears it.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the screen stays in read-only mode.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey(IS_REDIRECT_TO_EDIT_PROFILE)) {
            isRedirectToEditProfile = bundle.getBoolean(IS_REDIRECT_TO_EDIT_PROFILE);
        }
        // The profile may not have arrived yet. In that case changeToEditMode skips the refill,
        // and updateUIForFetchAccount fills the editable fields when the fetch completes.
        if (isRedirectToEditProfile) {
            changeToEditMode();
        }
    }

    private void initView(View view) {
        // The tax row and its error label appear only for the "tr" country. The error is then
        // visible from the start, and the text watcher clears it once text is typed.
        if (isTaxNumberApplied) {
            binding.taxNumError.setVisibility(View.VISIBLE);
            binding.llTaxNumber.setVisibility(View.VISIBLE);
            binding.lytTaxNum.setVisibility(View.VISIBLE);
        }
        binding.tAccountLeaveTeam.setOnClickListener(this);
        binding.lytCountryLang.setVisibility(View.VISIBLE);

        // The support text in the layout carries a format placeholder that is replaced with the
        // support email string.
        binding.tvEmailSupport.setText(String.format(binding.tvEmailSupport.getText().toString(),
                getResources().getString(R.string.email_id)));
        // The data-abroad and KVKK consent boxes and the edit-screen terms line are shown, and
        // links are set on their texts, for the "tr" country only. validateFields requires the two
        // boxes to be ticked only when they are visible.
        if (PreferenceUtil.getSelectedCountryCode(getActivity()).equalsIgnoreCase("tr")) {
            binding.layoutDataAbroadConsent.setVisibility(View.VISIBLE);
            binding.layoutKvkkConsent.setVisibility(View.VISIBLE);
            binding.layoutEditTermCondition.setVisibility(View.VISIBLE);
            setClickableString(new String[]{getResources().getString(R.string.search_term_condition)},
                    getResources().getString(R.string.terms_and_conditions_and_privacy_notice), binding.tEditTermCondition, false);
            setClickableString(new String[]{getResources().getString(R.string.personal_data)}, getResources().getString(R.string.kvkk_content),
                    binding.tKvkkConsentMessage, false);
            setClickableString(new String[]{getResources().getString(R.string.privacy_policy), getResources().getString(R.string.cookies_statement),
                            getResources().getString(R.string.protection_of_personal_data)}, getResources().getString(R.string.dataabroad_content),
                    binding.tDataAbroadConsentMessage, false);
        }
        // Makes the local-site phrase and the support email inside the support text clickable. See
        // setClickableString for where each one leads.
        setClickableString(new String[]{getResources().getString(R.string.local_site), getResources().getText(R.string.email_id).toString()},
                binding.tvEmailSupport.getText().toString(), binding.tvEmailSupport, false);
        // Every change of the box calls the subscribe API, including changes made in code with
        // setChecked. Before the presenter exists, such calls return early in
        // apiCallForSubscribeTeamInvite.
        binding.cbEditSubscribeEmail.setOnCheckedChangeListener((compoundButton, b) -> {
            apiCallForSubscribeTeamInvite(b);
        });
        setCountryLangFields();
        termAndConditionTextClickableSpan(view);
        binding.lytCountryLang.setOnClickListener(this);
        binding.imageFindLocation.setOnClickListener(v -> {
            startGooglePlaceAPIIntent();
        });
        binding.ivAccountProfileImageEdit.setOnClickListener(v -> {
            launchCameraOrGalleryDialog();
        });
        binding.ivAccountProfileEditLabel.setOnClickListener(v -> {
            launchCameraOrGalleryDialog();
        });
        binding.ivAccountBack.setOnClickListener(v -> {
            // In edit mode, when the button reads "done", back returns to the read-only layout
            // without saving. Otherwise it goes to the activity's back handling.
            if (binding.tAccountEditBtn.getText().toString().equalsIgnoreCase(getActivity().getResources().getString(R.string.done))) {
                changeToNormalMode();
            } else if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).onBackPressed();
            }
        });

        // The same button toggles the mode. When it reads "done" it saves, and the layout switches
        // only after the update succeeds. When it reads "edit" it opens edit mode.
        binding.tAccountEditBtn.setOnClickListener(v -> {
            if (binding.tAccountEditBtn.getText().toString().equalsIgnoreCase(getActivity().getResources().getString(R.string.done))) {
                saveButtonClicked();
                return;
            }
            changeToEditMode();
            Analytics.trackScreenName(getActivity(), "Account Edit Screen");
        });
        // Signing out needs the network, because closeSession goes through the application's
        // sign-out before local data is cleared.
        binding.tAccountLogout.setOnClickListener(v -> {
            Analytics.trackEvents(getContext(), "My_Account", "Sign out Button", null, null);
            mTracker.send(new HitBuilders.EventBuilder().setCategory("My Account Screen").setAction("Sign out Button").setLabel("Button Clicked").build());
            if (NetworkUtils.isNetworkConnected(getContext())) {
                closeSession();
            } else {
                ToastUtils.getInstance(getContext()).showShortToast(getString(R.string.network_connectivity_error));
            }
        });
        // Deletion goes through two dialogs before any request is made. See confirmAccountDelete.
        binding.buttonAccountDelete.setOnClickListener(v -> {
            confirmAccountDelete();
        });
        // A view holds a single click listener, so setOnClickListener(this) further down replaces
        // this lambda, and onClick handles the terms row.
        binding.tAccountTermsCondition.setOnClickListener(v -> startActivity(new Intent(getActivity(), TermsConditionActivity.class)));
        binding.tAccountCancelBtn.setOnClickListener(v -> {
            binding.tAccountHeaderTitle.setText(R.string.my_account);
            if (getActivity() != null) {
                KeyboardUtil.hideKeyboard(getActivity());
            }
            changeToNormalMode();
        });
        binding.tAccountSaveBtn.setOnClickListener(this);
        binding.tAccountPrivacyNotice.setOnClickListener(this);
        binding.tAccountTermsCondition.setOnClickListener(this);
        binding.tAccountCampaignTermsCondition.setOnClickListener(this);
    }


    /**
     * SIGN IN TO CALL WHICH ONLY POST ACCOUNT INFO
     *
     * @param sessionToken
     * @param isSuccess
     */
    @Override
    public void onLogInFinished(String sessionToken, boolean isSuccess) {
        // A failed login, or one that returns an empty token, stops the retry and asks the user to
        // try later.
        if (!isSuccess || TextUtils.isEmpty(sessionToken)) {
            showAlertDialog(getString(R.string.please_try_after_sometime));
            return;
        }
        // The new token is stored before the retry, so the update request uses it.
        PreferenceUtil.setAuthToken(getActivity(), sessionToken);
        initiateAPIUpdateAccount();
    }

    @Override
    public void onShotClassTokenReceived(Object response, boolean isSuccess) {

    }

    @Override
    public void onEmailConfirm(Object response, boolean isMailSubscribed) {

    }

    @Override
    public void onResetPasswordConfirm(Response<Void> response, boolean success) {

    }


    @Override
    public void checkUserTypeAndUpdateUI() {
        // Reads the arguments into fields and sets which team, subscription, campaign and photo
        // parts are visible. It runs before the presenter exists.
        if (getActivity() == null) {
            return;
        }
        //show Account Team Name
        boolean hasTeamName = false;
        // The fields keep their previous values when there are no arguments.
        if (getArguments() != null) {
            mUserEmail = getArguments().getString(KEY_MY_ACCOUNT_USER_EMAIL, null);
            businessTypeData = getArguments().getString(KEY_MY_ACCOUNT_BUSINESS_TYPE, null);
            businessNameData = getArguments().getString(KEY_MY_ACCOUNT_BUSINESS_NAME, null);
            cityData = getArguments().getString(KEY_MY_ACCOUNT_CITY, null);
            mUserTeamCode = getArguments().getString(KEY_MY_ACCOUNT_TEAM_CODE, null);
            mUserTeamName = getArguments().getString(KEY_MY_ACCOUNT_TEAM_NAME, null);
            mUserProfileUrl = getArguments().getString(KEY_MY_ACCOUNT_PROFILE_IMAGE_URL, "");
            subscribeTeamInvite = getArguments().getBoolean(KEY_MY_ACCOUNT_EMAIL_SUBSCRIPTION, false);
            mPersonalConsent = getArguments().getBoolean(KEY_MY_ACCOUNT_PERSONAL_CONSENT, false);
            mIsCampaignActive = getArguments().getBoolean(KEY_MY_ACCOUNT_CAMPAIGN_ACTIVE, false);
            mCampaignDates = getArguments().getString(KEY_MY_ACCOUNT_CAMPAIGN_DATES, null);
            businessAddress = getArguments().getString(KEY_MY_ACCOUNT_BUSINESS_ADDRESS, "");
            jobType = getArguments().getString(KEY_MY_ACCOUNT_JOBTYPE, "");
            // A stored job type containing ':' holds a free-text "Other" value, so the extra field
            // is shown. For example "Other : Baker" shows it, and "Chef" hides it.
            if (jobType.contains(":")) {
                binding.lytJobTypeOther.setVisibility(View.VISIBLE);
            } else {
                binding.lytJobTypeOther.setVisibility(View.GONE);
            }
            // The campaign dates come as one ';'-separated string. DateUtils.getDateDiff works out
            // the remaining days from the split parts. Zero or fewer days hides the campaign terms
            // link.
            final SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            if (mCampaignDates != null) {
                mDatesForCampaign = mCampaignDates.split(";");
            }
            long remainingDays = DateUtils.getDateDiff(sdf, mDatesForCampaign);
            if (Long.compare(remainingDays, 0) <= 0) {
                binding.tAccountCampaignTermsCondition.setVisibility(View.GONE);
            } else {
                binding.tAccountCampaignTermsCondition.setVisibility(View.VISIBLE);
            }
        }
        //Hide Account team name
        binding.layoutAccountTeam.setVisibility(View.GONE);
        // The team code must parse as an integer. The team name is used only when the name is
        // present and the code is above 0. For example, a code of "0" hides the team.
        if (!TextUtils.isEmpty(mUserTeamName) &&
                !TextUtils.isEmpty(mUserTeamCode) && Integer.valueOf(mUserTeamCode) > 0) {
            binding.tAccountTeamName.setText(mUserTeamName.trim());
            hasTeamName = true;
        }

        //Account Team is visible only for roles 1 and 2. Else, hide it
        int userRoleID = PreferenceUtil.getRollId(getActivity());
        // The team section appears only for roles 1 and 2. The subscription box is pre-ticked for
        // every role except 1. setChecked fires the listener only when the state changes.
        switch (userRoleID) {
            case 2:
                if (hasTeamName) {
                    binding.layoutAccountTeam.setVisibility(View.VISIBLE);
                }
                if (subscribeTeamInvite) {
                    binding.cbEditSubscribeEmail.setChecked(true);
                }
                break;
            case 1:
                if (hasTeamName) {
                    binding.layoutAccountTeam.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (subscribeTeamInvite) {
                    binding.cbEditSubscribeEmail.setChecked(true);
                }
                break;
        }
        // With no profile URL the layout's default image stays in place.
        if (!TextUtils.isEmpty(mUserProfileUrl)) {
            Glide.with(getActivity()).load(mUserProfileUrl)
                    .into(binding.ivAccountProfileImage);
        }

    }

    private void closeSession() {
        if (getActivity() == null) {
            return;
        }

        // Progress stays shown until the application reports back. onUserSignedOut then clears
        // local data and restarts at the splash screen.
        UFSAcademyApplication sifuApplication = UFSAcademyApplication.get(getActivity());
        showProgress();
        sifuApplication.handleOnSignOutActivity(new IGenericCallback() {
            @Override
            public void onResponse(Object response) {
                hideProgress();
                onUserSignedOut();
            }
        });
    }

    private void deleteAccountClicked() {
        // The analytics events are sent before the network check, so they are logged even when the
        // deletion cannot start.
        Analytics.trackEvents(getContext(), "My_Account", "User Account Delete Button", null, "Button Clicked");
        mTracker.send(new HitBuilders.EventBuilder().setCategory("My Account Screen").setAction("User Account Delete Button").setLabel("Button Clicked").build());
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ToastUtils.getInstance(getContext()).showShortToast(getString(R.string.network_connectivity_error));
            return;
        }

        startDeleteUserAccount();
    }

    private void startDeleteUserAccount() {
        // The progress dialog shown here is hidden in updateUIAfterUserAccountDelete.
        UFSAcademyApplication sifuApplication = UFSAcademyApplication.get(getContext());

        showProgress();
        // The application's deletion step completes first, and only then does the presenter send
        // its delete request. The presenter answers through updateUIAfterUserAccountDelete.
        sifuApplication.handleDeleteUserAccount(new IGenericCallback() {
            @Override
            public void onResponse(Object response) {
                myAccountPresenter.deleteUserAccount();
            }
        });
    }

    @Override
    public void showProgress() {
        DialogUtil.showProgressDialog(getActivity(), true);
    }

    @Override
    public void hideProgress() {
        DialogUtil.hideProgressDialog();
    }

    @Override
    public void onClick(View v) {
        // Handles the rows that use this fragment as their listener, dispatched by view id. Rows
        // without a case do nothing.
        switch (v.getId()) {
            case R.id.t_account_privacy_notice:
                Bundle bundle = new Bundle();
                bundle.putString("navigation_url", PreferenceUtil.getStringValue(getActivity(), "selected_privacy_notice_url"));
                bundle.putString("title", getResources().getString(R.string.search_privacy_notice));
                bundle.putString("place", "selected_privacy_notice_url");
                Intent intentForPrivacy = new Intent(getActivity(), PolicyActivity.class).putExtras(bundle);
                startActivity(intentForPrivacy);
                break;
            case R.id.t_account_terms_condition:
                startActivity(new Intent(getActivity(), TermsConditionActivity.class));
                break;
            case R.id.t_account_save_btn:
                saveButtonClicked();
                break;
            case R.id.t_account_leave_team:
                showConfirmationWhetherUserWantToLeave();
                break;
            case R.id.t_account_campaign_terms_condition:
                startActivity(new Intent(getActivity(), CampaignTermsAndConditionActivity.class));
                break;
            case R.id.lyt_business:
                // The current selection is stored as an index before the picker opens. The
                // picker's answer comes back in onActivityResult under request code 10004 or
                // 10005.
                if (getActivity() != null) {
                    assignSelectedBusinessTypeId();
                    Intent intent = new Intent(getContext(), BusinessTypeActivity.class);
                    startActivityForResult(intent, 10004);
                    getActivity().overridePendingTransition(R.anim.slide_up, R.anim.activity_no_anim);
                }
                break;
            case R.id.lyt_job_type:
                if (getActivity() != null) {
                    assignSelectedJobTypeId();
                    Intent intent = new Intent(getContext(), JobTypeSelectionActivity.class);
                    startActivityForResult(intent, 10005);
                    getActivity().overridePendingTransition(R.anim.slide_up, R.anim.activity_no_anim);
                }
                break;
            // The current language text is passed to the picker under the key
            // "selected__language". The answer returns under request code 10006.
            case R.id.lyt_country_lang:
                Intent intent = new Intent(getContext(), MultiLanguageSelectionActivity.class);
                intent.putExtra("selected__language", binding.tvCountryLang.getText().toString());
                startActivityForResult(intent, 10006);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.activity_no_anim);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the index of the shown job type as the selected job id
     */
    private void assignSelectedJobTypeId() {
        // Matches the shown job type against the current names and the archived names,
        // case-insensitively, and stores the matching index. The arrays are used only when they
        // have the same length, so both index the same entries. When nothing matches,
        // AppConstants.SelectedJobId keeps its previous value, which clearConstants resets to -1
        // on sign-out.
        String[] arrayJobType = getResources().getStringArray(R.array.type_of_job_array);
        String[] archiveArrayJobType = getResources().getStringArray(R.array.archive_type_of_job_array);
        if (arrayJobType.length == archiveArrayJobType.length) {
            for (int index = 0; index < arrayJobType.length; index++) {
                if (binding.tvJobType.getText().toString().equalsIgnoreCase(arrayJobType[index])) {
                    AppConstants.SelectedJobId = index;
                    return;
                } else if (binding.tvJobType.getText().toString().equalsIgnoreCase(archiveArrayJobType[index])) {
                    AppConstants.SelectedJobId = index;
                    return;
                }
            }
        }
    }

    /**
     * Stores the index of the shown business type as the selected business id
     */
    private void assignSelectedBusinessTypeId() {
        // Stores the index of the first case-insensitive match into
        // AppConstants.SelectedBusinessId. When nothing matches, the previous value stays.
        String[] arrayBusinessType = getResources().getStringArray(R.array.type_of_business_array);
        for (int index = 0; index < arrayBusinessType.length; index++) {
            if (binding.tvBusinessType.getText().toString().equalsIgnoreCase(arrayBusinessType[index])) {
                AppConstants.SelectedBusinessId = index;
                return;
            }
        }
    }

    /**
     * Copies the edited fields into mUserAccount and asks the presenter to save it. Nothing
     * happens until the profile has been fetched and the presenter exists. onLogInFinished calls
     * this method again after a re-login, so it reads the same form values twice.
     */
    private void initiateAPIUpdateAccount() {
        if (getActivity() != null && mUserAccount != null && myAccountPresenter != null) {
            // The one consent box drives all three newsletter flags at once.
            // updateUIForFetchAccount ticks the box only when all three are true.
            mUserAccount.setNewsletterOptIn(binding.cbPersonalDataConsent.isChecked());
            mUserAccount.setNewsletterOptInForPromotions(binding.cbPersonalDataConsent.isChecked());
            mUserAccount.setNewsletterOptInForEventTraining(binding.cbPersonalDataConsent.isChecked());
            mPersonalConsent = binding.cbPersonalDataConsent.isChecked();

            // A trimmed non-empty field replaces the model value. An empty field keeps what the
            // model already had, so clearing a field never clears the stored value.
            if (!TextUtils.isEmpty(binding.firstNameEt.getText().toString().trim())) {
                mUserAccount.setFirstName(binding.firstNameEt.getText().toString().trim());
            } else {
                mUserAccount.setFirstName(mUserAccount.getFirstName());
            }

            if (!TextUtils.isEmpty(binding.lastNameEt.getText().toString().trim())) {
                mUserAccount.setSurName(binding.lastNameEt.getText().toString().trim());
            } else {
                mUserAccount.setSurName(mUserAccount.getSurName());
            }

            if (isTaxNumberApplied) {
                if (!TextUtils.isEmpty(binding.taxNumEt.getText().toString().trim())) {
                    mUserAccount.setTaxNumber(binding.taxNumEt.getText().toString().trim());
                } else {
                    mUserAccount.setSurName(mUserAccount.getSurName());
                }
            }

            if (!TextUtils.isEmpty(binding.tvJobType.getText().toString().trim())) {
                mUserAccount.setJobTitle(binding.tvJobType.getText().toString().trim());
            } else {
                mUserAccount.setJobTitle(mUserAccount.getJobTitle());
            }

            mUserAccount.setEmail(mUserAccount.getEmail());
            // This also stores the edited address in the businessAddress field, and
            // updateEditableUi prefers that field over the model on the next fill.
            if (!TextUtils.isEmpty(businessAddress = binding.businessAddress.getText().toString().trim())) {
                mUserAccount.setStreet(businessAddress);
            }

            if (!TextUtils.isEmpty(binding.busniessEt.getText().toString().trim())) {
                mUserAccount.setBusinessName(binding.busniessEt.getText().toString().trim());
            } else {
                mUserAccount.setBusinessName(mUserAccount.getBusinessName());
            }

            if (!TextUtils.isEmpty(binding.cityEt.getText().toString().trim())) {
                mUserAccount.setCity(binding.cityEt.getText().toString().trim());
            } else {
                mUserAccount.setCity(mUserAccount.getCity());
            }

            if (!TextUtils.isEmpty(binding.tvBusinessType.getText().toString().trim())) {
                mUserAccount.setTypeOfBusiness(binding.tvBusinessType.getText().toString().trim());
            } else {
                mUserAccount.setTypeOfBusiness(mUserAccount.getTypeOfBusiness());
            }


            if (!TextUtils.isEmpty(mUserAccount.getUserId())) {
                mUserAccount.setUserId(mUserAccount.getUserId());
            } else {
                mUserAccount.setUserId(mUserAccount.getUserId());
            }

            // The country code from the stored site code is upper-cased. TR, CA and CH set fixed
            // confirmation and newsletter confirmation pages. Any other country keeps the model's
            // existing values.
            String selectedSifuCountryCode = AppUtils.extractSIFUCountryCode(PreferenceUtil.getStringValue(getContext(), "selected_SIFU_site_code")).toUpperCase();
            if (selectedSifuCountryCode.equalsIgnoreCase("TR")) {
                mUserAccount.setConfirmUrl("https://www.foodservice-tr.example/e-buelten-kayit-formu/e-mail-confirmation.html");
                mUserAccount.setNewsletterConfirmUrl("https://www.foodservice-tr.example/e-buelten-kayit-formu/newsletter-confirmation.html");
            } else if (selectedSifuCountryCode.equalsIgnoreCase("CA")) {
                mUserAccount.setConfirmUrl("https://www.foodservice-ca.example/en/register-profile/completion.html");
                mUserAccount.setNewsletterConfirmUrl("https://www.foodservice-ca.example/en/newsletter-sign-up/confirmation.html");
            } else if (selectedSifuCountryCode.equalsIgnoreCase("CH")) {
                mUserAccount.setConfirmUrl("https://www.foodservice-ch.example/de/profil-erstellen/registration-completion.html");
                mUserAccount.setNewsletterConfirmUrl("https://www.foodservice-ch.example/de/newsletter-abonnieren/registrierungsbestatigung.html");
            }
            mUserAccount.setConfirmedOptInDate(mUserAccount.getConfirmedOptInDate());

            // Marks the request as a profile update, as opposed to other request types the model
            // may carry.
            mUserAccount.setRequestType("update_profile");
            mUserAccount.setAccountOptIn(mUserAccount.isAccountOptIn());

            //Set Country name
            mUserAccount.setCountry(PreferenceUtil.getSelectedCountry(getActivity()));

            //Selected Country Code
            mUserAccount.setCountryCode(
                    PreferenceUtil.getSelectedCountryCode(getActivity()).equalsIgnoreCase("uae") ?
                            "SA" : PreferenceUtil.getSelectedCountryCode(getActivity()));

            //Selected Language Code
            mUserAccount.setLanguageCode(PreferenceUtil.getSelectedLanguageCode(getActivity()));

            //Selected DataABroad optin
            mUserAccount.setDataAbroadOptin(binding.cbDataAbroadConsent.isChecked());

            //Selected KVKK Consent
            mUserAccount.setKvkkConsent(binding.cbKvkkConsent.isChecked());

            // The image counts as changed only when a temporary path exists and differs, ignoring
            // case, from the saved profile URL. For example, a new gallery path gives true,
            // reopening edit mode on the saved URL gives false, and a removed photo (an empty
            // path) gives false.
            boolean isProfileImageChanged = false;
            if (!TextUtils.isEmpty(mTempProfileUrl)) {
                isProfileImageChanged = !mTempProfileUrl.equalsIgnoreCase(mUserProfileUrl);
            }
            // When offline the method returns before any progress dialog or request, and nothing
            // tells the user.
            if (!NetworkUtils.isNetworkConnected(getActivity())) {
                return;
            }
            showProgress();
            // The language codes are stored only when a language was picked in this session. The
            // display name in selectedLanguage is always written back.
            if (language != null) {
                PreferenceUtil.setSelectedLanguageCode(getActivity(), language[1] != null ? language[1] : "");
                PreferenceUtil.setSelectedSIFULanguageCode(getActivity(), language[2] != null ? language[2] : "");
            }
            PreferenceUtil.setSelectedCountryLanguage(getActivity(), selectedLanguage);
            // Any free text for the "Other" job type is passed along, and the presenter answers
            // through updateUIAfterAccountUpdate.
            myAccountPresenter.checkCriteriaAndUpdateProfile(mUserAccount, isProfileImageChanged, mTempProfileUrl, binding.etJobTypeOther.getText());
            Analytics.trackEvents(getActivity(), "Other", "Account",
                    "Save Changes Button clicked", null);
        }
    }


    /**
     * Fills the account details with the fetched profile and prepares the editable view
     *
     * @param userAccount
     */
    @Override
    public void updateUIForFetchAccount(UserProfileSifuModel userAccount) {
        // Also called by changeToEditMode, with the stored profile, to refill both layouts before
        // editing. It finishes by wiring and filling the editable view through initEditableView.
        LogUtil.d(TAG, "START of updateUIForFetchAccount");
        if (getActivity() == null || !isAdded() || userAccount == null) {
            return;
        }
        // Keeping the profile here is what lets the save, edit and delete paths run. Until this
        // line they return early.
        this.mUserAccount = userAccount;

        if (!TextUtils.isEmpty(userAccount.getFirstName())) {
            binding.firstName.setText(mUserAccount.getFirstName());
        }

        if (!TextUtils.isEmpty(userAccount.getSurName())) {
            binding.lastName.setText(mUserAccount.getSurName());
        }

        // A job type from the arguments, which may hold a free-text "Other" part after ':', wins
        // over the profile's job title.
        if (!TextUtils.isEmpty(jobType)) {
            binding.jobTitleName.setText(jobType);
        } else if (!TextUtils.isEmpty(userAccount.getJobTitle())) {
            binding.jobTitleName.setText(userAccount.getJobTitle());
        }

        if (!TextUtils.isEmpty(userAccount.getEmail())) {
            binding.email.setText(mUserAccount.getEmail());
        }
        // Only a row of asterisks is shown, half as long as the stored hash. For example, a
        // 32-character hash shows 16 asterisks. The hash itself is never put into the view.
        if (!TextUtils.isEmpty(userAccount.getPasswordMd5Hash())) {
            // Shows a placeholder as long as half of the stored hash
            binding.password.setText(passwordPlaceholder(userAccount.getPasswordMd5Hash()));
        }

        // As with the other business fields, a value passed in the arguments wins over the fetched
        // profile. The field is shown and enabled when either source has text.
        if (!TextUtils.isEmpty(businessNameData)) {
            binding.businessName.setText(businessNameData);
            binding.businessName.setVisibility(View.VISIBLE);
            binding.businessName.setEnabled(true);
        } else if (!TextUtils.isEmpty(userAccount.getBusinessName())) {
            binding.businessName.setText(userAccount.getBusinessName().trim());
            binding.businessName.setVisibility(View.VISIBLE);
            binding.businessName.setEnabled(true);
        }

        // The address is filled only from the arguments or from a previous save. The profile's
        // address is used only for the editable field, in updateEditableUi.
        if (!TextUtils.isEmpty(businessAddress)) {
            binding.tvBusinessAddress.setText(businessAddress);
            binding.tvBusinessAddress.setVisibility(View.VISIBLE);
            binding.tvBusinessAddress.setEnabled(true);
        }

        if (!TextUtils.isEmpty(cityData)) {
            binding.cityName.setText(cityData);
            binding.cityName.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(userAccount.getCity())) {
            binding.cityName.setText(userAccount.getCity().trim());
            binding.cityName.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(businessTypeData)) {
            binding.typeOfBusinessName.setText(businessTypeData);
        } else if (!TextUtils.isEmpty(userAccount.getTypeOfBusiness())) {
            binding.typeOfBusinessName.setText(userAccount.getTypeOfBusiness().trim());
        }

        // The single consent box is ticked only when all three newsletter flags are set. It is
        // never unticked here, so it reflects the last positive state.
        if (userAccount.isNewsletterOptIn() && userAccount.isNewsletterOptInForPromotions() && userAccount.isNewsletterOptInForEventTraining()) {
            binding.cbPersonalDataConsent.setChecked(true);
            mPersonalConsent = true;
        }

        if (isTaxNumberApplied && !TextUtils.isEmpty(userAccount.getTaxNumber())) {
            binding.tvTaxNum.setText(userAccount.getTaxNumber());
        }
        // Sets up the editable layout's listeners and copies the profile into its fields.
        initEditableView();
        LogUtil.d(TAG, "COMPLETION of updateUIForFetchAccount");
    }

    /**
     * LEAVE AND REJOIN TEAM
     *
     * @param isLeave
     */
    @Override
    public void apiCallForLeaveRejoinTeam(boolean isLeave) {
        // Leaving and rejoining both need the presenter and the network. The result comes back
        // through updateUIAfterTeamLeave or updateUIAfterTeamRejoin.
        if (getActivity() == null || myAccountPresenter == null ||
                !NetworkUtils.isNetworkConnected(getActivity())) {
            return;
        }
        // Disabling the leave button stops repeated taps while the request runs.
        // updateUIAfterTeamLeave enables it again.
        if (isLeave) {
            binding.tAccountLeaveTeam.setEnabled(false);
        }
        String authToken = PreferenceUtil.getShotClassToken(getActivity());
        String brandCode = PreferenceUtil.getTenantSlugName(getActivity());
        // The request needs a token, a tenant slug, a team code and an email. The team code must
        // also parse as an integer for the call below.
        if (TextUtils.isEmpty(authToken) ||
                TextUtils.isEmpty(brandCode) ||
                TextUtils.isEmpty(mUserTeamCode) ||
                TextUtils.isEmpty(mUserEmail)) {
            return;
        }

        showProgress();
        myAccountPresenter.apiCallLeaveRejoinTeam(authToken, brandCode, Integer.valueOf(mUserTeamCode), mUserEmail, isLeave);
    }

    /**
     * SUBSCRIBER EMAIL TEAM INVITE
     *
     * @param isChecked
     */
    @Override
    public void apiCallForSubscribeTeamInvite(boolean isChecked) {
        // isNetworkAndBasicAPICheck is used here instead of the plain connectivity check used
        // elsewhere.
        if (getActivity() == null ||
                !NetworkUtils.isNetworkAndBasicAPICheck(getActivity()) ||
                myAccountPresenter == null) {
            return;
        }

        // The box stays disabled until updateUIAfterSubscribeTeamInvite enables it again, so a
        // second toggle cannot start a second request.
        binding.cbEditSubscribeEmail.setEnabled(false);
        myAccountPresenter.apiSubscribeEmailTeamInvite(
                PreferenceUtil.getShotClassToken(getActivity()),
                PreferenceUtil.getTenantSlugName(getActivity()),
                isChecked);
    }

    @Override
    public void updateUIAfterTeamLeave(Boolean isSuccess) {
        // Runs after the leave request finishes. It does nothing further if the fragment is no
        // longer attached, or if the result is anything other than Boolean.TRUE.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        hideProgress();
        binding.tAccountLeaveTeam.setEnabled(true);
        if (!Boolean.TRUE.equals(isSuccess)) {
            return;
        }

        binding.layoutAccountTeam.setVisibility(View.GONE);

        // The old role and join code are saved before being overwritten, because the undo link
        // restores them through updateUIAfterTeamRejoin.
        previousRoleId = PreferenceUtil.getRollId(getActivity());
        previousTeamJoinCode = PreferenceUtil.getTeamJoinCode(getActivity());
        // Leaving makes the user role 3 with team code 0 and an empty join code. updateEditableUi
        // hides the team row for role 3.
        PreferenceUtil.saveRollId(getActivity(), 3);
        PreferenceUtil.setTeamCode(getActivity(), 0);
        PreferenceUtil.saveTeamJoinCode(getActivity(), "");


        // Any popup already showing is closed first. The new popup shows the leave message with an
        // undo link that calls the rejoin API.
        if (getActivity() instanceof MainActivity && !TextUtils.isEmpty(mUserTeamName)) {
            if (PopUpWindowView.isPopUpShowing()) {
                closePopUp();
            }
            // The team name is wrapped as " 'name'" before it goes into the message. For example,
            // a team "Kitchen" becomes " 'Kitchen'".
            String leaveString = getString(R.string.you_left_team, "".concat(" '").concat(mUserTeamName).concat("'"));
            String undoString = getString(R.string.undo);
            int color = getActivity().getResources().getColor(R.color.primary_text_orange);
            // The undo link closes the popup before rejoining. The listener given to
            // sevenSecDismissLisntener logs the leave to analytics.
            new PopUpWindowView.PopUpBuilder(getActivity(), leaveString)
                    .clickableString(undoString).clickablColor(color).enableTimer(true)
                    .clickableSpanListener(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            PopUpWindowView.closePopWindow();
                            apiCallForLeaveRejoinTeam(false);
                        }
                    }).sevenSecDismissLisntener(() -> {
                        handleAnalyticsEvent();
                    }).build();
        }
    }

    /**
     * Logs the leave against a label built from the team name and code, with value 1.
     */
    private void handleAnalyticsEvent() {
        String brandCode = Analytics.getGenreCourseLabel(mUserTeamName, mUserTeamCode);
        Analytics.trackGoogleAnalyticsEventsWithUserType(getActivity(), "Leave Team", "Team", brandCode, 1L, null);
    }

    @Override
    public void updateUIAfterTeamRejoin(Boolean isSuccess) {
        // Runs after the rejoin request from the undo link finishes. It restores what
        // updateUIAfterTeamLeave changed, and only on Boolean.TRUE.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        hideProgress();
        if (!Boolean.TRUE.equals(isSuccess)) {
            return;
        }
        binding.layoutAccountTeam.setVisibility(View.VISIBLE);
        binding.tAccountLeaveTeam.setEnabled(true);
        // These are the role id and join code saved at leave time. If no leave happened in this
        // fragment instance, they are still 0 and null.
        PreferenceUtil.saveRollId(getActivity(), previousRoleId);
        PreferenceUtil.saveTeamJoinCode(getActivity(), previousTeamJoinCode);
        // A team code of 0 or less is not written back.
        if (Integer.parseInt(mUserTeamCode) > 0) {
            PreferenceUtil.setTeamCode(getActivity(), Integer.parseInt(mUserTeamCode));
        }

        if (getActivity() instanceof MainActivity) {
            if (!TextUtils.isEmpty(mUserTeamName)) {
                String rejoinString = getString(R.string.you_rejoin_team);
                new PopUpWindowView.PopUpBuilder(getActivity(), rejoinString)
                        .enableTimer(true)
                        .build();
            }
        }
    }

    /**
     * after successful update, show confirmation alert and change ui to normal
     *
     * @param response
     * @param isAccountSuccess
     */
    @Override
    public void updateUIAfterAccountUpdate(Object response, boolean isAccountSuccess, String profileUrl) {
        // The progress dialog is hidden first, so it also closes when the fragment has lost its
        // activity.
        hideProgress();
        if (getActivity() == null) {
            return;
        }

        // On success the saved profile URL is kept, the layout switches to read-only, and the
        // edited values are copied into the read-only fields and the fields used for later fills.
        if (isAccountSuccess && response != null) {
            this.mUserProfileUrl = profileUrl;
            changeToNormalMode();
            updateSaveChangesToNonEditableView();
            binding.tAccountHeaderTitle.setText(R.string.my_account);
            if (getActivity() instanceof MainActivity) {
                String nText = getString(R.string.account_update_success);
                new PopUpWindowView.PopUpBuilder(getActivity(), nText)
                        .enableTimer(true)
                        .build();
            }
        } else {
            // An "Unauthorized" text reply starts a new login with the stored credentials.
            // onLogInFinished then stores the new token and repeats the update. Any other failure
            // keeps edit mode and shows an alert.
            if (response instanceof String && ((String) response).contains("Unauthorized")) {
                Login.LogIn(getActivity(), PreferenceUtil.getUserName(getActivity()), PreferenceUtil.getEncodedPassword(getActivity()), this);
            } else {
                binding.tAccountHeaderTitle.setText(R.string.edit_account);
                showAlertDialog(getString(R.string.please_try_after_sometime));
            }
        }
    }

    /**
     * Copies the just-saved form into the read-only layout and into mUserAccount. It also updates
     * the argument-derived fields, because later fills prefer them over the profile.
     */
    private void updateSaveChangesToNonEditableView() {
        String tag = TAG;
        if (mUserAccount == null || getActivity() == null) {
            return;
        }
        // These copies are made after a successful save, so the read-only view shows exactly what
        // was sent, including empty fields.
        binding.firstName.setText(binding.firstNameEt.getText());
        binding.lastName.setText(binding.lastNameEt.getText());
        if (isTaxNumberApplied) {
            binding.tvTaxNum.setText(binding.taxNumEt.getText());
        }
        binding.businessName.setText(binding.busniessEt.getText());
        binding.tvBusinessAddress.setText(binding.businessAddress.getText());
        binding.cityName.setText(binding.cityEt.getText());
        LogUtil.d(tag, binding.businessName.getText().toString() + "," + binding.cityName.getText().toString());

        String businessType = binding.tvBusinessType.getText().toString().trim();
        String jobTitle = binding.tvJobType.getText().toString().trim();
        if (!TextUtils.isEmpty(businessType)) {
            binding.typeOfBusinessName.setText(businessType);
        } else {
            binding.typeOfBusinessName.setText(mUserAccount.getTypeOfBusiness());
        }
        // Unlike initiateAPIUpdateAccount, these setters write the trimmed text even when it is
        // empty.
        mUserAccount.setCity(binding.cityEt.getText().toString().trim());
        cityData = binding.cityEt.getText().toString().trim();
        mUserAccount.setBusinessName(binding.busniessEt.getText().toString().trim());
        businessNameData = binding.busniessEt.getText().toString().trim();
        mUserAccount.setStreet(binding.businessAddress.getText().toString().trim());
        mUserAccount.setFirstName(binding.firstNameEt.getText().toString().trim());
        mUserAccount.setSurName(binding.lastNameEt.getText().toString().trim());
        if (isTaxNumberApplied) {
            mUserAccount.setTaxNumber(binding.taxNumEt.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(businessType)) {
            mUserAccount.setTypeOfBusiness(businessType);
        } else {
            mUserAccount.setTypeOfBusiness(mUserAccount.getTypeOfBusiness());
        }

        // Read after typeOfBusinessName is set above, so it holds the business type that was just
        // shown.
        businessTypeData = binding.typeOfBusinessName.getText().toString();


        // The read-only job title shows any "Other" text after " : ". For example, "Other" with
        // the text "Baker" shows "Other : Baker", the same form that checkUserTypeAndUpdateUI and
        // updateEditableUi recognise by its ':'.
        if (!TextUtils.isEmpty(jobTitle)) {
            mUserAccount.setJobTitle(jobTitle);
            binding.jobTitleName.setText(TextUtils.isEmpty(binding.etJobTypeOther.getText().toString().trim()) ? jobTitle : jobTitle.concat(" : ").concat(binding.etJobTypeOther.getText().toString()));
        } else {
            mUserAccount.setJobTitle(mUserAccount.getJobTitle());
            binding.jobTitleName.setText(jobTitle);
        }


        // Language or country may have changed during the save, so both rows are refreshed from
        // preferences.
        setCountryLangFields();

        // mTempProfileUrl is set back to the saved URL, so reopening edit mode without a new pick
        // counts as an unchanged image.
        if (!TextUtils.isEmpty(mUserProfileUrl)) {
            mTempProfileUrl = mUserProfileUrl;
            Glide.with(getActivity()).load(mUserProfileUrl)
                    .into(binding.ivAccountProfileImage);
        } else {
            binding.ivAccountProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_border, null));
        }
    }

    @Override
    public void updateUIAfterUserAccountDelete(boolean success) {
        // On success the local data is cleared and the app restarts at the splash screen, as after
        // a sign-out.
        if (success) {
            hideProgress();
            onUserSignedOut();
        } else {
            hideProgress();
            ToastUtils.getInstance(getContext()).showShortToast(getString(R.string.error_not_able_delete_account));
        }
    }

    @Override
    public void updateUIAfterSubscribeTeamInvite(boolean nSubscribeTeamInvite, EmailSubscribeResponse response) {
        // Enables the box that apiCallForSubscribeTeamInvite disabled, and stores the state the
        // server reported. The server's message, if there is one, is shown in a timed popup.
        binding.cbEditSubscribeEmail.setEnabled(true);
        this.subscribeTeamInvite = nSubscribeTeamInvite;
        if (getActivity() instanceof MainActivity && response != null && !TextUtils.isEmpty(response.getMessage())) {
            String message = response.getMessage();
            new PopUpWindowView.PopUpBuilder(getActivity(), message)
                    .enableTimer(true)
                    .build();
        }
    }

    /**
     * MY ACCOUNT LOG EVENT CALL
     */
    private void myAccountLogEvent() {
        // Needs mLogger and mTracker, which initiateLogEventAPIs sets just before calling this
        // method.
        mLogger.logEvent("My Account Screen");
        mTracker.setScreenName("My Account Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        if (getActivity() != null) {
            Analytics.getFirebaseAnalytics(getActivity()).setCurrentScreen(getActivity(), "My Account Screen", null);
        }
    }

    /**
     * EDITABLE CLASSES ALL VIEW
     */
    private void initEditableView() {
        // The tax field gets its watcher only when the tax number applies. onFocusChange also
        // handles the tax id.
        if (isTaxNumberApplied) {
            binding.taxNumEt.addTextChangedListener(new EditTextWatcher(binding.taxNumEt));
        }
        binding.lytJobType.setOnClickListener(this);
        binding.lytBusiness.setOnClickListener(this);

        //FOR ROLE 2 THE BUSINESS TYPE FIELD IS LOCKED
        if (PreferenceUtil.getRollId(getActivity()) == 2) {
            binding.lytBusiness.setBackground(getResources().getDrawable(R.drawable.disabled_edittext_rounded_corner));
            binding.tvBusinessType.setEnabled(false);
            binding.tvBusinessType.setSelected(false);
            binding.tvBusinessType.setClickable(false);
        } else {
            binding.lytBusiness.setBackground(getResources().getDrawable(R.drawable.edit_white_bg));
            binding.tvBusinessType.setEnabled(true);
            binding.tvBusinessType.setSelected(true);
            binding.tvBusinessType.setClickable(true);
        }
        //HIDE KEYBOARD WHEN THE BACKGROUND IS TOUCHED
        binding.containerRl.setOnTouchListener((view, motionEvent) -> {
            // Calls performClick for accessibility and hides the keyboard. Returning false lets
            // the touch carry on to the views beneath.
            view.performClick();
            if (getActivity() != null) {
                KeyboardUtil.hideKeyboard(getActivity());
            }
            return false;
        });

        //FILL THE EDITABLE VIEW
        if (mUserAccount != null) {
            // Copies the profile into the editable fields. Before the first fetch, mUserAccount is
            // null and they stay empty.
            updateEditableUi(mUserAccount);
        }
        // The watchers mark the name fields valid or in error as the user types. The focus
        // listener marks an empty field in error when the user leaves it.
        binding.firstNameEt.addTextChangedListener(new EditTextWatcher(binding.firstNameEt));
        binding.lastNameEt.addTextChangedListener(new EditTextWatcher(binding.lastNameEt));
        binding.firstNameEt.setOnFocusChangeListener(this);
        binding.lastNameEt.setOnFocusChangeListener(this);
    }


    /* Focus Change for View */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // An empty field is flagged only when it loses focus, so the user can clear and retype
        // while it still has focus.
        switch (v.getId()) {
            case R.id.first_name_et:
                if (!hasFocus && TextUtils.isEmpty(binding.firstNameEt.getText().toString())) {
                    showErrorForFirstName();
                }
                break;
            case R.id.last_name_et:
                if (!hasFocus && TextUtils.isEmpty(binding.lastNameEt.getText().toString())) {
                    showErrorForLastName();
                }
                break;
            case R.id.tax_num_et:
                if (!hasFocus && TextUtils.isEmpty(binding.taxNumEt.getText().toString())) {
                    showErrorForTaxNumber();
                }
                break;
        }
    }

    /**
     * Edit Text Watcher for View
     */
    private class EditTextWatcher implements TextWatcher {
        /**
         * The field this watcher belongs to. afterTextChanged switches on its id, so one class
         * serves the first name, last name and tax number.
         */
        private View view;

        private EditTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Non-empty text shows the check mark, hides the close icon and the error, and resets
            // the background. Empty text shows the same error as onFocusChange.
            switch (view.getId()) {
                case R.id.first_name_et:
                    if (binding.firstNameEt.getText().toString().length() > 0) {
                        binding.fnameClose.setVisibility(View.GONE);
                        binding.fnameCheck.setVisibility(View.VISIBLE);
                        binding.firstNameError.setVisibility(View.INVISIBLE);
                        binding.lytFname.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edit_white_bg, null));
                    } else {
                        showErrorForFirstName();
                    }

                    break;
                case R.id.last_name_et:
                    if (binding.lastNameEt.getText().toString().length() > 0) {
                        binding.lnameClose.setVisibility(View.GONE);
                        binding.lnameCheck.setVisibility(View.VISIBLE);
                        binding.lastNameError.setVisibility(View.INVISIBLE);
                        binding.lytLname.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edit_white_bg, null));
                    } else {
                        showErrorForLastName();
                    }
                    break;
                case R.id.tax_num_et:
                    if (binding.taxNumEt.getText().toString().length() > 0) {
                        binding.taxNumClose.setVisibility(View.GONE);
                        binding.taxNumCheck.setVisibility(View.VISIBLE);
                        binding.taxNumError.setVisibility(View.INVISIBLE);
                        binding.lytTaxNum.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edit_white_bg, null));
                    } else {
                        showErrorForTaxNumber();
                    }
                    break;

            }
        }
    }


    /**
     * Makes each phrase in searchKeyString clickable inside completeString and puts the result on
     * target. Phrases that are not found are skipped.
     */
    private void setClickableString(final String[] searchKeyString, final String completeString, final TextView target, final boolean isUnderline) {
        // The spans are placed on the original string, but searches run on a trimmed, lowercased
        // copy, so matching ignores case.
        SpannableString spannableString = new SpannableString(completeString);
        String newString = completeString.toLowerCase().trim();
        ClickableSpan clickableSpan;
        for (String clickableString : searchKeyString) {
            final String finalClickableString = clickableString.trim();
            // Only the first occurrence of each phrase gets a span.
            int start = newString.indexOf(finalClickableString.toLowerCase().trim());
            int end = start + clickableString.trim().length();
            // A new span object is made for each phrase. Each one captures its own phrase and
            // range, so the click can tell which phrase was tapped.
            clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (finalClickableString.trim().equalsIgnoreCase(getResources().getString(R.string.email_id))) {
                        Intent email = new Intent(Intent.ACTION_SEND);
                        email.setType("text/plain");
                        email.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.email_id)});
                        email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.email_subject));
                        startActivity(Intent.createChooser(email, getResources().getString(R.string.email_title)));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The tapped phrase is read back from the widget, starting one character
                    // before the match. For example, a phrase found at index 9 with length 14
                    // reads characters 8 to 23. That extra leading character is normally a space,
                    // which the trim() calls below remove before comparing.
                    String navigationUrl = ((TextView) widget).getText().toString().substring((start > 0 ? start - 1 : 0), end);
                    String title = getResources().getString(R.string.search_privacy_notice);
                    String place = "selected_privacy_notice_url";
                    // Fixed phrases choose which stored URL key opens in PolicyActivity. The
                    // local-site phrase opens the support URL with the support title. Anything
                    // else opens the default privacy notice.
                    if (navigationUrl.trim().equalsIgnoreCase("Gizlilik İlkeleri")) {
                        bundle.putString("navigation_url", PreferenceUtil.getStringValue(getActivity(), "dataabroad_privacy_terms_url"));
                        place = "dataabroad_privacy_terms_url";
                    } else if (navigationUrl.trim().equalsIgnoreCase("Çerezler Hakkında Bildirim")) {
                        bundle.putString("navigation_url", PreferenceUtil.getStringValue(getActivity(), "dataabroad_cookies_terms_url"));
                        place = "dataabroad_cookies_terms_url";
                    } else if (navigationUrl.trim().equalsIgnoreCase("kişisel verilerimin")) {
                        bundle.putString("navigation_url", PreferenceUtil.getStringValue(getActivity(), "dataabroad_terms_url"));
                        place = "dataabroad_terms_url";
                    } else if (navigationUrl.trim().equalsIgnoreCase("Kişisel Verilerin Korunması")) {
                        bundle.putString("navigation_url", PreferenceUtil.getStringValue(getActivity(), "kvkk_terms_url"));
                        place = "kvkk_terms_url";
                    } else if (navigationUrl.trim().equalsIgnoreCase(getResources().getString(R.string.local_site))) {
                        bundle.putString("navigation_url", getString(R.string.website_support_url));
                        place = getString(R.string.website_support_url);
                        title = getResources().getString(R.string.support);
                    } else {
                        bundle.putString("navigation_url", PreferenceUtil.getStringValue(getActivity(), "selected_privacy_notice_url"));
                    }
                    bundle.putString("place", place);
                    bundle.putString("title", title);
                    Intent intentForPrivacy = new Intent(getActivity(), PolicyActivity.class).putExtras(bundle);
                    startActivity(intentForPrivacy);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(isUnderline);
                    ds.setColor(getResources().getColor(R.color.bright_orange, null));
                    ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                }
            };

            // The span starts one character early, or at 0 for a match at the start, which matches
            // the range read back in onClick.
            if (start != -1) {
                spannableString.setSpan(clickableSpan, start > 0 ? start - 1 : 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        target.setText(spannableString);
        target.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Common dialog for showing message to user
     *
     * @param message
     */
    private void showAlertDialog(String message) {
        DialogUtil.showAlertDialog(getContext(), message, (dialog, which) -> dialog.dismiss());
    }


    /**
     * Fills the editable form. Argument-derived values win over the profile, the same precedence
     * as updateUIForFetchAccount. Fields are only written when a value exists, so existing text is
     * not cleared.
     */
    private void updateEditableUi(UserProfileSifuModel userAccount) {
        if (userAccount == null || getActivity() == null) {
            return;
        }
        if (!TextUtils.isEmpty(userAccount.getFirstName())) {
            binding.firstNameEt.setText(userAccount.getFirstName());
        }
        if (!TextUtils.isEmpty(userAccount.getSurName())) {
            binding.lastNameEt.setText(userAccount.getSurName());
        }

        if (!TextUtils.isEmpty(userAccount.getEmail())) {
            binding.edAccountEmail.setText(userAccount.getEmail());
        }

        if (isTaxNumberApplied && !TextUtils.isEmpty(userAccount.getTaxNumber())) {
            binding.taxNumEt.setText(userAccount.getTaxNumber());
        }

        if (!TextUtils.isEmpty(userAccount.getPasswordMd5Hash())) {
            // Shows a placeholder as long as half of the stored hash
            binding.tAccountPassword.setText(passwordPlaceholder(userAccount.getPasswordMd5Hash()));
        }

        // The team row is hidden for role 3, the role a team leave assigns, and whenever there is
        // no team name.
        if ((PreferenceUtil.getRollId(getActivity()) != 3) && (!TextUtils.isEmpty(mUserTeamName))) {
            binding.lytAccountTeam.setVisibility(View.VISIBLE);
            binding.edAccountTeam.setText(mUserTeamName);
        } else {
            binding.lytAccountTeam.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cityData)) {
            binding.cityEt.setText(cityData);
        } else if (!TextUtils.isEmpty(userAccount.getCity())) {
            binding.cityEt.setText(userAccount.getCity().trim());
        }

        if (!TextUtils.isEmpty(businessNameData)) {
            binding.busniessEt.setText(businessNameData);
        } else if (!TextUtils.isEmpty(userAccount.getBusinessName())) {
            binding.busniessEt.setText(userAccount.getBusinessName().trim());
        }
        // The address falls back to the profile's getAddress value. On save it is written with
        // setStreet.
        if (!TextUtils.isEmpty(businessAddress)) {
            binding.businessAddress.setText(businessAddress);
        } else if (!TextUtils.isEmpty(userAccount.getAddress())) {
            binding.businessAddress.setText(userAccount.getAddress().trim());
        }
        if (!TextUtils.isEmpty(businessTypeData)) {
            binding.tvBusinessType.setText(businessTypeData);
            binding.typeBuisnessCheck.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(userAccount.getTypeOfBusiness())) {
            binding.tvBusinessType.setText(userAccount.getTypeOfBusiness().trim());
            binding.typeBuisnessCheck.setVisibility(View.VISIBLE);
        }

        // Only the job title is written here. Any "Other" text is taken from the jobType argument
        // below, from the part after the first ':'. For example, "Other : Baker" gives "Baker".
        if (!TextUtils.isEmpty(userAccount.getJobTitle())) {
            binding.tvJobType.setText(userAccount.getJobTitle());
            binding.jobtypeCheck.setVisibility(View.VISIBLE);
        }

        if (jobType != null && jobType.contains(":")) {
            binding.etJobTypeOther.setText(jobType.split(":")[1].trim());
        }

        //FOR ROLE 2 THE BUSINESS FIELDS ARE LOCKED
        if (PreferenceUtil.getRollId(getActivity()) == 2) {
            // Role 2 also has the business fields disabled. Every other role has them enabled.
            makeFieldsNonEditable();
        } else {
            enableBusinessFields();
        }
    }

    /**
     * Builds a run of asterisks half as long as the given hash. For example, a 32-character hash
     * gives 16 asterisks and a 1-character hash gives an empty string. The hash is only used for
     * its length.
     */
    private static String passwordPlaceholder(String passwordHash) {
        char[] mask = new char[passwordHash.length() / 2];
        Arrays.fill(mask, '*');
        return new String(mask);
    }

    /**
     * ENABLE EDITABLE VIEW FOR BUSINESS
     */
    private void enableBusinessFields() {
        // Turns the business name, business type and the row that opens the business picker back
        // on for roles other than 2.
        binding.businessName.setEnabled(true);
        binding.tvBusinessType.setEnabled(true);
        binding.lytBusiness.setEnabled(true);
        binding.lytBusiness.setClickable(true);
        binding.textViewBusinessType.setVisibility(View.VISIBLE);
    }

    /**
     * DISABLE EDITABLE VIEW FOR BUSINESS
     */
    private void makeFieldsNonEditable() {
        // Used for role 2. The row that opens the business picker becomes non-clickable, so the
        // picker cannot be opened.
        binding.businessName.setEnabled(false);
        binding.tvBusinessType.setEnabled(false);
        binding.lytBusiness.setEnabled(false);
        binding.lytBusiness.setClickable(false);
        binding.textViewBusinessType.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the read-only layout and sets the button to "edit". That text is how the back and edit
     * handlers know the screen is no longer in edit mode.
     */
    private void changeToNormalMode() {
        binding.tAccountHeaderTitle.setText(R.string.my_account);
        binding.layoutAccountEditableScroll.setVisibility(View.GONE);
        binding.layoutAccountNonEditableScroll.setVisibility(View.VISIBLE);
        binding.ivAccountBack.setVisibility(View.VISIBLE);
        binding.tAccountEditBtn.setVisibility(View.VISIBLE);
        binding.tAccountEditBtn.setText(getActivity().getResources().getString(R.string.edit));
    }

    /**
     * Refills both layouts from the stored profile, then shows the editable one. The button text
     * becomes "done", and the back and edit handlers read it as the edit-mode flag.
     */
    private void changeToEditMode() {
        if (getActivity() == null) {
            return;
        }
        if (mUserAccount != null) {
            updateUIForFetchAccount(mUserAccount);
        }
        binding.layoutAccountEditableScroll.setVisibility(View.VISIBLE);
        binding.layoutAccountNonEditableScroll.setVisibility(View.GONE);
        binding.ivAccountBack.setVisibility(View.VISIBLE);
        binding.tAccountEditBtn.setVisibility(View.VISIBLE);
        binding.tAccountEditBtn.setText(getActivity().getResources().getString(R.string.done));
        // The subscription box is only ever ticked here. setChecked triggers the subscribe API
        // call only if the box was not already ticked.
        if (subscribeTeamInvite) {
            binding.cbEditSubscribeEmail.setChecked(true);
        }
        binding.cbPersonalDataConsent.setChecked(mPersonalConsent);
        binding.tAccountHeaderTitle.setText(R.string.edit_account);
        // Starting the edit with the saved URL as the temporary path makes an untouched photo
        // count as unchanged. It also offers the remove option.
        if (!TextUtils.isEmpty(mUserProfileUrl)) {
            mTempProfileUrl = mUserProfileUrl;
            Glide.with(getActivity()).load(mUserProfileUrl)
                    .into(binding.ivAccountProfileImageEdit);
            binding.tAccountProfileLabel.setVisibility(View.GONE);
        }
        // Scrolls the form to its top on each entry into edit mode.
        binding.layoutAccountEditableScroll.fullScroll(View.FOCUS_UP);
        setCountryLangFields();
    }

    /**
     * Validates the form, saves the account and logs the save events
     */
    private void saveButtonClicked() {
        // The Google Analytics event is sent before validation, so invalid attempts are counted
        // too.
        KeyboardUtil.hideKeyboard(getActivity());
        trackGaAnalyticsEvent();
        // An invalid form stops here, with every failing field already marked by validateFields.
        if (!validateFields()) {
            return;
        }
        // The update request runs first. The events below record the form values as they were
        // submitted.
        initiateAPIUpdateAccount();
        Bundle bundleCommonAttribuite = new Bundle();
        bundleCommonAttribuite.putString("City", binding.cityEt.getText().toString());
        bundleCommonAttribuite.putString("First_Name", binding.firstNameEt.getText().toString());
        bundleCommonAttribuite.putString("Last_Name", binding.lastNameEt.getText().toString());
        bundleCommonAttribuite.putString("Business_Type", binding.tvBusinessType.getText().toString());
        bundleCommonAttribuite.putString("Business_Name", binding.busniessEt.getText().toString());
        bundleCommonAttribuite.putString("Job_Title", binding.tvJobType.getText().toString());
        bundleCommonAttribuite.putString("Action", "Save My Account Button");
        Analytics.trackEvents(getActivity(),
                "Save_My_Account", "Save My Account Button",
                null, null, bundleCommonAttribuite);
        Analytics.trackEvents(getActivity(), "Account", "Edit account",
                null, null);
    }

    private void trackGaAnalyticsEvent() {
        Analytics.trackGoogleAnalyticsEvents(getActivity(), "Edit Account", "My Account", null);
    }


    /**
     * A length of 0 marks the "Other" field in error. Any other length marks it valid.
     */
    private void showErrorJobTypeForOther(int length) {
        if (length == 0) {
            binding.jobTypeOtherClose.setVisibility(View.VISIBLE);
            binding.jobTypeOtherError.setVisibility(View.VISIBLE);
            binding.jobTypeOtherCheck.setVisibility(View.INVISIBLE);
            binding.lytJobTypeOther.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_error_bg, null));
        } else {
            binding.jobTypeOtherCheck.setVisibility(View.VISIBLE);
            binding.jobTypeOtherError.setVisibility(View.INVISIBLE);
            binding.jobTypeOtherClose.setVisibility(View.GONE);
            binding.lytJobTypeOther.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_white_bg, null));
        }
    }

    /**
     * Shows the error label, the close icon and the error background. The text watcher undoes
     * these once text is typed.
     */
    private void showErrorForFirstName() {
        binding.firstNameError.setVisibility(View.VISIBLE);
        binding.fnameCheck.setVisibility(View.GONE);
        binding.fnameClose.setVisibility(View.VISIBLE);
        binding.lytFname.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_error_bg, null));
    }

    private void showErrorForLastName() {
        binding.lastNameError.setVisibility(View.VISIBLE);
        binding.lnameCheck.setVisibility(View.GONE);
        binding.lnameClose.setVisibility(View.VISIBLE);
        binding.lytLname.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_error_bg, null));
    }

    private void showErrorForTaxNumber() {
        binding.taxNumError.setVisibility(View.VISIBLE);
        binding.taxNumCheck.setVisibility(View.GONE);
        binding.taxNumClose.setVisibility(View.VISIBLE);
        binding.lytTaxNum.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_error_bg, null));
    }

    /**
     * VALIDATE ALL FIELDS
     */
    private boolean validateFields() {
        // Every field is checked, without stopping at the first failure, so all errors show at
        // once. Error labels are only set to visible here, and the watchers hide them again.
        boolean isAllvaild = true;
        if (TextUtils.isEmpty(binding.firstNameEt.getText().toString())) {
            binding.firstNameError.setVisibility(View.VISIBLE);
            isAllvaild = false;
        }
        if (TextUtils.isEmpty(binding.lastNameEt.getText().toString())) {
            binding.lastNameError.setVisibility(View.VISIBLE);
            isAllvaild = false;
        }
        if (TextUtils.isEmpty(binding.tvJobType.getText().toString())) {
            binding.jobTypeError.setVisibility(View.VISIBLE);
            isAllvaild = false;
        }
        if (TextUtils.isEmpty(binding.busniessEt.getText().toString())) {
            binding.businessError.setVisibility(View.VISIBLE);
            isAllvaild = false;
        }
        if (TextUtils.isEmpty(binding.cityEt.getText().toString())) {
            binding.cityError.setVisibility(View.VISIBLE);
            isAllvaild = false;
        }
        if (TextUtils.isEmpty(binding.tvBusinessType.getText().toString())) {
            binding.busineseTypeError.setVisibility(View.VISIBLE);
            isAllvaild = false;
        }
        if (isTaxNumberApplied && TextUtils.isEmpty(binding.taxNumEt.getText().toString())) {
            binding.taxNumError.setVisibility(View.VISIBLE);
            isAllvaild = false;
        }

        // The consent boxes are shown, and so required, in Turkey only (see initView).
        if (binding.layoutDataAbroadConsent.getVisibility() == View.VISIBLE && !binding.cbDataAbroadConsent.isChecked()) {
            binding.tvDataabroadConfirmError.setVisibility(View.VISIBLE);
            isAllvaild = false;
        }

        if (binding.layoutKvkkConsent.getVisibility() == View.VISIBLE && !binding.cbKvkkConsent.isChecked()) {
            binding.tvKvkkConfirmError.setVisibility(View.VISIBLE);
            isAllvaild = false;
        }

        // isShown is true only when the "Other" layout and all its ancestors are visible, so the
        // free text is required only when the field can be seen. Whitespace-only text fails.
        if (binding.lytJobTypeOther.isShown()) {
            if (TextUtils.isEmpty(binding.etJobTypeOther.getText().toString().trim())) {
                isAllvaild = false;
            }
            showErrorJobTypeForOther(binding.etJobTypeOther.getText().length());
        }
        return isAllvaild;
    }

    private void showConfirmationWhetherUserWantToLeave() {
        // Role 1 sees one confirmation message and every other role sees the other. Confirming
        // starts the leave request.
        int messageId = (PreferenceUtil.getRollId(getActivity()) == 1 ?
                R.string.message_confirmation_leave_team_hc : R.string.message_confirmation_leave_team_jc);
        DialogUtil.showConfirmationDialog(getContext(), messageId,
                R.string.confirm, R.string.cancel,
                (dialog, which) -> {
                    dialog.dismiss();
                    apiCallForLeaveRejoinTeam(true);
                },
                (dialog, which) -> dialog.dismiss(),
                false);
    }

    private void confirmAccountDelete() {
        // Step one of deletion: a confirmation dialog whose continue button opens the credential
        // dialog.
        DialogUtil.showConfirmationDialog(getContext(),
                getString(R.string.label_delete_your_account),
                R.string.message_delete_your_account, R.string.label_continue_deleting_account, R.string.label_cancel,
                (dialog, which) -> {
                    deleteAccountClicked1();
                },
                (dialog, which) -> dialog.dismiss(),
                true);
    }

    private void deleteAccountClicked1() {
        // Step two inflates a dialog asking for email and password. Its toggle shows or hides the
        // password.
        DialogUserAccountDelete2Binding accountDelete2Binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_user_account_delete_2, null, false);
        accountDelete2Binding.passToggle.setOnClickListener(view -> handleToggle(view, accountDelete2Binding.passwordEt));
        DialogUtil.showCustomViewDialog(getContext(),
                getString(R.string.label_delete_your_account_2),
                R.string.message_delete_your_account_2,
                accountDelete2Binding.getRoot(),
                R.string.label_delete_academy_account, R.string.label_cancel,
                view -> {
                    // The delete button hands the dialog's binding to the credential check.
                    deleteAccountClicked2(accountDelete2Binding);
                },
                (dialog, which) -> dialog.dismiss(),
                true);
    }

    private void deleteAccountClicked2(DialogUserAccountDelete2Binding binding) {
        // Both keyboards are closed before the check, so the toast and progress are not hidden
        // behind them.
        hideKeyboard(binding.passwordEt.getWindowToken());
        hideKeyboard(binding.email.getWindowToken());
        String email = binding.email.getText().toString();
        String password = binding.passwordEt.getText().toString();
        String loggedInUserName = PreferenceUtil.getUserName(getContext());
        String loggedInPass = PreferenceUtil.getEncodedPassword(getContext());
        // The entered email and password must equal the stored user name and the value from
        // getEncodedPassword exactly, including case. Otherwise an error toast is shown and
        // nothing is deleted.
        if (email.equals(loggedInUserName) && password.equals(loggedInPass)) {
            deleteAccountClicked();
            return;
        }
        ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.error_message_incorrect_username_password));
    }

    private void handleToggle(View view, EditText editText) {
        // The selected state of the toggle means the password is visible. Tapping it hides the
        // password again.
        if (view.isSelected()) {
            view.setSelected(false);
            // hide password
            editText.setTransformationMethod(new PasswordTransformationMethod());
            editText.setSelection(editText.getText().toString().length());
        } else {
            // Showing the password requires some text. On an empty field the tap does nothing. In
            // both branches the cursor is moved to the end, because changing the transformation
            // method can move it.
            if (editText.getText().toString().length() > 0) {
                view.setSelected(true);
                editText.setTransformationMethod(null);
                editText.setSelection(editText.getText().toString().length());
            }
        }
    }

    /**
     * Clears the static selections and the user preferences, signs out locally, marks the user as
     * a signed-out guest, and restarts the app at the splash screen.
     */
    private void onUserSignedOut() {
        clearConstants();
        PreferenceUtil.clearUserPreferences(getActivity());
        // The Firebase token is read before the preferences are cleared and written back
        // afterwards, so it survives the sign-out.
        String token = PreferenceUtil.getFirebaseToken(getActivity());
        PreferenceUtil.signOut(getActivity());
        PreferenceUtil.setSignInState(getActivity(), false);
        PreferenceUtil.setGuestUserType(getActivity(), true);
        PreferenceUtil.setFirebaseToken(getActivity(), token);
        UserSubscriptionSingleton.getInstance().resetInstance();
        if (getActivity() != null) {
            Intent splashIntent = new Intent(getActivity(), SplashActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every existing activity, so back cannot
            // return to the signed-in screens.
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(splashIntent);
            getActivity().finish();
            Analytics.trackEvents(getActivity(), "Other", "Account", "Sign out Button", null);
        }
        gaTracking();
    }

    private void clearBusinessFields() {
        binding.cityEt.setText("");
        binding.businessName.setText("");
        binding.tvBusinessType.setText("");
    }

    private void clearConstants() {
        AppConstants.SelectedBusinessId = -1;
        AppConstants.SelectedJobId = -1;
    }

    protected void hideKeyboard() {
        // Hides the keyboard for the focused view. Without a focused view, a new unattached View
        // supplies the token.
        View view = requireActivity().getCurrentFocus();
        if (view == null) {
            view = new View(requireActivity());
        }
        hideKeyboard(view.getWindowToken());
    }

    protected void hideKeyboard(IBinder token) {
        // requireActivity throws if the fragment is detached. The place-result path calls this on
        // the main thread while attached.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(token, 0);
    }

    private void gaTracking() {
        Analytics.trackGoogleAnalyticsEvents(getActivity(), "Sign Out", "Introduction Screen", null);
        LogUtil.d("GaTracking ", "Introduction Screen Sign Out ");
    }

    /**
     * Opens place autocomplete for the business. It returns the place's id, name, address and
     * coordinates to onActivityResult under request code 1001.
     */
    public void startGooglePlaceAPIIntent() {
        String countryIso2Code = PreferenceUtil.getSelectedCountryISOCode(requireActivity());
        String[] arrayBusinessType = getResources().getStringArray(R.array.type_of_business_array);
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID,
                Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        // Start the autocomplete intent.
        Autocomplete.IntentBuilder intentBuilder = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).
                setInitialQuery(binding.businessAddress.getText().toString());
        // A business type that appears exactly in the array picks place types from
        // AppConstants.listOfGooglePlaceType at the same index. Any other value falls back to the
        // establishment filter.
        if (Arrays.asList(arrayBusinessType).contains(binding.tvBusinessType.getText().toString())) {
            String searchType = "";
            // The loop does not stop at a match, so the last case-insensitive match decides the
            // search type.
            for (int index = 0; index < arrayBusinessType.length; index++) {
                if (arrayBusinessType[index].equalsIgnoreCase(binding.tvBusinessType.getText().toString())) {
                    searchType = AppConstants.listOfGooglePlaceType.get(index);
                }
            }
            // The types string is split on commas, with the spaces around them removed. For
            // example, "restaurant , cafe" becomes ["restaurant", "cafe"].
            intentBuilder = intentBuilder.setTypesFilter(Arrays.asList(searchType.split("\\s*,\\s*")));
        } else {
            intentBuilder = intentBuilder.setTypeFilter(TypeFilter.ESTABLISHMENT);
        }
        // Results are limited to the selected country unless its ISO code is empty or "gl".
        if (!TextUtils.isEmpty(countryIso2Code) && !countryIso2Code.equalsIgnoreCase("gl")) {
            intentBuilder = intentBuilder.setCountry(countryIso2Code);
        }
        Intent mapIntent = intentBuilder.build(requireActivity());
        // Place autocomplete request
        startActivityForResult(mapIntent, 1001);
    }

    private void handleForGalleryImage(Intent data) {
        // Shows the picked gallery image in the edit view and remembers its path for the next
        // save.
        if (getActivity() == null) {
            return;
        }
        if (data == null || data.getData() == null) {
            ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.gallery_image_select_error));
            return;
        }
        binding.tAccountProfileLabel.setVisibility(View.INVISIBLE);
        // The path is stored before decoding. If decoding fails, the view keeps the old image
        // while a save still sends the new path.
        mTempProfileUrl = FileUtils.getPath(getActivity(), data.getData());
        // The bitmap is decoded with a sample size fitted to the image view's current width and
        // height.
        mSelectedPicBitmap = BitmapUtils.createInSampleSizeBitmap(Objects.requireNonNull(getActivity()), mTempProfileUrl,
                binding.ivAccountProfileImageEdit.getWidth(),
                binding.ivAccountProfileImageEdit.getHeight());
        // A failed decode leaves the previous image in the view.
        if (mSelectedPicBitmap == null) {
            return;
        }
        // The decoded bitmap is passed through captureOrSelectedImagesRotate with its file path
        // before it is shown.
        mSelectedPicBitmap = BitmapUtils.captureOrSelectedImagesRotate(mTempProfileUrl, mSelectedPicBitmap);
        binding.ivAccountProfileImageEdit.setImageBitmap(mSelectedPicBitmap);
    }

    private void handleForCameraImage() {
        // Needs the path stored by launchCamera. Without it the result is ignored.
        if (mCameraPhotoPath == null || getActivity() == null) {
            return;
        }
        // The camera wrote straight into the stored file, so that path becomes the temporary
        // profile path.
        mTempProfileUrl = mCameraPhotoPath;
        binding.tAccountProfileLabel.setVisibility(View.INVISIBLE);
        //Create Bitmap from URI with reduced size
        mSelectedPicBitmap = BitmapUtils.createInSampleSizeBitmap(getActivity(), mTempProfileUrl,
                binding.ivAccountProfileImageEdit.getWidth(),
                binding.ivAccountProfileImageEdit.getHeight());
        if (mSelectedPicBitmap == null) {
            return;
        }
        mSelectedPicBitmap = BitmapUtils.captureOrSelectedImagesRotate(mTempProfileUrl, mSelectedPicBitmap);
        binding.ivAccountProfileImageEdit.setImageBitmap(mSelectedPicBitmap);
    }

    /**
     * Rebuilds the edit screen's terms line with one link to the terms screen and one to the
     * privacy notice.
     */
    private void termAndConditionTextClickableSpan(@NonNull View view) {
        String termsTitle = getString(R.string.search_term_condition);
        String privacyTitle = getString(R.string.search_privacy_notice);
        String baseTitle = getResources().getString(R.string.terms_and_conditions_and_privacy_notice);
        // The current text is read through toString(), which drops any spans that
        // setClickableString put on this view earlier in initView. Only the two spans built here
        // stay.
        String baseMessage = binding.tEditTermCondition.getText().toString();

        SpannableString spannableString = new SpannableString(baseMessage);

        ClickableSpan clickTerms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getActivity(), TermsConditionActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.bright_orange, null));
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.search_privacy_notice));
                bundle.putString("navigation_url", PreferenceUtil.getStringValue(getActivity(), "selected_privacy_notice_url"));
                bundle.putString("place", "selected_privacy_notice_url");
                Intent intentForPrivacy = new Intent(getActivity(), PolicyActivity.class).putExtras(bundle);
                startActivity(intentForPrivacy);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.bright_orange, null));
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                ds.setUnderlineText(false);
            }
        };

        // The terms title is searched for ignoring case. The privacy title must match exactly. A
        // title that is not found gets no span.
        int startSpanPosTerms = baseMessage.trim().toLowerCase().indexOf(termsTitle.trim().toLowerCase());
        int startSpanPosPrivacy = baseMessage.indexOf(privacyTitle);

        if (startSpanPosTerms >= 0) {
            spannableString.setSpan(clickTerms, startSpanPosTerms, startSpanPosTerms + termsTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (startSpanPosPrivacy >= 0) {
            spannableString.setSpan(clickPrivacyPolicy, startSpanPosPrivacy, startSpanPosPrivacy + privacyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod makes the spans respond to taps. The SPANNABLE buffer type keeps them
        // when the text is set.
        binding.tEditTermCondition.setLinksClickable(true);
        binding.tEditTermCondition.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tEditTermCondition.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    private void setCountryLangFields() {
        // The country is always shown in both layouts. The language rows appear only for
        // multi-language countries, with the stored language in both layouts.
        binding.country.setText(PreferenceUtil.getSelectedCountry(getActivity()));
        binding.tvCountry.setText(PreferenceUtil.getSelectedCountry(getActivity()));
        if (PreferenceUtil.isMultiLanguage(getActivity())) {
            binding.lytCountryLang.setVisibility(View.VISIBLE);
            binding.langHeader.setVisibility(View.VISIBLE);
            binding.tvCountryLang.setVisibility(View.VISIBLE);
            binding.lang.setVisibility(View.VISIBLE);
            binding.tvCountryLang.setVisibility(View.VISIBLE);
            binding.lang.setText(PreferenceUtil.getSelectedCountryLanguage(getActivity()));
            binding.tvCountryLang.setText(PreferenceUtil.getSelectedCountryLanguage(getActivity()));
        } else {
            binding.langHeader.setVisibility(View.GONE);
            binding.lang.setVisibility(View.GONE);
            binding.lytCountryLang.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume, because onStop clears the flag when the screen goes into the
        // background.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Analytics.trackScreenName(getActivity(), "Account Screen");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag lets other screens of the same activity be captured again once this
        // screen is stopped.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
