package com.raldeto.ufsacademy.features.team;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

/** What the team tests do on the way to their screens, and where they look on them. */
final class TeamScreens {
    private TeamScreens() {
    }

    /** Stores a signed-in user the stand-in knows (all its users share one password), as the start does. */
    static void signIn(AppHost host, String email) {
        Context c = host.app();
        PreferenceUtil.setUserName(c, email);
        PreferenceUtil.storeEncodedPassword(c, "Kitchen2026!");
        PreferenceUtil.INSTANCE.setSelectedSIFUSiteCode(c, "UFS-GB");
        PreferenceUtil.setGuestUserType(c, false);
        PreferenceUtil.setSignInState(c, true);
    }

    /** Signs in, launches and opens the team tab. */
    static Activity openTeamTab(AppHost host, String email) {
        signIn(host, email);
        Activity main = host.launch();
        main.findViewById(R.id.my_team).performClick();
        return host.settle();
    }

    /** The innermost row (an item of a RecyclerView) under the root that shows the text. */
    static View row(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return root.getParent() instanceof RecyclerView && shows(root, text) ? root : null;
    }

    /** The view with the id in the row that shows the text. */
    static View inRow(View root, String text, int id) {
        View row = row(root, text);
        if (row == null) throw new AssertionError("no row shows " + text);
        return row.findViewById(id);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A member of a team on the stand-in, by a field's value. */
    static JsonObject member(AppHost host, String teamCode, String field, String value) {
        for (JsonElement m : host.backend.state.teams.get(teamCode).getAsJsonArray("members")) {
            if (m.getAsJsonObject().has(field) && value.equals(m.getAsJsonObject().get(field).getAsString())) return m.getAsJsonObject();
        }
        return null;
    }
}
