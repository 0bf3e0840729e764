/*
 * Shows the guest manage-my-team screen with two buttons. One logs a team event and opens
 * TeaserVideoActivity with a fixed teaser stream address; the other logs a team event and asks the
 * host activity to open sign-up. The host must implement IGuestEventListener: onAttach checks and
 * stores it, and onDestroyView drops the reference. Each resume logs the My Team screen name.
 */
package com.raldeto.ufsacademy.features.guestlaunch.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.FragmentGuestManageMyTeamBinding;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseFragment;
import com.raldeto.ufsacademy.features.firstlaunch.teaservideo.TeaserVideoActivity;
import com.raldeto.ufsacademy.features.guestlaunch.usecase.IGuestEventListener;

public class GuestMMTFragment extends BaseFragment {

    private FragmentGuestManageMyTeamBinding binding;
    private static final String TAG = GuestMMTFragment.class.getSimpleName();
    private IGuestEventListener guestEventListener;
    public GuestMMTFragment() {
        // Required empty public constructor
    }

    public static GuestMMTFragment newInstance() {
        return new GuestMMTFragment();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host that is not an IGuestEventListener fails at once with a
        // ClassCastException naming the context, rather than later when a button is clicked.
        if (context instanceof IGuestEventListener) {
            guestEventListener = (GuestLaunch) context;
        } else {
            throw new ClassCastException(
                    String.format(
                            "%s not instance of IGuestEventListener",
                            context
                    )
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_manage_my_team, container, false);
        // The binding is kept in a field so onViewCreated can wire the watch-trailer and sign-up
        // buttons on the same inflated layout.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is released together with the view. The sign-up click handler checks for
        // null before calling it, so it never calls a released listener.
        guestEventListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.watchTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackEvents(getActivity(),
                        "team",
                        "watch trailer clicked",
                        null,
                        null);
                launchTeaserVideoActivity();
            }
        });

        binding.accessSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.trackEvents(getActivity(),
                        "team",
                        "start trial clicked",
                        null,
                        null);
                if(guestEventListener != null){
                    guestEventListener.navigateToSignUpScreen();
                }
            }
        });

    }

    private void launchTeaserVideoActivity(){
        String url="https://media-stream.example/teaser/manifest";
        Intent teaserVideoIntent = new Intent(getActivity(), TeaserVideoActivity.class);
        // The stream address and a false IsTeaserVideoFirstLaunch flag are the only extras
        // TeaserVideoActivity receives from this screen.
        teaserVideoIntent.putExtra("TeaserVideoURL",url);
        teaserVideoIntent.putExtra("IsTeaserVideoFirstLaunch",false);
        startActivity(teaserVideoIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is logged on every resume, so returning from the teaser video or from
        // sign-up is logged as another view of this screen.
        Analytics.trackScreenName(getActivity(),"My Team Screen");
    }
}
