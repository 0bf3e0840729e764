/*
 * Steps the home tests share. find walks the view tree of the top dialog, or else of the top
 * activity, for a shown TextView whose trimmed text matches exactly. tap climbs from that view to
 * its nearest clickable ancestor, taps it, and settles. texts flattens every shown non-blank text
 * in depth-first tree order, which tests use as on-screen order. addTopic appends topic and
 * program JSON to the backend state before launch.
 */
package com.raldeto.ufsacademy.features.home;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.raldeto.ufsacademy.AppHost;

import java.util.ArrayList;
import java.util.List;

/** What the home tests do as a person: sign in as a known user, find and tap what is shown. */
final class HomeSteps {
    /**
     * Only static steps live here, so the class is never instantiated.
     */
    private HomeSteps() {
    }

    /** The shown view with this text, in the top dialog if one shows, else in the top activity. */
    static View find(AppHost host, String text) {
        // A showing dialog takes priority, so steps act on whatever covers the activity.
        Dialog d = host.dialog();
        View found = find(d != null ? d.getWindow().getDecorView() : host.current().getWindow().getDecorView(), text);
        // The failure message lists every shown text from host.texts(), so it tells what was on
        // screen instead.
        if (found == null) throw new AssertionError("not shown: " + text + " in " + host.texts());
        return found;
    }

    static View find(View v, String text) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!v.isShown()) return null;
        // The match is on the whole trimmed text, so "2 videos" does not match "12 videos".
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                // The search is depth-first and returns the first match in child order when the
                // same text shows twice.
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown texts under a view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (!v.isShown()) return out;
        // Blank texts are left out, so a text's position plus one is the next visible text, which
        // tests rely on.
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).trim().length() > 0) {
            out.add(String.valueOf(((TextView) v).getText()).trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Taps the shown text (its nearest clickable parent) and lets the app settle. */
    static void tap(AppHost host, String text) {
        View v = find(host, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        AppHost.tap(v);
        host.settle();
    }

    /** Adds a topic with one program to the stand-in's content. */
    static void addTopic(AppHost host, int id, String name, int programId, String program) {
        // The JSON is built by concatenation, so names must not contain quotes or backslashes.
        host.backend.state.array("topics").add(JsonParser.parseString(
                "{\"id\":" + id + ",\"name\":\"" + name + "\",\"description\":\"\",\"imageUrl\":\"\"}"));
        host.backend.state.array("programs").add(JsonParser.parseString("{\"id\":" + programId + ",\"topicId\":" + id
                + ",\"name\":\"" + program + "\",\"description\":\"\",\"imageUrl\":\"\",\"videoDuration\":\"00:05:00\","
                + "\"quizCount\":0,\"createdDate\":\"2026-01-05\",\"masterClass\":false,\"accessCode\":null,"
                + "\"paymentEnabled\":false,\"shotClasses\":[{\"id\":" + programId + "1,\"name\":\"One\",\"videoDuration\":\"00:05:00\"}]}"));
    }
}
