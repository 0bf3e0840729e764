/*
 * Describes one demo video: long and short URLs, a description, an integer id, a thumbnail URL and
 * an array of SubtitleInfo entries, with plain accessors.
 */
package com.raldeto.ufsacademy.features.model;

public class DemoVideoModel {

    private String LongURL;

    private String ShortURL;

    private String Description;

    private int Id;

    private String ThumpnailURL;

    private SubtitleInfo[] SubtitleInfo;

    public String getLongURL() {
        return LongURL;
    }

    public void setLongURL(String LongURL) {
        this.LongURL = LongURL;
    }

    public String getShortURL() {
        return ShortURL;
    }

    public void setShortURL(String ShortURL) {
        this.ShortURL = ShortURL;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getThumpnailURL() {
        return ThumpnailURL;
    }

    public void setThumpnailURL(String ThumpnailURL) {
        this.ThumpnailURL = ThumpnailURL;
    }

    public SubtitleInfo[] getSubtitleInfo() {
        return SubtitleInfo;
    }

    /**
     * The setter name does not mirror getSubtitleInfo, so tools that pair getX with setX will not
     * match it; it stores the array reference as given.
     */
    public void setDemoVideoModelSubTitleInfo(SubtitleInfo[] SubtitleInfo) {
        this.SubtitleInfo = SubtitleInfo;
    }
    @Override
    public String toString() {
        // The array is concatenated through its default toString, giving its type and hash code
        // rather than the subtitle entries.
        return "ClassPojo [LongURL = " + LongURL + ", ShortURL = " + ShortURL + ", Description = " + Description + ", Id = " + Id + ", ThumpnailURL = " + ThumpnailURL + ", SubtitleInfo = " + SubtitleInfo + "]";
    }
}
