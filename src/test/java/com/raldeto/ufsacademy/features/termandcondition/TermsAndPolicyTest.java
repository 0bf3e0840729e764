/*
 * Robolectric tests of the legal pages reached from the sign-up form and of the terms screen in
 * accept mode. The first test picks Germany on the form, follows the terms link, checks that page
 * and its plain reading layout, cancels back to sign-up, then follows the privacy link and checks
 * its page and header. The second starts the terms screen directly with the accept extra and
 * checks that Continue stays disabled until the agree box is tapped. Each test drives its own
 * AppHost, which tearDown closes.
 */
package com.raldeto.ufsacademy.features.termandcondition;

import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.clickLink;
import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.openSignUp;
import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.privacypolicy.PolicyActivity;
import com.raldeto.ufsacademy.features.signup.SignUpNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The terms and privacy links of the sign-up form open their pages. */
@RunWith(RobolectricTestRunner.class)
public class TermsAndPolicyTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void termsShowTheStoredTermsPageAndPrivacyTheChosenCountrysPage() {
        Activity signUp = openSignUp(host);
        // pick gives back the activity in front once the country is chosen, and the test keeps
        // that one for its later lookups.
        signUp = pick(host, signUp.findViewById(R.id.imageCountrySelect), "Germany");

        clickLink(signUp.findViewById(R.id.t_edit_term_condition), "Terms and Conditions");
        // settle gives the activity now in front, here the one the terms link started.
        Activity terms = host.settle();
        assertEquals(TermsConditionActivity.class, terms.getClass());
        // The splash stored the first country's terms page; no country has been chosen for good yet.
        assertEquals("https://content.learning.example/pages/gb/terms",
                shadowOf((WebView) terms.findViewById(R.id.webview_terms_content)).getLastLoadedUrl());
        // Plain reading mode: no accept box and no Continue.
        assertFalse(terms.findViewById(R.id.cb_terms_agree).isShown() || terms.findViewById(R.id.t_terms_continue).isShown());
        AppHost.tap(terms.findViewById(R.id.iv_terms_cancel));
        assertEquals(SignUpNewActivity.class, host.settle().getClass());

        clickLink(signUp.findViewById(R.id.t_edit_term_condition), "Privacy Notice");
        Activity policy = host.settle();
        assertEquals(PolicyActivity.class, policy.getClass());
        // The de in this path, against gb in the terms page above, shows that the privacy page
        // follows the country picked on the form.
        assertEquals("https://content.learning.example/pages/de/privacy",
                shadowOf((WebView) policy.findViewById(R.id.webview_terms_content)).getLastLoadedUrl());
        assertEquals("Privacy Notice", ((TextView) policy.findViewById(R.id.t_terms_header)).getText().toString());
    }

    @Test
    public void continueToAcceptTheTermsWaitsForTheTickedBox() {
        // Opened as CoursesFragment.launchTermsConditionAccept opens it.
        host.app().startActivity(new Intent(host.app(), TermsConditionActivity.class)
                .putExtra(TermsConditionActivity.KEY_NAV_TERMS_ACCEPT, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity terms = host.settle();
        View next = terms.findViewById(R.id.t_terms_continue);
        // Before the box is ticked, Continue must be visible yet disabled.
        assertTrue(next.isShown() && !next.isEnabled());
        AppHost.tap(terms.findViewById(R.id.cb_terms_agree));
        assertTrue(next.isEnabled());
    }
}
