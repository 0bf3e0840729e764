/*
 * Wraps three asynchronous Retrofit calls and a static builder for the transaction payload that
 * the third call posts. Each call method creates a fresh MutableLiveData, enqueues its request and
 * returns the LiveData at once; the enqueue callback fills it later with postValue. Observers get
 * the result on success, or null on an empty result, a network failure or a failed token
 * revalidation. An unsuccessful HTTP response goes to ResponseHandler.handleError. When the token
 * is revalidated, the two list methods call themselves again with the new token and forward the
 * first value of the new LiveData through a one-shot observer. The class holds no fields, so calls
 * do not share state.
 */
package com.raldeto.ufsacademy.features.coursevideo.model;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PostTransactionMaster;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PostTransactionResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.RelatedVideoResponse;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTrainingResponse;
import com.raldeto.ufsacademy.features.utilities.AppUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <h1>CourseVideoAPIServiceModel.java</h1>
 * <p>
 *      This class contains the API call to courseVideo WebView activity. This class call method
 *      in retrofit interface class to process data into LiveData and pass them to view model.
 * </p>
 */
public class CourseVideoAPIServiceModel {

    /**
     * Package-private, so only classes in this package can create the service model; it keeps no
     * state, so one instance can serve any number of calls.
     */
    CourseVideoAPIServiceModel() {

    }


    /**
     * Prepares purchase/WEB_TRANSACTION data for posting transaction detail.
     * @param skuDetails null in case of WEB_PURCHASE
     * @param context Context
     * @param masterClass masterClass object
     * @param purchase null in case of WEB_PURCHASE
     * @return PostTransactionMaster object.
     */
    public static PostTransactionMaster getPostTransactionDataSet(SkuDetails skuDetails, Context context,
                                                                  CourseVideoResponse.MasterClass masterClass,
                                                                  Purchase purchase)
            throws ParseException {
        // Exit on premature condition.
        if (masterClass == null) {
            // A missing master class yields null rather than a partial payload, so callers must
            // check the result before posting it.
            return null;
        }
        PostTransactionMaster postTransaction = new PostTransactionMaster();
        // Both purchase and skuDetails must be non-null to take the store branch; if either one is
        // null, the payload is built as a web purchase from the master class alone.
        if (purchase != null && skuDetails != null) {
            postTransaction.setMasterClassId(masterClass.getMasterClassId());
            // The amount comes from the SKU's formatted price string through
            // AppUtils.extractCurrencyValue, while the currency type depends on the device context
            // and the currency code on the SKU.
            postTransaction.setAmount(AppUtils.extractCurrencyValue(skuDetails.getPrice()));
            postTransaction.setCurrencyType(AppUtils.fetchCurrencyTypeByCountryCode(context));
            postTransaction.setCurrencyCode(skuDetails.getPriceCurrencyCode());
            postTransaction.setTransactionId(purchase.getOrderId());
            // The purchase time in epoch milliseconds is sent as its decimal string.
            postTransaction.setTransactionDate(String.valueOf(purchase.getPurchaseTime()));
            postTransaction.setTransactionStatus(purchase.getPurchaseState());
            // A transaction type of 1 marks a store purchase, and the web branch below uses 0.
            postTransaction.setTransactionType(1);
            postTransaction.setPurchaseToken(purchase.getPurchaseToken());
        } else {
            // WEB_PURCHASE
            postTransaction.setMasterClassId(masterClass.getMasterClassId());
            postTransaction.setAmount(String.valueOf(masterClass.getAmount()));
            postTransaction.setCurrencyType(masterClass.getCurrencyType());
            // The string literal at the start makes both + operators join text instead of adding
            // numbers, so master class id 42 at time 1234 ms gives the id "421234".
            postTransaction.setTransactionId("" + masterClass.getMasterClassId() + System.currentTimeMillis());
            // This is a separate clock read, so it can differ by a millisecond from the time used
            // in the transaction id.
            postTransaction.setTransactionDate(String.valueOf(System.currentTimeMillis()));
            // Web purchases always get status 1 and an empty purchase token, because no store
            // purchase exists to supply them.
            postTransaction.setTransactionStatus(1);
            postTransaction.setTransactionType(0);
            postTransaction.setPurchaseToken("");
        }

        return postTransaction;
    }

    /**
     * Fetch Assigned training from the api.
     * @param pageSize - Size of content to be fetched.
     * @param pageNumb - Page number
     * @param teamCode - UFS Team code
     * @param trainingType - Training type
     * @param authToken - User's API auth token.
     * @return List of Training data.
     */
    LiveData<List<AssignedTraining>> getAssignedTrainingsCourseVideo(final Context context,
                                                                    final String authToken,
                                                                    final String tenantSlungName,
                                                                    final int trainingType,
                                                                    final int teamCode,
                                                                    final int pageNumb,
                                                                    final int pageSize) {
        // The caller receives this LiveData before the request completes, so observers see nothing
        // until a callback posts a value.
        final MutableLiveData<List<AssignedTraining>> assignedTrainingList = new MutableLiveData<>();

        // enqueue runs the request off the calling thread. postValue is used in every branch, so
        // the value can be set from whatever thread delivers the callback.
        RetrofitClient.getInstance()
                .getAssignedTrainingsHome(authToken, tenantSlungName, trainingType, teamCode, pageNumb, pageSize)
                .enqueue(new Callback<AssignedTrainingResponse>() {
                    @Override
                    public void onResponse(Call<AssignedTrainingResponse> call,
                                           Response<AssignedTrainingResponse> response) {
                        // A successful status with an empty body is not treated as success and
                        // goes to the error handler, like a failed status.
                        if (response.isSuccessful() && response.body() != null) {
                            AssignedTrainingResponse trainingResponse = response.body();
                            if (trainingResponse.getAssignedTrainingList() != null) {
                                // An empty list is posted as it is, so observers can tell an empty
                                // page apart from the null posted on a missing list or on a
                                // failure.
                                assignedTrainingList.postValue(trainingResponse.getAssignedTrainingList());
                            } else {
                                assignedTrainingList.postValue(null);
                            }
                        } else {
                            // handleError decides the outcome: it either calls onValidateSuccess
                            // with a fresh token, which leads to a retry, or calls
                            // onValidateFailures.
                            ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                                @Override
                                public void onValidateSuccess(String authToken) {
                                    // After the token is revalidated, the request is repeated with
                                    // the new token. The retry's result is forwarded to this
                                    // method's LiveData so its observers receive it.
                                    final LiveData<List<AssignedTraining>> retryData =
                                            getAssignedTrainingsCourseVideo(context, authToken, tenantSlungName,
                                            trainingType, teamCode, pageNumb, pageSize);
                                    // observeForever is needed because no lifecycle owner is
                                    // available here. If the retry fails again, it can revalidate
                                    // and retry in the same way.
                                    retryData.observeForever(new Observer<List<AssignedTraining>>() {
                                        @Override
                                        public void onChanged(List<AssignedTraining> trainings) {
                                            // The observer is detached before forwarding, so it
                                            // handles only the retry's first value and is not left
                                            // attached.
                                            retryData.removeObserver(this);
                                            assignedTrainingList.postValue(trainings);
                                        }
                                    });
                                }

                                @Override
                                public void onValidateFailures(int response) {
                                    // The failure code is ignored, and observers receive null as
                                    // they do for a network failure.
                                    assignedTrainingList.postValue(null);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<AssignedTrainingResponse> call, Throwable t) {
                        // Transport or conversion errors produce the same null as an empty result,
                        // so observers cannot tell these cases apart.
                        assignedTrainingList.postValue(null);
                    }
                });
        return assignedTrainingList;
    }

    /**
     * This API helps us to fetch the related course videos.
     * @param context Application context.
     * @return LiveData of Related Program List.
     */
    LiveData<List<RelatedVideoResponse.Program>> getRelatedCourseSkills(final Context context, final String authToken,
                                                                        final String tenantSlungName,
                                                                        final int programId) {
        // Returned at once and filled later by the callbacks below.
        final MutableLiveData<List<RelatedVideoResponse.Program>> relatedCourseLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().getRelatedCourseVideos(authToken, tenantSlungName, programId)
                .enqueue(new Callback<RelatedVideoResponse>() {
                    @Override
                    public void onResponse(Call<RelatedVideoResponse> call,
                                           Response<RelatedVideoResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            List<RelatedVideoResponse.Content> relatedCourseList = response.body().getContentList();
                            // Unlike the assigned-training call, a null or empty content list is
                            // posted as null, so observers never get an empty list from this
                            // method.
                            if (relatedCourseList != null && relatedCourseList.size() > 0) {
                                // Loop around and fetch data
                                List<RelatedVideoResponse.Program> programList = new ArrayList<>();
                                // Each content entry gives one program in the same order, and a
                                // content without a program adds a null element.
                                for (RelatedVideoResponse.Content content : relatedCourseList) {
                                    programList.add(content.getProgram());
                                }
                                relatedCourseLiveData.postValue(programList);
                            } else {
                                relatedCourseLiveData.postValue(null);
                            }
                        } else {
                            ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                                @Override
                                public void onValidateSuccess(String authToken) {
                                    // This retry posts to a new LiveData, whose value is then
                                    // forwarded to relatedCourseLiveData for the original observers.
                                    final LiveData<List<RelatedVideoResponse.Program>> retryData =
                                            getRelatedCourseSkills(context, authToken, tenantSlungName, programId);
                                    // A one-shot observer forwards the retry's first value, as in
                                    // the assigned-training method.
                                    retryData.observeForever(new Observer<List<RelatedVideoResponse.Program>>() {
                                        @Override
                                        public void onChanged(List<RelatedVideoResponse.Program> programs) {
                                            retryData.removeObserver(this);
                                            relatedCourseLiveData.postValue(programs);
                                        }
                                    });
                                }

                                @Override
                                public void onValidateFailures(int response) {
                                    relatedCourseLiveData.postValue(null);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<RelatedVideoResponse> call, Throwable t) {
                        // A network or conversion failure posts null.
                        relatedCourseLiveData.postValue(null);
                    }
                });
        return relatedCourseLiveData;
    }

    /**
     * Will update transaction status of master class.
     * @param context Application context.
     * @param authToken Api auth token.
     * @param tenantSlungName Tenant identifier.
     * @param postTransactionMaster POST JSON object.
     * @return LiveData of the transaction response.
     */
    LiveData<PostTransactionResponse> postMasterPurchaseDetails(final Context context,
                                                                final String authToken,
                                                                final String tenantSlungName,
                                                                final PostTransactionMaster postTransactionMaster) {
        // Observers receive the transaction response only after the delayed post or the null
        // posted on failure.
        final MutableLiveData<PostTransactionResponse> transactionLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().postTransactionDetails(authToken, tenantSlungName, postTransactionMaster)
                .enqueue(new Callback<PostTransactionResponse>() {
                    @Override
                    public void onResponse(Call<PostTransactionResponse> call,
                                           Response<PostTransactionResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // Post the response after a short delay.
                            Handler handler = new Handler();
                            // new Handler() binds to the looper of the thread running this
                            // callback, and the body is posted 2000 ms later. Observers therefore
                            // see the response about two seconds after it arrives.
                            handler.postDelayed(() -> transactionLiveData.postValue(response.body()), 2000);
                        } else {
                            // A failed or empty response is passed to the shared error handler,
                            // which either revalidates the token or reports failure.
                            ResponseHandler.handleError(context, response, new SifuValidationCallBack() {
                                @Override
                                public void onValidateSuccess(String authToken) {
                                    postMasterPurchaseDetails(context, authToken, tenantSlungName, postTransactionMaster);
                                }

                                @Override
                                public void onValidateFailures(int response) {
                                    // If revalidation fails, null is posted so observers can stop
                                    // waiting.
                                    transactionLiveData.postValue(null);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<PostTransactionResponse> call, Throwable t) {
                        // A network or conversion failure posts null as well.
                        transactionLiveData.postValue(null);
                    }
                });

        return transactionLiveData;
    }
}
