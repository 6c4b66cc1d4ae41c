/*
 * Holds app-wide state in the Application subclass. On start it reads the "BackgroundMode"
 * preference into bgMode and picks a black textColor for an empty, null or "1" value and white for
 * anything else. It owns one MediaPlayer shared by all callers: each play method releases the
 * previous player before creating a new one, and StopMyAudio releases it. isNetworkAvailable
 * probes a fixed address on a new thread and reports the result through the given Handler.
 */
package com.welvodor.dhammapada;

import android.app.Application;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class	MyAudio extends Application {

	public static String bgMode;
	private boolean playing = false;
	public static int textColor;
	MediaPlayer mp=null;

	MyUtilities utilities=new MyUtilities();

	@Override
    public void onCreate(){
		super.onCreate();
		playing = false;
		bgMode = utilities.getPreferenceValue(MyAudio.this, "BackgroundMode");
		// For example, a stored "2" gives white text.
		if (TextUtils.equals(bgMode, "") || TextUtils.equals(bgMode,null) || TextUtils.equals(bgMode,"1")){
			textColor = Color.parseColor("#000000");
		}else{
			textColor = Color.parseColor("#FFFFFF");
		}

	}

	//=== play internal raw
	public void methodStartingPlayback(int tmpRaw){
		// Releasing the old player first means a new clip cuts off the one already playing instead
		// of overlapping it.
		if (mp != null) {
			mp.release();
			mp = null;
		}
		mp = MediaPlayer.create(this, tmpRaw);
		mp.setLooping(false);
		playing=true;
		mp.start();
		playing=true;
	}	

	public void PlayMyAudio(String playPath){
		if (mp != null) {
			mp.release();
			mp = null;
		}		
		
    	// A leading "/" is added, so "sdcard/a.mp3" becomes "/sdcard/a.mp3". If that file doesn't
    	// exist, nothing plays and mp stays null.
    	File filePlay = new File("/"+playPath);
     	boolean exists = filePlay.exists();
     	if (exists) {
     		mp = new MediaPlayer();
             mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
             FileInputStream fis;
    		try {
    			fis = new FileInputStream(filePlay);			
    			mp.setDataSource(fis.getFD());
    			// the player holds its own copy of the descriptor
    			fis.close();
        		// prepare is synchronous, so the calling thread waits until the file is ready to
        		// play.
        		mp.prepare();
        		mp.start();

    		} catch (IllegalArgumentException e) {
    			e.printStackTrace();
    		} catch (SecurityException e) {
    			e.printStackTrace();
    		} catch (IllegalStateException e) {
    			e.printStackTrace();
    		} catch (IOException e) {
    			e.printStackTrace();
    		}
         	

         }
		
	}

	public void StopMyAudio(){
		if (mp != null) {
			mp.release();
			mp = null;
			// playing is cleared only when a player existed to release.
			playing=false;
		}		
		
	}

	/** Tells the handler within timeout ms whether the network answers: what 1 if it does, 0 if not. */
	public void isNetworkAvailable(final Handler handler, final int timeout) {
		new Thread() {
			@Override
			public void run() {
				// what stays 0 when opening the connection or reading the status throws an
				// IOException. Any HTTP status counts as an answer, error codes included.
				int what = 0;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL("http://www.publisher.example/").openConnection();
					connection.setConnectTimeout(timeout);
					connection.setReadTimeout(timeout);
					connection.getResponseCode();
					what = 1;
				} catch (IOException e) {
					e.printStackTrace();
				}
				handler.sendEmptyMessage(what);
			}
		}.start();
	}

}
