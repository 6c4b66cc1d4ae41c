package com.welvodor.dhammapada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OurAppsTest {

	@Before
	public void startStandIn() throws Exception {
		StubServer.start();
	}

	/** Runs the main looper until the activity starts another one. */
	static Intent next(Activity activity) throws InterruptedException {
		// Peeking leaves the intent for getNextStartedActivity below. This polls up to 100 times
		// 50 ms.
		for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * The splash hands the parsed feed to AdvertiseActivity as the "feed" extra.
	 */
	static RSSFeed splash() throws InterruptedException {
		Intent list = next(Robolectric.setupActivity(AdvertiseSplash.class));
		assertEquals(AdvertiseActivity.class.getName(), list.getComponent().getClassName());
		return (RSSFeed) list.getSerializableExtra("feed");
	}

	/** Runs the main looper until the list of the apps screen has its adapter. */
	static ListView listOf(AdvertiseActivity apps) throws InterruptedException {
		ListView list = apps.findViewById(R.id.listView);
		// The adapter appears only once the load finishes on the main looper.
		for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return list;
	}

	@Test
	public void splashLoadsTheFeedAndTheListShowsItsApps() throws Exception {
		assertEquals(3, splash().getItemCount());
		// A successful splash also writes the TDRSSFeed.td cache into the files folder.
		assertTrue(RuntimeEnvironment.getApplication().getFileStreamPath("TDRSSFeed.td").exists());

		AdvertiseActivity apps = Robolectric.setupActivity(AdvertiseActivity.class);
		ListView list = listOf(apps);
		assertEquals(3, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("Dhammapada Reader", ((TextView) first.findViewById(R.id.title)).getText().toString());
		assertEquals(View.VISIBLE, first.findViewById(R.id.myLayout).getVisibility());
		assertEquals(R.drawable.free, shadowOf(((ImageView) first.findViewById(R.id.free_pro)).getDrawable()).getCreatedFromResId());
		View second = list.getAdapter().getView(1, null, list);
		// The second app, whose status is "Old", hides myLayout. Its freePro "Pro" picks the pro
		// drawable.
		assertEquals(View.INVISIBLE, second.findViewById(R.id.myLayout).getVisibility());
		assertEquals(R.drawable.pro, shadowOf(((ImageView) second.findViewById(R.id.free_pro)).getDrawable()).getCreatedFromResId());
		assertEquals(View.INVISIBLE, apps.findViewById(R.id.tab_to_refresh).getVisibility());

		list.performItemClick(first, 0, 0);
		Intent open = shadowOf(apps).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://apps.example/reader", open.getDataString());
		// The third app's link is "0", which gives a toast instead of a view intent.
		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
		assertEquals("Coming Soon!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutNetworkTheSplashTakesTheOfflinePathThenTheCache() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// The network is kept so it can be restored below. A null active network means offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Intent offline = next(Robolectric.setupActivity(AdvertiseSplash.class));
		// With no network and no cache yet, the splash passes on status "offline".
		assertEquals("offline", offline.getStringExtra("status"));

		shadowOf(connectivity).setActiveNetworkInfo(network);
		// One online run writes the cache. The next offline run reads it and says so in a toast.
		splash();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		RSSFeed cached = splash();
		assertEquals("No connectivity! Reading last update...", ShadowToast.getTextOfLatestToast());
		assertEquals("Pali Dictionary", cached.getItem(1).getTitle());
	}

	@Test
	public void offlineTheListShowsTheCachedFeedTheSplashHandsOn() throws Exception {
		splash();
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		// The server is stopped too, so the list can only show what the splash handed on.
		StubServer.stop();
		Intent cached = next(Robolectric.setupActivity(AdvertiseSplash.class));
		ListView list = listOf(Robolectric.buildActivity(AdvertiseActivity.class, cached).setup().get());
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Pali Dictionary", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void aSecondRefreshThatFindsNothingKeepsTheListInStepWithItsFeed() throws Exception {
		// The first load fails, which makes the refresh tab visible.
		StubServer.stop();
		AdvertiseActivity apps = Robolectric.setupActivity(AdvertiseActivity.class);
		ListView list = listOf(apps);
		View refresh = apps.findViewById(R.id.tab_to_refresh);
		assertEquals(View.VISIBLE, refresh.getVisibility());
		List<Runnable> loads = new ArrayList<Runnable>();
		// Queuing the AsyncTasks lets each load run at a chosen moment.
		ShadowPausedAsyncTask.overrideExecutor(loads::add);
		refresh.performClick();
		refresh.performClick();
		StubServer.start();
		// The first refresh loads with the server up and fills the three rows.
		loads.get(0).run();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, list.getCount());
		// the network is gone again when the second refresh loads
		StubServer.stop();
		// The second load finds nothing. Until its result is delivered, getView must still work on
		// the old rows rather than the new empty feed.
		loads.get(1).run();
		// until its result is handed over, the list still shows and rebuilds the three rows
		assertEquals("Chanting Book", ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.title)).getText().toString());
		shadowOf(Looper.getMainLooper()).idle();
		// Once delivered, the empty result replaces the list.
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aRecycledRowShowsTheImageOfItsNewApp() throws Exception {
		ListView list = listOf(Robolectric.setupActivity(AdvertiseActivity.class));
		List<Runnable> downloads = new ArrayList<Runnable>();
		// Image downloads are queued instead of run.
		ShadowPausedAsyncTask.overrideExecutor(downloads::add);
		View row = list.getAdapter().getView(0, null, list);
		// The same row view is rebound to app 1 before any download finishes.
		list.getAdapter().getView(1, row, list);
		// the first app's image arrives last
		Collections.reverse(downloads);
		downloads.forEach(Runnable::run);
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap shown = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.thumb)).getDrawable()).getBitmap();
		// Read relative to the working directory, from the files the stub server serves.
		assertTrue(shown.sameAs(BitmapFactory.decodeFile("stubs/files/publisher.example/Adv/images/dictionary.png")));
	}

	@Test
	public void parserReadsEveryFieldAndFetchesTheImages() {
		Context context = RuntimeEnvironment.getApplication();
		RSSFeed feed = new MyDOMParser().parseXml("http://publisher.example/Adv/Mobile_Apps.xml", context);
		assertEquals(3, feed.getItemCount());
		RSSItem item = feed.getItem(1);
		assertEquals("Pali words with their meanings", item.getDescription());
		assertEquals("http://publisher.example/Adv/images/dictionary.png", item.getImage());
		assertEquals("http://apps.example/dictionary", item.getLink());
		assertEquals("Old", item.getStatus());
		assertEquals("Pro", item.getfreePro());
		// A link of "0" is kept as text.
		assertEquals("0", feed.getItem(2).getLink());
		// The parser saves each image under the file name ending its URL.
		assertTrue(new File(context.getFilesDir(), "dictionary.png").length() > 0);
		// A feed that cannot be fetched gives an empty feed.
		assertEquals(0, new MyDOMParser().parseXml("http://publisher.example/missing.xml", context).getItemCount());
	}

	@Test
	public void parserReadsItemsWithAnEmptyElementAndWithoutWhitespace() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		File xml = new File(context.getFilesDir(), "feed.xml");
		// Covers an empty description element, an item with no description at all, and no
		// whitespace between elements.
		Files.write(xml.toPath(), ("<rss><channel><item><title>Chanting Book</title><description></description><link>0</link></item>"
				+ "<item><title>Pali Dictionary</title><link>http://apps.example/dictionary</link></item></channel></rss>").getBytes("UTF-8"));
		RSSFeed feed = new MyDOMParser().parseXml(xml.toURI().toString(), context);
		assertEquals(2, feed.getItemCount());
		assertEquals("Chanting Book", feed.getItem(0).getTitle());
		assertEquals("0", feed.getItem(0).getLink());
		assertEquals("http://apps.example/dictionary", feed.getItem(1).getLink());
	}
}
