/*
 * Holds one recent search term, read from the JSON key SearchText; it offers only a getter.
 */
package com.raldeto.ufsacademy.features.home.search.model;

import com.google.gson.annotations.SerializedName;

public class InstaRecentSearchResponse {

    @SerializedName("SearchText")
    private String SearchText;

    public String getSearchText() {
        return SearchText;
    }
}
