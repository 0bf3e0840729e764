/*
 * One entry in a favourites list, with separate JSON slots for a collection, a program and a shot
 * class, plus a local isEdit flag for screen state.
 */
package com.raldeto.ufsacademy.features.home.favourites.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

    @SerializedName("Collection")
    @Expose
    private Object collection;
    @SerializedName("Programs")
    @Expose
    private Programs programs;
    @SerializedName("ShotClass")
    @Expose
    private ShotClass shotClass;

    private boolean isEdit;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public Object getCollection() {
        return collection;
    }

    public void setCollection(Object collection) {
        this.collection = collection;
    }

    public Programs getPrograms() {
        return programs;
    }

    public void setPrograms(Programs programs) {
        this.programs = programs;
    }

    public ShotClass getShotClass() {
        return shotClass;
    }

    public void setShotClass(ShotClass shotClass) {
        this.shotClass = shotClass;
    }
}
