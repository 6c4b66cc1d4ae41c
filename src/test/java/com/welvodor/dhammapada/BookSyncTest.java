package com.welvodor.dhammapada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/**
 * The stub server's catalogue holds BK1, BK2 and BK3, as the held() checks after each sync show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookSyncTest {

	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void startStandIn() throws Exception {
		// Every test expects the stub server up. The one that stops it restarts it in finally.
		StubServer.start();
	}

	/** Places bookDetails rows as an earlier sync would have. */
	void hold(String... bookSysIDs) {
		SQLiteDatabase db = app.openOrCreateDatabase("WisdomHouseDB", Application.MODE_PRIVATE, null);
		// Unlike BookScreensTest's table, this one has no category columns. Its eight values match
		// the eight placeholders.
		db.execSQL("CREATE TABLE IF NOT EXISTS bookDetails(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR,"
				+ "Description VARCHAR,PriceTag VARCHAR,PubDate VARCHAR,OtherValue VARCHAR);");
		for (String id : bookSysIDs) {
			// The bookID is the sysID without its first two characters: "BK2" gives "2".
			db.execSQL("INSERT INTO bookDetails VALUES(?,?,?,?,?,?,?,?)", new Object[] { id, id.substring(2), "Book " + id, "Author", "About", "Free", "2026", "0" });
		}
		db.close();
	}

	String held() {
		SQLiteDatabase db = app.openOrCreateDatabase("WisdomHouseDB", Application.MODE_PRIVATE, null);
		StringBuilder ids = new StringBuilder();
		// Sorted as text, so the result does not depend on insertion order. An id like "BK10"
		// would sort before "BK2".
		try (Cursor c = db.rawQuery("SELECT bookSysID FROM bookDetails ORDER BY bookSysID", null)) {
			while (c.moveToNext()) {
				ids.append(c.getString(0)).append(' ');
			}
		}
		db.close();
		return ids.toString().trim();
	}

	@Test
	public void syncWithNothingNewListsTheBooksAndReportsNoUpdates() throws Exception {
		hold("BK1", "BK2", "BK3");
		AdvertiseSyncActivity sync = Robolectric.setupActivity(AdvertiseSyncActivity.class);
		ListView list = sync.findViewById(R.id.listView);
		// Position 1 of the list is the second held book.
		assertEquals("Book BK2", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.book_title)).getText().toString());
		Intent menu = OurAppsTest.next(sync);
		assertEquals("No Updates !!!", ShadowToast.getTextOfLatestToast());
		assertEquals(MenuMainActivity.class.getName(), menu.getComponent().getClassName());
		// The cover of book 3 is fetched even when no rows change.
		assertTrue(new File(app.getFilesDir(), "3.png").length() > 0);
	}

	@Test
	public void syncAddsTheCataloguesNewBooksAndDropsTheGoneOnes() throws Exception {
		// BK1 stays and BK9, absent from the catalogue, is removed. BK2 and BK3 are added.
		hold("BK1", "BK9");
		AdvertiseSyncActivity sync = Robolectric.setupActivity(AdvertiseSyncActivity.class);
		Intent menu = OurAppsTest.next(sync);
		assertEquals("Books are Updated !!!", ShadowToast.getTextOfLatestToast());
		assertEquals("BK1 BK2 BK3", held());
		assertEquals(MenuMainActivity.class.getName(), menu.getComponent().getClassName());
		assertTrue(sync.isFinishing());
	}

	@Test
	public void syncWithOnlyAWithdrawnBookDropsItAndGoesOn() throws Exception {
		// Removing a book alone counts as an update.
		hold("BK1", "BK2", "BK3", "BK9");
		Intent menu = OurAppsTest.next(Robolectric.setupActivity(AdvertiseSyncActivity.class));
		assertEquals("Books are Updated !!!", ShadowToast.getTextOfLatestToast());
		assertEquals("BK1 BK2 BK3", held());
		assertEquals(MenuMainActivity.class.getName(), menu.getComponent().getClassName());
	}

	@Test
	public void syncWithTheServerDownReportsAConnectionError() throws Exception {
		hold("BK1");
		StubServer.stop();
		try {
			AdvertiseSyncActivity sync = Robolectric.setupActivity(AdvertiseSyncActivity.class);
			OurAppsTest.next(sync);
			assertEquals("Connection Error !!!", ShadowToast.getTextOfLatestToast());
			// On failure the refresh tab shows and the held rows are left as they were.
			assertEquals(View.VISIBLE, sync.findViewById(R.id.tab_to_refresh).getVisibility());
			assertEquals("BK1", held());
		} finally {
			StubServer.start();
		}
	}

	@Test
	public void menuItemsOpenTheirScreens() {
		AdvertiseSyncActivity sync = Robolectric.setupActivity(AdvertiseSyncActivity.class);
		shadowOf(sync).clickMenuItem(R.id.our_apps);
		assertEquals(AdvertiseSplash.class.getName(), shadowOf(sync).getNextStartedActivity().getComponent().getClassName());
		shadowOf(sync).clickMenuItem(R.id.about);
		assertEquals(AboutUs.class.getName(), shadowOf(sync).getNextStartedActivity().getComponent().getClassName());
		shadowOf(sync).clickMenuItem(R.id.sync_books);
		assertEquals(AdvertiseSyncActivity.class.getName(), shadowOf(sync).getNextStartedActivity().getComponent().getClassName());
		// Syncing again restarts this screen and finishes the current one.
		assertTrue(sync.isFinishing());
	}
}
