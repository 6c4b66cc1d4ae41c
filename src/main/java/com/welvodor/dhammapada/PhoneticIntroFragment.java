/*
 * Shows the phonetic introduction by inflating the phonetic_intro layout into the container
 * without attaching it, with no further setup.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Introduction fragment
 */
public class PhoneticIntroFragment extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.phonetic_intro, container, false);
        return view;
    }
}
