/*
 * Displays the title and two lines of text carried in the launching intent's "title", "text" and
 * "text2" extras, after cancelling the notification posted with id 0.
 */
package com.welvodor.dhammapada;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class NotificationView extends Activity{
	
	String title,text, text2;
	TextView txttitle,txttext, txttext2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notificationview);
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Only id 0 is cancelled, so notices posted under other ids, such as the download task's
		// id 1, stay shown.
		mNotificationManager.cancel(0);
		//get intent values
		Intent intent = getIntent();
		//fetch value of title and text
		title = intent.getStringExtra("title");
		// A missing extra comes back null, and the matching TextView then shows empty text.
		text = intent.getStringExtra("text");
		text2 = intent.getStringExtra("text2");
		//Declare TextView and initialise 
		txttitle = (TextView)findViewById(R.id.title);
		txttext = (TextView)findViewById(R.id.text);
		txttext2 = (TextView)findViewById(R.id.text2);
		Typeface tf = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
		txttitle.setText(title);
		txttext.setText(text);
		txttext.setTypeface(tf);
		txttext2.setText(text2);
		txttext2.setTypeface(tf);
	}

}
