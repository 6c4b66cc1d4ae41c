package com.welvodor.dhammapada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeakingBurmeseTest {

	Application app = RuntimeEnvironment.getApplication();
	ShadowMediaPlayer player;

	/** Taps topic row position of the topic list and starts the screen it opens. */
	<T extends android.app.Activity> T openTopic(int position, Class<T> screen) {
		SpeakingBurmeseActivity topics = Robolectric.setupActivity(SpeakingBurmeseActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = topics.findViewById(android.R.id.list);
		// The row position is also passed as the item id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		Intent intent = shadowOf(topics).getNextStartedActivity();
		// The test fails here if the row opens some other screen.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		T opened = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return opened;
	}

	/** Taps the image of phrase row position; the host says what a clip holds. */
	int play(android.app.Activity screen, int position) {
		// Each clip lasts 1000 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
		ListView phrases = screen.findViewById(android.R.id.list);
		View row = phrases.getAdapter().getView(position, null, phrases);
		row.findViewById(R.id.imageView1).performClick();
		// A source id of 0 means the clip was not set from a raw resource.
		assertNotEquals(0, player.getSourceResId());
		return player.getSourceResId();
	}

	@Test
	public void topicsListAndATopicShowsItsPhrasesAndPlaysTheirClips() {
		SpeakingBurmeseActivity topics = Robolectric.setupActivity(SpeakingBurmeseActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = topics.findViewById(android.R.id.list);
		assertEquals("Greetings\n", ReaderTest.texts(list.getAdapter().getView(0, null, list)));
		assertEquals(3, list.getAdapter().getCount());

		SpeakingBurmeseDynamicActivity colors = openTopic(1, SpeakingBurmeseDynamicActivity.class);
		assertEquals("Colors", colors.getSupportActionBar().getTitle().toString());
		ListView phrases = colors.findViewById(android.R.id.list);
		assertEquals(3, phrases.getAdapter().getCount());
		// No-break spaces in the row are compared as plain spaces.
		assertEquals("A pyar\na-pya   \nBlue\n", ReaderTest.texts(phrases.getAdapter().getView(1, null, phrases)).replace('\u00a0', ' '));
		// Row 1 plays color_2, because the clip names count from 1.
		assertEquals(app.getResources().getIdentifier("color_2", "raw", app.getPackageName()), play(colors, 1));
	}

	@Test
	public void theDrawerListsTheTopicsAndOpensOne() {
		SpeakingBurmeseDynamicActivity colors = openTopic(1, SpeakingBurmeseDynamicActivity.class);
		ListView drawer = colors.findViewById(R.id.left_drawer);
		assertEquals(3, drawer.getAdapter().getCount());
		assertEquals("Greetings", ((TextView) drawer.getAdapter().getView(0, null, drawer).findViewById(R.id.title)).getText().toString());
		drawer.performItemClick(drawer.getAdapter().getView(0, null, drawer), 0, 0);
		// The drawer opens a topic by its title and finishes the current screen.
		assertEquals("Greetings", shadowOf(colors).getNextStartedActivity().getStringExtra("mykey_title"));
		assertTrue(colors.isFinishing());
	}

	@Test
	public void testingOpensTheGreetingsWithItsOwnRows() {
		TestingCustomListViewDynamic testing = openTopic(2, TestingCustomListViewDynamic.class);
		ListView phrases = testing.findViewById(android.R.id.list);
		assertEquals("Mingalaba\nmin-ga-la-ba\nHello\n", ReaderTest.texts(phrases.getAdapter().getView(0, null, phrases)));
		assertEquals(app.getResources().getIdentifier("greeting_1", "raw", app.getPackageName()), play(testing, 0));
		assertEquals("Please wait!", ShadowToast.getTextOfLatestToast());
		ShadowMediaPlayer first = player;
		play(testing, 1);
		// The second tap releases the first player, and release() leaves a MediaPlayer in END.
		assertEquals(ShadowMediaPlayer.State.END, first.getState());
	}
}
