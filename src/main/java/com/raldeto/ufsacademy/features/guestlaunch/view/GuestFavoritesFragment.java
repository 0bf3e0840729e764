/*
 * Placeholder favourites screen for guests: it inflates a layout whose sign-up button asks the
 * host to open the sign-up screen. onAttach requires the host to implement IGuestEventListener and
 * throws ClassCastException otherwise; onDestroyView clears the listener, and the click handler
 * checks it for null, so a click after that does nothing.
 */
package com.raldeto.ufsacademy.features.guestlaunch.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.baseApp.BaseFragment;
import com.raldeto.ufsacademy.features.guestlaunch.usecase.IGuestEventListener;

public class GuestFavoritesFragment extends BaseFragment {

    private static final String TAG = "GuestFavoritesFragment";

    private IGuestEventListener guestEventListener;
    private Button createAccountButton;

    public GuestFavoritesFragment() {
        // Required empty public constructor
    }

    public static GuestFavoritesFragment newInstance() {
        return new GuestFavoritesFragment();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement IGuestEventListener; any other context fails at attach time with
        // a message naming that context.
        if (context instanceof IGuestEventListener) {
            guestEventListener = (GuestLaunch) context;
        } else {
            throw new ClassCastException(
                    String.format("%s not instance of IGuestEventListener", context));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guest_favorites_screen,
                container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view so the fragment holds no host reference between views; the
        // button's null check covers clicks after this.
        guestEventListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The button exists only after inflation, so its click listener is wired here.
        createAccountButton = view.findViewById(R.id.access_signup);

        createAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guestEventListener != null) {
                    guestEventListener.navigateToSignUpScreen();
                }
            }
        });


    }
}
