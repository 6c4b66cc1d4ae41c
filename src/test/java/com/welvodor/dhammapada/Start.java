package com.welvodor.dhammapada;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.StubServer;

/**
 * The start: the host's part of launching the app. Starts SplashActivity (or the Activity named by
 * -Dstart.activity, with -Dstart.extras=key=value,...), follows each started screen, prints the
 * texts of the screen it ends on and writes target/start.png, with the stand-in server of stubs/ running.
 * Run with mvn -B test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		StubServer.start();
		// the host's part: the permissions a user grants, and what a media file holds
		Application app = RuntimeEnvironment.getApplication();
		// Every permission in the manifest is granted, so no permission prompt stops the walk
		// between screens.
		shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
		Intent intent = new Intent();
		String name = System.getProperty("start.activity", "SplashActivity");
		// The name is taken relative to the app's package.
		intent.setClassName("com.welvodor.dhammapada", "com.welvodor.dhammapada." + name);
		// Pairs without '=' are skipped. A value may itself hold '=', since each pair splits at
		// the first one. Every value is put as a String.
		for (String pair : System.getProperty("start.extras", "").split(",")) {
			if (pair.contains("=")) {
				intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
			}
		}
		Activity activity = null;
		// The walk stops at the first screen that starts nothing, or that starts an intent with no
		// component.
		while (intent != null && intent.getComponent() != null) {
			activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			System.out.println("Screen: " + activity.getClass().getSimpleName());
			// This waits up to 40 × 100 ms = 4 s per screen for a start made on a timer.
			for (int i = 0; i < 40 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
			intent = shadowOf(activity).getNextStartedActivity();
		}
		print(activity.getWindow().getDecorView());
		View view = activity.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so this needs the decor view to have been
		// laid out.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The path is relative to the working directory.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/start.png");
	}

	private static void print(View view) {
		// Hidden subtrees are skipped here, unlike in ReaderTest.texts.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
