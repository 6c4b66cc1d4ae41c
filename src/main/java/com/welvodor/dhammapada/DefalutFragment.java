/*
 * Builds a scrolling list of verses for one chapter from a bundled SQLite database, in English,
 * Pali or Myanmar text as chosen by the "LngMode" argument. onCreateView opens the database
 * through DataBaseHelper and reads the joined tbl_Main and tbl_Menu rows whose Col_A matches the
 * "MyanSerialNo" argument into parallel lists. It then adds one row of views per record under
 * linearLayout1, inserting a chapter header whenever the header text changes; tempTitle carries
 * that text from one loop pass to the next. Each row carries play and stop buttons that pass a raw
 * audio resource to the MyAudio application object. A nested AsyncTask downloads a cover image
 * while showing its progress in a notification.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import androidx.core.app.NotificationCompat;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class DefalutFragment extends Fragment {

	private ImageView myImage;
	private TextView firstValue, QuestionTag, MainTitle, QuestionTitle_1,
			QuestionTitle_2, QuestionTitle_3, AnswerTextView_1, BlockDes;
	private LinearLayout FirstLInearLayout, myLInearLayout, AnswerLInearLayout,
			AudioVocLinearLayout, LinearLayoutScrollSearch,
			QuestionTagLInearLayout;
	private TextViewEx firstValueEx;
	private TextView secondValue;
	String BeginStr = "<![CDATA[";
	private Button valueB;
	private ImageView LanguageImage;
	/**
	 * ReadingAactualLength is the longest column-3 value in the query results, which sizes the
	 * number column and indents the audio row.
	 */
	Integer ReadingAactualLength = 0, ReadingBactualLength = 0,
			ExerciseactualLength = 0;
	static int unit_section_resID;
	/**
	 * Font sizes in sp, set per language in onCreateView; they stay 0 when LngMode matches none of
	 * the three languages.
	 */
	int TextSize = 0, TextTitle = 0;
	/**
	 * Screen width in pixels, read in onCreateView before any row is laid out.
	 */
	int width;

	/**
	 * Reads every matching row first and closes the cursor, then builds all views in one pass over
	 * the lists.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		getActivity().getSharedPreferences("MenuMainActivity",
				Context.MODE_PRIVATE);
		// every build of the view starts with its first chapter header
		tempTitle = "";

		// These are parallel lists with one entry per query row. arrayList_ABCD holds column 1,
		// and an empty value there marks a row shown centred without its number. Lists 1 to 4 hold
		// the verse text, the number label, the chapter description and the chapter title. Lists
		// 7, 8 and 9 hold columns 4, 5 and 3 in every language.
		ArrayList<String> arrayList_ABCD = new ArrayList<String>();
		ArrayList<String> arrayList_1 = new ArrayList<String>();
		ArrayList<String> arrayList_2 = new ArrayList<String>();
		ArrayList<String> arrayList_3 = new ArrayList<String>();
		ArrayList<String> arrayList_4 = new ArrayList<String>();
		ArrayList<String> arrayList_7 = new ArrayList<String>();
		ArrayList<String> arrayList_8 = new ArrayList<String>();
		ArrayList<String> arrayList_9 = new ArrayList<String>();

		// Lists 1 to 4 are filled only for "English", "Pali" or "Myanmar", yet the row loop reads
		// them at every index of arrayList_ABCD, so LngMode must be one of those three.
		String LngMode = getArguments().getString("LngMode");

		// String.valueOf passes a missing argument to the query as the text "null", which matches
		// no key, so the list stays empty.
		String AnsVersion = getArguments().getString("MyanSerialNo");

		WindowManager wm = (WindowManager) getActivity().getSystemService(
				Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		Display display = wm.getDefaultDisplay();
		display.getMetrics(outMetrics);
		// widthPixels is the full display width, which the row layout below divides into
		// hundredths.
		this.width = outMetrics.widthPixels;

		// create db instance
		DataBaseHelper myDbHelper = new DataBaseHelper(this.getActivity(),
				"Dhammapada.dat");
		myDbHelper = new DataBaseHelper(this.getActivity(), "Dhammapada.dat");

		// to create database
		try {
			// The database file must be created before openDataBase can open it; an IOException
			// here becomes an Error that ends the app.
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		// to open database

		try {
			myDbHelper.openDataBase("Dhammapada.dat");

			SQLiteDatabase Mydb = myDbHelper.getReadableDatabase();
			// The serial number is bound as a query parameter, not joined into the SQL text.
			String query = "select * from tbl_Main Join tbl_Menu On tbl_Main.Col_A = tbl_Menu.Col_A Where tbl_Main.Col_A = ?";
			Cursor cursor = Mydb.rawQuery(query,
					new String[] { String.valueOf(AnsVersion) });
			while (cursor.moveToNext()) {

				arrayList_ABCD.add(cursor.getString(1));
				arrayList_7.add(cursor.getString(4));
				arrayList_8.add(cursor.getString(5));
				arrayList_9.add(cursor.getString(3));
				// Columns differ by language. English takes the text from column 6, the label from
				// column 2 plus ".", the description from 11 and the title from 12. Pali and
				// Myanmar take the text from 4 or 5, the label from 3 plus "/", the description
				// from 9 or 10, and the title from the chapter_name string plus column 8.
				if (TextUtils.equals(LngMode, "English")) {

					arrayList_1.add(cursor.getString(6));
					arrayList_2.add(cursor.getString(2) + ".");
					arrayList_3.add(cursor.getString(11));
					arrayList_4.add(cursor.getString(12));
				} else if (TextUtils.equals(LngMode, "Pali")) {

					arrayList_1.add(cursor.getString(4));
					arrayList_2.add(cursor.getString(3) + "/");
					arrayList_3.add(cursor.getString(9));
					arrayList_4.add(getActivity().getResources().getString(
							R.string.chapter_name)
							+ cursor.getString(8));
				} else if (TextUtils.equals(LngMode, "Myanmar")) {

					arrayList_1.add(cursor.getString(5));
					arrayList_2.add(cursor.getString(3) + "/");
					arrayList_3.add(cursor.getString(10));
					arrayList_4.add(getActivity().getResources().getString(
							R.string.chapter_name)
							+ cursor.getString(8));
				}

				// This tracks the widest label. For example, labels "9" and "12" leave
				// ReadingAactualLength at 2.
				if (cursor.getString(3).length() > ReadingAactualLength) {
					ReadingAactualLength = cursor.getString(3).length();
				}

			}
			cursor.close();
			Mydb.close();

		} catch (java.sql.SQLException sqle) {
			sqle.printStackTrace();
		}

		// The view is inflated without a parent, so the layout root's own size attributes are not
		// applied.
		View rootView = inflater.inflate(R.layout.automatic_control_1, null);
		Typeface type = null;
		// The font and text sizes follow the language; if the font asset fails to load, type stays
		// null and the views keep the default typeface.
		if (TextUtils.equals(LngMode, "English")) {
			try {
				type = Typeface.createFromAsset(getActivity().getAssets(),
						"ZAWGYI-ONE-20051130.TTF");
			} catch (Exception e) {
				type = null;
				e.printStackTrace();
			}
			TextSize = 16;
			TextTitle = 21;
		} else if (TextUtils.equals(LngMode, "Pali")) {
			try {
				type = Typeface.createFromAsset(getActivity().getAssets(),
						"WININNWA.TTF");
			} catch (Exception e) {
				type = null;
				e.printStackTrace();
			}
			TextSize = 25;
			TextTitle = 27;
		} else if (TextUtils.equals(LngMode, "Myanmar")) {
			try {
				type = Typeface.createFromAsset(getActivity().getAssets(),
						"WININNWA.TTF");
			} catch (Exception e) {
				type = null;
				e.printStackTrace();
			}
			TextSize = 25;
			TextTitle = 27;
		}
		myLInearLayout = (LinearLayout) rootView
				.findViewById(R.id.linearLayout1);
		myLInearLayout.setOrientation(LinearLayout.VERTICAL);

		// rowNo counts from 1 and gives each row its tag and header id; the third row's header
		// gets id 1153.
		int rowNo = 1;
		for (int i = 0; i < arrayList_ABCD.size(); i++) {
			FirstLInearLayout = new LinearLayout(getActivity());
			FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);

			AnswerLInearLayout = new LinearLayout(getActivity());
			AnswerLInearLayout.setId(1150 + rowNo);
			AnswerLInearLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayoutScrollSearch = new LinearLayout(getActivity());
			LinearLayoutScrollSearch.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayoutScrollSearch.setLayoutParams(layoutParams8);
			AudioVocLinearLayout = new LinearLayout(getActivity());
			AudioVocLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			AudioVocLinearLayout.setLayoutParams(layoutParams11);
			LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams layoutParams1Other = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			firstValue = new TextView(getActivity());
			secondValue = new TextView(getActivity());
			BlockDes = new TextView(getActivity());
			AnswerTextView_1 = new TextView(getActivity());
			MainTitle = new TextView(getActivity());
			LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams6.gravity = Gravity.CENTER_HORIZONTAL
					| Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
			ImageView FindingViewsp = new ImageView(
					getActivity().getApplicationContext());

			FirstLInearLayout.setLayoutParams(layoutParams1);
			AnswerLInearLayout.setLayoutParams(layoutParams1Other);
			myLInearLayout = (LinearLayout) rootView
					.findViewById(R.id.linearLayout1);
			LinearLayout.LayoutParams layoutParams8r = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			myLInearLayout.setOrientation(LinearLayout.VERTICAL);

			firstValue.setText(arrayList_1.get(i));
			firstValue.setTextColor(MyAudio.textColor);
			firstValue.setTextSize(TextSize);
			firstValue.setPadding(0, 0, 0, 20);
			firstValue.setTypeface(type);
			firstValue.setTag(rowNo);

			// The label is rendered as HTML so markup in the stored value is shown as styled text.
			secondValue.setText(Html.fromHtml(arrayList_2.get(i)),
					BufferType.SPANNABLE);
			secondValue.setTextColor(MyAudio.textColor);
			secondValue.setTextSize(TextSize - 5);
			secondValue.setPadding(0, 0, 0, 20);
			secondValue.setTypeface(type);
			// A range label is split across two lines, so "1-2/" becomes "1-" and "2/". The
			// replacement is plain text, and anything after a second dash is dropped.
			if (arrayList_2.get(i).contains("-")) {
				secondValue.setText(arrayList_2.get(i).split("-")[0] + "-\n"
						+ arrayList_2.get(i).split("-")[1]);
			}

			// title design
			MainTitle.setText(arrayList_4.get(i));
			MainTitle.setTypeface(type);
			MainTitle.setTextSize(TextTitle);
			MainTitle.setTextColor(MyAudio.textColor);
			MainTitle.setPadding(0, 30, 0, 10);
			MainTitle.setGravity(Gravity.CENTER);
			MainTitle.setLayoutParams(layoutParams7);

			// description
			BlockDes.setText(Html.fromHtml(arrayList_3.get(i)),
					BufferType.SPANNABLE);
			BlockDes.setId(234235);
			BlockDes.setLayoutParams(layoutParams7);
			BlockDes.setTextColor(MyAudio.textColor);
			BlockDes.setTextSize(TextTitle);
			BlockDes.setPadding(0, 10, 0, 30);
			BlockDes.setTypeface(type);
			BlockDes.setGravity(Gravity.CENTER);

			// story text design
			AnswerTextView_1.setText(arrayList_1.get(i));
			AnswerTextView_1.setId(234235);
			AnswerTextView_1.setTextColor(MyAudio.textColor);
			AnswerTextView_1.setTextSize(18);
			AnswerTextView_1.setPadding(0, 0, 0, 30);
			AnswerTextView_1.setTypeface(type);

			LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			// The verse text is kept as the image's tag.
			FindingViewsp.setTag(arrayList_1.get(i));
			FindingViewsp.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});

			final ImageView VoicePlayImageView2 = new ImageView(
					getActivity().getApplicationContext());
			LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			VoicePlayImageView2.setImageResource(R.drawable.play_btn_pressed);
			VoicePlayImageView2.setPadding(10, 0, 35, 10);
			// The slash is stripped before the label is used as an audio key, so the Pali label
			// "12/" gives tag "12" and play looks up raw resource da_12.
			VoicePlayImageView2.setTag(arrayList_2.get(i).replace("/", ""));

			VoicePlayImageView2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// getIdentifier returns 0 when no raw resource has that name. Any
						// exception during lookup or playback is swallowed, so a failed press has
						// no visible effect.
						int ressID = getActivity()
								.getApplicationContext()
								.getResources()
								.getIdentifier(
										"da_" + v.getTag().toString(),
										"raw",
										getActivity().getApplicationContext()
												.getPackageName());
						// The cast requires the app's Application class to be MyAudio, which also
						// supplies the shared text colour used above.
						MyAudio audio = (MyAudio) getActivity().getApplication();
						audio.methodStartingPlayback(ressID);
					} catch (Exception e) {
					}
				}
			});

			final ImageView VoiceStopImageView1 = new ImageView(
					getActivity().getApplicationContext());
			LinearLayout.LayoutParams layoutParams27A = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			VoiceStopImageView1.setImageResource(R.drawable.stop_btn_pressed);
			VoiceStopImageView1.setPadding(10, 0, 10, 10);

			VoiceStopImageView1
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							try {
								// Stop also goes through the shared MyAudio object, so it ends
								// whatever play started from any row.
								MyAudio audio = (MyAudio) getActivity()
										.getApplication();
								audio.StopMyAudio();
							} catch (IllegalStateException e) {
								e.printStackTrace();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});

			LinearLayout.LayoutParams layoutParamsFor_Firstchild = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Every verse row is indented 25 px from the left.
			layoutParamsFor_Firstchild.leftMargin = 25;
			layoutParamsFor_Firstchild.topMargin = 0;
			layoutParamsFor_Firstchild.bottomMargin = 0;
			firstValue.setText(arrayList_1.get(i), BufferType.SPANNABLE);

			LinearLayout.LayoutParams layoutParamsFor_SecondChild = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// The width is integer-divided before multiplying. With a 1080 px screen and a longest
			// label of 3, the number column is 10 × 11 = 110 px wide.
			layoutParamsFor_SecondChild.width = (width / 100)
					* (ReadingAactualLength + 8);

			LinearLayout.LayoutParams layoutParamsFor_audio = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// With the same numbers, the audio row starts at 10 × 13 = 130 px, just past the
			// number column.
			layoutParamsFor_audio.leftMargin = (width / 100)
					* (ReadingAactualLength + 10);
			AudioVocLinearLayout.setLayoutParams(layoutParamsFor_audio);

			AudioVocLinearLayout.addView(VoicePlayImageView2);
			AudioVocLinearLayout.addView(VoiceStopImageView1);

			// The audio row is added as GONE, so it takes no space until made visible.
			AudioVocLinearLayout.setVisibility(LinearLayout.GONE);

			secondValue.setLayoutParams(layoutParamsFor_SecondChild);

			// When column 1 is empty, no number label is added and the verse text is centred in
			// its row.
			if (TextUtils.equals(arrayList_ABCD.get(i), "")) {
				FirstLInearLayout.setGravity(Gravity.CENTER);
				firstValue.setGravity(Gravity.CENTER);
			} else {
				FirstLInearLayout.addView(secondValue);
			}
			FirstLInearLayout.addView(firstValue);
			FirstLInearLayout.setLayoutParams(layoutParamsFor_Firstchild);
			AnswerLInearLayout.addView(MainTitle);
			AnswerLInearLayout.addView(BlockDes);

			// add the chapter header only when the title changes
			if (!TextUtils.equals(tempTitle, arrayList_3.get(i))) {
				myLInearLayout.addView(AnswerLInearLayout);
				tempTitle = arrayList_3.get(i);
			}

			// Each record adds, in order, an optional header, the hidden audio row, and the verse
			// row.
			myLInearLayout.addView(AudioVocLinearLayout);
			myLInearLayout.addView(FirstLInearLayout);

			rowNo++;
		}
		return rootView;
	}

	/**
	 * tempTitle is reset at the start of each onCreateView, so a rebuilt view shows the first
	 * chapter header again.
	 */
	String tempTitle = "";

	// scrolls to the row whose id resource is derived from the given index
	private void updateDisplay(Context context, String PauseIndexgRecorded) {
		int realID = Integer.parseInt(PauseIndexgRecorded);

		int resId = 112211 + realID;

		String resIdString = String.valueOf(resId);

		int onpauseResId = context.getResources().getIdentifier(resIdString,
				"id", context.getPackageName());

		ScrollView mScroll = (ScrollView) getActivity().findViewById(
				R.id.myScroll);

		LinearLayout childView1 = (LinearLayout) mScroll
				.findViewById(onpauseResId);
		mScroll.scrollTo(0, childView1.getTop());
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * The notification manager and builder are shared by the fragment and the task; each task's
	 * constructor replaces them.
	 */
	private NotificationManager mNotifyManager;
	private NotificationCompat.Builder mBuilder;
	/**
	 * The notification id is fixed at 1, so every download updates the same notification.
	 */
	int id = 1;
	/**
	 * The image address is this base, the app_book_folder string, "/covered_images/", and the name
	 * with ".png".
	 */
	String DownloadUrl = "http://service.example/DhammaThukhaTawyaBooks/";

	/**
	 * Downloads one cover PNG into the app's files directory unless it is already there. It
	 * reports progress in a notification, then shows the file in an ImageView named by the task's
	 * argument.
	 */
	private class DownloadImageTask extends AsyncTask<String, Integer, String> {
		private Context context;
		private String ImageName;
		private String imageID_;

		/**
		 * The argument must have the form "name|id". For "cover7|img7", the file is cover7.png and
		 * the view is the one with id name img7. The pipe is escaped because split takes a regex,
		 * and an argument without it throws on index 1.
		 */
		public DownloadImageTask(Context context, String ImageName) {
			String[] ImageName_ImageID = ImageName.split("\\|");
			this.context = context;
			this.ImageName = ImageName_ImageID[0];
			this.imageID_ = ImageName_ImageID[1];
			mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			mBuilder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.ic_launcher);
		}

		@Override
		protected String doInBackground(String... params) {
			// Do the task in background/non UI thread
			mBuilder.setContentTitle("Downloading ...");
			try {
				// chk file is exist or not
				File file = new File(context.getFilesDir(), this.ImageName
						+ ".png");
				// An existing file is reused, so each image is fetched at most once per install
				// unless the file is deleted.
				if (!file.exists()) {
					URL url = new URL(
							DownloadUrl
									+ getResources().getString(
											R.string.app_book_folder)
									+ "/covered_images/" + this.ImageName
									+ ".png");
					URLConnection connection = url.openConnection();
					connection.connect();
					int lenghtOfFile = connection.getContentLength();
					InputStream input = new BufferedInputStream(
							url.openStream(), 8192);
					OutputStream output = new FileOutputStream(file.getPath());

					byte data[] = new byte[1024];
					long total = 0;
					int count;
					while ((count = input.read(data)) != -1) {
						total += count;
						// publishing the progress....
						publishProgress((int) (total * 100 / lenghtOfFile));
						output.write(data, 0, count);
					}
					output.flush();
					output.close();
					input.close();
				}
			} catch (Exception e) {
				String msg = e.getMessage();
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// This runs on the UI thread before the download and shows an empty determinate bar
			// out of 100.
			mBuilder.setProgress(100, 0, false);
			// Displays the progress bar for the first time.
			mNotifyManager.notify(id, mBuilder.build());
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			// Each published percentage reposts the same notification with the new bar position.
			mBuilder.setProgress(100, values[0], false);
			mNotifyManager.notify(id, mBuilder.build());
			super.onProgressUpdate(values);
		}

		// this one always run in UI thread
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A zero maximum removes the bar. The final notification is then posted and
			// immediately cancelled, so it disappears.
			mBuilder.setContentText("Download Completed!");
			// Removes the progress bar
			mBuilder.setProgress(0, 0, false);
			mBuilder.setAutoCancel(true);
			mNotifyManager.notify(id, mBuilder.build());
			mNotifyManager.cancel(id);

			// The id part of the argument is resolved as an id resource name, and the ImageView is
			// looked up in the whole activity layout.
			int resID_image = getActivity()
					.getApplicationContext()
					.getResources()
					.getIdentifier(
							imageID_,
							"id",
							getActivity().getApplicationContext()
									.getPackageName());
			ImageView downsampledImageView_ = (ImageView) getActivity()
					.findViewById(resID_image);

			// chk file is exist or not
			File file = new File(getActivity().getFilesDir(), this.ImageName
					+ ".png");
			// The image is shown only if the PNG is on disk, whether it was just downloaded or
			// already cached.
			if (file.exists()) {
				Bitmap bmp_ = BitmapFactory.decodeFile(getActivity()
						.getFilesDir() + "/" + this.ImageName + ".png");
				downsampledImageView_.setImageBitmap(bmp_);
			}
		}
	}
}
