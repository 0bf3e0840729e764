/*
 * Static steps shared by the sign-in and sign-up tests: reaching either form from the launcher,
 * tapping a link inside a text, typing into a field, and choosing a row in a picker. Every step
 * that leaves a screen settles the host and returns the activity then in front, so callers keep
 * reassigning their screen variable.
 */
package com.raldeto.ufsacademy.features.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.firstlaunch.FirstLaunchActivity;
import com.raldeto.ufsacademy.features.signin.views.SignInNewActivity;
import com.raldeto.ufsacademy.features.signup.SignUpNewActivity;

/** The steps a person takes on the onboarding screens, shared by the onboarding tests. */
public final class OnboardingSteps {
    private OnboardingSteps() {
    }

    /** From the launcher to the first-launch screen, then its "Sign In" link. */
    public static Activity openSignIn(AppHost host) {
        Activity first = host.launch();
        assertEquals(FirstLaunchActivity.class, first.getClass());
        // Sign In is a link span inside a text rather than a button, so it is reached through
        // clickLink.
        clickLink(first.findViewById(R.id.signText), "Sign In");
        Activity signIn = host.settle();
        assertEquals(SignInNewActivity.class, signIn.getClass());
        return signIn;
    }

    /** From the launcher to the first-launch screen, then its sign-up button. */
    public static Activity openSignUp(AppHost host) {
        Activity first = host.launch();
        assertEquals(FirstLaunchActivity.class, first.getClass());
        AppHost.tap(first.findViewById(R.id.labelSignUp));
        Activity signUp = host.settle();
        assertEquals(SignUpNewActivity.class, signUp.getClass());
        return signUp;
    }

    /** Taps the link (ClickableSpan) over the given words of a text, as a finger on it does. */
    public static void clickLink(TextView view, String words) {
        // The cast fails if the view holds plain text with no Spanned wrapper.
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            String covered = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            // Matching ignores case, and the first span covering exactly these words wins; onClick
            // is called directly, with no touch events.
            if (covered.equalsIgnoreCase(words)) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link on \"" + words + "\" in \"" + text + "\"");
    }

    public static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // Focus comes first, as when a person taps into the field, so focus listeners run before
        // the text changes.
        field.requestFocus();
        field.setText(text);
    }

    /** Opens a picker with its button, taps the row showing the given text, back to the caller. */
    public static Activity pick(AppHost host, View button, String row) {
        AppHost.tap(button);
        Activity picker = host.settle();
        RecyclerView list = picker.findViewById(R.id.recycler_pop_overlay_container);
        // Rows off screen have no view holder until they are laid out, so each position is
        // scrolled to and the main looper idled before its holder is read.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            View item = list.findViewHolderForAdapterPosition(p).itemView;
            TextView label = item.findViewById(R.id.t_overlay_content);
            // Unlike clickLink, the row label must match exactly, case included.
            if (label.getText().toString().equals(row)) {
                AppHost.tap(item.findViewById(R.id.layout_pop_overlay_parent));
                // Returns the activity in front after the tap, normally the caller's screen again.
                return host.settle();
            }
        }
        throw new AssertionError("no row " + row + " in " + picker.getClass().getSimpleName());
    }
}
