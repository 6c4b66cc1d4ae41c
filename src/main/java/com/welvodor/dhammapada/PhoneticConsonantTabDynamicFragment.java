/*
 * Resolves the argument names to resource ids in onCreateView, stores them on the tab, and then
 * adds the list fragment. That fragment reads the ids through getParentFragment in its
 * onActivityCreated, so they must be set first. The first array gives the row count and each row's
 * audio name. The other four arrays are indexed by the same position, so each must be at least as
 * long as the first.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows a table from string-array resources whose names, and the row layout name, come from the
 * fragment arguments. Each tab keeps its own ids; its nested list fragment, a child of the tab,
 * reads them from it.
 */
public class PhoneticConsonantTabDynamicFragment extends Fragment {




    /**
     * getIdentifier gives 0 for a name it cannot find, and reading array 0 throws
     * Resources.NotFoundException.
     */
    int resID_lay = 0;
    int resID_1 = 0;
    int resID_2 = 0;
    int resID_3 = 0;
    int resID_4 = 0;
    int resID_5 = 0;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        final  String passSelect_Lay = getArguments().getString("mykey_lay");
        final  String passSelect_1 = getArguments().getString("mykey1");
        final  String passSelect_2 = getArguments().getString("mykey2");
        final  String passSelect_3 = getArguments().getString("mykey3");
        final  String passSelect_4 = getArguments().getString("mykey4");
        final  String passSelect_5 = getArguments().getString("mykey5");

        resID_lay = getActivity().getApplicationContext().getResources().getIdentifier(passSelect_Lay, "layout", getActivity().getApplicationContext().getPackageName());
        resID_1 = getActivity().getApplicationContext().getResources().getIdentifier(passSelect_1, "array", getActivity().getApplicationContext().getPackageName());
        resID_2 = getActivity().getApplicationContext().getResources().getIdentifier(passSelect_2, "array", getActivity().getApplicationContext().getPackageName());
        resID_3 = getActivity().getApplicationContext().getResources().getIdentifier(passSelect_3, "array", getActivity().getApplicationContext().getPackageName());
        resID_4 = getActivity().getApplicationContext().getResources().getIdentifier(passSelect_4, "array", getActivity().getApplicationContext().getPackageName());
        resID_5 = getActivity().getApplicationContext().getResources().getIdentifier(passSelect_5, "array", getActivity().getApplicationContext().getPackageName());



        // Using the child manager ties the list fragment to this tab, which is what lets its
        // getParentFragment return the tab.
        View view = inflater.inflate(R.layout.partical_dynamic_fragment, null);
        ArrayListFragment2 nFrag = new ArrayListFragment2();
        getChildFragmentManager().beginTransaction().replace(R.id.container, nFrag).commit();
        return view;


    }


    public static class ArrayListFragment2 extends ListFragment {

        Context myContext;
        PhoneticConsonantTabDynamicFragment tab;
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            tab = (PhoneticConsonantTabDynamicFragment) getParentFragment();
                getListView().setDivider(null);
                getListView().setDividerHeight(0);
            // Only the first array goes to the adapter, so it alone sets how many rows appear.
            setListAdapter(new MyArrayAdapter(getActivity(), R.id.textview1, android.R.layout.simple_list_item_1, getResources().getStringArray(tab.resID_1)));
        }

        private class MyArrayAdapter extends ArrayAdapter<String> {
            public MyArrayAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
                super(context, resource, textViewResourceId, objects);
                myContext = context;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // return customized view

                if (convertView == null) {
                    // Rows use the layout named by the mykey_lay argument; every child view is
                    // rebound below, so a recycled row shows no stale data.
                    convertView = LayoutInflater.from(getContext()).inflate(tab.resID_lay,null,false);
                }

                // The font and all five arrays are loaded again on each getView call. A font load
                // that throws leaves myanZawgyi null.
                Typeface myanZawgyi = null;
                try {
                    myanZawgyi = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String[] cons_Audio = getResources().getStringArray(tab.resID_1);
                String[] cons_English = getResources().getStringArray(tab.resID_2);
                String[] cons_Myanmar = getResources().getStringArray(tab.resID_3);
                String[] cons_MyanmarPhonetic = getResources().getStringArray(tab.resID_4);
                String[] cons_Meaning = getResources().getStringArray(tab.resID_5);

                ImageView btnAudio = (ImageView) convertView.findViewById(R.id.imageView1);
                // The image's tag carries the audio name that the click listener turns into a raw
                // resource id.
                btnAudio.setTag(cons_Audio[position]);
                btnAudio.setOnClickListener(new DynamicOnClickListener(position));

                TextView txtEnglish = (TextView) convertView.findViewById(R.id.txtEnglish);
                txtEnglish.setText(cons_English[position]);

                TextView txtMyanmar = (TextView) convertView.findViewById(R.id.txtMyanmar);
                txtMyanmar.setTypeface(myanZawgyi);
                txtMyanmar.setText(cons_Myanmar[position]);

                TextView txtMyanmarPhonetic = (TextView) convertView.findViewById(R.id.txtMyanmarPhonetic);
                // The phonetic text is wrapped in braces, so "ka" shows as "{ ka }".
                txtMyanmarPhonetic.setText("{ "+cons_MyanmarPhonetic[position]+" }");

                TextView txtEnglishMeaning = (TextView) convertView.findViewById(R.id.txtEnglishMeaning);
                txtEnglishMeaning.setText(cons_Meaning[position]);

                return convertView;

            }

            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }

            /**
             * Rows are disabled as list items, but the image inside each row still takes its own
             * clicks.
             */
            @Override
            public boolean isEnabled(int position) {
                return false;
            }
            /**
             * Plays the audio for the tapped image. v is the image itself, which findViewById
             * returns when its own id matches. Its tag, such as "ka", is looked up as a raw
             * resource and the id is passed to the application's player.
             */
            public class DynamicOnClickListener implements View.OnClickListener {
                int position = 0;
                public DynamicOnClickListener(int position) {
                    this.position = position;
                }
                public int getPosition() {
                    return position;
                }

                @Override
                public void onClick(View v) {
                    ImageView iv = (ImageView) v.findViewById(R.id.imageView1);
                    String mDrawableName = iv.getTag().toString();
                    int resID = myContext.getResources().getIdentifier(mDrawableName, "raw", myContext.getPackageName());
                    MyAudio audio = (MyAudio) getActivity().getApplication();
                    audio.methodStartingPlayback(resID);

                }

            }
        }


    }

}
