/*
 * Carries an error flag and a list of maintenance records, each with id, status, message, mockup
 * text, track name, update time and title as strings.
 */
package com.raldeto.ufsacademy.features.home.views.courses.model;

import java.util.List;

public class MaintenanceModelResponse {
    boolean error;


    /**
     * Returns the stored list itself; with no setters, the fields are filled only from within the
     * package or by reflection.
     */
    public List<Data> getData() {
        return data;
    }

    List<Data> data;


    public class Data {
        String id;
        String status;
        String message;
        String mockup_text;
        String app_track_name;
        String updated_at;
        String title;

        public String getApp_track_name() {
            return app_track_name;
        }

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getMockup_text() {
            return mockup_text;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }


}
