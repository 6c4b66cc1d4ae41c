/*
 * Shows a splash layout with the app's version name, then after three seconds opens
 * MenuMainActivity and closes itself.
 */
package com.welvodor.dhammapada;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.widget.TextView;

public class SplashActivity extends Activity {
	Thread splashThread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_main);
		
		/* get the version name from the package info */
        Context context = getApplicationContext();
        PackageManager manager = context.getPackageManager();
        String packageName = context.getPackageName();
        String version = null;
        try {
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
            version = "not available";
        }

        TextView txtversion = (TextView) findViewById(R.id.txt_version);
        txtversion.setText("v " + version);

		// A plain thread, interrupted when the splash screen goes, so a splash that was left or
		// recreated starts no menu.
		splashThread = new Thread() {
			@Override
			public void run() {
				try {
					// An interrupt from onDestroy during this sleep throws InterruptedException,
					// which the catch below absorbs, so neither startActivity nor finish runs.
					sleep(3000);
					Intent i = new Intent(getApplicationContext(), MenuMainActivity.class);
					String MyanSerialNo = "1";
					// The menu receives the string "1" under the key MyanSerialNo.
					i.putExtra("MyanSerialNo", MyanSerialNo);
					startActivity(i);
					// finish() removes the splash from the back stack, so pressing Back from the
					// menu does not return here.
					finish();
				} catch (Exception e) {
					// do nothing
				}
			}
		};
		splashThread.start();		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		splashThread.interrupt();
	}
}
