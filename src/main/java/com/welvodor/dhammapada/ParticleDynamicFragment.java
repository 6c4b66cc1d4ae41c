/*
 * Loads every row of tbl_Main from the database named by the dbID argument into static parallel
 * lists, then shows them through a nested list fragment that reads those statics, so they must be
 * filled before that fragment's onActivityCreated runs. Each text row's three views are tagged
 * with its audio code plus "korean", "spelling" or "myanmar". Play starts audio through the
 * application object and a one-second timer, and the tick count picks which tagged views to colour
 * while the previous set turns black. Stop, or the timer finishing, sets every tagged view back to
 * black and clears the timer state.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class ParticleDynamicFragment extends Fragment {

    /**
     * Database file name from the arguments; the list fragment also splits it to build the picture
     * file name.
     */
    static String dbID;
    /**
     * Parallel lists filled in row order from tbl_Main, so index i in each list refers to the same
     * row; static so the nested list fragment can read them.
     */
    static ArrayList<String> SerailItems;
    static ArrayList<String> KoreanItems;
    static ArrayList<String> MyanmarSpellItems;
    static ArrayList<String> MyanmarMeaningItems;
    static ArrayList<String> AudioItems;

    static TextView test;
    static int _SongDuration = 0;
    static String  _SongFile = "";
    MyAudio app = null;
    static int counter_pos = 0;
    static int counter_zero = 0;

    /**
     * Fonts loaded from assets in onCreateView and applied to row views; both stay null if loading
     * throws.
     */
    static Typeface typeFace = null;
    static Typeface Kr_typeFace = null;
    CountDownTimer cdt = null;
    static int  width,height;

    /**
     * Seconds elapsed since play started, one per timer tick.
     */
    int timerCount = 0;
    /**
     * Every audio code joined with no separator, searched with contains on each tick.
     */
    String tempStr = "";
    /**
     * Tag prefix of the views highlighted on the last matching tick, or empty when nothing is
     * highlighted.
     */
    String tempTimerCode = "";

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dbID = getArguments().getString("dbID");
        final String audio_mp3 = getArguments().getString("audio_mp3");
        SerailItems = new ArrayList<String>();
        KoreanItems = new ArrayList<String>();
        MyanmarSpellItems = new ArrayList<String>();
        MyanmarMeaningItems = new ArrayList<String>();
        AudioItems = new ArrayList<String>();

        DataBaseHelper myDbHelper = new DataBaseHelper(container.getContext(),dbID);
        try {
            myDbHelper.openDataBase(dbID);
            SQLiteDatabase con = myDbHelper.getReadableDatabase();
            // Columns are read by position: 0 into SerailItems, 1 into KoreanItems, 2 into
            // MyanmarSpellItems, 3 into MyanmarMeaningItems and 5 into AudioItems; column 4 is not
            // read. An SQLException stops the loop and leaves the lists with whatever rows were
            // already added.
            Cursor cur = con.rawQuery("SELECT * FROM tbl_Main", null);
            while (cur.moveToNext()) {

                SerailItems.add(cur.getString(0));
                KoreanItems.add(cur.getString(1));
                MyanmarSpellItems.add(cur.getString(2));
                MyanmarMeaningItems.add(cur.getString(3));
                AudioItems.add(cur.getString(5));
            }
            cur.close();
            myDbHelper.close();
        } catch (SQLException ex) {
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }

        final View view = inflater.inflate(R.layout.partical_dynamic_fragment, null);

        try {

            // Font loading and the screen metrics share one try block, so a font that fails to
            // load also skips reading width and height.
            typeFace = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");

            Kr_typeFace = Typeface.createFromAsset(getActivity().getAssets(), "malgun.ttf");


             DisplayMetrics  dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
             width = dm.widthPixels;
             height = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();

        }

        // The list fragment's rows are the views that carry the tags the highlight code searches
        // for.
        ArrayListFragment2 nFrag = new ArrayListFragment2();
        getFragmentManager().beginTransaction().replace(R.id.container, nFrag).commit();

        // For example, codes "-1-" and "-2-" join to "-1--2-", so one contains check for "-2-"
        // answers whether any row has that code.
        for (int i = 0; i < AudioItems.size(); i++) {
            tempStr += AudioItems.get(i);
        }


        ImageButton btn_play = (ImageButton) view.findViewById(R.id.btn_play);
        //Play button set to invisible
        btn_play.setVisibility(View.INVISIBLE);
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // app acts as the playing flag: it is non-null while audio and the timer run, so a
                // second tap does nothing until stop or onFinish sets it back to null.
                if(app == null) {
                    timerCount = 0;
                    tempTimerCode = "";
                    // The audio file is read from the app's internal files directory under the
                    // name passed in the audio_mp3 argument.
                    String string_path1 = getActivity().getFilesDir().getAbsolutePath() + "/" + audio_mp3;
                    app = (MyAudio) getActivity().getApplication();

                    app.PlayMyAudio(string_path1);
                    // The timer runs for 278 seconds and ticks about once a second, so
                    // highlighting ends then whatever the audio length.
                    cdt = new CountDownTimer(278000, 1000) {
                        @Override
                        public void onTick(final long millisUntilFinished) {
                            timerCount++;
                            try{

                                // Worked example: on the twelfth tick timerCount is 12, and if
                                // tempStr holds "-12-" the views tagged "-12korean", "-12spelling"
                                // and "-12myanmar" are coloured and the set named by tempTimerCode
                                // turns black. A lookup that finds nothing makes setTextColor
                                // throw, which the inner catch absorbs, and tempTimerCode is then
                                // left unchanged. Seconds with no code keep the previous
                                // highlight.
                                if(tempStr.contains("-"+timerCount+"-")) {
                                    try {
                                        TextView txt_korean = (TextView) view.findViewWithTag("-" + timerCount + "korean");
                                        txt_korean.setTextColor(Color.BLUE);

                                        TextView txt_myanmar = (TextView) view.findViewWithTag("-" + timerCount + "spelling");
                                        txt_myanmar.setTextColor(Color.RED);


                                        TextView txt_en = (TextView) view.findViewWithTag("-" + timerCount + "myanmar");
                                        txt_en.setTextColor(Color.BLUE);

                                        //To make the previous colour to the black
                                        if (tempTimerCode != "") {
                                            TextView txt_korean1 = (TextView) view.findViewWithTag(tempTimerCode + "korean");
                                            txt_korean1.setTextColor(Color.BLACK);

                                            TextView txt_myanmar1 = (TextView) view.findViewWithTag(tempTimerCode + "spelling");
                                            txt_myanmar1.setTextColor(Color.BLACK);


                                            TextView txt_en1 = (TextView) view.findViewWithTag(tempTimerCode + "myanmar");
                                            txt_en1.setTextColor(Color.BLACK);
                                        }

                                        // This is set only after all the colour calls succeed, so
                                        // the next match resets exactly the views coloured now.
                                        tempTimerCode = "-" + timerCount;
                                    } catch (Exception el) {
                                        el.printStackTrace();
                                    }

                                }

                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFinish() {

                                // When the timer ends the colours are reset, and clearing app lets
                                // play start again.
                                StopAudioRelated(view);
                            app = null;
                            timerCount = 0;
                            tempTimerCode = "";
                        }
                    };
                    cdt.start();
                }

            }
        });


        ImageButton btn_stop = (ImageButton) view.findViewById(R.id.btn_stop);
        //Stop button set to invisible
        btn_stop.setVisibility(View.INVISIBLE);
        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stop reads the application object itself, so it works even if play was never
                // pressed. It then resets the colours, cancels the timer and zeroes the counters
                // so the next play starts from the first second.
                app = (MyAudio) getActivity().getApplication();
                app.StopMyAudio();
                StopAudioRelated(view);
                if(app != null)
                {
                    app.StopMyAudio();
                    app =null;
                }

                if(cdt != null)
                {
                    cdt.cancel();
                    cdt =null;
                }
                if(test != null){
                    test.setText("");
                }


                timerCount = 0;
                tempTimerCode = "";
            }
        });


        return view;
    }

    public void SetToDefaultColor(View v){
        for (int i = 0; i < AudioItems.size(); i++) {

            try {
                TextView txt_korean = (TextView) v.findViewWithTag(AudioItems.get(i) + "korean");

                TextView txt_myanmar = (TextView) v.findViewWithTag(AudioItems.get(i) + "spelling");


                TextView txt_en = (TextView) v.findViewWithTag(AudioItems.get(i) + "myanmar");
            } catch (Exception e) {
            }
        }
    }

    /**
     * Turns every row's three tagged views black by looking each one up from the row's audio code.
     * Any row whose views are not found throws inside the inner catch and is skipped, so the loop
     * still reaches every row.
     */
    public void StopAudioRelated(View v){
        try {
            for(int i=0;i<AudioItems.size(); i++) {


                try {
                    TextView txt_korean = (TextView) v.findViewWithTag(AudioItems.get(i) + "korean");
                    txt_korean.setTextColor(Color.BLACK);

                    TextView txt_myanmar = (TextView) v.findViewWithTag(AudioItems.get(i) + "spelling");
                    txt_myanmar.setTextColor(Color.BLACK);


                    TextView txt_en = (TextView) v.findViewWithTag(AudioItems.get(i) + "myanmar");
                    txt_en.setTextColor(Color.BLACK);
                } catch (Exception e) {

                }


            }
        }catch (Exception ex){

        }
    }

    /**
     * Shows one row per KoreanItems entry and takes the other columns from the outer class's
     * static lists at the same index.
     */
    public static class ArrayListFragment2 extends ListFragment {

        Context myContext;
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            getListView().setDivider(null);
            getListView().setDividerHeight(0);

            // The title is the first row's Korean text, so at least one row must have loaded or
            // get(0) throws.
            getActivity().setTitle(KoreanItems.get(0));

            setListAdapter(new MyArrayAdapter(getActivity(), R.id.textview1, android.R.layout.simple_list_item_1, KoreanItems));

        }

        private class MyArrayAdapter extends ArrayAdapter<String> {
            public MyArrayAdapter(Context context, int resource, int textViewResourceId, ArrayList<String> objects) {
                super(context, resource, textViewResourceId, objects);
                myContext = context;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {

                // The ViewHolder stored as the row's tag lets a recycled row skip findViewById;
                // lookups run only when a row is first inflated.
                ViewHolder viewHolder = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.partical_item_layout, parent, false);
                    viewHolder = new ViewHolder();
                    viewHolder.tvMeaningPhonetic = (TextView) convertView.findViewById(R.id.tvMeaningPhonetic);
                    viewHolder.tvSpelling = (TextView) convertView.findViewById(R.id.tvMyanmarSpelling);
                    viewHolder.tvExplain = (TextView) convertView.findViewById(R.id.tvExplain);
                    viewHolder.myImageView = (ImageView) convertView.findViewById(R.id.myImageView);
                    convertView.setTag(viewHolder);


                } else
                    viewHolder = (ViewHolder) convertView.getTag();

                int tempRes = 0;

                // Audio codes look like "-12-"; the number is used to build the view ids
                if(AudioItems.get(position).contains("-")){
                    // This removes every dash and parses the rest, so "-12-" gives 12. A code with
                    // other non-digit text throws NumberFormatException, and a code with no dash
                    // leaves tempRes at 0.
                    tempRes = Integer.valueOf(AudioItems.get(position).toString().replace("-",""));
                }

                     // Rows whose Korean text is "open_b", "close_b" or "pic" show only the image
                     // and hide the three text views. Recycled views need that reset, and the image
                     // a missing picture hid is shown again.
                     viewHolder.myImageView.setVisibility(View.VISIBLE);
                     if (TextUtils.equals(KoreanItems.get(position), ("open_b"))) {
                        viewHolder.myImageView.setImageResource(R.drawable.open_b);
                        viewHolder.tvMeaningPhonetic.setText("");
                        viewHolder.tvMeaningPhonetic.setVisibility(TextView.GONE);
                         viewHolder.tvSpelling.setText("");
                        viewHolder.tvSpelling.setVisibility(TextView.GONE);
                         viewHolder.tvExplain.setText("");
                        viewHolder.tvExplain.setVisibility(TextView.GONE);


                    }else if (TextUtils.equals(KoreanItems.get(position), ("close_b"))) {
                        viewHolder.myImageView.setImageResource(R.drawable.close_b);
                        viewHolder.tvMeaningPhonetic.setText("");
                        viewHolder.tvMeaningPhonetic.setVisibility(TextView.GONE);
                         viewHolder.tvSpelling.setText("");
                        viewHolder.tvSpelling.setVisibility(TextView.GONE);
                         viewHolder.tvExplain.setText("");
                        viewHolder.tvExplain.setVisibility(TextView.GONE);


                    }else if (TextUtils.equals(KoreanItems.get(position), ("pic"))) {

                         // The picture name is dbID up to its first dot plus ".png", so
                         // "verse1.db" gives "verse1.png", which LoadImage reads back from the
                         // tag.
                         String [] separated12 = dbID.split("\\.");

                        viewHolder.myImageView.setTag(separated12[0] + ".png");

                        // Decoding runs on a background thread; the image is shown or hidden when
                        // it finishes.
                        new LoadImage().execute(viewHolder.myImageView);

                         viewHolder.tvMeaningPhonetic.setText("");
                        viewHolder.tvMeaningPhonetic.setVisibility(TextView.GONE);
                         viewHolder.tvSpelling.setText("");
                        viewHolder.tvSpelling.setVisibility(TextView.GONE);
                         viewHolder.tvExplain.setText("");
                        viewHolder.tvExplain.setVisibility(TextView.GONE);

                    } else {

                        // Ids are the parsed number times 1000, 5000 and 9000, so 12 gives 12000,
                        // 60000 and 108000.
                        viewHolder.tvMeaningPhonetic.setId(tempRes *1000);
                        viewHolder.tvMeaningPhonetic.setText(KoreanItems.get(position));
                        // This tag and the two below are the keys that onTick and StopAudioRelated
                        // search for.
                        viewHolder.tvMeaningPhonetic.setTag(AudioItems.get(position)+ "korean");
                        viewHolder.tvMeaningPhonetic.setTypeface(Kr_typeFace);
                        viewHolder.tvMeaningPhonetic.setTextColor(Color.BLACK);
                        viewHolder.tvMeaningPhonetic.setVisibility(TextView.VISIBLE);


                        viewHolder.tvSpelling.setId(tempRes *5000);
                        viewHolder.tvSpelling.setText(MyanmarSpellItems.get(position) );
                        viewHolder.tvSpelling.setTag(AudioItems.get(position) + "spelling");
                        viewHolder.tvSpelling.setTypeface(typeFace,Typeface.ITALIC );
                        viewHolder.tvSpelling.setTextColor(Color.BLACK);
                        viewHolder.tvSpelling.setVisibility(TextView.VISIBLE);

                        viewHolder.tvExplain.setId(tempRes *9000);
                        viewHolder.tvExplain.setText(MyanmarMeaningItems.get(position));
                        viewHolder.tvExplain.setTag(AudioItems.get(position)+ "myanmar");
                        viewHolder.tvExplain.setTypeface(typeFace);
                        viewHolder.tvExplain.setVisibility(TextView.VISIBLE);
                        viewHolder.tvExplain.setTextColor(Color.BLACK);



                        // Text rows show the spacer drawable in place of a picture.
                        viewHolder.myImageView.setImageResource(R.drawable.spacer);

                    }




                counter_pos++;
                return convertView;



            }

            /**
             * With every row disabled the list gives no selection or item clicks, so the rows are
             * for display only.
             */
            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }

            @Override
            public boolean isEnabled(int position) {
                return false;
            }
            /**
             * Plays the raw resource named by the tag of the R.id.imageView1 view found under the
             * clicked view. A tag with no matching raw resource gives id 0.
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

        /**
         * Loads the picture named by an ImageView's tag from the app's files directory on a
         * background thread.
         */
        class LoadImage extends AsyncTask < Object, Void, Bitmap> {
            private ImageView imv;
            private String path;

            @Override
            protected Bitmap doInBackground(Object...
                                                    params) {

                imv = (ImageView) params[0];
                path = imv.getTag().toString();

                File f = new File(getActivity().getFilesDir()+"/"+path);
                // A missing file returns null, which onPostExecute turns into a hidden image.
                if (f.exists()) {
                    Bitmap bm = BitmapFactory.decodeFile(f.getAbsolutePath());
                    return bm;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                // decodeFile also returns null for a file it cannot decode, so that case hides the
                // view too; getView makes it visible again when the row is reused.
                if (result != null && imv != null) {
                    imv.setVisibility(View.VISIBLE);
                    imv.setImageBitmap(result);
                } else {
                    imv.setVisibility(View.GONE);
                }
            }
        }

        public static class ViewHolder {

            ImageView myImageView;
            TextView tvExplain;
            TextView tvSpelling;
            TextView tvMeaningPhonetic;
        }


    }

}
