/*
 * Operations a sign-up screen asks of its presenter: converting a bitmap to Base64 and uploading
 * it as the profile image, checking and then creating a new user, fetching a token and using it
 * for the next screen, and getting a roll id, assigning a team role and converting the user role.
 */
package com.raldeto.ufsacademy.features.signup;

import android.graphics.Bitmap;
import android.text.Editable;

import com.raldeto.ufsacademy.features.model.NewUserRequest;
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse;

public interface ISignUpPresenter {

   void  uploadProfileImageService(String base64String);
   void callForCreateUser(NewUserRequest mNewUserRequest);
   void checkForCreateUserFeasibility(NewUserRequest mNewUserRequest, Bitmap mProfileImage, Editable editable);
   void callShotClassToken(String authToken);
   void handleNextScreenFromLogin(ShotClassTokenResponse shotClassTokenResponse);
   void getRollId(String authToken, String userName);
   void assignTeamRole(int rollId);
   void convertUserRole(ShotClassTokenResponse shotClassTokenResponse);
   void getImageBase64String(Bitmap bitmap);
}
