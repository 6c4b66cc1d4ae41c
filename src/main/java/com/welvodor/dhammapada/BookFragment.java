/*
 * Builds a scrolling catalogue of books as tappable cards, from the local SQLite table tbl_books
 * in descending PubDate order. onCreateView reads every row into parallel lists and adds a header
 * (title, description, opening image). It then gives each row a card with a cover image, title and
 * author, and puts the card in one of thirty fixed containers from book_fragment. A row titled
 * "pic" instead contributes only its image, placed in the main layout. Tapping a card starts
 * AutoLayoutUnit with that book's id, title and author, and a closing image is appended at the
 * end.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class BookFragment extends Fragment {

    private Button valueB;
    private TextView firstValue;
    private TextViewEx firstValueEx;
    private TextView secondValue;
    private TextView LanguageDes;
    private LinearLayout LanguageHelpLInearLayout;
    private LinearLayout AnswerLInearLayout;
    private LinearLayout QuestionTagLInearLayout;
    private LinearLayout FirstLInearLayout;
    private LinearLayout myLInearLayout;
    private TextView QuestionTag;
    private TextView AnswerTextView_1;
    private TextView QuestionTitle_1;
    private TextView QuestionTitle_2;
    private TextView QuestionTitle_3;
    private TextView MainTitle;
    private ImageView myImage;
    private ImageView LanguageImage;
    String BeginStr="<![CDATA[";

    static int unit_section_resID;
    /**
     * This is set only to true in this class, so once a fragment receives the grant it stays true
     * for the process, even for later fragments whose arguments lack it.
     */
    static boolean tempStatus;

    static SharedPreferences prefs2;
    /**
     * setColor reads this static text; it does not read the text already in the view.
     */
    static String stringValue="";
    /**
     * This is the screen width in pixels, captured in onCreateView and used to size each cover at
     * one third of the screen.
     */
    int width=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        WindowManager wm = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // For example, a 1080-pixel-wide screen gives width 1080, so each cover below is 360
        // pixels wide.
        width = metrics.widthPixels;

        prefs2 = this.getActivity().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE);

        // These lists are filled in step, so index i in every list refers to the same database
        // row.
        ArrayList<String> bookID = new ArrayList<String>();
        ArrayList<String> bookTitle = new ArrayList<String>();
        ArrayList<String> authorName = new ArrayList<String>();
        ArrayList<String> Description = new ArrayList<String>();
        ArrayList<String> categoryID = new ArrayList<String>();
        ArrayList<String> categoryName = new ArrayList<String>();
        ArrayList<String> PriceTag = new ArrayList<String>();
        ArrayList<String> PubDate = new ArrayList<String>();
        ArrayList<String> Other7 = new ArrayList<String>();

        // The database is named by the app_id string resource and is created empty if it does not
        // exist.
        SQLiteDatabase mydatabase = getActivity().openOrCreateDatabase(getResources().getString(R.string.app_id), getActivity().MODE_PRIVATE, null);
        String create = "CREATE TABLE IF NOT EXISTS tbl_books(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR,Description VARCHAR,categoryID INTEGER,categoryName VARCHAR,PriceTag VARCHAR,PubDate VARCHAR,OtherValue VARCHAR);";
        // Creating the table when it is missing keeps the SELECT from failing on a fresh database;
        // zero rows then leave only the header and the closing image.
        mydatabase.execSQL(create);
        try
        {
            // PubDate is a VARCHAR column, so it sorts as text. That matches date order only when
            // every date uses the same fixed-width, year-first format.
            Cursor resultSet = mydatabase.rawQuery("SELECT * FROM tbl_books order by PubDate DESC",null);
            while (resultSet.moveToNext()) {

                // Column 0, bookSysID, is skipped. getString returns the INTEGER columns (bookID,
                // categoryID) as text.
                bookID.add(resultSet.getString(1));
                bookTitle.add(resultSet.getString(2));
                authorName.add(resultSet.getString(3));
                Description.add(resultSet.getString(4));
                categoryID.add(resultSet.getString(5));
                categoryName.add(resultSet.getString(6));
                PriceTag.add(resultSet.getString(7));
                PubDate.add(resultSet.getString(8));
                Other7.add(resultSet.getString(9));
            }
            resultSet.close();
            // If an SQLException is thrown mid-read, it is ignored, and the lists keep whatever
            // rows were added before it.
            mydatabase.close();
        }
        catch(SQLException s)
        {
        }


        View rootView = inflater.inflate(R.layout.book_fragment, null);

        Typeface mFont = null;
        try {
            // If the asset cannot be loaded, mFont stays null, and setTypeface(null) leaves the
            // views in the default typeface.
            mFont = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
        } catch (Exception mErr) {
            mErr.printStackTrace();
        }

        // The title and the description share this LayoutParams instance, so changing it affects
        // both.
        LinearLayout.LayoutParams ptv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout mainVocLinearLayout;
        mainVocLinearLayout = (LinearLayout)rootView.findViewById(R.id.MainlinearLayout1);
        Integer resId_VC = 0;
        //Text Title
        MainTitle = new TextView(getActivity());
        MainTitle.setText(getResources().getString(R.string.titletext_1));
        // These ids are fixed constants repeated across views, such as 2345 here and 1001 and
        // 234235 on every card, so they don't single out one view.
        MainTitle.setId(2345);
        MainTitle.setLayoutParams(ptv);
        MainTitle.setPadding(0, 30, 0, 0);
        MainTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView description = new TextView(getActivity());
        description.setText(getResources().getString(R.string.titletext_2));
        description.setId(2345);
        description.setLayoutParams(ptv);
        description.setPadding(25, 0, 25, 30);
        description.setGravity(Gravity.CENTER_HORIZONTAL);
        MainTitle.setTypeface(mFont);
        MainTitle.setTextSize(19);
        description.setTypeface(mFont);





        ImageView ima2 = new ImageView(getActivity().getApplicationContext());
        LinearLayout.LayoutParams face2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        face2.topMargin = 10;
        face2.gravity = Gravity.CENTER_HORIZONTAL;
        ima2.setLayoutParams(face2);
        ima2.setImageResource(R.drawable.open_b);

        // The header order is title, description, then the opening image. The "pic" images from
        // the loop are appended after these.
        mainVocLinearLayout.addView(MainTitle);
        mainVocLinearLayout.addView(description);
        mainVocLinearLayout.addView(ima2);

        Bundle bundle = getArguments();
        // The fragment must be given arguments; getArguments() returns null otherwise and this
        // line throws. TextUtils.equals treats a missing value as not equal to "GRANT".
        String value = bundle.getString("FULL_VERSION_ACCESS");
        if(TextUtils.equals(value,"GRANT"))
        {
            tempStatus = true;
        }

        // This is the 1-based slot number. It advances for every row, including "pic" rows, so a
        // "pic" row leaves its slot empty. For example, rows [A, pic, B] fill slots 1 and 3.
        int check = 1;
        for (int i = 0; i < bookID.toArray().length; i++) {
            // Each iteration builds a new card with its own nested layouts. The FirstLInearLayout
            // field ends up holding only the last card's image row.
            LinearLayout voclinearLayout = new LinearLayout(this.getActivity());
            voclinearLayout.setId(1001);
            voclinearLayout.setOrientation(LinearLayout.VERTICAL); //1 is for vertical orientation

            LinearLayout.LayoutParams voclinearlayoutInstance = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            voclinearlayoutInstance.setMargins(20, 20, 20, 20);
            voclinearlayoutInstance.gravity = Gravity.CENTER_HORIZONTAL;

            voclinearLayout.setLayoutParams(voclinearlayoutInstance);
            voclinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            // The card carries "id|title|author"; onClick splits on '|', so a title containing '|'
            // moves the author into the wrong extra. An empty author stays an empty part.
            voclinearLayout.setTag(bookID.get(i) +"|"+ bookTitle.get(i) + "|" + authorName.get(i));
            voclinearLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The tag is read when the card is tapped, not when the listener is created,
                    // so each listener sends its own card's values.
                    final String eibValue =v.getTag().toString();
                    String[] eibArr = eibValue.split("\\|", -1);
                    Intent intent = null;
                    // AutoLayoutUnit receives the id as "MyanSerialNo", the title as "UnitTitle"
                    // and the author as "BOOK_AUTHOR".
                    intent = new Intent(v.getContext(), AutoLayoutUnit.class);
                    intent.putExtra("MyanSerialNo",eibArr[0]);
                    intent.putExtra("UnitTitle",eibArr[1]);
                    intent.putExtra("BOOK_AUTHOR", eibArr[2]);
                    startActivity(intent);
                }

            });

            FirstLInearLayout = new LinearLayout(getActivity());
            FirstLInearLayout.setId(1001);
            FirstLInearLayout.setOrientation(LinearLayout.VERTICAL); //1 is for vertical orientation

            // ** Layout for First LinearLayout
            LinearLayout.LayoutParams firstlinearlayoutInstance = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            firstlinearlayoutInstance.gravity = Gravity.CENTER_HORIZONTAL;
            FirstLInearLayout.setLayoutParams(firstlinearlayoutInstance);
            // **** end of First LinearLayout ***

            LinearLayout ValueLinearLayout = new LinearLayout(getActivity());
            ValueLinearLayout.setOrientation(LinearLayout.VERTICAL); //1 is for vertical orientation

            // ** Layout for Value LinearLayout
            LinearLayout.LayoutParams ValueLinearLayoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            ValueLinearLayoutParam.gravity = Gravity.CENTER;
            ValueLinearLayout.setLayoutParams(ValueLinearLayoutParam);
            // **** end of Value LinearLayout ***
            LinearLayout voclinearLayout1 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout1);
            LinearLayout voclinearLayout2 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout2);
            LinearLayout voclinearLayout3 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout3);
            LinearLayout voclinearLayout4 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout4);
            LinearLayout voclinearLayout5 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout5);
            LinearLayout voclinearLayout6 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout6);
            LinearLayout voclinearLayout7 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout7);
            LinearLayout voclinearLayout8 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout8);
            LinearLayout voclinearLayout9 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout9);
            LinearLayout voclinearLayout10 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout10);
            LinearLayout voclinearLayout11 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout11);
            LinearLayout voclinearLayout12 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout12);
            LinearLayout voclinearLayout13 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout13);
            LinearLayout voclinearLayout14 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout14);
            LinearLayout voclinearLayout15 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout15);
            LinearLayout voclinearLayout16 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout16);
            LinearLayout voclinearLayout17 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout17);
            LinearLayout voclinearLayout18 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout18);
            LinearLayout voclinearLayout19 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout19);
            LinearLayout voclinearLayout20 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout20);
            LinearLayout voclinearLayout21 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout21);
            LinearLayout voclinearLayout22 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout22);
            LinearLayout voclinearLayout23 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout23);
            LinearLayout voclinearLayout24 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout24);
            LinearLayout voclinearLayout25 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout25);
            LinearLayout voclinearLayout26 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout26);
            LinearLayout voclinearLayout27 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout27);
            LinearLayout voclinearLayout28 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout28);
            LinearLayout voclinearLayout29 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout29);
            LinearLayout voclinearLayout30 = (LinearLayout)rootView.findViewById(R.id.VoclinearLayout30);


            LinearLayout.LayoutParams firstValueParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            firstValue = new TextView(getActivity());
            // The title is parsed as HTML, so markup in it renders as styling, and entities are
            // decoded; for example, "&amp;" shows as "&". The author below is handled the same
            // way.
            firstValue.setText(Html.fromHtml(bookTitle.get(i)), TextView.BufferType.SPANNABLE);
            firstValue.setId(234235);
            firstValueParam.gravity = Gravity.CENTER_HORIZONTAL;
            firstValue.setLayoutParams(firstValueParam);
            firstValue.setPadding(5, 0, 5, 0);

            firstValue.setTypeface(mFont);
            final Integer[] cnt2 = new Integer[1];
            cnt2[0]=1;
            firstValue.setTag(cnt2[0]);

            secondValue = new TextView(getActivity());
            secondValue.setText(Html.fromHtml(authorName.get(i)), TextView.BufferType.SPANNABLE);
            secondValue.setId(234235);
            LinearLayout.LayoutParams secondValueParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            secondValueParam.gravity = Gravity.CENTER_HORIZONTAL;
            secondValue.setLayoutParams(secondValueParam);
            secondValue.setGravity(Gravity.CENTER_HORIZONTAL);
            secondValue.setPadding(0, 0, 0, 0);

            final Integer[] cnt3 = new Integer[1];
            cnt3[0]=1;
            secondValue.setTag(cnt3[0]);
            secondValue.setTypeface(mFont);

            ImageView ima = new ImageView(getActivity().getApplicationContext());
            LinearLayout.LayoutParams face = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the width is fixed; the height wraps the image content.
            face.width = width/3;
            face.topMargin = 10;
            face.gravity = Gravity.CENTER_HORIZONTAL;
            ima.setLayoutParams(face);
            // The cover comes from the app's internal files directory and is named after the book
            // id; for example, id 12 loads files/12.png.
            File imgFile = new  File(rootView.getContext().getFilesDir(),bookID.get(i)+".png");
            ima.setImageURI(Uri.fromFile(imgFile));

            // "pic" is a marker title. Such a row adds only its image to the main layout, with no
            // title, author or click handling.
            if(TextUtils.equals(bookTitle.get(i), "pic")){
                mainVocLinearLayout.addView(ima);
            }else {
                // The card stacks the image row above the text column holding the title and
                // author.
                FirstLInearLayout.addView(ima);

                ValueLinearLayout.addView(firstValue);
                ValueLinearLayout.addView(secondValue);
                voclinearLayout.addView(FirstLInearLayout);
                voclinearLayout.addView(ValueLinearLayout);

                // Slots 1 to 30 map to VoclinearLayout1 to VoclinearLayout30. From the 31st row
                // on, no branch matches, so the card is built but never attached.
                if (check == 1) {
                    voclinearLayout1.addView(voclinearLayout);
                } else if (check == 2) {
                    voclinearLayout2.addView(voclinearLayout);
                } else if (check == 3) {
                    voclinearLayout3.addView(voclinearLayout);
                } else if (check == 4) {
                    voclinearLayout4.addView(voclinearLayout);
                } else if (check == 5) {
                    voclinearLayout5.addView(voclinearLayout);
                } else if (check == 6) {
                    voclinearLayout6.addView(voclinearLayout);
                } else if (check == 7) {
                    voclinearLayout7.addView(voclinearLayout);
                } else if (check == 8) {
                    voclinearLayout8.addView(voclinearLayout);
                } else if (check == 9) {
                    voclinearLayout9.addView(voclinearLayout);
                } else if (check == 10) {
                    voclinearLayout10.addView(voclinearLayout);
                } else if (check == 11) {
                    voclinearLayout11.addView(voclinearLayout);
                } else if (check == 12) {
                    voclinearLayout12.addView(voclinearLayout);
                } else if (check == 13) {
                    voclinearLayout13.addView(voclinearLayout);
                } else if (check == 14) {
                    voclinearLayout14.addView(voclinearLayout);
                } else if (check == 15) {
                    voclinearLayout15.addView(voclinearLayout);
                } else if (check == 16) {
                    voclinearLayout16.addView(voclinearLayout);
                } else if (check == 17) {
                    voclinearLayout17.addView(voclinearLayout);
                } else if (check == 18) {
                    voclinearLayout18.addView(voclinearLayout);
                } else if (check == 19) {
                    voclinearLayout19.addView(voclinearLayout);
                } else if (check == 20) {
                    voclinearLayout20.addView(voclinearLayout);
                } else if (check == 21) {
                    voclinearLayout21.addView(voclinearLayout);
                } else if (check == 22) {
                    voclinearLayout22.addView(voclinearLayout);
                } else if (check == 23) {
                    voclinearLayout23.addView(voclinearLayout);
                } else if (check == 24) {
                    voclinearLayout24.addView(voclinearLayout);
                } else if (check == 25) {
                    voclinearLayout25.addView(voclinearLayout);
                } else if (check == 26) {
                    voclinearLayout26.addView(voclinearLayout);
                } else if (check == 27) {
                    voclinearLayout27.addView(voclinearLayout);
                } else if (check == 28) {
                    voclinearLayout28.addView(voclinearLayout);
                } else if (check == 29) {
                    voclinearLayout29.addView(voclinearLayout);
                } else if (check == 30) {
                    voclinearLayout30.addView(voclinearLayout);
                }
            }
            check++;

        }


        ImageView ima3 = new ImageView(getActivity().getApplicationContext());
        LinearLayout.LayoutParams face3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        face3.topMargin = 10;
        face3.gravity = Gravity.CENTER_HORIZONTAL;
        ima3.setLayoutParams(face3);
        // The closing image goes into linearLayout1 rather than the main layout, after all the
        // cards.
        ima3.setImageResource(R.drawable.close_b);

        LinearLayout linearLayout1;
        linearLayout1 = (LinearLayout)rootView.findViewById(R.id.linearLayout1);
        linearLayout1.addView(ima3);

        return rootView;
    }

    /**
     * This replaces p_tex's text with the static stringValue parsed as HTML and colours its first
     * 16 characters. The parsed text must be at least 16 characters long, because setSpan rejects
     * an end beyond the text length.
     */
    private void setColor(TextView p_tex, String p_mystring1,String p_mystring2, int color){
        p_tex.setText(Html.fromHtml(stringValue),TextView.BufferType.SPANNABLE);
        Spannable s = (Spannable) p_tex.getText();
        s.setSpan(new ForegroundColorSpan(color), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
