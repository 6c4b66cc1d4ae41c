/*
 * Builds a scrolling page of verses for one serial number from the SQLite database, in a language
 * mode taken from the fragment arguments. onCreateView copies each query row into parallel string
 * lists and picks columns, fonts and text sizes by mode. It then stacks, for each row, a heading
 * block, a number-and-verse row and a tag row into one vertical container, using the field
 * tempTitle to attach a heading only when it changes. A helper scrolls a ScrollView to a child
 * found by a numbered id. An AsyncTask downloads a cover image into app storage, reports progress
 * through notification fields shared with the fragment, then shows the file in an ImageView.
 */
package com.welvodor.dhammapada;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import androidx.core.app.NotificationCompat;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class MyanEnglishFragment extends Fragment {

    /**
     * These layout and view fields are reassigned on every row of the build loop, so after
     * onCreateView they refer only to the last row's views.
     */
    private LinearLayout FirstLInearLayout, QuestionTagLInearLayout, AnswerLInearLayout, myLInearLayout, LinearLayoutScrollSearch, AudioVocLinearLayout;
    private TextView firstValue, secondValue, QuestionTag, QuestionTitle_1, QuestionTitle_2, QuestionTitle_3, AnswerTextView_1, BlockDes, MainTitle;
    private TextViewEx firstValueEx;
    private ImageView myImage, LanguageImage;
    private Button valueB;
    /**
     * DownloadUrl is the base that the download task puts before the book folder string and the
     * covered_images path.
     */
    String BeginStr = "<![CDATA[", DownloadUrl = "http://service.books.example/DhammaThukhaTawyaBooks/";
    /**
     * Holds the title of the last heading block attached; each row's title is compared with it to
     * decide whether a new heading is added.
     */
    String tempTitle = "";
    /**
     * Each DownloadImageTask constructor replaces both notification fields, so a task's callbacks
     * use whichever manager and builder the latest constructor stored.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    static int unit_section_resID;
    /**
     * ReadingAactualLength keeps the longest column 3 text seen; it is not reset when the view is
     * rebuilt, so it only grows over the fragment's life.
     */
    Integer ReadingAactualLength = 0, ReadingBactualLength = 0, ExerciseactualLength = 0;
    /**
     * Set per language mode in onCreateView; if the mode matches none of the three names they stay
     * 0 or keep the values from the previous build.
     */
    int EngTextSize = 0, TextTitle = 0, MyanTextSize = 0;
    /**
     * Screen width in pixels, used to size the verse-number column.
     */
    int width;
    /**
     * Notification id used for every progress and completion notice of the download task, so each
     * notice replaces the one before it.
     */
    int id = 1;

    /**
     * Runs the query and builds the whole view tree on the calling thread before returning it.
     */
    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getActivity().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE);
        // every build of the view starts with its first heading
        tempTitle = "";

        ArrayList<String> BlockDescriprion = new ArrayList<String>();
        ArrayList<String> FirstValue = new ArrayList<String>();
        ArrayList<String> AnswerText = new ArrayList<String>();
        ArrayList<String> ImageValue = new ArrayList<String>();
        ArrayList<String> BlockAnswerText = new ArrayList<String>();
        ArrayList<String> SecondValue = new ArrayList<String>();
        ArrayList<String> QuestionLetter = new ArrayList<String>();
        ArrayList<String> MainTitleText = new ArrayList<String>();
        ArrayList<String> BlockAnswer = new ArrayList<String>();
        // Requires arguments to be set; a missing LngMode comes back null, and TextUtils.equals
        // matches null against none of the three modes.
        String LngMode = getArguments().getString("LngMode");
        // A missing serial number reaches the query as the text "null" through String.valueOf.
        String MyanSerialNo = getArguments().getString("MyanSerialNo");

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;

        DataBaseHelper myDbHelper = new DataBaseHelper(getActivity(), "Dhammapada.dat");
        try {
            myDbHelper.createDataBase();
        } catch (IOException ioe) {
            // A failure to prepare the database file ends in an Error instead of an empty page.
            throw new Error("Unable to create database");
        }
        try {
            myDbHelper.openDataBase("Dhammapada.dat");
            SQLiteDatabase db = myDbHelper.getReadableDatabase();
            // Selects every column of the join, so the numeric indexes below are positions in the
            // combined row, with the main table's columns first.
            Cursor cur = db.rawQuery("select * from tbl_Main Join tbl_Menu On " +
                    "tbl_Main.Col_A = tbl_Menu.Col_A " +
                    "Where tbl_Main.Col_A = ?", new String[]{String.valueOf(MyanSerialNo)});

            // Each row appends to every list in the same order, so index v in the build loop
            // refers to one row across all lists; the mode-specific lists are filled only when
            // LngMode is one of the three names.
            while (cur.moveToNext()) {
                FirstValue.add(cur.getString(1));
                AnswerText.add(cur.getString(5));
                ImageValue.add(cur.getString(6));
                QuestionLetter.add(cur.getString(3) + "/");

                // The modes differ in the description column, the heading title column and the
                // mark after the verse number: MyanEng uses columns 6 and 11 with a full stop,
                // PaliMyan 5 and 9 with a slash, Myanmar 5 and 10 with a slash.
                if (TextUtils.equals(LngMode, "MyanEng")) {
                    BlockDescriprion.add(cur.getString(6));
                    SecondValue.add(cur.getString(3) + ".");
                    BlockAnswer.add(cur.getString(11));
                } else if (TextUtils.equals(LngMode, "PaliMyan")) {
                    BlockDescriprion.add(cur.getString(5));
                    SecondValue.add(cur.getString(3) + "/");
                    BlockAnswer.add(cur.getString(9));
                } else if (TextUtils.equals(LngMode, "Myanmar")) {
                    BlockDescriprion.add(cur.getString(5));
                    SecondValue.add(cur.getString(3) + "/");
                    BlockAnswer.add(cur.getString(10));
                }

                // Tracks the longest verse-number text; for rows numbered "7", "12" and "12-13" it
                // ends at 5.
                if (cur.getString(3).length() > ReadingAactualLength) {
                    ReadingAactualLength = cur.getString(3).length();
                }
                // Column 10 is read in every mode and shown as the second line of each heading
                // block.
                BlockAnswerText.add(cur.getString(10));
                // Puts the chapter-name string resource before column 8 to form the heading's
                // first line.
                MainTitleText.add(getActivity().getResources().getString(R.string.chapter_name) + cur.getString(8));
            }
            cur.close();
            // Cursor and database are closed before any view is built, so all later work uses only
            // the copied lists.
            db.close();
        } catch (java.sql.SQLException sqle) {
            // On this exception the lists keep whatever rows were already copied, possibly none,
            // and the page is built from them.
            sqle.printStackTrace();
        }
        // Inflated without a parent, so nothing is attached to the container here.
        View rootView = inflater.inflate(R.layout.automatic_control_1, null);
        // myfont is used for verse numbers, verses and heading lines, and myfonts for tags and
        // titles; a failed asset load leaves either one null.
        Typeface myfont = null;
        Typeface myfonts = null;
        if (TextUtils.equals(LngMode, "MyanEng")) {
            try {
                myfont = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
                myfonts = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // MyanEng uses smaller tag (19) and title (21) sizes than the other two modes (25 and
            // 27); verse text is 25 in all three.
            EngTextSize = 19;
            TextTitle = 21;
            MyanTextSize = 25;
        } else if (TextUtils.equals(LngMode, "PaliMyan")) {
            try {
                myfont = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
                myfonts = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
            } catch (Exception e) {
                e.printStackTrace();
            }
            EngTextSize = 25;
            MyanTextSize = 25;
            TextTitle = 27;
        } else if (TextUtils.equals(LngMode, "Myanmar")) {
            try {
                myfont = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
                myfonts = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
            } catch (Exception e) {
                e.printStackTrace();
            }

            EngTextSize = 25;
            MyanTextSize = 25;
            TextTitle = 27;
        }
        myLInearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout1);
        LinearLayout.LayoutParams BlockDescriptionparams = null;
        myLInearLayout.setOrientation(LinearLayout.VERTICAL);
        // Run counts rows from 1 and feeds each row's heading container id and the verse view's
        // tag.
        int Run = 1;

        // Each pass builds fresh views for one row; views from earlier rows stay in the container
        // even though the fields are overwritten.
        for (int v = 0; v < FirstValue.size(); v++) {

            FirstLInearLayout = new LinearLayout(getActivity());
            FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
            AnswerLInearLayout = new LinearLayout(getActivity());
            // With Run starting at 1, the first row's heading container gets id 1151 and the
            // second 1152.
            AnswerLInearLayout.setId(1150 + Run);
            AnswerLInearLayout.setOrientation(LinearLayout.VERTICAL);
            QuestionTagLInearLayout = new LinearLayout(getActivity());

            LinearLayoutScrollSearch = new LinearLayout(getActivity());
            LinearLayoutScrollSearch.setOrientation(LinearLayout.VERTICAL);
            BlockDescriptionparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayoutScrollSearch.setLayoutParams(BlockDescriptionparams);

            AudioVocLinearLayout = new LinearLayout(getActivity());
            AudioVocLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            BlockDescriptionparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            AudioVocLinearLayout.setLayoutParams(BlockDescriptionparams);

            LinearLayout.LayoutParams FirstLparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Params for AnswerLInearLayout
            LinearLayout.LayoutParams AnswerLInearLayoutLparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Params for AudioVocLinearLayout
            LinearLayout.LayoutParams AudioVocLinearLayoutLparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Params for the chapter title, block answer and block description
            LinearLayout.LayoutParams secondValueParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            firstValue = new TextView(getActivity());
            secondValue = new TextView(getActivity());
            BlockDes = new TextView(getActivity());
            AnswerTextView_1 = new TextView(getActivity());
            MainTitle = new TextView(getActivity());
            QuestionTitle_2 = new TextView(getActivity());

            // Params for BlockDescription
            LinearLayout.LayoutParams BlockDescriptionLparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            BlockDescriptionLparams.gravity = Gravity.CENTER;

            // ImageView
            ImageView LanguageImage = new ImageView(getActivity().getApplicationContext());

            // Params for QuestionTag
            LinearLayout.LayoutParams QuestionTagLparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            FirstLInearLayout.setLayoutParams(FirstLparams);
            AnswerLInearLayout.setLayoutParams(AnswerLInearLayoutLparams);
            QuestionTagLInearLayout.setLayoutParams(QuestionTagLparams);
            myLInearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout1);

            LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            myLInearLayout.setOrientation(LinearLayout.VERTICAL);

            QuestionTag = new TextView(getActivity());
            // The tag line shows the mode's description column as plain text, without the HTML
            // parsing used for the verse and title.
            QuestionTag.setText(BlockDescriprion.get(v), BufferType.SPANNABLE);
            QuestionTag.setId(2345);
            QuestionTag.setTextColor(MyAudio.textColor);
            QuestionTag.setTextSize(EngTextSize);
            QuestionTag.setTypeface(myfonts);

            // QuestionTitle_1 repeats the verse number only to take up space: it is made invisible
            // below and given the number column's width, so the tag text lines up under the verse.
            QuestionTitle_1 = new TextView(getActivity());
            QuestionTitle_1.setText(Html.fromHtml((SecondValue.get(v))), BufferType.SPANNABLE);
            QuestionTitle_1.setId(234325);
            QuestionTitle_1.setTextColor(MyAudio.textColor);
            QuestionTitle_1.setTextSize(EngTextSize);
            QuestionTitle_1.setPadding(0, 0, 0, 20);
            QuestionTitle_1.setTypeface(myfonts);

            // The verse text is parsed as HTML, and firstValue is tagged with its 1-based row
            // number.
            firstValue.setText(Html.fromHtml((AnswerText.get(v))), BufferType.SPANNABLE);
            firstValue.setId(234235);
            firstValue.setTextColor(MyAudio.textColor);
            firstValue.setTextSize(MyanTextSize);
            firstValue.setPadding(0, 0, 0, 20);
            firstValue.setTypeface(myfont);
            firstValue.setTag(Run);

            secondValue.setText(Html.fromHtml((QuestionLetter.get(v))), BufferType.SPANNABLE);
            secondValue.setId(234325);
            secondValue.setTextColor(MyAudio.textColor);
            secondValue.setTextSize(MyanTextSize);
            secondValue.setPadding(0, 0, 0, 20);
            secondValue.setTypeface(myfont);
            // A number range breaks after the dash and uses SecondValue's mode mark instead of the
            // slash: "12-13/" shows as "12-" over "13/", and anything after a second dash is
            // dropped.
            if (SecondValue.get(v).contains("-")) {
                secondValue.setText(SecondValue.get(v).split("-")[0] + "-\n" + SecondValue.get(v).split("-")[1]);
            }

            //
            //   Param = Answer/Block Answer
            //
            QuestionTitle_2.setText(BlockAnswerText.get(v));
            QuestionTitle_2.setTypeface(myfont);
            QuestionTitle_2.setTextSize(MyanTextSize);
            QuestionTitle_2.setTextColor(MyAudio.textColor);
            QuestionTitle_2.setPadding(0, 10, 0, 10);
            QuestionTitle_2.setGravity(Gravity.CENTER);
            // MainTitle, QuestionTitle_2 and BlockDes share one full-width params object, so each
            // spans the row and centres its text.
            QuestionTitle_2.setLayoutParams(secondValueParams);

            MainTitle.setText(MainTitleText.get(v));
            MainTitle.setTypeface(myfont);
            MainTitle.setTextSize(MyanTextSize);
            MainTitle.setTextColor(MyAudio.textColor);
            MainTitle.setPadding(0, 30, 0, 10);
            MainTitle.setGravity(Gravity.CENTER);
            MainTitle.setLayoutParams(secondValueParams);

            //
            //   Param = title
            //
            BlockDes.setText(Html.fromHtml((BlockAnswer.get(v))), BufferType.SPANNABLE);
            BlockDes.setId(234235);
            BlockDes.setTextColor(MyAudio.textColor);
            BlockDes.setLayoutParams(secondValueParams);

            // The title gets TextTitle, the mode's largest size, and the title font.
            BlockDes.setTextSize(TextTitle);
            BlockDes.setPadding(0, 30, 0, 30);
            BlockDes.setTypeface(myfonts);
            BlockDes.setGravity(Gravity.CENTER);

            AnswerTextView_1.setText(Html.fromHtml((AnswerText.get(v))), BufferType.SPANNABLE);
            AnswerTextView_1.setId(234235);
            AnswerTextView_1.setTextColor(MyAudio.textColor);
            AnswerTextView_1.setTextSize(18);
            AnswerTextView_1.setPadding(0, 0, 0, 30);
            AnswerTextView_1.setTypeface(myfonts);
            // For Image

            final LinearLayout.LayoutParams LanguageImagelparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LanguageImage.setTag(ImageValue.get(v));
            LanguageImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });

            ImageView imagetwo = new ImageView(getActivity().getApplicationContext());
            LinearLayout.LayoutParams LanguageImagelparams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imagetwo.setPadding(10, 0, 35, 10);
            imagetwo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });

            ImageView imageThree = new ImageView(getActivity().getApplicationContext());
            LinearLayout.LayoutParams ImageThreeParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageThree.setPadding(10, 0, 10, 10);
            imageThree.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });

            // Shared by the number-and-verse row and the tag row, so both get the same 25-pixel
            // left indent.
            LinearLayout.LayoutParams myLInearLayoutModifyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            myLInearLayoutModifyParams.leftMargin = 25;
            myLInearLayoutModifyParams.topMargin = 0;
            myLInearLayoutModifyParams.bottomMargin = 0;

            firstValue.setText(Html.fromHtml((AnswerText.get(v))), BufferType.SPANNABLE);

            // The width divides before it multiplies, which drops the remainder: a 1080-pixel
            // screen with a longest number of 5 gives 10 × 15 = 150 pixels.
            LinearLayout.LayoutParams ModifyFirstValueParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Width scaled to the longest verse number
            ModifyFirstValueParams.width = ((width / 100) * (ReadingAactualLength + 10));
            // A row with an empty column 1 shows no number and centres its verse; otherwise the
            // number view is added first, to the left of the verse.
            if (TextUtils.equals(FirstValue.get(v), "")) {
                FirstLInearLayout.setGravity(Gravity.CENTER);
                firstValue.setGravity(Gravity.CENTER);
            } else {
                FirstLInearLayout.addView(secondValue);
            }
            FirstLInearLayout.addView(firstValue);
            // The number and the invisible spacer share one params object, so they always get the
            // same width.
            secondValue.setLayoutParams(ModifyFirstValueParams);
            QuestionTitle_1.setLayoutParams(ModifyFirstValueParams);
            FirstLInearLayout.setLayoutParams(myLInearLayoutModifyParams);

            QuestionTagLInearLayout.setLayoutParams(myLInearLayoutModifyParams);

            // A heading block is filled for every row, even when it is not attached below.
            AnswerLInearLayout.addView(MainTitle);
            AnswerLInearLayout.addView(QuestionTitle_2);
            AnswerLInearLayout.addView(BlockDes);

            // A heading block is added only when its title differs from the previous row's title,
            // so consecutive rows under one title share a single heading.
            if (!TextUtils.equals(tempTitle, BlockAnswer.get(v))) {
                // Only the previous title is compared, so titles A, A, B, A produce three
                // headings: A, B and A again.
                myLInearLayout.addView(AnswerLInearLayout); // for title
                tempTitle = BlockAnswer.get(v);
            }
            // INVISIBLE hides the spacer's text but keeps its width in the layout.
            QuestionTitle_1.setVisibility(View.INVISIBLE);
            QuestionTagLInearLayout.addView(QuestionTitle_1);
            QuestionTagLInearLayout.addView(QuestionTag);
            // Adds the number-and-verse row and then the tag row, after any heading just attached.
            myLInearLayout.addView(FirstLInearLayout);
            myLInearLayout.addView(QuestionTagLInearLayout);

            Run++;
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Scrolls the activity's ScrollView so that a child sits at the top. The name must parse as an
     * integer, that integer plus 112211 is used as the name of an id resource, and that id is
     * looked up inside the ScrollView: for name "5" the resource name is "112216".
     */
    private void updateDisplay(Context cont, String name) {
        int resID = 112211 + Integer.parseInt(name);
        resID = cont.getResources().getIdentifier(String.valueOf(resID), "id", cont.getPackageName());
        ScrollView myScroll = (ScrollView) getActivity().findViewById(R.id.myScroll);
        LinearLayout myLInearLayout = (LinearLayout) myScroll.findViewById(resID);
        int pos = myLInearLayout.getTop();
        myScroll.scrollTo(0, pos);
    }

    /**
     * Downloads one cover image in the background, then sets it on a view named in the task
     * parameter, which has the form "imageName|viewIdName".
     */
    private class DownloadImageTask extends AsyncTask<String, Integer, String> {

        private String ImageName, imageID_;
        private Context context;

        public DownloadImageTask(Context cont, String param) {
            // split takes a regular expression, so the pipe is escaped; a parameter without a pipe
            // fails at index 1.
            String thisGetParam[] = param.split("\\|");
            context = cont;
            ImageName = thisGetParam[0];
            imageID_ = thisGetParam[1];
            mNotifyManager = (NotificationManager) cont.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(cont).setSmallIcon(R.drawable.ic_launcher);
        }

        @Override
        protected String doInBackground(String... aurl) {


            mBuilder.setContentTitle("Downloading ...");
            try {
                File CoverImage = new File(context.getFilesDir(), ImageName + ".png");
                // An image already stored under the same name is not downloaded again, and no
                // progress is published.
                if (!CoverImage.exists()) {
                    // The remote path joins the base URL, the app's book folder string,
                    // covered_images and the image name with .png.
                    URL url = new URL(DownloadUrl + getResources().getString(R.string.app_book_folder) + "/covered_images/" + ImageName + ".png");
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    FileOutputStream coverimage = new FileOutputStream(CoverImage.getPath());
                    // Copies the stream into the private file in chunks of up to 1024 bytes.
                    byte data[] = new byte[1024];

                    long total = 0;

                    int count;
                    // After each chunk, progress is the running total as a percent of the reported
                    // length: 512 of 2048 bytes gives 25.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        publishProgress((int) ((total * 100) / lenghtOfFile));

                        // writing data to file
                        coverimage.write(data, 0, count);
                    }

                    // flushing output
                    coverimage.flush();

                    // closing streams
                    coverimage.close();

                    input.close();
                }
            } catch (Exception e) {
                // Any failure is discarded and the task still returns null, so onPostExecute runs
                // in every case.
                e.getMessage();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Starts the notification's progress bar at 0 of 100 before the background work
            // begins.
            mBuilder.setProgress(100, 0, false);
            // Displays the progress bar for the first time.
            mNotifyManager.notify(id, mBuilder.build());

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Each published percent re-posts the same notification id with the new bar value.
            mBuilder.setProgress(100, progress[0], false);
            // Updates the progress bar.
            mNotifyManager.notify(id, mBuilder.build());
            super.onProgressUpdate(progress);
        }


        @Override
        protected void onPostExecute(String unused) {
            super.onPostExecute(unused);
            mBuilder.setContentText("Download Completed!");
            // A maximum of 0 removes the bar; the finished notice is posted and then cancelled at
            // once.
            mBuilder.setProgress(0, 0, false);
            mBuilder.setAutoCancel(true);
            mNotifyManager.notify(id, mBuilder.build());
            mNotifyManager.cancel(id);
            // imageID_ is looked up as the name of an id resource, and the view is searched for in
            // the whole activity.
            int LanguageImage_XML_resID = getActivity().getApplicationContext().getResources().getIdentifier(imageID_, "id", getActivity().getApplicationContext().getPackageName());

            ImageView iv = (ImageView) getActivity().findViewById(LanguageImage_XML_resID);
            File CoverImage = new File(getActivity().getFilesDir(), ImageName + ".png");
            // The image is decoded and shown only if the file exists, which covers both a fresh
            // download and an earlier one.
            if (CoverImage.exists()) {
                iv.setImageBitmap(BitmapFactory.decodeFile(getActivity().getFilesDir() + "/" + ImageName + ".png"));
            }

        }
    }

}
