package com.welvodor.dhammapada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/** The licence and payment checks stay in force: every run here starts behind them. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void grantAsAUserWould() throws Exception {
		// @Before runs before every test, so each test starts with these permissions granted.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
				Manifest.permission.RECEIVE_SMS, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.BLUETOOTH);
		StubServer.start();
	}

	/**
	 * Registration counts as done when the key is present, whatever its value.
	 */
	boolean registered() {
		return app.getSharedPreferences("EnterRegCode", Context.MODE_PRIVATE).contains("USED_REG_ID");
	}

	@Test
	public void enterRegCodeRefusesAWrongAndAnEmptyCode() {
		EnterRegCode screen = Robolectric.setupActivity(EnterRegCode.class);
		// A wrong code and an empty code must each give the same toast.
		for (String code : new String[] { "not-a-code", "" }) {
			((EditText) screen.findViewById(R.id.txt_code)).setText(code);
			screen.findViewById(R.id.button1).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("You enter invalid code!", ShadowToast.getTextOfLatestToast());
		}
		// A refused code opens no further screen.
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertFalse(registered());
		assertEquals("Status_Not_OK", new CheckPaidStatus().getPaidState(app));
	}

	/**
	 * via becomes the SMSorInternet extra. A null extra reads back the same as no extra at all.
	 */
	RegistrationForm form(String via, String name, String phone, String email) {
		RegistrationForm form = Robolectric.buildActivity(RegistrationForm.class,
				new Intent(app, RegistrationForm.class).putExtra("SMSorInternet", via)).setup().get();
		((EditText) form.findViewById(R.id.editText_name)).setText(name);
		((EditText) form.findViewById(R.id.editText_phone)).setText(phone);
		((EditText) form.findViewById(R.id.editText_email)).setText(email);
		form.findViewById(R.id.button1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return form;
	}

	@Test
	public void registrationFormToastsForEachEmptyField() {
		form("SMS", "", "", "");
		// Every empty field gets its own toast, with no early return: three in all, and the email
		// toast comes last.
		assertEquals(3, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.showedToast("Enter Name!"));
		assertTrue(ShadowToast.showedToast("Enter Phone Number!"));
		assertEquals("Enter Email Address!", ShadowToast.getTextOfLatestToast());
		// No SMS goes out while any field is empty.
		assertNull(shadowOf(app.getSystemService(SmsManager.class)).getLastSentTextMessageParams());
	}

	@Test
	public void registrationBySmsSendsTheTypedDetails() {
		RegistrationForm form = form("SMS", "Ko Aung", "0912345678", "aung@example.com");
		String text = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText();
		// The fields are joined by '|'. Whatever follows the email is not checked.
		assertTrue(text, text.startsWith("Ko Aung|0912345678|aung@example.com|"));
		assertEquals("Done Successfully!!!", ShadowToast.getTextOfLatestToast());
		assertTrue(form.isFinishing());
		// Sending the SMS alone does not store a registration.
		assertFalse(registered());
	}

	@Test
	public void registrationWorksWithoutThePhoneNumberPermissionAndWithoutAMode() {
		// Without the phone-number permission, the SMS registration must still complete.
		shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
		form("SMS", "Ko Aung", "0912345678", "aung@example.com");
		assertEquals("Done Successfully!!!", ShadowToast.getTextOfLatestToast());

		RegistrationForm form = form(null, "Ko Aung", "0912345678", "aung@example.com");
		// Without a mode, the form stays open.
		assertFalse(form.isFinishing());
	}

	@Test
	public void registrationByInternetIsRefusedByTheStandIn() throws Exception {
		RegistrationForm form = form("Internet", "Ko Aung", "0912345678", "aung@example.com");
		// This polls up to 100 × 50 ms = 5 s while the progress dialog shows. The sleep gives the
		// work on the other thread time to answer before idle() delivers the result.
		for (int i = 0; i < 100 && ShadowAlertDialog.getLatestDialog() instanceof ProgressDialog; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		String refused = ShadowToast.getTextOfLatestToast();
		assertTrue(refused, refused.contains("Registration refused"));
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(done instanceof ProgressDialog);
		assertTrue(done.isShowing());
		// Pressing OK on the closing dialog finishes the form.
		done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(form.isFinishing());
		assertFalse(registered());
	}

	@Test
	public void informationFormShowsItsTexts() {
		InformationForm info = Robolectric.setupActivity(InformationForm.class);
		assertEquals(app.getString(R.string.step_info_b1), ((TextView) info.findViewById(R.id.textview_dear_cus_1)).getText().toString());
		assertEquals(app.getString(R.string.step_info_b2), ((TextView) info.findViewById(R.id.textview_dear_cus_2)).getText().toString());
		String third = ((TextView) info.findViewById(R.id.textview_dear_cus_3)).getText().toString();
		// The third text is b3, a space, a middle part that is not checked, a space, then b4.
		assertTrue(third, third.startsWith(app.getString(R.string.step_info_b3) + " ") && third.endsWith(" " + app.getString(R.string.step_info_b4)));
		assertEquals("Info!", ((TextView) info.getSupportActionBar().getCustomView().findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void anSmsThatIsNotAPaymentChangesNothing() throws Exception {
		// SMS-DELIVER from +15555550123 saying "Hello"
		String hex = "00040B915155550521F3000062212101000000" + "05C8329BFD06";
		// Two hex digits make one byte.
		byte[] pdu = new byte[hex.length() / 2];
		for (int i = 0; i < pdu.length; i++) {
			pdu[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		// These are the pdus and format extras that the platform puts on SMS_RECEIVED.
		Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[] { pdu }).putExtra("format", "3gpp");
		app.sendBroadcast(sms);
		// This allows 20 × 50 ms = 1 s for any receiver work to finish.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Only the test's own broadcast was sent. The receiver sent none of its own.
		assertEquals(1, shadowOf(app).getBroadcastIntents().size());
		assertFalse(registered());
		assertEquals("Status_Not_OK", new CheckPaidStatus().getPaidState(app));
	}
}
