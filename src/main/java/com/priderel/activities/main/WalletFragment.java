/*
 * Builds the wallet screen: it shows a "Coming soon" toast and a fixed, masked address line. Each
 * occurrence of the word "Copy" in that line is drawn bold in the new_gold colour. No click
 * handling is attached, so the styled word does nothing when tapped.
 */
package com.priderel.activities.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.priderel.R;
import com.priderel.databinding.FragmentWalletBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.AppUi;

public class WalletFragment extends Fragment {
  private FragmentWalletBinding binding;

  @Override
  public View onCreateView(final @NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    binding = FragmentWalletBinding.inflate(inflater, container, false);

    AppUi.showToast("Coming soon");
    // The address is fixed masked text, not read from any account data.
    SpannableStringBuilder address = new SpannableStringBuilder("Address:******************************************************************************************************************** Copy");

    Pattern patterns = Pattern.compile("Copy");
    Matcher matcher = patterns.matcher(address);

    // The pattern is the literal "Copy", which occurs once here; the loop styles each match.
    while (matcher.find()) {
      // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the word would take the same
      // styling.
      address.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_gold)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      address.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    binding.walletAddress.setText(address);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Dropped so the binding does not outlive the view.
    binding = null;
  }
}
