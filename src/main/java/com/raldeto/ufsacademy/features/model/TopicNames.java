/*
 * Groups a row count kept as a String, an array of TopicNamesContent and one DemoVideoModel. All
 * three fields use capitalized names and carry no annotations.
 */
package com.raldeto.ufsacademy.features.model;

public class TopicNames {
    private String TotalRows;

    private TopicNamesContent[] Content;

    private DemoVideoModel DemoVideoInfo;

    public void setTotalRows(String TotalRows) {
        this.TotalRows = TotalRows;
    }

    public String getTotalRows() {
        return TotalRows;
    }

    public void setContent(TopicNamesContent[] Content) {
        this.Content = Content;
    }

    public TopicNamesContent[] getContent() {
        return Content;
    }

    /**
     * Writes only DemoVideoInfo, despite the method name setDemoVideo and the parameter name
     * Content. The Content array field is left untouched.
     */
    public void setDemoVideo(DemoVideoModel Content) {
        this.DemoVideoInfo = Content;
    }

    public DemoVideoModel getDemoVideoInfo() {
        return DemoVideoInfo;
    }

    @Override
    public String toString() {
        // Concatenating the Content array yields its type tag and identity hash, not its elements.
        // DemoVideoInfo prints through whatever toString DemoVideoModel has.
        return "ClassPojo [Content = " + Content + ", TotalRows = " + TotalRows + " , DemoVideoInfo = " + DemoVideoInfo + "]";
    }
}
