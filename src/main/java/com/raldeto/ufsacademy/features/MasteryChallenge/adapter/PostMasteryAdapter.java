/*
 * Supplies an adapter view with post-quiz result cards from a list of QuizCards and picks one of
 * three layouts by each card's name. "CONGRATS" shows the score and a program summary, "FAIL"
 * offers redo, rewatch and take-course buttons, and "SUGGESTED" shows another program carried in
 * the card's object. The program summary (name, image, video and quiz counts, duration) comes from
 * the constructor arguments, not from the cards. Every button reports through the PostQuizCards
 * listener, which must be set with setOnPostQuizCardListner before any card is tapped.
 */
package com.raldeto.ufsacademy.features.MasteryChallenge.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.RelatedVideoResponse;
import com.raldeto.ufsacademy.features.model.QuizCards;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;

import java.util.ArrayList;

/**
 * The superclass gets no items and the resource id -1. For that reason getCount, getItem and
 * getView all read quizCardsArrayList, and nothing reads the superclass's storage.
 */
public class PostMasteryAdapter extends ArrayAdapter<QuizCards> {

    private Context mCtx;
    private ArrayList<QuizCards> quizCardsArrayList;
    PostQuizCards postQuizCardsListner;
    /**
     * These values must stay 0, 1 and 2. They match the switch cases in getView and the count of 3
     * in getViewTypeCount.
     */
    private int CONGRATS_VIEW_TYPE = 0;
    private int SUGGESTED_VIEW_TYPE = 1;
    private int FAIL_VIEW_TYPE = 2;
    private LayoutInflater layoutInflater;

    private int programId;
    private String programName;
    private String programImage;

    /**
     * These summary numbers appear on both the congrats and the fail cards. quizCount is
     * overwritten when a fail card is bound.
     */
    private int shotClassCount;
    private int quizCount;
    private String videoDuration;



    public PostMasteryAdapter(Context mCtx, ArrayList<QuizCards> quizCardsArrayList, int programId, String programName,String programImage,int shotClassCount,int quizCount,String videoDuration) {
        super(mCtx, -1);
        this.mCtx = mCtx;
        this.quizCardsArrayList = quizCardsArrayList;
        this.layoutInflater = LayoutInflater.from(mCtx);
        this.programId = programId;
        this.programName = programName;
        this.programImage = programImage;

        this.shotClassCount = shotClassCount;
        this.quizCount = quizCount;
        this.videoDuration = videoDuration;
    }


    @Override
    public int getCount() {
        return quizCardsArrayList.size();
    }


    @Override
    public int getItemViewType(int position) {

        // The card name is compared with equals, so a card whose getName() returns null throws
        // here.
        if(quizCardsArrayList.get(position).getName().equals("CONGRATS")) {
            return CONGRATS_VIEW_TYPE;

        } else if (quizCardsArrayList.get(position).getName().equals("FAIL")) {
            return FAIL_VIEW_TYPE;

        } else if (quizCardsArrayList.get(position).getName().equals("SUGGESTED")) {
            return SUGGESTED_VIEW_TYPE; // the suggested card has its own view, below
        }
        // Items that match no name get -1, and getView returns null for them.
        return -1;
    }

    @Override
    public int getViewTypeCount() {

        // Types run from 0 to 2. The framework reuses a convertView only at positions of the same
        // type, so each case can cast getTag() to its own holder class.
        return 3;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        QuizRewardViewHolder holderSuccess;
        FailedViewHolder holderFailed;
        int type = getItemViewType(position);

        // A new options object is built on every getView call. The grey colour shows while the
        // image loads and again if it fails, and the image is cropped to fill its view.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.color.primary_text_grey_dark)
                .error(R.color.primary_text_grey_dark)
                .centerCrop()
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));

        switch (type) {

            case 0: {
                // A newly inflated view stores its holder as the tag. A recycled view of this type
                // already carries a QuizRewardViewHolder.
                if (convertView == null) {

                    LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                    convertView = inflater.inflate(R.layout.layout_mastery_reward, parent, false);
                    holderSuccess = new QuizRewardViewHolder();

                    holderSuccess.close = convertView.findViewById(R.id.close);
                    holderSuccess.marks_text = convertView.findViewById(R.id.marks_text);
                    holderSuccess.btn_takeCourse = convertView.findViewById(R.id.btn_takeCourse);
                    holderSuccess.image = convertView.findViewById(R.id.image);

                    holderSuccess.program_name_tv = convertView.findViewById(R.id.program_name_tv);
                    holderSuccess.video_count = convertView.findViewById(R.id.video_count);
                    holderSuccess.quiz_count  = convertView.findViewById(R.id.quiz_count);

                    holderSuccess.duration_tv = convertView.findViewById(R.id.duration_tv);


                    convertView.setTag(holderSuccess);

                } else {
                    holderSuccess = (QuizRewardViewHolder) convertView.getTag();
                }


                holderSuccess.program_name_tv.setText(programName);

                // Each count is formatted into its string resource. The duration goes through
                // parseTimeToMinutes first, so an unparseable duration is shown as -1.
                String videoCount = mCtx.getResources().getString(R.string.video_count, shotClassCount);
                String quizCountStr = mCtx.getResources().getString(R.string.quiz_count, quizCount);
                String durationStr = mCtx.getResources().getString(R.string.shotclass_duration, parseTimeToMinutes(videoDuration));

                holderSuccess.video_count.setText(videoCount);
                holderSuccess.quiz_count.setText(quizCountStr);
                holderSuccess.duration_tv.setText(durationStr);

                // With an empty or null image URL, nothing is loaded and the image view is left as
                // it was.
                if (!TextUtils.isEmpty(programImage)) {
                    Glide.with(mCtx)
                            .load(programImage)
                            .apply(requestOptions)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(holderSuccess.image);
                    LogUtil.d("PostMastery", "******* PostMastery SUCCESS Image: "+programImage);
                }



                double percentage = quizCardsArrayList.get(position).getPercentage();
                // The cast truncates, so a percentage of 87.9 is shown as 87.
                int perc_int = (int) percentage;

                String percentageComplete = mCtx.getString(R.string.quiz_percentage_complete_text);
                String percentageString = mCtx.getString(R.string.percentage_str);
                // The text is built as number, then percent string, then completion text, in that
                // order.
                String finalStr = String.valueOf(perc_int).concat(percentageString.concat(percentageComplete));
                holderSuccess.marks_text.setText(finalStr);

                holderSuccess.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        postQuizCardsListner.onCloseClick();
                        // Only the last card in the list also sends the user home. Closing any
                        // earlier card only calls onCloseClick.
                        if (position == quizCardsArrayList.size() -1){
                            postQuizCardsListner.gotoHome();
                        }

                    }
                });

                holderSuccess.btn_takeCourse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postQuizCardsListner.onCloseClick();
                        postQuizCardsListner.goToCourse(programId,programName);
                    }
                });




                return convertView;
            }

            case 1: {
                // The suggested course card (it had no view: the card stack could not show it).
                if (convertView == null) {
                    LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                    convertView = inflater.inflate(R.layout.item_suggested_course, parent, false);
                }
                // The cast assumes a SUGGESTED card's object is a RelatedVideoResponse.Program;
                // any other object throws ClassCastException. No holder is kept, so the views are
                // looked up and the listeners replaced on every bind.
                final RelatedVideoResponse.Program program = (RelatedVideoResponse.Program) quizCardsArrayList.get(position).getObject();
                ((TextView) convertView.findViewById(R.id.tv_suggested)).setText(program.getProgramName());
                convertView.findViewById(R.id.start_course).setOnClickListener(view -> {
                    postQuizCardsListner.onCloseClick();
                    postQuizCardsListner.goToCourse(program.getProgramId(), program.getProgramName());
                });
                // Closing a suggested card never calls gotoHome, whatever its position.
                convertView.findViewById(R.id.close).setOnClickListener(view -> postQuizCardsListner.onCloseClick());
                return convertView;
            }


            case 2: {
                if (convertView == null) {

                    LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                    convertView = inflater.inflate(R.layout.layout_mastery_fail_card, parent, false);

                    holderFailed = new FailedViewHolder();

                    holderFailed.close = convertView.findViewById(R.id.close);

                    holderFailed.btn_redo = convertView.findViewById(R.id.btn_redo);
                    holderFailed.btn_rewatch = convertView.findViewById(R.id.btn_rewatch);
                    holderFailed.btn_takeCourse = convertView.findViewById(R.id.btn_takeCourse);
                    holderFailed.fail_text = convertView.findViewById(R.id.fail_text);

                    holderFailed.failImage = convertView.findViewById(R.id.fail_image);

                    holderFailed.program_name_tv = convertView.findViewById(R.id.program_name_tv);
                    holderFailed.video_count = convertView.findViewById(R.id.video_count);
                    holderFailed.quiz_count  = convertView.findViewById(R.id.quiz_count);
                    holderFailed.duration_tv = convertView.findViewById(R.id.duration_tv);


                    convertView.setTag(holderFailed);

                } else {
                    holderFailed = (FailedViewHolder) convertView.getTag();
                }

                String fail_text = mCtx.getResources().getString(R.string.mastery_fail, programName);

                holderFailed.fail_text.setText(fail_text);


                holderFailed.program_name_tv.setText(programName);

                String videoCount = mCtx.getResources().getString(R.string.video_count, shotClassCount);
                // the stored quiz count is capped at one once a fail card is shown
                if (quizCount >= 1) {
                    quizCount = 1;
                }
                // quizCount is a field, so the cap outlives this bind. With quizCount 5, this card
                // shows 1, and any congrats card bound afterwards also shows 1.
                String quizCountStr = mCtx.getResources().getString(R.string.quiz_count, quizCount);
                String durationStr = mCtx.getResources().getString(R.string.shotclass_duration, parseTimeToMinutes(videoDuration));




                holderFailed.video_count.setText(videoCount);
                holderFailed.quiz_count.setText(quizCountStr);
                holderFailed.duration_tv.setText(durationStr);


                if (!TextUtils.isEmpty(programImage)) {
                    Glide.with(mCtx)
                            .load(programImage)
                            .apply(requestOptions)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(holderFailed.failImage);
                    LogUtil.d("PostMastery", "******* PostMastery FAIL Image: "+programImage);

                }


                // Close on a fail card always goes home, whatever the card's position.
                holderFailed.close.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View view) {
                                 postQuizCardsListner.onCloseClick();
                                 postQuizCardsListner.gotoHome();
                             }
                         });

                        // Unlike the close and take-course buttons, redo and rewatch do not call
                        // onCloseClick first.
                        holderFailed.btn_redo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                postQuizCardsListner.retakeQuiz(programId, programName);
                            }
                        });

                holderFailed.btn_rewatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postQuizCardsListner.watchCourseAgain(programId,programName);
                    }
                });

                holderFailed.btn_takeCourse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postQuizCardsListner.onCloseClick();
                        postQuizCardsListner.goToCourse(programId,programName);
                    }
                });


                return convertView;
            }

        }
        return null;
    }




/**
 * Caches the congrats card's views so that a recycled view skips the findViewById lookups.
 */
static class QuizRewardViewHolder {
    private ImageView close;
    private TextView marks_text;
    private TextView btn_takeCourse;
    private ImageView image;

    private TextViewBold program_name_tv;
    private TextViewMed video_count;
    private TextViewMed quiz_count;
    private TextViewMed duration_tv;



}

    /**
     * Caches the fail card's views, set up the same way as the congrats holder.
     */
    static class FailedViewHolder {
        private ImageView close;
        private ImageView failImage;
        private TextView fail_text;
        private TextView btn_redo;
        private TextView btn_rewatch;
        private TextView btn_takeCourse;

        private TextViewBold program_name_tv;
        private TextViewMed video_count;
        private TextViewMed quiz_count;
        private TextViewMed duration_tv;


    }

    /**
     * Splits the string on colons and needs at least three numeric parts. Fewer parts, or a part
     * that is not a number, hits the catch and returns -1.
     */
    public static int parseTimeToMinutes(String time) {
        String[] units = time.split(":"); //will break the string up into an array
        double hours;
        double minutes;
        double seconds;

        try {
            hours = Double.parseDouble(units[0]); //first element
            minutes = Double.parseDouble(units[1]); //second element
            seconds = Double.parseDouble(units[2]); //third element
        }catch (Exception e){return -1;}
        // Seconds count only as a fraction of a minute and the result is truncated. For "1:30:45":
        // 1 × 60 = 60, plus 30 gives 90, plus 45 / 60 = 0.75 gives 90.75, which returns 90. Parts
        // after the third are ignored.
        return  (int) ((int) ((int) (hours * 60.0) + minutes) + seconds / 60.0);


    }



    public void setOnPostQuizCardListner(PostQuizCards postQuizCardsListner) {
        this.postQuizCardsListner = postQuizCardsListner;
    }

    /**
     * In every handler that calls onCloseClick, it runs before goToCourse or gotoHome. retakeQuiz
     * and watchCourseAgain are called on their own.
     */
    public interface PostQuizCards {

        void gotoHome();
        void onCloseClick();
        void retakeQuiz(int programId,String programName);
        void watchCourseAgain(int programId,String programName);
        void goToCourse(int programId,String programName);
    }

    /**
     * Reads the adapter's own list, because the superclass holds no items.
     */
    @Override
    public QuizCards getItem(int position) {
        return quizCardsArrayList.get(position);
    }


}
