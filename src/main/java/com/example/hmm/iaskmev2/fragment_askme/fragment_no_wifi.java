package com.example.hmm.iaskmev2.fragment_askme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.hmm.iaskmev2.R;

/**
 * Shown in place of a screen's content while there is no network.
 */
public class fragment_no_wifi extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_no_wifi_askme, container, false);
    }
}
