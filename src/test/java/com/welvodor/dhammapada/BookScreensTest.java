package com.welvodor.dhammapada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rows these screens read come from syncs and downloads: each test places them first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookScreensTest {

	Application app = RuntimeEnvironment.getApplication();

	/**
	 * Shared by both tables. Its ten columns match the ten placeholders of the insert.
	 */
	static final String BOOK_TABLE = "(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR,Description VARCHAR,"
			+ "categoryID INTEGER,categoryName VARCHAR,PriceTag VARCHAR,PubDate VARCHAR,OtherValue VARCHAR)";

	/**
	 * Besides the rows, writes a 40x56 PNG named after each bookID (row[1]) into the files folder,
	 * for example 1.png.
	 */
	void place(String database, String table, Object[]... rows) throws Exception {
		SQLiteDatabase db = app.openOrCreateDatabase(database, Context.MODE_PRIVATE, null);
		// IF NOT EXISTS lets place add rows to a table an earlier call created.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + table + BOOK_TABLE);
		for (Object[] row : rows) {
			db.execSQL("INSERT INTO " + table + " VALUES(?,?,?,?,?,?,?,?,?,?)", row);
			try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), row[1] + ".png"))) {
				Bitmap.createBitmap(40, 56, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		db.close();
	}

	static <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Idling the main looper runs posted work before the test reads the views.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void bookActivityShowsTheCardsAndACardOpensTheBook() throws Exception {
		place("DhammaThukhaTawya", "tbl_books", new Object[] { "BK1", 1, "Dhammapada", "Buddhist canon", "", 1, "New", "Free", "2026-01-10", "0" },
				new Object[] { "BK2", 2, "Sutta Nipata", "Early verses", "", 1, "New", "Free", "2026-03-02", "0" });
		BookActivity books = start(BookActivity.class, new Intent(app, BookActivity.class));
		String shown = ReaderTest.texts(books.findViewById(R.id.layout_id_1));
		// Book 2 is listed before book 1. startsWith is used because more text follows the cards.
		assertTrue(shown, shown.startsWith("Books\nTap a book to read it\nSutta Nipata\nEarly verses\nDhammapada\nBuddhist canon\n"));
		((ViewGroup) books.findViewById(R.id.VoclinearLayout2)).getChildAt(0).performClick();
		Intent open = shadowOf(books).getNextStartedActivity();
		assertEquals(AutoLayoutUnit.class.getName(), open.getComponent().getClassName());
		// The bookID reaches the reader as a string extra.
		assertEquals("1", open.getStringExtra("MyanSerialNo"));
		assertEquals("Dhammapada", open.getStringExtra("UnitTitle"));
		assertEquals("Buddhist canon", open.getStringExtra("BOOK_AUTHOR"));
	}

	@Test
	public void aBookWithoutAnAuthorOpensToo() throws Exception {
		place("DhammaThukhaTawya", "tbl_books", new Object[] { "BK4", 4, "Udana", "", "", 1, "New", "Free", "2026-05-01", "0" });
		BookActivity books = start(BookActivity.class, new Intent(app, BookActivity.class));
		((ViewGroup) books.findViewById(R.id.VoclinearLayout1)).getChildAt(0).performClick();
		Intent open = shadowOf(books).getNextStartedActivity();
		assertEquals("Udana", open.getStringExtra("UnitTitle"));
		// An empty author is passed on as an empty extra, not dropped.
		assertEquals("", open.getStringExtra("BOOK_AUTHOR"));
	}

	@Test
	public void bookDescriptionShowsTitleAuthorAndTheDescriptionBlocks() throws Exception {
		// DIVIDER splits the description into blocks. INTRO_TOKEN, COVER_TOKEN and CHAP_TOKEN
		// split a block into its two shown lines. No token text appears on screen.
		place("WisdomHouseDB", "bookDetails", new Object[] { "BK3", 3, "Jataka Tales", "Buddhist canon",
				"IntroductionINTRO_TOKENStories of former livesDIVIDERFirst pointCOVER_TOKENSecond pointDIVIDERChapter oneCHAP_TOKENThe monkey king",
				1, "Stories", "Free", "2026-11-20", "0" });
		BookDescriptionActivity page = start(BookDescriptionActivity.class, new Intent(app, BookDescriptionActivity.class).putExtra("bookID", "3"));
		assertEquals("Jataka Tales\nBuddhist canon\nIntroduction\nStories of former lives\nFirst point\nSecond point\nChapter one\nThe monkey king\n",
				ReaderTest.texts(page.findViewById(R.id.layout_id_1)));
	}

	@Test
	public void unitShowsThePunctuationRowsOfItsUnitOrTheBooks() throws Exception {
		// The database file name is what the dbID extra carries.
		SQLiteDatabase db = app.openOrCreateDatabase("7.dat", Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE tbl_Main (ID INTEGER, Unit_No TEXT, Col_C TEXT, Block TEXT, Question TEXT, First TEXT, Bold TEXT, Answer TEXT)");
		db.execSQL("INSERT INTO tbl_Main VALUES (1, '2', '', '1', 'Full stop', 'Ends a sentence', '', '')");
		db.execSQL("INSERT INTO tbl_Main VALUES (2, '3', '', '1', 'Comma', 'Parts a sentence', '', '')");
		db.close();
		Intent intent = new Intent(app, Unit_1.class).putExtra("dbID", "7.dat").putExtra("unit_no", "2").putExtra("unit_myan_desc", "Punctuation");
		String shown = ReaderTest.texts(start(Unit_1.class, intent).findViewById(R.id.layout_id_2));
		// Only the row whose Unit_No matches unit_no shows, so the comma row of unit 3 is left
		// out. The question text appears twice in the expected output.
		assertEquals("Punctuation\nFull stop\nEnds a sentence\nFull stop\n", shown);

		// putExtra changes the same intent, so dbID and unit_no carry over. Only the Fragment
		// extra is added.
		Unit_1 books = start(Unit_1.class, intent.putExtra("Fragment", "books_fragment"));
		assertTrue(ReaderTest.texts(books.findViewById(R.id.layout_id_2)).startsWith("Books\n"));
	}
}
