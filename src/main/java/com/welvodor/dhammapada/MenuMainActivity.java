/*
 * Shows the list of chapters read from a bundled SQLite database, and lets the user change the
 * reading language mode and the background colour through dialogs opened from a floating button.
 * onCreate applies the dark theme when the shared MyAudio.bgMode holds a value other than empty,
 * null or "1". It then wires the button, makes sure a "LngMode" preference exists (default "4")
 * and calls showChapters. showChapters reloads both tables into parallel lists, builds the rows,
 * and picks the action-bar title and font from the stored mode through SetActionBar. Picking a
 * language row stores the mode and calls showChapters again; picking a background row stores it,
 * updates MyAudio and restarts the activity so onCreate reapplies the theme.
 */
package com.welvodor.dhammapada;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MenuMainActivity extends AppCompatActivity {

    /**
     * Rebuilt on every showChapters call, with one RowItem5 per tbl_Menu row in cursor order; the
     * list view's adapter is built over it.
     */
    private List<RowItem5> rowItems;

    /**
     * Language mode as a digit string "1" to "8", as stored under the "LngMode" key; set in
     * onCreate and read again at the end of showChapters.
     */
    String LngMode;
    /**
     * Parallel lists: index i in each of these and the next line's lists belongs to the same
     * tbl_Menu row. They are filled in one loop and read with one index, so they must stay the
     * same length.
     */
    ArrayList<String> EngSerialNo, MyanSerialNo, PaliTitle, MyanmarTitle, EnglishTitle;
    ArrayList<String> ChapterTitle, MyanFromTo, EngFromTo;
    /**
     * Columns 1 and 2 of tbl_Setting kept in parallel, so a title is looked up as
     * TitleValue.get(TitleKey.indexOf(key)).
     */
    ArrayList<String> TitleKey, TitleValue;

    private CustomAdapter4 adapter;
    /**
     * The second-level dialog currently open. These are fields rather than locals so the row
     * listeners inside MySimpleArrayAdapter3 and MySimpleArrayAdapter6 can cancel it; each time
     * one of those dialogs opens, both fields are replaced.
     */
    AlertDialog.Builder mybuilder = null;
    AlertDialog myalert = null;
    /**
     * Title chosen at the end of showChapters; it is sent as the "UnitTitle" extra when a chapter
     * is opened.
     */
    String CurrentTitle = "";


    MyUtilities utilities = new MyUtilities();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //checking bg mode
        if (!TextUtils.equals(MyAudio.bgMode, "") && !TextUtils.equals(MyAudio.bgMode, null) && !TextUtils.equals(MyAudio.bgMode, "1")) {
            // setTheme must run before setContentView, or the views already inflated keep the old
            // theme. Empty, null and "1" keep the default light theme; any other value, such as
            // "2", selects the dark one.
            setTheme(R.style.AppTheme_Dark);
        }

        setContentView(R.layout.menumainactivity1);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // The button's background tint is forced to plain white, whatever theme was applied above.
        ColorStateList fabColor = ColorStateList.valueOf(getResources().getColor(android.R.color.white));
        fab.setBackgroundTintList(fabColor);


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                // items_of_list and conversionType are read in parallel. Row p draws the labels
                // for conversionType[p], and the click handler picks its action by
                // items_of_list[p]. Example: row 1 shows the code "5" texts and runs "Background".
                final CharSequence[] items_of_list = {"ShareThisApp", "Background", "ReadingSetting", "MoreApp", "Privacy", "Credit"};
                String[] conversionType = new String[]{"1", "5", "2", "3", "4", "6"};

                final View myHeadorView = inflater.inflate(R.layout.title_layout, null);
                MySimpleArrayAdapter4 adapter = new MySimpleArrayAdapter4(view.getContext(), android.R.layout.simple_list_item_1, conversionType);


                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setCustomTitle(myHeadorView);
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Read fresh on every click so the dialog reflects the latest stored mode.
                        // An empty or missing value falls back to "4", the same default onCreate
                        // stores, so the mode 4 radio button is shown checked.
                        String preferenceKeyValueStr = utilities.getPreferenceValue(MenuMainActivity.this, "LngMode");
                        if (TextUtils.equals(preferenceKeyValueStr, "") || TextUtils.equals(preferenceKeyValueStr, null)) {
                            preferenceKeyValueStr = "4";
                        }
                        if (TextUtils.equals("ReadingSetting", items_of_list[item])) {


                            // One code per language mode. Row p stands for mode p+1, which is
                            // exactly what MySimpleArrayAdapter3's row listeners store, so the
                            // codes must stay in order 1 to 8.
                            String[] conversionType = new String[]{"1", "2", "3", "4", "5", "6", "7", "8"};

                            MySimpleArrayAdapter3 adapter = new MySimpleArrayAdapter3(MenuMainActivity.this, android.R.layout.simple_list_item_1, conversionType, preferenceKeyValueStr);

                            View myHeadorView = inflater.inflate(R.layout.title_layout, null);
                            mybuilder = new AlertDialog.Builder(MenuMainActivity.this);//to define the title

                            mybuilder.setCustomTitle(myHeadorView);
                            // Selection is not handled here. The radio button and row listeners
                            // set inside MySimpleArrayAdapter3 store the mode, reload the list and
                            // cancel myalert.
                            mybuilder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                }
                            });

                            myalert = mybuilder.create();
                            myalert.show();

                        } else if (TextUtils.equals("ShareThisApp", items_of_list[item])) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");

                            // The shared text is the store page address built from
                            // getPackageName(), so it follows whatever package id the app is built
                            // with.
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());

                            // Wrapping the intent in a chooser lets the user pick the target app
                            // each time.
                            startActivity(Intent.createChooser(sendIntent, "Share"));

                        } else if (TextUtils.equals("Background", items_of_list[item])) {

                            //getting mode from preferrence
                            String bgMode = utilities.getPreferenceValue(MenuMainActivity.this, "BackgroundMode");
                            // No stored background counts as "1", the white choice, matching the
                            // default theme test in onCreate.
                            if (TextUtils.equals(bgMode, "") || TextUtils.equals(bgMode, null)) {
                                bgMode = "1";
                            }


                            // Labels in the same order as the codes "1" and "2" below, so index 0
                            // is white and index 1 is black.
                            final CharSequence[] items = {
                                    "White",
                                    "Black"};

                            String[] conversionType = new String[]{"1", "2"};

                            MySimpleArrayAdapter6 adapter = new MySimpleArrayAdapter6(MenuMainActivity.this, android.R.layout.simple_list_item_1, conversionType, bgMode);

                            mybuilder = new AlertDialog.Builder(MenuMainActivity.this);
                            View myHeadorView = inflater.inflate(R.layout.title_layout, null);//to define the title
                            mybuilder.setCustomTitle(myHeadorView);
                            // Row taps are acted on by the listeners attached inside
                            // MySimpleArrayAdapter6, which save the choice and restart the
                            // activity.
                            mybuilder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {

                                    if (TextUtils.equals("White", items[item])) {
                                    } else if (TextUtils.equals("Black", items[item])) {


                                    }

                                }
                            });

                            myalert = mybuilder.create();
                            myalert.show();

                        } else if (TextUtils.equals("MoreApp", items_of_list[item])) {
                            // Opens the developer's app list with ACTION_VIEW, leaving the choice
                            // of app that shows it to the system.
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));//for dev
                            startActivity(i);

                        } else if (TextUtils.equals("Privacy", items_of_list[item])) {
                            // Opens the privacy page the same way, through a view intent.
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("https://privacy.example/policy"));
                            startActivity(i);

                        } else if (TextUtils.equals("Credit", items_of_list[item])) {
                            Intent i = new Intent();
                            // Explicit intent to the AboutUs screen inside this app.
                            i.setClass(getApplicationContext(), AboutUs.class);
                            startActivity(i);

                        }

                    }
                });
                // The menu dialog is kept local. Tapping one of its list items closes it before
                // any second-level dialog from the branches above appears.
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        LngMode = utilities.getPreferenceValue(MenuMainActivity.this, "LngMode");
        if (TextUtils.equals(LngMode, "") || TextUtils.equals(LngMode, null)) {
            // Stored on first launch so the later reads, in the menu handler and at the end of
            // showChapters, all see "4" instead of an empty value.
            utilities.storePreferenceKeyValue(MenuMainActivity.this, "LngMode", "4");

            //for the first time

            LngMode = 4 + "";
        }

        // The first list load uses the mode just read or defaulted, so LngMode is never empty at
        // this call.
        showChapters(LngMode);

    }


    /**
     * Rebuilds the chapter list from the database and sets the action-bar title. mode is parsed
     * and handed to each RowItem5, but the title is chosen from the stored "LngMode" preference.
     * Callers therefore store the mode before calling, as MySimpleArrayAdapter3 does.
     */
    public void showChapters(String mode) {
        rowItems = new ArrayList<RowItem5>();
        ListView listView = (ListView) findViewById(R.id.listView);

        // Every list is recreated, so repeated calls replace the data instead of appending
        // duplicate rows.
        EngSerialNo = new ArrayList<String>();
        MyanSerialNo = new ArrayList<String>();
        PaliTitle = new ArrayList<String>();
        MyanmarTitle = new ArrayList<String>();
        EnglishTitle = new ArrayList<String>();
        MyanFromTo = new ArrayList<String>();
        EngFromTo = new ArrayList<String>();
        ChapterTitle = new ArrayList<String>();
        TitleKey = new ArrayList<String>();
        TitleValue = new ArrayList<String>();


        String DB_NAME = "Dhammapada.dat";
        DataBaseHelper myDBHelper = new DataBaseHelper(getApplicationContext(), DB_NAME);
        try {

            myDBHelper = new DataBaseHelper(getApplicationContext(), DB_NAME);
            // createDataBase runs before the open below. An IOException from it is ignored, and
            // the open is still attempted.
            myDBHelper.createDataBase();

        } catch (IOException e) {
        }


        try {

            myDBHelper.openDataBase(DB_NAME);

            SQLiteDatabase db = myDBHelper.getReadableDatabase();
            Cursor cursor;
            // Columns are read by position 0 to 7, so the column order of tbl_Menu decides which
            // list each value lands in.
            cursor = db.rawQuery("select * from tbl_Menu", null);
            while (cursor.moveToNext()) {
                EngSerialNo.add(cursor.getString(0));
                MyanSerialNo.add(cursor.getString(1));
                PaliTitle.add(cursor.getString(2));
                MyanmarTitle.add(cursor.getString(3));
                EnglishTitle.add(cursor.getString(4));
                ChapterTitle.add(cursor.getString(5));//Chapter Order,10,12
                MyanFromTo.add(cursor.getString(6));//From-To ,4-6
                EngFromTo.add(cursor.getString(7));//From-To ,4-6
            }
            cursor.close();


            Cursor cursor2;
            // Only columns 1 and 2 (key and value) are read; column 0 is skipped.
            cursor2 = db.rawQuery("select * from tbl_Setting", null);
            while (cursor2.moveToNext()) {
                TitleKey.add(cursor2.getString(1));
                TitleValue.add(cursor2.getString(2));
            }
            cursor2.close();


            // Both tables are fully copied into the lists before closing, so nothing later in this
            // method needs the open database.
            db.close();
            myDBHelper.close();

        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }


        // mode must be a decimal digit string; for example, "4" becomes 4. Text that is not a
        // number throws NumberFormatException here.
        int tempNum = Integer.parseInt(mode);
        // Bounded by EnglishTitle's size. All the lists were filled in the same loop, so every
        // get(i) is in range.
        for (int i = 0; i < EnglishTitle.size(); i++) {
            RowItem5 item = new RowItem5(tempNum, EngSerialNo.get(i), MyanSerialNo.get(i), PaliTitle.get(i), MyanmarTitle.get(i), EnglishTitle.get(i), ChapterTitle.get(i), MyanFromTo.get(i), EngFromTo.get(i));

            rowItems.add(item);

        }

        // A new adapter is set on each call, so the list view always shows the rows just built.
        adapter = new CustomAdapter4(getApplicationContext(), rowItems);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                Intent intent = new Intent(getApplicationContext(), AutoLayoutUnit.class);

                // The extra named "MyanSerialNo" carries the EngSerialNo value of the tapped row;
                // position indexes the same lists the rows were built from.
                intent.putExtra("MyanSerialNo", EngSerialNo.get(position));
                // CurrentTitle is read at click time, so it reflects the most recent showChapters
                // call.
                intent.putExtra("UnitTitle", CurrentTitle);
                startActivity(intent);
            }
        });

        //getting mode from preferrence
        LngMode = new MyUtilities().getPreferenceValue(MenuMainActivity.this, "LngMode");

        // Mapping from stored mode to title: empty, null, "1" and "4" to "8" use title_pali with
        // Pali styling. "2" uses title_myanmar, and "3" uses the app_name string with English
        // styling. Any other value uses title_english. Example: stored "6" gives title_pali at
        // size 27.
        if (TextUtils.equals(LngMode, "") || TextUtils.equals(LngMode, null) || TextUtils.equals(LngMode, "1")) {
            CurrentTitle = TitleValue.get(TitleKey.indexOf("title_pali"));
            SetActionBar(CurrentTitle, "Pali");

        } else if (TextUtils.equals(LngMode, "2")) {
            CurrentTitle = TitleValue.get(TitleKey.indexOf("title_myanmar"));
            SetActionBar(CurrentTitle, "Myanmar");

        } else if (TextUtils.equals(LngMode, "3")) {
            CurrentTitle = getResources().getString(R.string.app_name);
            SetActionBar(CurrentTitle, "English");

        } else if (TextUtils.equals(LngMode, "4")) {
            CurrentTitle = TitleValue.get(TitleKey.indexOf("title_pali"));
            SetActionBar(CurrentTitle, "Pali");

        } else if (TextUtils.equals(LngMode, "5")) {
            CurrentTitle = TitleValue.get(TitleKey.indexOf("title_pali"));
            SetActionBar(CurrentTitle, "Pali");

        } else if (TextUtils.equals(LngMode, "6")) {
            CurrentTitle = TitleValue.get(TitleKey.indexOf("title_pali"));
            SetActionBar(CurrentTitle, "Pali");

        } else if (TextUtils.equals(LngMode, "7")) {
            CurrentTitle = TitleValue.get(TitleKey.indexOf("title_pali"));
            SetActionBar(CurrentTitle, "Pali");

        } else if (TextUtils.equals(LngMode, "8")) {
            CurrentTitle = TitleValue.get(TitleKey.indexOf("title_pali"));
            SetActionBar(CurrentTitle, "Pali");

        } else {
            // Fallback for values outside "1" to "8", shown with the English font and size.
            CurrentTitle = TitleValue.get(TitleKey.indexOf("title_english"));
            SetActionBar(CurrentTitle, "English");//title_pali,title_english
        }


    }


    /**
     * Builds the custom action bar. lng chooses the font asset and text size: Pali 27, Myanmar 25,
     * English 19. Any other lng keeps a null typeface and size 19. The layout follows
     * MyAudio.bgMode with the same empty, null or "1" test as onCreate, and the title is parsed as
     * HTML before it is shown.
     */
    public void SetActionBar(String title, String lng) {
        Typeface infoFont = null;
        int mydefaultsize = 19;

        if (TextUtils.equals(lng, "Pali")) {
            try {
                // A font that fails to load is logged and leaves infoFont null. setTypeface(null)
                // then gives the view its default typeface.
                infoFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mydefaultsize = 27;
        } else if (TextUtils.equals(lng, "Myanmar")) {
            try {
                infoFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mydefaultsize = 25;

        } else if (TextUtils.equals(lng, "English")) {
            try {
                infoFont = Typeface.createFromAsset(getAssets(), "ZAWGYI-ONE-20051130.TTF");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mydefaultsize = 19;
        }


        final LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View mCustomView;

        // Light layout for the default background, black layout otherwise, so the bar matches the
        // theme chosen in onCreate.
        if (TextUtils.equals(MyAudio.bgMode, "") || TextUtils.equals(MyAudio.bgMode, null) || TextUtils.equals(MyAudio.bgMode, "1")) {
            mCustomView = mInflater.inflate(R.layout.action_bar, null);
        } else {
            mCustomView = mInflater.inflate(R.layout.action_bar_black, null);

        }
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);


        ((TextView) mCustomView.findViewById(R.id.title)).setText(Html.fromHtml(title), TextView.BufferType.SPANNABLE);
        ((TextView) mCustomView.findViewById(R.id.title)).setTextColor(MyAudio.textColor);
        ((TextView) mCustomView.findViewById(R.id.title)).setTypeface(infoFont);
        ((TextView) mCustomView.findViewById(R.id.title)).setTextSize(mydefaultsize);

        // The built-in title is hidden and custom display is enabled, so only the inflated view
        // appears in the bar.
        getSupportActionBar().setCustomView(mCustomView, layoutParams);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);


        final ImageButton optionsButton = (ImageButton) mCustomView.findViewById(R.id.imageButton);
        optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }


    /**
     * Dialog adapter for the background choice, with codes "1" (white) and "2" (black). selected_
     * is the stored mode, used to pre-check the matching radio button. Each getView inflates a new
     * bg_select row.
     */
    class MySimpleArrayAdapter6 extends ArrayAdapter<String> {
        private final Context context;
        private final String[] values;
        String selected_;

        public MySimpleArrayAdapter6(Context context, int textViewResourceId, String[] original_Arr, String selected) {
            // -1 is passed as the layout because getView builds every row itself and never uses
            // the superclass layout.
            super(context, -1, original_Arr);
            this.context = context;
            this.values = original_Arr;
            this.selected_ = selected;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.bg_select, parent, false);

            TextView mytitle1 = (TextView) rowView.findViewById(R.id.mytitle_1);
            TextView mytitle2 = (TextView) rowView.findViewById(R.id.mytitle_2);


            final RadioButton myRd = (RadioButton) rowView.findViewById(R.id.radioButton);
            myRd.setTag(String.valueOf(position));
            myRd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // when click this, save the setting
                    new MyUtilities().storePreferenceKeyValue(MenuMainActivity.this, "BackgroundMode", String.valueOf(position + 1));
                    // position + 1 turns row 0 into "1" and row 1 into "2", matching the codes.
                    // myalert is this dialog because the Background branch assigned it just before
                    // showing it.
                    myalert.cancel();//exit dialog

                    // Mirrors the choice into the shared MyAudio fields, which onCreate and
                    // SetActionBar read. The text colour is the opposite of the background, so
                    // white gets black text.
                    if (position == 0) {
                        MyAudio.bgMode = "1";
                        MyAudio.textColor = Color.parseColor("#000000");
                    } else {
                        MyAudio.bgMode = "2";
                        MyAudio.textColor = Color.parseColor("#FFFFFF");
                    }
                    // Finishing and starting a new instance is what reapplies the theme, since
                    // setTheme only runs in onCreate. Example: row 1 stores "2", and the new
                    // instance uses AppTheme_Dark and the action_bar_black layout.
                    finish(); //Kill the Activity
                    Intent intent = new Intent(getApplicationContext(), MenuMainActivity.class);

                    startActivity(intent);

                }
            });


            RelativeLayout myRelativeLayout = (RelativeLayout) rowView.findViewById(R.id.myRelativeLayout);

            myRelativeLayout.setTag(String.valueOf(position));
            // Tapping anywhere on the row does the same as tapping the radio button. The two
            // listeners are copies, so a change to one must be made to the other.
            myRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // when click this, save the setting
                    new MyUtilities().storePreferenceKeyValue(MenuMainActivity.this, "BackgroundMode", String.valueOf(position + 1));
                    myalert.cancel();//exit dialog

                    if (position == 0) {
                        MyAudio.bgMode = "1";
                        MyAudio.textColor = Color.parseColor("#000000");
                    } else {
                        MyAudio.bgMode = "2";
                        MyAudio.textColor = Color.parseColor("#FFFFFF");
                    }
                    finish(); //Kill the Activity
                    Intent intent = new Intent(getApplicationContext(), MenuMainActivity.class);

                    startActivity(intent);

                }
            });


            Typeface infoFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");

            // The radio button is checked only when the row's code equals the stored selection;
            // other rows stay unchecked.
            if (TextUtils.equals(values[position], "1")) {
                if (TextUtils.equals(selected_, "1")) {
                    myRd.setChecked(true);
                }

                mytitle1.setText(getResources().getString(R.string.eng_to_do_a13));
                mytitle2.setText(getResources().getString(R.string.win_to_do_a13));
                mytitle2.setTypeface(infoFont);
                mytitle2.setTextSize(23);


            } else if (TextUtils.equals(values[position], "2")) {
                if (TextUtils.equals(selected_, "2")) {
                    myRd.setChecked(true);
                }

                mytitle1.setText(getResources().getString(R.string.eng_to_do_a14));
                mytitle2.setText(getResources().getString(R.string.win_to_do_a14));
                mytitle2.setTypeface(infoFont);
                mytitle2.setTextSize(23);


            }
            return rowView;
        }
    }


    /**
     * Dialog adapter for the eight language modes. Codes "1" to "3" show a single label
     * (to_select_1, _2, _3). "4" to "6" show two labels, and "7" and "8" show three, placed in the
     * title slots 1, 3 and 5. Labels from to_select_1 and to_select_2 get the asset font, while
     * to_select_3 keeps the default font at size 17.
     */
    class MySimpleArrayAdapter3 extends ArrayAdapter<String> {
        private final Context context;
        private final String[] values;
        String selected_;

        public MySimpleArrayAdapter3(Context context, int textViewResourceId, String[] original_Arr, String selected) {
            super(context, -1, original_Arr);
            this.context = context;
            this.values = original_Arr;
            this.selected_ = selected;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.language_select, parent, false);

            TextView mytitle1 = (TextView) rowView.findViewById(R.id.mytitle_1);
            TextView mytitle2 = (TextView) rowView.findViewById(R.id.mytitle_2);
            TextView mytitle3 = (TextView) rowView.findViewById(R.id.mytitle_3);
            TextView mytitle4 = (TextView) rowView.findViewById(R.id.mytitle_4);
            TextView mytitle5 = (TextView) rowView.findViewById(R.id.mytitle_5);


            final RadioButton myRd = (RadioButton) rowView.findViewById(R.id.radioButton);
            myRd.setTag(String.valueOf(position));
            myRd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // when click this, save the setting and reload the list
                    new MyUtilities().storePreferenceKeyValue(MenuMainActivity.this, "LngMode", String.valueOf(position + 1));
                    // The preference is stored before showChapters runs, because showChapters
                    // picks the title from the stored value. Example: tapping the third row stores
                    // "3", and the reload shows app_name with English styling.
                    showChapters(String.valueOf(position + 1));


                    // The dialog is cancelled after the list has already been rebuilt behind it.
                    myalert.cancel();//exit dialog

                }
            });


            RelativeLayout myRelativeLayout = (RelativeLayout) rowView.findViewById(R.id.myRelativeLayout);

            myRelativeLayout.setTag(String.valueOf(position));
            // Copy of the radio button listener so the whole row responds. Keep the two in step
            // when changing either.
            myRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // when click this, save the setting and reload the list
                    new MyUtilities().storePreferenceKeyValue(MenuMainActivity.this, "LngMode", String.valueOf(position + 1));
                    showChapters(String.valueOf(position + 1));


                    myalert.cancel();//exit dialog

                }
            });


            Typeface infoFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");


            // In the single-label codes, slots 2 to 5 are hidden so only mytitle1 takes up space.
            if (TextUtils.equals(values[position], "1")) {
                if (TextUtils.equals(selected_, "1")) {
                    myRd.setChecked(true);
                }

                mytitle1.setText(getResources().getString(R.string.to_select_1));
                mytitle2.setVisibility(View.GONE);
                mytitle3.setVisibility(View.GONE);
                mytitle4.setVisibility(View.GONE);
                mytitle5.setVisibility(View.GONE);
                mytitle1.setTypeface(infoFont);
                mytitle1.setTextSize(23);

            } else if (TextUtils.equals(values[position], "2")) {
                if (TextUtils.equals(selected_, "2")) {
                    myRd.setChecked(true);
                }

                mytitle1.setText(getResources().getString(R.string.to_select_2));
                mytitle2.setVisibility(View.GONE);
                mytitle3.setVisibility(View.GONE);
                mytitle4.setVisibility(View.GONE);
                mytitle5.setVisibility(View.GONE);
                mytitle1.setTypeface(infoFont);
                mytitle1.setTextSize(23);

            } else if (TextUtils.equals(values[position], "3")) {
                if (TextUtils.equals(selected_, "3")) {
                    myRd.setChecked(true);
                }
                mytitle1.setText(getResources().getString(R.string.to_select_3));
                mytitle2.setVisibility(View.GONE);
                mytitle3.setVisibility(View.GONE);
                mytitle4.setVisibility(View.GONE);
                mytitle5.setVisibility(View.GONE);
                mytitle1.setTextSize(17);


            } else if (TextUtils.equals(values[position], "4")) {
                if (TextUtils.equals(selected_, "4")) {
                    myRd.setChecked(true);
                }
                // Mode 4 shows to_select_1 in slot 1 and to_select_2 in slot 3, the second at the
                // smaller size 19; slots 4 and 5 are hidden.
                mytitle1.setText(getResources().getString(R.string.to_select_1));
                mytitle3.setText(getResources().getString(R.string.to_select_2));
                mytitle4.setVisibility(View.GONE);
                mytitle5.setVisibility(View.GONE);

                mytitle1.setTypeface(infoFont);
                mytitle1.setTextSize(23);
                mytitle3.setTypeface(infoFont);
                mytitle3.setTextSize(19);


            } else if (TextUtils.equals(values[position], "5")) {
                if (TextUtils.equals(selected_, "5")) {
                    myRd.setChecked(true);
                }
                mytitle1.setText(getResources().getString(R.string.to_select_1));
                mytitle3.setText(getResources().getString(R.string.to_select_3));
                mytitle3.setTextSize(17);
                mytitle4.setVisibility(View.GONE);
                mytitle5.setVisibility(View.GONE);

                mytitle1.setTypeface(infoFont);
                mytitle1.setTextSize(23);


            } else if (TextUtils.equals(values[position], "6")) {
                if (TextUtils.equals(selected_, "6")) {
                    myRd.setChecked(true);
                }
                mytitle1.setText(getResources().getString(R.string.to_select_2));
                mytitle3.setText(getResources().getString(R.string.to_select_3));
                mytitle3.setTextSize(17);
                mytitle4.setVisibility(View.GONE);
                mytitle5.setVisibility(View.GONE);

                mytitle1.setTypeface(infoFont);
                mytitle1.setTextSize(23);


            } else if (TextUtils.equals(values[position], "7")) {
                if (TextUtils.equals(selected_, "7")) {
                    myRd.setChecked(true);
                }
                // Mode 7 lists all three labels in order 1, 2, 3 across slots 1, 3 and 5.
                mytitle1.setText(getResources().getString(R.string.to_select_1));
                mytitle3.setText(getResources().getString(R.string.to_select_2));
                mytitle5.setText(getResources().getString(R.string.to_select_3));
                mytitle5.setTextSize(17);

                mytitle3.setTypeface(infoFont);
                mytitle3.setTextSize(23);

                mytitle1.setTypeface(infoFont);
                mytitle1.setTextSize(23);


            } else if (TextUtils.equals(values[position], "8")) {
                if (TextUtils.equals(selected_, "8")) {
                    myRd.setChecked(true);
                }
                // Mode 8 uses order 1, 3, 2: to_select_3 sits in slot 3 at 17 with the default
                // font, and to_select_2 in slot 5 with the asset font.
                mytitle1.setText(getResources().getString(R.string.to_select_1));
                mytitle3.setText(getResources().getString(R.string.to_select_3));
                mytitle3.setTextSize(17);
                mytitle5.setText(getResources().getString(R.string.to_select_2));

                mytitle1.setTypeface(infoFont);
                mytitle1.setTextSize(23);

                mytitle5.setTypeface(infoFont);
                mytitle5.setTextSize(23);


            }
            return rowView;
        }
    }


    /**
     * Rows of the floating button's menu. Each code "1" to "6" picks a pair of string resources:
     * mytitle2 uses the asset font at 23 and mytitle uses size 15. The menu passes the codes in
     * order 1, 5, 2, 3, 4, 6, so the row order on screen differs from the code order.
     */
    class MySimpleArrayAdapter4 extends ArrayAdapter<String> {
        private final Context context;
        private final String[] values;

        public MySimpleArrayAdapter4(Context context, int textViewResourceId, String[] original_Arr) {
            super(context, -1, original_Arr);
            this.context = context;
            this.values = original_Arr;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.mytesting2, parent, false);


            TextView mytitle = (TextView) rowView.findViewById(R.id.mytitle);
            TextView mytitle2 = (TextView) rowView.findViewById(R.id.mytitle2);


            if (TextUtils.equals(values[position], "1")) {
                mytitle.setText(getResources().getString(R.string.to_do_1));
                mytitle2.setText(getResources().getString(R.string.to_do_6));
            } else if (TextUtils.equals(values[position], "2")) {
                mytitle.setText(getResources().getString(R.string.to_do_22));
                mytitle2.setText(getResources().getString(R.string.to_do_7));
            } else if (TextUtils.equals(values[position], "3")) {
                mytitle2.setText(getResources().getString(R.string.to_do_8));
                mytitle.setText(getResources().getString(R.string.to_do_3));

            } else if (TextUtils.equals(values[position], "4")) {
                mytitle2.setText(getResources().getString(R.string.win_to_do_a11));
                mytitle.setText(getResources().getString(R.string.eng_to_do_a11));

            } else if (TextUtils.equals(values[position], "5")) {
                mytitle2.setText(getResources().getString(R.string.win_to_do_a12));
                mytitle.setText(getResources().getString(R.string.eng_to_do_a12));

            } else if (TextUtils.equals(values[position], "6")) {
                mytitle2.setText(getResources().getString(R.string.win_to_do_a15));
                mytitle.setText(getResources().getString(R.string.eng_to_do_a15));

            }
            Typeface infoFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
            mytitle2.setTypeface(infoFont);
            mytitle2.setTextSize(23);
            mytitle.setTextSize(15);


            // setPadding takes pixels, so the 8-unit top and bottom gap varies with screen
            // density.
            rowView.setPadding(0, 8, 0, 8);


            return rowView;
        }
    }


    /**
     * Same mytesting2 row layout as MySimpleArrayAdapter4, but with the two background labels:
     * code "1" gives the a13 strings and "2" the a14 strings, the same texts MySimpleArrayAdapter6
     * shows.
     */
    class MySimpleArrayAdapter5 extends ArrayAdapter<String> {
        private final Context context;
        private final String[] values;

        public MySimpleArrayAdapter5(Context context, int textViewResourceId, String[] original_Arr) {
            super(context, -1, original_Arr);
            this.context = context;
            this.values = original_Arr;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.mytesting2, parent, false);


            TextView mytitle = (TextView) rowView.findViewById(R.id.mytitle);
            TextView mytitle2 = (TextView) rowView.findViewById(R.id.mytitle2);


            if (TextUtils.equals(values[position], "1")) {
                mytitle.setText(getResources().getString(R.string.eng_to_do_a13));
                mytitle2.setText(getResources().getString(R.string.win_to_do_a13));
            } else if (TextUtils.equals(values[position], "2")) {
                mytitle.setText(getResources().getString(R.string.eng_to_do_a14));
                mytitle2.setText(getResources().getString(R.string.win_to_do_a14));

            }

            // As in the other adapters, the font asset is loaded again for every row drawn.
            Typeface infoFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
            mytitle2.setTypeface(infoFont);
            mytitle2.setTextSize(23);
            mytitle.setTextSize(15);

            return rowView;
        }
    }

}
