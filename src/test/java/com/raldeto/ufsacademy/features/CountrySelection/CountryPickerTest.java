/*
 * Drives the sign-up form's country picker through AppHost: the country icon opens the picker, the
 * picker must list the countries, and cancel must return to sign-up. A country is then chosen
 * through OnboardingSteps.pick, and the form's country label and the fields that depend on it must
 * follow. Reopening the picker checks that the earlier choice is marked in the list, and a second
 * cancel must leave the label as it was.
 */
package com.raldeto.ufsacademy.features.CountrySelection;

import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.openSignUp;
import static com.raldeto.ufsacademy.features.signin.OnboardingSteps.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.CountrySelection.View.CountrySelectionAcitivity;
import com.raldeto.ufsacademy.features.signup.SignUpNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The country picker of the sign-up form: the splash's countries, the choice back, cancel. */
@RunWith(RobolectricTestRunner.class)
public class CountryPickerTest {
    /**
     * A new host for each test, closed after it, so no activity or backend state carries over into
     * the next test.
     */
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
    public void listsTheSplashCountriesReturnsTheChoiceAndCancelKeepsIt() {
        Activity signUp = openSignUp(host);
        AppHost.tap(signUp.findViewById(R.id.imageCountrySelect));
        // The activity settle hands back is the one in front after the tap, which here must be the
        // picker.
        Activity picker = host.settle();
        assertEquals(CountrySelectionAcitivity.class, picker.getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("United Kingdom", "Germany", "Turkey")));
        AppHost.tap(picker.findViewById(R.id.iv_pop_cancel));
        assertEquals(SignUpNewActivity.class, host.settle().getClass());

        // pick reopens the picker from the same icon and returns the sign-up activity. For this
        // country the tax number and consent blocks show and the age confirmation is hidden.
        signUp = pick(host, signUp.findViewById(R.id.imageCountrySelect), "Turkey");
        assertEquals("Turkey", ((TextView) signUp.findViewById(R.id.textCountry)).getText().toString());
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.lyt_tax_num).getVisibility());
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.layout_kvvk_consent).getVisibility());
        assertEquals(View.GONE, signUp.findViewById(R.id.layout_age_confirm).getVisibility());

        AppHost.tap(signUp.findViewById(R.id.imageCountrySelect));
        picker = host.settle();
        RecyclerView list = picker.findViewById(R.id.recycler_pop_overlay_container);
        // Position 2 is taken as the chosen country's row: its text is selected and its indicator
        // shows a GradientDrawable, while row 0's indicator holds some other drawable.
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.t_overlay_content).isSelected());
        ImageView tick = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_overlay_select_indicator);
        assertTrue(tick.isShown() && tick.getDrawable().getCurrent() instanceof GradientDrawable);
        tick = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_overlay_select_indicator);
        assertFalse(tick.getDrawable().getCurrent() instanceof GradientDrawable);
        AppHost.tap(picker.findViewById(R.id.iv_pop_cancel));
        host.settle();
        // signUp still refers to the form from before the picker opened, so its label after cancel
        // shows that the earlier choice was kept.
        assertEquals("Turkey", ((TextView) signUp.findViewById(R.id.textCountry)).getText().toString());
    }
}
