/*
 * Holds one course entry as returned by a search, combining server fields (names, ids, image link,
 * a string premium flag, lock, purchase and unlock booleans, unlock date) with two flags,
 * selection and progress-bar visibility, that the shown code only stores and returns. Getters and
 * setters read and write the fields directly with no checks, so any object field may be null,
 * while the primitive booleans default to false.
 */
package com.raldeto.ufsacademy.features.home.search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Courses {
    @Expose
    @SerializedName("GenreName")

    private String GenreName;
    private String Name;
    private Integer ShotClassesCount;
    private String ProgramId;
    private String GenreId;
    private String ImageUrl;
    /**
     * Kept as a String, not a boolean, so callers compare its text rather than test it directly.
     */
    private String IsPremium;
    private boolean IsCourseLockedByCode;
    private boolean IsPurchased;
    private boolean IsCourseUnlockedByUser;
    private String UnlockedDate;

    public boolean isMasterClass() {
        return IsMasterClass;
    }

    public void setMasterClass(boolean masterClass) {
        IsMasterClass = masterClass;
    }

    private boolean IsMasterClass;

    public String getIsPremium() {
        return IsPremium;
    }

    public boolean isPurchased() {
        return IsPurchased;
    }

    public void setPurchased(boolean purchased) {
        IsPurchased = purchased;
    }

    public void setIsPremium(String isPremium) {
        IsPremium = isPremium;
    }

    private boolean isSelected;

    private boolean showProgressBar;

    public boolean isCourseLockedByCode() {
        return IsCourseLockedByCode;
    }

    public void setCourseLockedByCode(boolean courseLockedByCode) {
        IsCourseLockedByCode = courseLockedByCode;
    }

    public boolean isCourseUnlockedByUser() {
        return IsCourseUnlockedByUser;
    }

    public void setCourseUnlockedByUser(boolean courseUnlockedByUser) {
        IsCourseUnlockedByUser = courseUnlockedByUser;
    }

    public boolean isShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getGenreName() {
        return GenreName;
    }

    public void setGenreName(String GenreName) {
        this.GenreName = GenreName;
    }

    public String getUnlockedDate() {
        return UnlockedDate;
    }

    public void setUnlockedDate(String UnlockedDate) {
        this.UnlockedDate = UnlockedDate;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public Integer getShotClassesCount() {
        return ShotClassesCount;
    }

    public void setShotClassesCount(Integer ShotClassesCount) {
        this.ShotClassesCount = ShotClassesCount;
    }

    public String getProgramId() {
        return ProgramId;
    }

    public void setProgramId(String ProgramId) {
        this.ProgramId = ProgramId;
    }

    public String getGenreId() {
        return GenreId;
    }

    public void setGenreId(String GenreId) {
        this.GenreId = GenreId;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    @Override
    public String toString() {
        // Lists only the identity, count, genre, image and premium fields; the lock, purchase,
        // unlock, date, master-class and UI flags are left out.
        return "ClassPojo [Name = " + Name + ", ShotClassesCount = " + ShotClassesCount + ", ProgramId = " + ProgramId + ", GenreId = " + GenreId + ", GenreName = " + GenreName + ", ImageUrl = " + ImageUrl + ", IsPremium = " + IsPremium + "]";
    }

    /**
     * Overload taking a primitive: an int argument such as 5 resolves here, while an Integer
     * argument resolves to the boxed setter above; both store the same field.
     */
    public void setShotClassesCount(int count) {
        ShotClassesCount = count;
    }
}
