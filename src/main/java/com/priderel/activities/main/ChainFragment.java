/*
 * First chain screen: each time its view is created it shows a "Coming soon" toast, fills the
 * balance field from App.goldCoins, and makes the next button open Chain2Activity.
 */
package com.priderel.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ui.AppUi;

import com.priderel.App;
import com.priderel.databinding.FragmentChain1Binding;

public class ChainFragment extends Fragment {

    private FragmentChain1Binding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChain1Binding.inflate(inflater, container, false);

        // Runs on every view creation, so returning to this screen shows the toast again.
        AppUi.showToast("Coming soon");

        // Shows App.goldCoins in the balance field as it is.
        binding.chain1Balance.setText(App.goldCoins);
        binding.chain1Next.setOnClickListener(v -> startActivity(new Intent(getActivity(), Chain2Activity.class)));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released when the fragment is destroyed.
        binding = null;
    }
}
