package com.welvodor.dhammapada;

import android.app.ListFragment;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Array;

/**
 * Every field below is static, so the fragment can read what onCreate resolved; a new launch
 * overwrites the values for every instance.
 */
public class TestingCustomListViewDynamic extends AppCompatActivity {

	Array dataArr = null;

	// resource ids resolved from the names passed in the intent extras
	static int resID_1;
	static int resID_2;
	static int resID_3;
	static int resID_4;
	static int resID_lay;
	static String title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		String result_lay = getIntent().getStringExtra("mykey_lay");
		String result1 = getIntent().getStringExtra("mykey1");
		String result2 = getIntent().getStringExtra("mykey2");
		String result3 = getIntent().getStringExtra("mykey3");
		String result4 = getIntent().getStringExtra("mykey4");
		title = getIntent().getStringExtra("mykey_title");

		// getIdentifier returns 0 when a name is missing or null, and a 0 id makes the later
		// getStringArray or inflate calls throw.
		resID_lay = getApplicationContext().getResources().getIdentifier(
				result_lay, "layout", getApplicationContext().getPackageName());
		resID_1 = getApplicationContext().getResources().getIdentifier(result1,
				"array", getApplicationContext().getPackageName());
		resID_2 = getApplicationContext().getResources().getIdentifier(result2,
				"array", getApplicationContext().getPackageName());

		resID_3 = getApplicationContext().getResources().getIdentifier(result3,
				"array", getApplicationContext().getPackageName());
		resID_4 = getApplicationContext().getResources().getIdentifier(result4,
				"array", getApplicationContext().getPackageName());

		// After recreation the framework restores the existing fragment in the container, so a new
		// one is added only on the first creation.
		if (getFragmentManager().findFragmentById(R.id.container) == null) {

			ArrayListFragment2 fragment = new ArrayListFragment2();
			getFragmentManager().beginTransaction()
					.add(R.id.container, fragment).commit();

		}

	}

	// =======================================
	// customized ArrayListFragment class
	// =======================================
	public static class ArrayListFragment2 extends ListFragment {
		Context myContext;

		public ArrayListFragment2() {
		}

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			// turn off the dividers
			getListView().setDivider(null);
			getListView().setDividerHeight(0);

			// set the Title for the current fragment view
			getActivity().setTitle(title);

			// The adapter's item count comes from the resID_1 array, so the other three arrays
			// need at least that many entries.
			setListAdapter(new MyArrayAdapter(getActivity(), R.id.textview1,
					android.R.layout.simple_list_item_1, getResources()
							.getStringArray(resID_1)));
		}

		private class MyArrayAdapter extends ArrayAdapter<String> {

			public MyArrayAdapter(Context context, int textViewResourceId,
					int resource, String[] objects) {
				super(context, textViewResourceId, resource, objects);

				myContext = context;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				// Recycled rows are reused as they are, so every field below is rebound on each
				// call.
				if (convertView == null) {
					LayoutInflater inflater = LayoutInflater.from(getContext());
					convertView = inflater.inflate(TestingCustomListViewDynamic.resID_lay, null, false);

				}
				// If the font asset cannot be loaded, tf stays null and setTypeface falls back to
				// the default font.
				Typeface tf = null;
				try {
					tf = Typeface.createFromAsset(getActivity().getAssets(),
							"WININNWA.TTF");

				} catch (Exception e) {
					e.printStackTrace();

				}
				// All four arrays are indexed by the same position, so their entries must line up
				// row for row.
				Resources res = getResources();
				String[] rids = res.getStringArray(resID_1);

				String[] text_array = res.getStringArray(resID_2);

				String[] text_array_1 = res.getStringArray(resID_3);
				String[] resourceIds = res.getStringArray(resID_4);

				ImageView imgView = (ImageView) convertView
						.findViewById(R.id.imageView1);

				TextView txtBurmView = (TextView) convertView
						.findViewById(R.id.textView1);
				txtBurmView.setTypeface(tf);
				TextView txtView = (TextView) convertView
						.findViewById(R.id.textView2);
				rids[position].equals("1");

				txtBurmView.setText(rids[position]);

				txtView.setTypeface(null, Typeface.ITALIC);
				txtView.setText(Html.fromHtml(text_array[position]));

				TextView txtViewLinkEng = (TextView) convertView
						.findViewById(R.id.textView3);

				txtViewLinkEng.setText(text_array_1[position]);

				// Set the tag to the resourceIds for that position
				imgView.setTag(resourceIds[position]);

				// A new listener is set on each bind, so a recycled row plays the sound for its
				// current position.
				imgView.setOnClickListener(new DynamicOnClickListener(position));

				return convertView;
			}

			// needed if not all items in the view are enabled
			@Override
			public boolean areAllItemsEnabled() {
				// Rows are never selectable; the image's click listener is the only way to act on
				// an item.
				return false;
			}

			// needed if not all items in the view are enabled
			@Override
			public boolean isEnabled(int position) {
				return false;
			}

			public class DynamicOnClickListener implements View.OnClickListener {
				int position;

				public DynamicOnClickListener(int pos) {
					position = pos;
				}

				public int getPosition() {
					return position;
				}

				@Override
				public void onClick(View v) {

					// Create an imageview and set it to the view being clicked
					ImageView imgView;
					imgView = (ImageView) v.findViewById(R.id.imageView1);

					Toast toast1 = Toast.makeText(v.getContext(),
							"Please wait!", Toast.LENGTH_SHORT);

					toast1.show();

					// the tag holds the name of the raw sound resource
					int soundId = myContext.getResources().getIdentifier(
							imgView.getTag().toString(), "raw",
							myContext.getPackageName());

					// Each click creates a new player in the one static field shared by all rows;
					// the one before it is released here, the last one in onDestroy.
					if (mMediaPlayer != null) {
						mMediaPlayer.release();
					}
					mMediaPlayer = MediaPlayer.create(v.getContext(), soundId);

					mMediaPlayer.start(); // no need to call prepare(); create()
											// does
											// that for you

				}
			}

		}

	}

	private static MediaPlayer mMediaPlayer;

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is static, so it is nulled after release to keep a later destroy from
		// releasing it twice.
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}

	}
}
