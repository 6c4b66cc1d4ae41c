/*
 * Shows the credit screen: a custom action bar titled "Credit" whose image closes the screen, the
 * installed version name read from the package manager, and a button that opens a PDF address
 * through a view intent.
 */
package com.welvodor.dhammapada;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class AboutUs extends AppCompatActivity implements View.OnClickListener {
			static boolean nodatabase;
			SQLiteDatabase db;
			static ArrayList<String> bookID;
			static ArrayList<String> bookTitle;
			static ArrayList<String> authorName;
			static ArrayList<String> PubDate;
			static ArrayList<String> Description;
			static ArrayList<String> categoryID;
			static ArrayList<String> categoryName;
			static ArrayList<String> PriceTag;
			static ArrayList<String> OtherValue;
			static String[] Telenor_sms_str;
			static String[] Ooredoo_sms_str;
			static String[] Telenor_Ooredoo_No_str;
			static String[] SMS_Carrier_No_str;
			static String[] Transfer_Status_str;
			static String[] TopUpCode_str;
			
			@Override
			
		public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.about_us);
				// The shared action bar layout is inflated with no parent because it is handed to
				// the action bar as a custom view; WRAP_CONTENT with Gravity.LEFT keeps it at the
				// start of the bar.
				LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View v = mInflater.inflate(R.layout.action_bar_2, null);
				ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
				    ActionBar.LayoutParams.WRAP_CONTENT, 
				    ActionBar.LayoutParams.WRAP_CONTENT,
				    Gravity.LEFT);
				((TextView) v.findViewById(R.id.title)).setText("Credit");
				((TextView) v.findViewById(R.id.title)).setTextColor(Color.BLACK);
				getSupportActionBar().setCustomView(v, layoutParams);
				// Both flags are needed: hiding the default title and enabling the custom view
				// leave only the inflated "Credit" title on the bar.
				getSupportActionBar().setDisplayShowTitleEnabled(false);
				getSupportActionBar().setDisplayShowCustomEnabled(true); 
				// The image in the custom bar works as a back button; finish() closes this
				// activity and returns to whichever screen started it.
				ImageView first = (ImageView)v.findViewById(R.id.imageView1);
				first.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						finish();
						
					}
				});
				String versionName;
				PackageManager packageManager = this.getApplicationContext().getPackageManager();
				String packageName = this.getApplicationContext().getPackageName();
				// The package name belongs to this app, so its own info is looked up; if the
				// lookup throws, the label reads "v not available" instead of staying empty.
				try {
					versionName= packageManager.getPackageInfo(packageName, 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					versionName="not available";
					e.printStackTrace();
				
				}
			// The version name is prefixed with "v", so a version name of 1.2 is shown as "v 1.2".
			TextView txt_version=(TextView) findViewById(R.id.txt_version);
			txt_version.setText("v "+versionName);
			Button action_button=(Button) findViewById(R.id.action_button);
			// The activity is the listener for the button, and onClick below dispatches on the
			// view id.
			action_button.setOnClickListener(this);
				
				
			}

			@Override
			public void onClick(View v) {
				// Only the action button is handled; any other id falls to default and does
				// nothing.
				switch (v.getId()) {
				case R.id.action_button:
					// ACTION_VIEW with a parsed http URI lets the system choose an installed app
					// that can show the address.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://www.publisher.example/download/Dhammapada_Pali_Myanmar_English.pdf")));
					break;
				default:
					break;
				}

			}

			
}
