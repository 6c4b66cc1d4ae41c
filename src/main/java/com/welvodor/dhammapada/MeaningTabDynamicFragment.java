/*
 * Shows a four-column phrase list whose layout and data are chosen at runtime by resource name.
 * onCreateView resolves the "mykey_lay" layout name and four array names to ids, stores them in
 * static fields, and replaces R.id.container with an ArrayListFragment2. That fragment's adapter
 * reads the static ids when it builds rows. Each row shows the entries at one index from the first
 * three arrays and tags its image with the audio name from the fourth; tapping the image plays
 * that raw resource through the MyAudio application. The static ids are shared, so the last
 * onCreateView to run decides what every list shows.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ListFragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MeaningTabDynamicFragment extends Fragment {
    /**
     * getIdentifier returns 0 when a name isn't found, so a wrong argument leaves 0 in the
     * matching field.
     */
    static int resID_lay,resID_1,resID_2,resID_3,resID_4;

    //region OnCreateMethod
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        Bundle extras = getArguments();
        final String myKeyLay = extras.getString("mykey_lay");//layout
        final String myKey1 = extras.getString("mykey1");
        final String myKey2 = extras.getString("mykey2");//phonetic
        final String myKey3 = extras.getString("mykey3");
        final String myKey4 = extras.getString("mykey4");//audio

        // The argument is a bare resource name, looked up under the type "layout" in this app's
        // package; the four keys below are looked up the same way under "array".
        resID_lay = getActivity().getApplicationContext().getResources().getIdentifier(myKeyLay,
                "layout", getActivity().getApplicationContext().getPackageName());

        resID_1 = getActivity().getApplicationContext().getResources().getIdentifier(myKey1,
                "array", getActivity().getApplicationContext().getPackageName());

        resID_2 = getActivity().getApplicationContext().getResources().getIdentifier(myKey2,
                "array", getActivity().getApplicationContext().getPackageName());

        resID_3 = getActivity().getApplicationContext().getResources().getIdentifier(myKey3,
                "array", getActivity().getApplicationContext().getPackageName());

        resID_4 = getActivity().getApplicationContext().getResources().getIdentifier(myKey4,
                "array", getActivity().getApplicationContext().getPackageName());

        View rootView = inflater.inflate(R.layout.partical_dynamic_fragment, null);

        ArrayListFragment2 list = new ArrayListFragment2();

        FragmentManager frgManager = getFragmentManager();
        // replace discards whatever fragment already sits in R.id.container. commit is scheduled
        // rather than immediate, so the list runs onActivityCreated later, after the ids above are
        // set.
        frgManager.beginTransaction().replace(R.id.container, list).commit();

        return rootView;
    }
    //endregion

    //region ArrayListFragment2
    public static class ArrayListFragment2 extends ListFragment {
        Context myContext;
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Removing the divider and setting its height to 0 makes the rows sit flush against
            // each other.
            getListView().setDivider(null);
            getListView().setDividerHeight(0);
            // The row count comes from the resID_1 array. getView indexes the resID_2, resID_3 and
            // resID_4 arrays at the same position, so each of them needs at least as many entries.
            setListAdapter(new MyArrayAdapter(getActivity(),R.id.textview1,
                    android.R.layout.simple_list_item_1,
                    getResources().getStringArray(resID_1)));
        }

        //region MyArrayAdapter
        private class MyArrayAdapter extends ArrayAdapter<String> {
            public MyArrayAdapter(Context context,int mainTextViewResourceId,int textViewResourceId,
                                  String[] objects) {
                super(context, mainTextViewResourceId,textViewResourceId, objects);
                myContext = context;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();

                DisplayMetrics displaymetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int screenWidth = displaymetrics.widthPixels;
                int screenHeight = displaymetrics.heightPixels;
                // A recycled row is reused as it is; otherwise one is inflated from resID_lay.
                // That layout must contain imageView1, Layout1 to Layout4, txtMyanmar,
                // txtMyanmarPhonetic and txtEnglish.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(resID_lay, null, false);
                }
                Typeface tf=null;
                // The font is loaded from assets again on every getView call. If loading fails, tf
                // stays null and the Myanmar text uses the default font.
                try {
                    tf = Typeface
                            .createFromAsset(getActivity().getAssets(),"WININNWA.TTF");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String[] descriptions = getResources().getStringArray(resID_1);
                String[] myanmarPhonetic = getResources().getStringArray(resID_2);
                String[] pahonenticDescriptions = getResources().getStringArray(resID_3);
                String[] audioFiles = getResources().getStringArray(resID_4);

                //region Assign Images

                ImageView image = (ImageView) convertView.findViewById(R.id.imageView1);

                LinearLayout parentLay01 = (LinearLayout) convertView.findViewById(R.id.Layout1);
                ViewGroup.LayoutParams params = parentLay01.getLayoutParams();
                // Each of the four column layouts gets a quarter of the screen width, for example
                // 720/4 = 180 px. The existing LayoutParams object is changed in place rather than
                // replaced.
                params.width=screenWidth/4;

                LinearLayout parentLay02 = (LinearLayout) convertView.findViewById(R.id.Layout2);
                ViewGroup.LayoutParams params2 = parentLay02.getLayoutParams();
                params2.width=screenWidth/4;

                LinearLayout parentLay03 = (LinearLayout) convertView.findViewById(R.id.Layout3);
                ViewGroup.LayoutParams params3 = parentLay03.getLayoutParams();
                params3.width=screenWidth/4;

                LinearLayout parentLay04 = (LinearLayout) convertView.findViewById(R.id.Layout4);
                ViewGroup.LayoutParams params4 = parentLay04.getLayoutParams();
                params4.width=screenWidth/4;


                //region Set Text
                TextView myanTV = (TextView) convertView.findViewById(R.id.txtMyanmar);
                myanTV.setTypeface(tf);
                myanTV.setText(descriptions[position]);

                TextView myanPhoTV = (TextView) convertView.findViewById(R.id.txtMyanmarPhonetic);
                // The phonetic text is wrapped in braces: "abc" is shown as "{ abc }".
                myanPhoTV.setText("{ " + myanmarPhonetic[position] + " }");

                TextView engTV = (TextView) convertView.findViewById(R.id.txtEnglish);
                engTV.setText(pahonenticDescriptions[position]);
                //endregion

                image.setTag(audioFiles[position]);
                // The audio resource name is stored as the image's tag, and onClick reads that tag
                // rather than the position held by the listener.
                image.setOnClickListener(new DynamicOnClickListener(position));

                //endregion

                return convertView;
            }

            @Override
            public boolean areAllItemsEnabled() {
                // With every row disabled, the ListView doesn't treat a tap on a row as an item
                // click, so only the image's own listener reacts.
                return false;
            }

            @Override
            public boolean isEnabled(int position) {
                return false;
            }
            //region DynamicOnClickListener
            public class DynamicOnClickListener implements View.OnClickListener {
                /**
                 * The position is kept only for getPosition; playback doesn't use it.
                 */
                int position;

                public DynamicOnClickListener(int position) {
                    this.position = position;
                }

                public int getPosition() {
                    return position;
                }

                @Override
                public void onClick(View arg0) {
                    int myFile=0;
                    // arg0 is the clicked image itself. View.findViewById checks the view's own id
                    // first, so imgV is that same image.
                    ImageView imgV = (ImageView) arg0.findViewById(R.id.imageView1);
                    // The tag is looked up as a "raw" resource name; a name that isn't found gives
                    // 0.
                    myFile = myContext.getResources().getIdentifier(imgV.getTag().toString(), "raw", myContext.getPackageName());

                    // The cast requires the manifest to declare MyAudio as the application class.
                    MyAudio session = (MyAudio)getActivity().getApplication();
                    session.methodStartingPlayback(myFile);
                }
            }
            //endregion
        }
        //endregion
    }
    //endregion

}
