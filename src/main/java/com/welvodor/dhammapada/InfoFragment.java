/*
 * Builds a page from the rows of tbl_Usage in a database file named by the "dbID" argument plus
 * ".dat", reading column 1 as a row type and column 2 as its content. The rows are copied into two
 * parallel arrays before any view is made. A header holding the image <files dir>/<dbID>.png and
 * the first row's content as a centred caption goes first into linearLayout1; every later row is
 * appended below it, styled by its type as an image, a bullet with one of three icons, a title, a
 * paragraph or, for any other type, an icon beside the text.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class InfoFragment extends android.app.Fragment {
    /**
     * These containers and views are reassigned for each row or header part, so once onCreateView
     * returns they hold only the last one built.
     */
    private LinearLayout myLInearLayout, AnswerLInearLayout, FirstLInearLayout, QuestionTagLInearLayout, AudioLInearLayout, ImageLInearLayout;
    private TextView MainTitle, QuestionTag, QuestionTitle_1, QuestionTitle_2, QuestionTitle_3, LanguageDes;
    private TextView firstValue, secondValue, AnswerTextView_1;
    private ImageView myImage, conImage, PlayImage, StopImage;
    private TextViewEx firstValueEx;
    private Button valueB;
    String BeginStr = "<![CDATA[";
    static int unit_section_resID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        String[] type_arr, cont_arr;
        ArrayList<String> type_array_list = new ArrayList<String>();
        ArrayList<String> cont_array_list = new ArrayList<String>();
        // The fragment must be given arguments; with no Bundle this call throws, and a missing
        // "dbID" yields the file name "null.dat".
        String dbID = getArguments().getString("dbID");
        String dbID_burmese = dbID + ".dat";

        DataBaseHelper myDbHelper = new DataBaseHelper(getActivity(), dbID_burmese);

        int type_ref = 0;
        int cont_ref = 0;

        myDbHelper = new DataBaseHelper(getActivity(), dbID_burmese);

        try {
            // An android SQLException shows a toast and finishes the activity, and a
            // java.sql.SQLException is only logged; either way the method goes on to build the
            // view from whatever rows were read, possibly none.
            myDbHelper.openDataBase(dbID_burmese);

            SQLiteDatabase db = myDbHelper.getReadableDatabase();

            String query = "SELECT * FROM tbl_Usage";
            // SELECT * relies on table column order: index 1 is read as the row type and index 2
            // as its content, and index 0 is not used.
            Cursor cursor = db.rawQuery(query, null);

            // type_ref and cont_ref always equal the list sizes, so add(index, value) appends and
            // both lists stay the same length, row by row in cursor order.
            while (cursor.moveToNext()) {
                type_array_list.add(type_ref, cursor.getString(1));
                type_ref += 1;
                cont_array_list.add(cont_ref, cursor.getString(2));
                cont_ref += 1;
            }

        } catch (SQLException sqle) {
            CharSequence textError = "Error! Please, Refresh Books.";
            Toast toast = Toast.makeText(getActivity(), textError, Toast.LENGTH_SHORT);
            toast.show();
            getActivity().finish();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        // Lists become arrays of the same length; with no rows the heading below stays empty.
        type_arr = new String[type_array_list.size()];
        cont_arr = new String[cont_array_list.size()];
        type_arr = type_array_list.toArray(type_arr);
        cont_arr = cont_array_list.toArray(cont_arr);

        // Inflated with no parent; linearLayout1 inside it receives the header and every row.
        View v = inflater.inflate(R.layout.info_fragment_layout, null);
        Typeface myFont = null;
        try {
            // myFont stays null when the asset cannot be loaded, and that null is passed to every
            // setTypeface call below.
            myFont = Typeface.createFromAsset(
                    getActivity().getAssets(),
                    "ZAWGYI-ONE-20051130.TTF");
        } catch (Exception efont) {
            efont.printStackTrace();
        }

        // One LayoutParams instance with a 20 pixel left margin is shared by the caption and the
        // spacer below it, so changing it changes both.
        LinearLayout.LayoutParams localLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        myLInearLayout = (LinearLayout) v.findViewById(R.id.linearLayout1);
        localLayoutParams.leftMargin = 20;

        AudioLInearLayout = new LinearLayout(getActivity());
        AudioLInearLayout.setId(61);
        AudioLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams parms_audio = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        AudioLInearLayout.setLayoutParams(parms_audio);

        ImageLInearLayout = new LinearLayout(getActivity());
        ImageLInearLayout.setId(61);
        ImageLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams parms_iamge = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ImageLInearLayout.setLayoutParams(parms_iamge);

        // Header container, stacked vertically: image, caption, then an empty spacer; it is the
        // first child added to linearLayout1.
        QuestionTagLInearLayout = new LinearLayout(getActivity());
        QuestionTagLInearLayout.setId(61);
        QuestionTagLInearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams parms_question = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        QuestionTagLInearLayout.setLayoutParams(parms_question);

        myImage = new ImageView(getActivity());
        LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params_image.topMargin = 30;
        params_image.bottomMargin = 30;
        params_image.gravity = Gravity.CENTER;
        myImage.setLayoutParams(params_image);
        // Fixed 340 by 340 pixels replace the MATCH_PARENT sizes; the 30 pixel margins and
        // centring still apply.
        myImage.getLayoutParams().height = 340;
        myImage.getLayoutParams().width = 340;
        // For dbID "v12" the image is read from the app's files directory as v12.png.
        String path = getActivity().getFilesDir() + "/" + dbID + ".png";
        File imgFile = new File(path);
        myImage.setImageURI(Uri.fromFile(imgFile));
        // Setting a listener makes the image clickable, so taps land on it and do nothing.
        myImage.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                return;
            }
        });
        QuestionTagLInearLayout.addView(myImage);
        QuestionTag = new TextView(getActivity());
        // Row 0 supplies only this caption and its type is ignored; the loop below starts at 1, so
        // with 4 rows the caption comes from row 0 and rows 1 to 3 are rendered.
        QuestionTag.setText(cont_arr.length > 0 ? cont_arr[0] : "");
        QuestionTag.setId(2345);
        QuestionTag.setLayoutParams(localLayoutParams);
        QuestionTag.setPadding(0, 10, 0, 10);
        QuestionTag.setTypeface(myFont);
        QuestionTag.setTextSize(18);
        QuestionTag.setGravity(Gravity.CENTER);

        QuestionTagLInearLayout.addView(QuestionTag);

        // This local shadows the field of the same name; its empty text acts as a spacer under the
        // caption.
        TextView QuestionTitle_2 = new TextView(getActivity());
        QuestionTitle_2.setText("");
        QuestionTitle_2.setLayoutParams(localLayoutParams);
        QuestionTitle_2.setPadding(15, 5, 0, 5);
        QuestionTitle_2.setTextSize(18);
        QuestionTitle_2.setGravity(Gravity.CENTER);

        QuestionTagLInearLayout.addView(QuestionTitle_2);

        myLInearLayout.addView(QuestionTagLInearLayout);
        // k and l are bumped before use, so row containers get ids 1001, 1002, ... and answer
        // containers 1006, 1007, ...; m tags the text views 1, 2, ... in row order.
        int k = 1000;
        int l = 1005;
        int m = 1;
        // With zero or one row the loop body never runs and only the header is shown.
        for (int i = 1; i < type_arr.length; i++) {
            k++;
            FirstLInearLayout = new LinearLayout(getActivity());
            FirstLInearLayout.setId(k);
            FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams parms_first_inner_linearlayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            FirstLInearLayout.setLayoutParams(parms_first_inner_linearlayout);
            FirstLInearLayout.setTag(k);

            // Same view as before the loop; vertical orientation stacks each appended row under
            // the last.
            myLInearLayout = (LinearLayout) v.findViewById(R.id.linearLayout1);
            LinearLayout.LayoutParams layout_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            myLInearLayout.setOrientation(LinearLayout.VERTICAL);

            firstValue = new TextView(getActivity());
            // Content is parsed as HTML, so markup stored in the table is rendered rather than
            // shown as text.
            firstValue.setText(
                    Html.fromHtml(cont_arr[i]), TextView.BufferType.SPANNABLE
            );

            firstValue.setId(234235);
            firstValue.setLayoutParams(layout_params);
            Resources resources = this.getResources();
            // The dimension comes back in pixels, so it is set as pixels; most row types below
            // replace it with 16.
            int textSize2 = resources.getDimensionPixelSize(R.dimen.burmese_font_size);
            firstValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize2);
            firstValue.setPadding(5, 0, 15, 0);

            firstValue.setTypeface(myFont);
            firstValue.setTag(m);
            m++;
            l++;
            AnswerLInearLayout = new LinearLayout(getActivity());
            // Used only by the default branch below; the other types add FirstLInearLayout
            // straight to linearLayout1.
            AnswerLInearLayout.setId(l);
            AnswerLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams parms_second_inner_linearlayout = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            parms_second_inner_linearlayout.setMargins(80, 0, 5, 0);
            // The content string is also looked up as a drawable name for the icon of other row
            // types; getIdentifier returns 0 when no drawable has that name.
            String IMG_name = cont_arr[i];
            Resources myRes = getActivity().getApplicationContext().getResources();
            int icon_res = myRes.getIdentifier(IMG_name, "drawable", getActivity().getApplicationContext().getPackageName());
            ImageView iBtn = new ImageView(getActivity().getApplicationContext());
            LinearLayout.LayoutParams arrow_pa = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            arrow_pa.leftMargin = 10;
            iBtn.setLayoutParams(arrow_pa);
            iBtn.setImageResource(icon_res);
            // Image rows show only the drawable named by the content, centred in the row; the text
            // view is not added.
            if (TextUtils.equals(type_arr[i], "Image")) {
                String IMG_name_image = cont_arr[i];
                Resources myRes_image = getActivity().getApplicationContext().getResources();
                int icon_res_image = myRes_image.getIdentifier(IMG_name_image, "drawable",
                        getActivity().getApplicationContext().getPackageName());
                ImageView iBtn_image = new ImageView(getActivity().getApplicationContext());
                LinearLayout.LayoutParams arrow_pa_image = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                iBtn_image.setImageResource(icon_res_image);
                FirstLInearLayout.setGravity(Gravity.CENTER);
                firstValue.setGravity(Gravity.CENTER);
                FirstLInearLayout.addView(iBtn_image);

                myLInearLayout.addView(FirstLInearLayout);
            } else if (TextUtils.equals(type_arr[i], "Bullet")) {
                ImageView ablack_arrow = new ImageView(getActivity().getApplicationContext());
                LinearLayout.LayoutParams square_pa = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                square_pa.leftMargin = 50;
                square_pa.gravity = Gravity.TOP;
                ablack_arrow.setLayoutParams(square_pa);
                ablack_arrow.setPadding(0, 15, 0, 0);
                ablack_arrow.setImageResource(R.drawable.arrow);
                LayoutParams my_layou_params = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                my_layou_params.gravity = Gravity.TOP;
                TextView dash_text_view = new TextView(getActivity());
                dash_text_view.setText(Html.fromHtml(cont_arr[i]));
                dash_text_view.setLayoutParams(my_layou_params);
                dash_text_view.setTextSize(16);
                dash_text_view.setPadding(30, 0, 15, 30);
                dash_text_view.setTypeface(myFont);

                // Icon first, then text, gives icon-left order in the horizontal row.
                FirstLInearLayout.addView(ablack_arrow);
                FirstLInearLayout.addView(dash_text_view);
                myLInearLayout.addView(FirstLInearLayout);
            } else if (TextUtils.equals(type_arr[i], "Bullet_A")) {
                ImageView ablack_arrow = new ImageView(getActivity().getApplicationContext());
                LinearLayout.LayoutParams square_pa = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                square_pa.leftMargin = 30;
                square_pa.gravity = Gravity.TOP;
                ablack_arrow.setLayoutParams(square_pa);
                ablack_arrow.setPadding(0, 5, 0, 0);
                ablack_arrow.setImageResource(R.drawable.wisdom_a);
                LayoutParams my_layou_params = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                my_layou_params.gravity = Gravity.TOP;
                TextView dash_text_view = new TextView(getActivity());
                dash_text_view.setText(Html.fromHtml(cont_arr[i]));
                dash_text_view.setLayoutParams(my_layou_params);
                dash_text_view.setTextSize(16);
                dash_text_view.setPadding(30, 0, 15, 30);
                dash_text_view.setTypeface(myFont);

                FirstLInearLayout.addView(ablack_arrow);
                FirstLInearLayout.addView(dash_text_view);
                myLInearLayout.addView(FirstLInearLayout);
            } else if (TextUtils.equals(type_arr[i], "Bullet_B")) {
                ImageView ablack_arrow = new ImageView(getActivity().getApplicationContext());
                LinearLayout.LayoutParams square_pa = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                square_pa.leftMargin = 30;
                square_pa.gravity = Gravity.TOP;
                ablack_arrow.setLayoutParams(square_pa);
                ablack_arrow.setPadding(0, 5, 0, 0);
                ablack_arrow.setImageResource(R.drawable.wisdom_b);
                LayoutParams my_layou_params = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                my_layou_params.gravity = Gravity.TOP;
                TextView dash_text_view = new TextView(getActivity());
                dash_text_view.setText(Html.fromHtml(cont_arr[i]));
                dash_text_view.setLayoutParams(my_layou_params);
                dash_text_view.setTextSize(16);
                dash_text_view.setPadding(30, 0, 15, 30);
                dash_text_view.setTypeface(myFont);

                FirstLInearLayout.addView(ablack_arrow);
                FirstLInearLayout.addView(dash_text_view);
                myLInearLayout.addView(FirstLInearLayout);
            } else if (TextUtils.equals(type_arr[i], "Title")) {
                firstValue.setGravity(Gravity.CENTER);
                firstValue.setPadding(20, 20, 20, 20);
                firstValue.setTextSize(16);

                FirstLInearLayout.addView(firstValue);
                myLInearLayout.addView(FirstLInearLayout);
            } else if (TextUtils.equals(type_arr[i], "Para")) {
                firstValue.setPadding(20, 10, 5, 10);
                firstValue.setTextSize(16);

                FirstLInearLayout.addView(firstValue);
                myLInearLayout.addView(FirstLInearLayout);
            } else {
                FirstLInearLayout.addView(firstValue);
                AnswerLInearLayout.addView(iBtn);
                AnswerLInearLayout.addView(FirstLInearLayout);
                myLInearLayout.addView(AnswerLInearLayout);
            }
        }
        return v;
    }
}
