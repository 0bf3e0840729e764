/*
 * Shared steps of the team tests: reach the team tab by signing in, launching and tapping its
 * button, find a view in the list row that shows a given text, and look up a team member in the
 * backend state by one field's value.
 */
package com.raldeto.ufsacademy.features.team;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;

/** What the team tests do on the way to their screens, and where they look on them. */
final class TeamScreens {
    private TeamScreens() {
    }

    /** Signs in, launches and opens the team tab. */
    static Activity openTeamTab(AppHost host, String email) {
        host.signIn(email);
        Activity main = host.launch();
        AppHost.tap(main.findViewById(R.id.my_team));
        return host.settle();
    }

    /** The view with the id in the row that shows the text. */
    static View inRow(View root, String text, int id) {
        View row = AppHost.row(root, text);
        // Fails the test with the missing text named, rather than with a NullPointerException on
        // the next line.
        if (row == null) throw new AssertionError("no row shows " + text);
        return row.findViewById(id);
    }

    /** A member of a team on the stand-in, by a field's value. */
    static JsonObject member(AppHost host, String teamCode, String field, String value) {
        for (JsonElement m : host.backend.state.teams.get(teamCode).getAsJsonArray("members")) {
            if (m.getAsJsonObject().has(field) && value.equals(m.getAsJsonObject().get(field).getAsString())) return m.getAsJsonObject();
        }
        // Null when no member has the field with that value; the first match in the array wins.
        return null;
    }
}
