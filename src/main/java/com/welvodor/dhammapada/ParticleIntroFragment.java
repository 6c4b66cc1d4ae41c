/*
 * Inflates the particle intro layout and fills its three TextViewEx views from string resources;
 * the third view takes particle_intro_6.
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
public class ParticleIntroFragment extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // The layout is inflated against the container without attaching it, and the fragment
        // system attaches the returned view.
        View view = inflater.inflate(R.layout.particle_intro, container, false);
        TextViewEx mTextViewEx1 = (TextViewEx) view.findViewById(R.id.textview1);
        mTextViewEx1.setText(getResources().getString(R.string.particle_intro_1), true);

        TextViewEx mTextViewEx2 = (TextViewEx) view.findViewById(R.id.textview2);
        mTextViewEx2.setText(getResources().getString(R.string.particle_intro_2), true);

        TextViewEx mTextViewEx3 = (TextViewEx) view.findViewById(R.id.textview3);
        mTextViewEx3.setText(getResources().getString(R.string.particle_intro_6), true);

        return view;
    }
}
