/*
 * Builds the home tab from its view binding and wires its two cards to start activities. Neither
 * intent carries extras, so the reader chooses its own start page and the web page loads its fixed
 * address.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bramenix.KhutbahJumatKontemporerJilid3.databinding.FragmentHomeBinding;

/**
 * Home: the book card opens the reader at its saved page, the dzikir card the web page.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.llBuku.setOnClickListener(v -> startActivity(new Intent(requireContext(), MainActivity.class)));
        binding.llDzikir.setOnClickListener(v -> startActivity(new Intent(requireContext(), WebViewActivity.class)));
        return binding.getRoot();
    }
}
