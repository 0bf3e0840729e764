/*
 * Screen for creating a new team, or for editing an existing team or a pending team member,
 * depending on what the host activity reports in onViewCreated. The user can pick a team photo
 * from the camera or the gallery (with a runtime permission check), and it is decoded to a scaled,
 * rotated preview bitmap. On create or save, the trimmed team name is validated. If a new photo
 * was picked, it is converted to base64 off the main thread and uploaded, and the returned URL is
 * passed to the create-team call; otherwise the existing image URL or an empty string is sent.
 * Results arrive through the ICreateTeamView callbacks: they either hand off to the add-members
 * step or finish the activity and broadcast a refresh through ObservableManager. Member edits are
 * validated here and sent through CreateTeamPresenterImp.
 */
package com.raldeto.ufsacademy.features.team;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.FragmentCreateTeamBinding;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.team.model.CreateTeamRequest;
import com.raldeto.ufsacademy.features.team.model.ImageUploadRequest;
import com.raldeto.ufsacademy.features.team.model.MemberListModelResponse;
import com.raldeto.ufsacademy.features.team.model.PostTeamMemberDetailResponse;
import com.raldeto.ufsacademy.features.team.model.TeamCreationServiceModel;
import com.raldeto.ufsacademy.features.team.model.TeamMember;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.BitmapUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.FileUtils;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;
import com.raldeto.ufsacademy.features.utilities.views.FontCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own click listener for every button, and as the view that TeamCreationServiceModel
 * and CreateTeamPresenterImp report back to; the edit modes work only when the host context
 * implements ITeamCreationView.
 */
public class CreateTeamFragment extends Fragment implements View.OnClickListener, ICreateTeamView {

    public static final String TAG = "CreateTeamFragment";
    public static final String EXTRA_TEAM_NAME_KEY = "TEAM_NAME_KEY";
    public static final String EXTRA_TEAM_CODE_KEY = "TEAM_CODE_KEY";
    public static final String EXTRA_TEAM_JOIN_CODE_KEY = "TEAM_JOIN_CODE_KEY";
    /**
     * CAMERA and GALLERY must stay equal to the labels in launchCameraOrGalleryDialog, because the
     * chosen label is matched against these constants in its switch.
     */
    public static final String CAMERA = "Camera";
    public static final String GALLERY = "Gallery";
    /**
     * Set in onAttach only when the host implements ITeamCreationView, and null otherwise; it
     * supplies the header step, the edit-mode data and the hand-off to the add-members step.
     */
    private ITeamCreationView mTeamCreateView = null;
    private FragmentCreateTeamBinding binding;
    /**
     * Preview bitmap of a photo picked in this session; an upload happens only when it is non-null
     * and mSelectedImageRealPath is non-empty.
     */
    private Bitmap mSelectedPicBitmap;
    /**
     * Local file path of the captured or picked image, or, in edit-team mode, the existing team
     * image URL copied in; empty means no photo, which also hides the "Remove Photo" option.
     */
    private String mSelectedImageRealPath = "";

    //Service call Model
    private TeamCreationServiceModel mModelTeamCreationAPI;

    /**
     * Token and tenant slug are re-read from PreferenceUtil on each create attempt, and
     * initiateCreateTeamCall and initiateImageUploadCall both refuse to run while either is null.
     */
    private String mShortClassToken;
    private String mTenantSlungName;
    /**
     * Kept so the asynchronous upload callback can reuse the team name for the file name and the
     * following create call.
     */
    private String mCreatedTeamName;

    /**
     * Mode flags set in onViewCreated; both can be true, and in that case the save button performs
     * the team edit.
     */
    private boolean mLaunchedFromMyTeamEditTeam;
    private boolean mLaunchedFromMyTeamEditMember;
    private View mEditMemberLyt;
    private CreateTeamPresenterImp mPresenter;

    /**
     * Outcome flags are set to true by the result callbacks just before or after the activity
     * finishes, so another screen can read them afterwards.
     */
    public static boolean team_updated_success ;
    public static boolean member_updated_success ;
    public static boolean member_updated_not_success ;

    /**
     * Wires the listeners, restores a preview bitmap kept from an earlier view, sets the header to
     * step 1 of 2, applies the font, and installs the team name length cap and validation.
     */
    private void initializeView() {

        // Validates the member email only when the field loses focus, so errors do not appear
        // while the user is still typing.
        binding.myTeamEditMemberLyt.edAddMemEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    isValidEmail();
                }
            }
        });
        mEditMemberLyt = binding.getRoot().findViewById(R.id.my_team_edit_member_lyt);
        binding.ivTeamProfile.setOnClickListener(this);
        binding.layoutCreateTeamParent.setOnClickListener(this);
        binding.ivTeamEdit.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.saveChanges.setOnClickListener(this);
        binding.btnCreateTeam.setOnClickListener(this);

        // The bitmap field outlives the view, so a recreated view shows the earlier selection and
        // hides the upload label.
        if (mSelectedPicBitmap != null) {
            binding.ivTeamProfile.setImageBitmap(mSelectedPicBitmap);
            binding.tTeamUploadLabel.setVisibility(View.INVISIBLE);
        } else {
            binding.tTeamUploadLabel.setVisibility(View.VISIBLE);
        }

        //setting Create New Team Step view
        if (mTeamCreateView != null) {
            mTeamCreateView.updateHeaderStep(getString(R.string.team_str),
                    getString(R.string.step_of, 1, 2));
        }

        //Setting custom font to the team name input
        if (getActivity() != null) {
            Typeface mProximaNovaSoftFont = FontCache.get("dinpro_regular.otf", getActivity().getBaseContext());
            binding.inputCreateTeamName.setTypeface(mProximaNovaSoftFont);
        }

        binding.edCreateTeamName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
                // empty method
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Caps the name at 100 characters. Pasting 120 characters gives length 120 >= 101,
                // so the text is cut to the first 100 and the cursor is moved to the end. Setting
                // the text fires this watcher again, but at length 100 the condition is false, so
                // it does not loop.
                if (binding.edCreateTeamName.getText().toString().length() >= 101) {
                    String data = binding.edCreateTeamName.getText().toString().substring(0, 100);
                    binding.edCreateTeamName.setText(data);
                    binding.edCreateTeamName.setSelection(data.length());
                    Toast.makeText(getActivity(), getActivity().getString(R.string.max_team_name_length), Toast.LENGTH_SHORT).show();

                }


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Revalidates the trimmed name on every edit, so the error background and check
                // icon follow the text as it is typed.
                String registerTxt = editable.toString().trim();
                isValidTeamName(registerTxt);
            }
        });
    }

    /**
     * Trims the email field, checks it with AppUtils.isValidEmail and toggles the error label
     * through showEmailError. On failure it also replaces the label text. It returns the result
     * for updateTeamMember.
     */
    private boolean isValidEmail() {
        boolean isValidEmail = false;
        String headerEmail = binding.myTeamEditMemberLyt.edAddMemEmail.getText().toString();
        String trimmedEmail = headerEmail.trim();
        if (AppUtils.isValidEmail(trimmedEmail)) {
            showEmailError(true);
            isValidEmail = true;
        } else {
            showEmailError(false);
            binding.myTeamEditMemberLyt.tAddMemEmailError.setText(getString(R.string.login_reenter_pswd));
        }
        return isValidEmail;
    }

    // This method Validation check for TeamName
    private boolean isValidTeamName(String teamName) {

        // Only emptiness is checked, and callers pass trimmed text, so a name of only spaces
        // fails. The check icon is shown in both states: selected marks the error, unselected
        // marks a valid name.
        boolean isValidTeamName = true;

        String trimmedTeamName = teamName;
        if (TextUtils.isEmpty(trimmedTeamName)) {
            isValidTeamName = false;
            binding.layoutCreateTeamName.setBackground(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.edittext_error_bg, null));
            binding.ivCreateTeamCheck.setVisibility(View.VISIBLE);
            binding.ivCreateTeamCheck.setSelected(true);
            binding.tCreateTeamNameError.setVisibility(View.VISIBLE);
        } else {
            binding.layoutCreateTeamName.setBackground(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.edit_white_bg, null));
            binding.ivCreateTeamCheck.setVisibility(View.VISIBLE);
            binding.ivCreateTeamCheck.setSelected(false);
            binding.tCreateTeamNameError.setVisibility(View.INVISIBLE);
        }
        return isValidTeamName;
    }

    public static CreateTeamFragment newInstance() {
        CreateTeamFragment createTeamFragment = new CreateTeamFragment();
        return createTeamFragment;
    }

    /**
     * Sends an Intent with the flag "update_my_team_screnn" to the ObservableManager singleton;
     * observers must use that exact key to react to the change.
     */
    private void notifyData() {
        Intent dataIntent = new Intent();
        dataIntent.putExtra("update_my_team_screnn", true);
        ObservableManager.getInstance().notifyData(dataIntent);
    }

    /**
     * Member edit mode hides the team name input, the create button and the image area, shows the
     * member form, and pre-fills email and first name only when both are non-null. Without the
     * flag or the host, it falls through to the create-mode layout.
     */
    private void setDataForMyTeamEditMember(View view) {

        if (mLaunchedFromMyTeamEditMember) {
            if (mTeamCreateView != null) {
                TeamMember member = mTeamCreateView.getPendingMemberDetail();
                binding.layoutCreateTeamName.setVisibility(View.GONE);
                binding.btnCreateTeam.setVisibility(View.GONE);

                mEditMemberLyt.setVisibility(View.VISIBLE);
                binding.editTeamLyt.setVisibility(View.VISIBLE);
                binding.creatTeamLabel.setText(R.string.edit_your_team_member);
                binding.imageLyt.setVisibility(View.GONE);
                String emailId = member.getEmailId();
                String Name = member.getFirstName();
                if (emailId != null && Name != null) {
                    binding.myTeamEditMemberLyt.edAddMemEmail.setText(emailId);
                    binding.myTeamEditMemberLyt.edAddMemEmail.setSelection(emailId.length());

                    binding.myTeamEditMemberLyt.edAddMemName.setText(Name);
                    binding.myTeamEditMemberLyt.edAddMemName.setSelection(Name.length());
                }
                // Returning here keeps the create-mode reset below from undoing the edit layout.
                return;
            }
        }

        binding.btnCreateTeam.setVisibility(View.VISIBLE);
        binding.editTeamLyt.setVisibility(View.GONE);
    }

    /**
     * Team edit mode shows the save and cancel layout, pre-fills the team name and loads the
     * current team image with Glide. Without the flag or the host, it falls through to the
     * create-mode layout.
     */
    private void setDataForMyTeamEditTeamFlow(View view) {

        if (mLaunchedFromMyTeamEditTeam) {
            if (mTeamCreateView != null) {
                MemberListModelResponse memberListModelResponse = mTeamCreateView.getMemberModelListResponse();
                binding.editTeamLyt.setVisibility(View.VISIBLE);
                binding.btnCreateTeam.setVisibility(View.GONE);
                binding.creatTeamLabel.setText(R.string.edit_your_team);
                String teamImageUrl = memberListModelResponse.getTeamImageUrl();
                // The existing URL is copied in only when no image is already selected. A
                // non-empty path then offers "Remove Photo" and, at save time, makes
                // checkForImageUploadCreateTeam resend that URL.
                if (TextUtils.isEmpty(mSelectedImageRealPath)) {
                    mSelectedImageRealPath = teamImageUrl;
                }
                String teamName = memberListModelResponse.getTeamName();
                binding.edCreateTeamName.setText(teamName);
                binding.edCreateTeamName.setSelection(teamName.length());
                if (!TextUtils.isEmpty(teamImageUrl)) {
                    Glide.with(getActivity()).load(teamImageUrl).into(binding.ivTeamProfile);
                    binding.tTeamUploadLabel.setVisibility(View.INVISIBLE);
                } else {
                    binding.tTeamUploadLabel.setVisibility(View.VISIBLE);
                }
                return;
            }
        }

        binding.btnCreateTeam.setVisibility(View.VISIBLE);
        binding.editTeamLyt.setVisibility(View.GONE);
    }

    private void setPresenter() {
        mPresenter = new CreateTeamPresenterImp(this);
    }

    /**
     * Entry point of the save pipeline: it builds a new service model, reads the credentials,
     * stores the name, then either uploads the image first or goes straight to the create call.
     */
    @Override
    public void checkForImageUploadCreateTeam(String newcreatedTeamName) {
        if (getActivity() == null) {
            return;
        }
        //Upload the image first, then call the create team API

        //Api call model
        mModelTeamCreationAPI = new TeamCreationServiceModel(this);

        //get Token
        mShortClassToken = PreferenceUtil.getShotClassToken(getActivity());
        mTenantSlungName = PreferenceUtil.getTenantSlugName(getActivity());

        //Save team name for later use
        mCreatedTeamName = newcreatedTeamName;

        // Both conditions are needed. In edit mode the path can hold the existing URL while the
        // bitmap is null, and such a path is not a file to encode.
        if (!TextUtils.isEmpty(mSelectedImageRealPath) && mSelectedPicBitmap != null) {
            //using Async to create Bitmap base 64 string
            DialogUtil.showProgressDialog(getActivity(), false);

            // Encodes the file at the stored path on a background task. An empty result hides the
            // dialog and stops the pipeline without a message.
            new BitmapUtils.ImageBase64ConvertAsync(new BitmapUtils.Base64ConverListener() {
                @Override
                public void updateBase64Image(String base64String) {

                    if (!TextUtils.isEmpty(base64String)) {
                        initiateImageUploadCall(base64String);
                    } else {
                        DialogUtil.hideProgressDialog();
                    }
                }
            }).execute(mSelectedImageRealPath);

        } else {
            // In edit mode with the path still set, the team's current image URL is resent. After
            // "Remove Photo" the path is empty, so the branch below sends an empty image URL
            // instead.
            if (mLaunchedFromMyTeamEditTeam && mTeamCreateView.getMemberModelListResponse() != null && !TextUtils.isEmpty(mSelectedImageRealPath)) {
                initiateCreateTeamCall(mTeamCreateView.getMemberModelListResponse().getTeamImageUrl(), mCreatedTeamName);
            } else {
                initiateCreateTeamCall("", mCreatedTeamName);
            }
        }
    }

    /**
     * Android 13 (API 33) and later needs READ_MEDIA_IMAGES, and earlier versions need
     * READ_EXTERNAL_STORAGE. If it is already granted, the gallery opens. If a rationale is due, a
     * dialog asks first and its Allow button makes the request. Otherwise the request is made
     * directly, and requestPermissionLauncher opens the gallery when it is granted.
     */
    @Override
    public void checkGalleryPermission() {
        if (getActivity() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            String photosPermission = Manifest.permission.READ_MEDIA_IMAGES;
            if (ContextCompat.checkSelfPermission(getActivity(), photosPermission) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(photosPermission)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                            android.R.style.Theme_Material_Light_Dialog_Alert);
                    builder.setTitle(getString(R.string.permission_required));
                    builder.setMessage(getString(R.string.need_permission));
                    builder.setPositiveButton(getString(R.string.allow), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            requestPermissionLauncher.launch(photosPermission);
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                } else {

                    requestPermissionLauncher.launch(photosPermission);
                }
            } else {
                launchGallery();
            }
        } else {
            String ExternalStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
            if (ContextCompat.checkSelfPermission(getActivity(), ExternalStoragePermission) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(ExternalStoragePermission)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                            android.R.style.Theme_Material_Light_Dialog_Alert);
                    builder.setTitle(getString(R.string.permission_required));
                    builder.setMessage(getString(R.string.need_permission));
                    builder.setPositiveButton(getString(R.string.allow), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            requestPermissionLauncher.launch(ExternalStoragePermission);
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                } else {

                    requestPermissionLauncher.launch(ExternalStoragePermission);
                }
            } else {
                launchGallery();
            }
        }
    }

    /**
     * Used for both create and team edit; which request is built is decided later by
     * mLaunchedFromMyTeamEditTeam inside initiateCreateTeamCall.
     */
    public void createOrEditTeam() {
        mCreatedTeamName = binding.edCreateTeamName.getText().toString().trim();
        if (isValidTeamName(mCreatedTeamName)) {
            checkForImageUploadCreateTeam(mCreatedTeamName);
        }
    }

    @Override
    public void dismissProgressDialog() {
        DialogUtil.hideProgressDialog();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * The camera wrote to the file whose path launchCamera stored. It is decoded downsampled to
     * the preview view's current size, then passed through the BitmapUtils rotation helper before
     * display.
     */
    @Override
    public void handleForCameraImage() {
        if (mSelectedImageRealPath != null && getActivity() != null) {
            binding.tTeamUploadLabel.setVisibility(View.INVISIBLE);
            mSelectedPicBitmap = BitmapUtils.createInSampleSizeBitmap(getActivity(), mSelectedImageRealPath,
                    binding.ivTeamProfile.getWidth(),
                    binding.ivTeamProfile.getHeight());
            if (mSelectedPicBitmap != null) {

                mSelectedPicBitmap = BitmapUtils.captureOrSelectedImagesRotate(mSelectedImageRealPath, mSelectedPicBitmap);

                binding.ivTeamProfile.setImageBitmap(mSelectedPicBitmap);
            }
        }
    }

    /**
     * Resolves the returned content URI to a file path with FileUtils.getPath, then decodes,
     * rotates and shows it the same way as a camera image; a missing intent or URI shows an error
     * toast.
     */
    @Override
    public void handleForGalleryImage(Intent mselectedImageIntent) {

        if (getActivity() == null) {
            return;
        }

        if (mselectedImageIntent != null && mselectedImageIntent.getData() != null) {
            binding.tTeamUploadLabel.setVisibility(View.INVISIBLE);
            mSelectedImageRealPath = FileUtils.getPath(getActivity(), mselectedImageIntent.getData());

            mSelectedPicBitmap = BitmapUtils.createInSampleSizeBitmap(Objects.requireNonNull(getActivity()),
                    mSelectedImageRealPath,
                    binding.ivTeamProfile.getWidth(),
                    binding.ivTeamProfile.getHeight());
            if (mSelectedPicBitmap != null) {
                mSelectedPicBitmap = BitmapUtils.captureOrSelectedImagesRotate(mSelectedImageRealPath, mSelectedPicBitmap);
                binding.ivTeamProfile.setImageBitmap(mSelectedPicBitmap);
            }
        } else {
            ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.gallery_image_select_error));
        }
    }

    /**
     * Runs only with an activity, a service model, both credentials and a network connection;
     * otherwise it hides the dialog and shows the generic service error. The dialog is shown only
     * if the upload step has not already shown it.
     */
    @Override
    public void initiateCreateTeamCall(String teamImageUrl, String teamName) {
        if (getActivity() != null && mModelTeamCreationAPI != null && mShortClassToken != null && mTenantSlungName != null && NetworkUtils.isNetworkConnected(getActivity())) {
            if (!DialogUtil.isProgressDialogVisible()) {
                DialogUtil.showProgressDialog(getActivity(), false);
            }

            CreateTeamRequest createTeamRequest = new CreateTeamRequest();
            createTeamRequest.setTeamName(teamName);
            createTeamRequest.setTeamProfileImage(teamImageUrl);

            // The team code from the member list response is added only in edit-team mode; a new
            // team is sent without one.
            if (mLaunchedFromMyTeamEditTeam) {
                createTeamRequest.setTeamCode(mTeamCreateView.getMemberModelListResponse().getTeamCode());
            }

            // The response comes back through updateOnCreateTeam.
            mModelTeamCreationAPI.createNewTeam(mShortClassToken, mTenantSlungName, createTeamRequest);
        } else {
            DialogUtil.hideProgressDialog();
            if (getActivity() != null) {
                ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.service_error_failure_message));
            }
        }

    }

    /**
     * Second step of the photo path, called from the base64 callback while the progress dialog is
     * still showing. The response arrives in updateOnImageUpload.
     */
    @Override
    public void initiateImageUploadCall(String base64Image) {
        if (getActivity() != null && mModelTeamCreationAPI != null && mShortClassToken != null && mTenantSlungName != null && mCreatedTeamName != null && NetworkUtils.isNetworkConnected(getActivity())) {

            ImageUploadRequest imageUploadRequest = new ImageUploadRequest();
            imageUploadRequest.setBase64image(base64Image);
            imageUploadRequest.setContentType("image/x-png");
            // The file name is the team name, an underscore and the current milliseconds with
            // ".png": team "Eagles" at 123456 ms gives "Eagles_123456.png".
            imageUploadRequest.setFileName(mCreatedTeamName.concat("_").concat(String.valueOf(System.currentTimeMillis()) + ".png"));
            mModelTeamCreationAPI.uploadTeamProfileImage(mShortClassToken, mTenantSlungName, imageUploadRequest);
        } else {
            DialogUtil.hideProgressDialog();
            if (getActivity() != null) {
                ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.upload_image_failure));
            }
        }
    }

    /**
     * Creates the output file and stores its path before launching, because handleForCameraImage
     * reads the path after the camera returns. The FileProvider authority is the package name plus
     * ".fileprovider". If no file is created, nothing is launched.
     */
    @Override
    public void launchCamera() {
        Intent mIntentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File mPhotoFile = FileUtils.createExternalFileDir(getActivity());
        if (null != mPhotoFile) {
            mSelectedImageRealPath = mPhotoFile.getAbsolutePath();
            String photoURIStr = Objects.requireNonNull(getActivity()).getPackageName() + ".fileprovider";
            Uri photUri = FileProvider.getUriForFile(getActivity(), photoURIStr, mPhotoFile);
            mIntentCamera.putExtra(MediaStore.EXTRA_OUTPUT, photUri);
            cameraResultLauncher.launch(mIntentCamera);
        }
    }

    @Override
    public void launchCameraOrGalleryDialog() {

        // "Remove Photo" sits at index 2 and is dropped when no image is set. The items array is
        // built after the removal, so the clicked index maps to the label shown.
        String[] temp = new String[]{"Camera", "Gallery", "Remove Photo"};
        List<String> strings = new ArrayList<>(Arrays.asList(temp));
        if (TextUtils.isEmpty(mSelectedImageRealPath)) {
            strings.remove(2);
        }
        String[] items = strings.toArray(new String[0]);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setItems(items, (dialog, item) -> {
            dialog.dismiss();
            String opt = items[item];
            switch (opt) {
                case CAMERA:
                    launchCamera();
                    break;
                case GALLERY:
                    checkGalleryPermission();
                    break;
                // Clearing the path means the next save sends an empty image URL. The old bitmap
                // stays in the field, but the upload also needs a non-empty path, so it is not
                // sent.
                case "Remove Photo":
                    mSelectedImageRealPath = "";
                    if(binding.tTeamUploadLabel!=null && binding.ivTeamProfile!=null) {
                        binding.tTeamUploadLabel.setVisibility(View.VISIBLE);
                        binding.ivTeamProfile.setImageDrawable(getResources().getDrawable(R.drawable.profile_border, null));
                    }
                    break;
            }

        });
        builder.show();
    }

    @Override
    public void launchGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        galleryResultLauncher.launch(Intent.createChooser(intent, getString(R.string.select_picture)));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ITeamCreationView) {
            mTeamCreateView = (ITeamCreationView) context;
        }
    }

    /**
     * The profile image and the edit icon open the same picker. A tap on the background hides the
     * keyboard, and cancel finishes the activity. Save is routed by mode, with team edit checked
     * before member edit.
     */
    @Override
    public void onClick(View v) {
        if (getActivity() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_team_profile:
                launchCameraOrGalleryDialog();
                break;
            case R.id.layout_create_team_parent:
                KeyboardUtil.hideKeyboard(getActivity());
                break;
            case R.id.iv_team_edit:
                launchCameraOrGalleryDialog();
                break;
            case R.id.cancel:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.save_changes:
                if (mTeamCreateView != null) {
                    if (mLaunchedFromMyTeamEditTeam) {
                        createOrEditTeam();
                    } else if (mLaunchedFromMyTeamEditMember) {
                        updateTeamMember();
                    }
                }
                break;
            case R.id.btn_create_team:
                createOrEditTeam();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_team, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.trackScreenName(getActivity(), "Create Team Screen");
    }

    /**
     * The view is initialised and the presenter created first. Edit-team mode is entered when the
     * host has a member list response, and edit-member mode when it has a pending member.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeView();
        setPresenter();

        if (mTeamCreateView != null && mTeamCreateView.isFromMyTeamEditScreem()) {
            if (mTeamCreateView.getMemberModelListResponse() != null) {
                mLaunchedFromMyTeamEditTeam = true;
                setDataForMyTeamEditTeamFlow(getView());
            }
            if (mTeamCreateView.getPendingMemberDetail() != null) {
                mLaunchedFromMyTeamEditMember = true;
                setDataForMyTeamEditMember(getView());
            }
        }
    }

    /**
     * The email error label uses GONE when hidden, while the name error label in
     * showFirstNameError uses INVISIBLE and so keeps its space in the layout.
     */
    @Override
    public void showEmailError(boolean isValidEmail) {
        if (isValidEmail) {
            binding.myTeamEditMemberLyt.tAddMemEmailError.setVisibility(View.GONE);
        } else {
            binding.myTeamEditMemberLyt.tAddMemEmailError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmailErrorMsg(String msg) {
        binding.myTeamEditMemberLyt.tAddMemEmailError.setText(msg);
    }

    @Override
    public void showFirstNameError(boolean isValidName) {
        if (isValidName) {
            binding.myTeamEditMemberLyt.tAddMemNameError.setVisibility(View.INVISIBLE);
        } else {
            binding.myTeamEditMemberLyt.tAddMemNameError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgressDialog() {
        DialogUtil.showProgressDialog(getActivity(), false);
    }

    /**
     * Presenter callback for the member update. On success it finishes the activity, broadcasts
     * the refresh and sets member_updated_success; on failure it only sets
     * member_updated_not_success.
     */
    @Override
    public void updateMemberApiResponse(boolean success, String errMsg) {
        if (success) {
            getActivity().finish();
            notifyData();
            member_updated_success = true;
        } else {
            member_updated_not_success = true;
        }
    }

    /**
     * Success needs isSuccess, a non-null response and status code 200; the status string is then
     * parsed as the team id. In create mode an id of 57 moves on to the add-members step with the
     * name, id and join code, while 0 or less shows "team already exists". In edit mode the
     * activity finishes and the refresh is broadcast.
     */
    @Override
    public void updateOnCreateTeam(boolean isSuccess, Object responseData) {
        if (getActivity() == null || mCreatedTeamName == null) {
            return;
        }
        DialogUtil.hideProgressDialog();
        if (isSuccess) {
            PostTeamMemberDetailResponse postTeamMemberDetailResponse = (PostTeamMemberDetailResponse) responseData;
            if (postTeamMemberDetailResponse != null && postTeamMemberDetailResponse.getStatusCode() == 200) {
                int teamId = Integer.parseInt(postTeamMemberDetailResponse.getStatus());

                if (!mLaunchedFromMyTeamEditTeam) {
                    if (teamId > 0) {
                        if (mTeamCreateView != null) {
                            mTeamCreateView.launchAddTeamMembersFrag(mCreatedTeamName, teamId, postTeamMemberDetailResponse.getTeamJoinCode());
                        }
                    } else {
                        ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.team_already_exists));
                    }
                } else {
                    if (getActivity() != null) {
                        getActivity().finish();
                        notifyData();
                        team_updated_success = true;
                    }
                }
            } else {
                ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.service_error_failure_message));
            }
        } else {
            ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.service_error_failure_message));
        }
    }

    /**
     * Stage between upload and creation: a successful upload with a URL and a saved team name
     * passes that URL to initiateCreateTeamCall and keeps the dialog up; any other outcome hides
     * it and shows the upload failure toast.
     */
    @Override
    public void updateOnImageUpload(boolean isSuccess, String s3url) {
        if (getActivity() == null) {
            return;
        }
        if (isSuccess && !TextUtils.isEmpty(s3url) && !TextUtils.isEmpty(mCreatedTeamName)) {
            initiateCreateTeamCall(s3url, mCreatedTeamName);
        } else {
            DialogUtil.hideProgressDialog();
            ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.upload_image_failure));
        }
    }

    /**
     * Builds the update request from the form and the pending member's id and team code, then
     * sends it with status "pending" only if both checks below pass.
     */
    private void updateTeamMember() {

        if (mTeamCreateView.getPendingMemberDetail() != null) {
            String emailId = binding.myTeamEditMemberLyt.edAddMemEmail.getText().toString();
            String firstName = binding.myTeamEditMemberLyt.edAddMemName.getText().toString();
            String mShortClassToken = PreferenceUtil.getShotClassToken(getActivity());
            String mTenantSlugName = PreferenceUtil.getTenantSlugName(getActivity());
            UpdateTeamMemberRequest updateTeamMemberRequest = new UpdateTeamMemberRequest();
            TeamMember pendingMember = mTeamCreateView.getPendingMemberDetail();
            updateTeamMemberRequest.setFirstName(firstName);
            updateTeamMemberRequest.setEmail(emailId);
            updateTeamMemberRequest.setTeamMemberId(pendingMember.getTeamMemberId());
            updateTeamMemberRequest.setTeamCode(pendingMember.getTeamCode());
            // isValidEmail runs first and updates the email error label. The && skips the
            // presenter's validata check when the email fails.
            if (isValidEmail() && mPresenter.validata(emailId, firstName)) {

                mPresenter.saveChanges(mShortClassToken, mTenantSlugName, "pending", updateTeamMemberRequest);
            }
        }

    }

    /**
     * Launchers are registered in field initializers, which runs while the fragment is
     * constructed, before it is created, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts
                            .RequestPermission(),
                    isGranted -> {
                        if (isGranted) {
                            launchGallery();
                        } else {
                            ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.permission_denied));
                        }
                    });

    private final ActivityResultLauncher<Intent> galleryResultLauncher = registerForActivityResult(
            new ActivityResultContracts
                    .StartActivityForResult(), galleryIntentActivityResult -> {
                // Only RESULT_OK is handled, so a cancelled picker leaves the current image
                // unchanged.
                if (galleryIntentActivityResult.getResultCode() == Activity.RESULT_OK) {
                    handleForGalleryImage(galleryIntentActivityResult.getData());
                }
            });
    private final ActivityResultLauncher<Intent> cameraResultLauncher = registerForActivityResult(
            new ActivityResultContracts
                    .StartActivityForResult(), cameraIntentActivityResult -> {
                // On RESULT_OK the photo is read from the path stored by launchCamera; the result
                // intent is not used.
                if (cameraIntentActivityResult.getResultCode() == Activity.RESULT_OK) {
                    handleForCameraImage();
                }
            });

}
