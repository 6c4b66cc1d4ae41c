package com.welvodor.dhammapada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;

/** The song files and databases come from downloads: each test places them first. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAndParticleTest {

	Application app = RuntimeEnvironment.getApplication();
	ShadowMediaPlayer player;

	int shownImage(ImageButton button) {
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	/** Places the songs' rows and the first song's file, then starts the player on it. */
	ActivityController<AndroidBuildingMusicPlayerActivity> song() throws Exception {
		// The grant is made before the activity is built, because a grant made after setup() would
		// come after onCreate has already run.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// This name must be the one the player screen opens, or the screen would get an empty,
		// newly created database.
		SQLiteDatabase db = app.openOrCreateDatabase("DhammaThukhaTawya", Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE bookDetails(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR,Description VARCHAR,"
				+ "categoryID INTEGER,categoryName VARCHAR,PriceTag VARCHAR,PubDate VARCHAR,OtherValue VARCHAR)");
		db.execSQL("INSERT INTO bookDetails VALUES('BK1', 1, 'Twin verses', 'Reader', '', 1, '', 'Free', '2026', '0')");
		db.execSQL("INSERT INTO bookDetails VALUES('BK2', 2, 'Heedfulness', 'Reader', '', 1, '', 'Free', '2026', '0')");
		db.close();
		// The file name matches the audio_mp3 extra. Only song 1 gets a file; the row for song 2
		// has none.
		try (FileOutputStream out = new FileOutputStream(new File(SongFileExist.getFolderPath(app), "1.mp3"))) {
			// A few bytes are enough here, since the media info provider, not the file, gives the
			// player its length.
			out.write(new byte[] { 'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0 });
		}
		// the host's part: what a placed file holds, and a player that reports misuse as a device does
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
			shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
			// Each new MediaPlayer replaces this, so the tests always see the most recent one.
			player = shadow;
		});

		// Num is a String and Song_Key an int. An extra put with another type reads back as null
		// or the default.
		Intent intent = new Intent(app, AndroidBuildingMusicPlayerActivity.class).putExtra("Num", "1").putExtra("Song_Key", 0)
				.putExtra("audio_tilte", "Twin verses").putExtra("author_name", "Reader").putExtra("audio_mp3", "1.mp3");
		return Robolectric.buildActivity(AndroidBuildingMusicPlayerActivity.class, intent).setup();
	}

	@Test
	public void playerShowsTheSongAndPlaysAndPausesThePlacedFile() throws Exception {
		AndroidBuildingMusicPlayerActivity song = song().get();
		assertEquals("Twin verses", ((TextView) song.findViewById(R.id.audio_tilte)).getText().toString());
		assertEquals("Reader", ((TextView) song.findViewById(R.id.author_name)).getText().toString());

		ImageButton play = song.findViewById(R.id.btnPlay);
		play.performClick();
		// This runs the posted error and completion callbacks that the click queued.
		shadowOf(Looper.getMainLooper()).idle();
		// start() without a source reported an error and completion; onCompletion played the placed file
		assertEquals(ShadowMediaPlayer.State.ERROR, player.getState());
		assertTrue(player.getDataSource() != null && player.isReallyPlaying());
		assertEquals(R.drawable.btn_pause, shownImage(play));
		// Robolectric marks the player ERROR after the completion callback returns, over the restart
		// that callback made; a device keeps playing, as the player is here again
		player.setState(ShadowMediaPlayer.State.STARTED);

		play.performClick();
		assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
		assertEquals(R.drawable.btn_play, shownImage(play));
	}

	@Test
	public void thePlayerLetsGoOfItsWakeLocksAndOfCallsWhenItEnds() throws Exception {
		ActivityController<AndroidBuildingMusicPlayerActivity> song = song();
		song.get().findViewById(R.id.btnPlay).performClick();
		// This is the lock taken by the press itself, before the main looper has run anything.
		PowerManager.WakeLock pressed = ShadowPowerManager.getLatestWakeLock();
		shadowOf(Looper.getMainLooper()).idle();
		PowerManager.WakeLock playing = ShadowPowerManager.getLatestWakeLock();
		// The restart in onCompletion takes a new lock and lets go of the one taken at the press.
		assertNotSame(pressed, playing);
		assertFalse(pressed.isHeld());
		assertTrue(playing.isHeld());

		// destroy() passes through pause and stop as well.
		song.destroy();
		assertFalse(playing.isHeld());
		// a call after the player is gone reaches no listener of it
		shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		// The test passes only if running the queued call-state change throws nothing.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void particleTabsListTheSongRowsAndTheVocabulary() {
		// The name must equal the dbID extra given below.
		SQLiteDatabase db = app.openOrCreateDatabase("5.dat", Context.MODE_PRIVATE, null);
		// Audio is NOT NULL, so the rows below give '' rather than null.
		db.execSQL("CREATE TABLE tbl_Main (Serial TEXT, Korean TEXT, Spelling TEXT, Meaning TEXT, Note TEXT, Audio TEXT NOT NULL)");
		// This first row's Korean text becomes the screen title, as checked below.
		db.execSQL("INSERT INTO tbl_Main VALUES ('1', 'Twin verses', '', '', '', '')");
		// The open_b and close_b rows show bracket images rather than words.
		db.execSQL("INSERT INTO tbl_Main VALUES ('2', 'open_b', '', '', '', '')");
		db.execSQL("INSERT INTO tbl_Main VALUES ('3', 'Mano', 'ma-no', 'mind', '', '-3-')");
		db.execSQL("INSERT INTO tbl_Main VALUES ('4', 'close_b', '', '', '', '')");
		db.execSQL("CREATE TABLE tbl_Voc (Serial TEXT, Word TEXT, Spelling TEXT, Meaning TEXT)");
		db.execSQL("INSERT INTO tbl_Voc VALUES ('1', 'dhamma', 'dham-ma', 'teaching')");
		db.close();
		Intent intent = new Intent(app, ParticleActivity.class).putExtra("dbID", "5.dat").putExtra("audio_mp3", "5.mp3");
		ParticleActivity particle = Robolectric.buildActivity(ParticleActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		ListView rows = particle.findViewById(android.R.id.list);
		// All four rows are counted, the bracket markers included.
		assertEquals(4, rows.getAdapter().getCount());
		assertEquals("Twin verses", particle.getTitle().toString());
		android.view.View bracket = rows.getAdapter().getView(1, null, rows);
		assertEquals(R.drawable.open_b, shadowOf(((android.widget.ImageView) bracket.findViewById(R.id.myImageView)).getDrawable()).getCreatedFromResId());
		assertEquals("Mano\nma-no\nmind\n", ReaderTest.texts(rows.getAdapter().getView(2, null, rows)));

		ActionBar bar = particle.getSupportActionBar();
		// Tab 1 is the vocabulary list.
		bar.selectTab(bar.getTabAt(1));
		shadowOf(Looper.getMainLooper()).idle();
		String vocabulary = ReaderTest.texts(particle.findViewById(R.id.fragment_container));
		// Each vocabulary entry starts with its serial followed by a dot.
		assertTrue(vocabulary, vocabulary.contains("1.\ndhamma\ndham-ma\nteaching\n"));

		shadowOf(particle).clickMenuItem(R.id.about);
		assertEquals(AboutUs.class.getName(), shadowOf(particle).getNextStartedActivity().getComponent().getClassName());
	}
}
