/*
 * Mutable request body for a survey submission: a handle, a rating and a survey type as strings,
 * plus an array of question, answer and comment entries. The entries are an inner, non-static
 * class, so each one belongs to an enclosing request and is created with request.new QAModel().
 */
package com.raldeto.ufsacademy.features.survey.model;

public class PostSurveyRequest {
    private String Handle;

    /**
     * The field shares its name with the inner class; Java keeps type and variable names apart, so
     * both resolve.
     */
    private QAModel[] QAModel;

    private String Ratings;

    private String SurveyType;

    public String getHandle() {
        return Handle;
    }

    public QAModel[] getQAModel() {
        return QAModel;
    }

    public String getRatings() {
        return Ratings;
    }

    public String getSurveyType() {
        return SurveyType;
    }

    public void setHandle(String handle) {
        Handle = handle;
    }

    public void setQAModel(QAModel[] QAModel) {
        this.QAModel = QAModel;
    }

    public void setRatings(String Ratings) {
        this.Ratings = Ratings;
    }

    public void setSurveyType(String SurveyType) {
        this.SurveyType = SurveyType;
    }

    @Override
    public String toString() {
        // Handle is left out, and the array is joined in its default identity form rather than by
        // its entries.
        return "ClassPojo [SurveyType = " + SurveyType + ", Ratings = " + Ratings + ", QAModel = " + QAModel + "]";
    }

    public class QAModel {
        private String Answer;

        private String Comments;

        private String Question;

        public String getAnswer() {
            return Answer;
        }

        public String getComments() {
            return Comments;
        }

        public String getQuestion() {
            return Question;
        }

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }

        public void setComments(String Comments) {
            this.Comments = Comments;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        @Override
        public String toString() {
            return "ClassPojo [Comments = " + Comments + ", Answer = " + Answer + ", Question = " + Question + "]";
        }
    }
}
