/*
 * Plain holder filled through its setters; jobTypeId stays 0 and jobTypeName null until set, and
 * nothing ties the two together.
 */
package com.raldeto.ufsacademy.features.model;

/**
 * A job type id paired with its name, as listed in the job type picker.
 */
public class JobType {

    private int jobTypeId;

    private String jobTypeName;

    public int getJobTypeId() {
        return jobTypeId;
    }

    public String getJobTypeName() {
        return jobTypeName;
    }

    public void setJobTypeId(int jobTypeId) {
        this.jobTypeId = jobTypeId;
    }

    public void setJobTypeName(String jobTypeName) {
        this.jobTypeName = jobTypeName;
    }
}
