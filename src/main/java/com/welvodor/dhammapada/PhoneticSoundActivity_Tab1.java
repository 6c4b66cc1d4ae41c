/*
 * Builds a fragment view holding 36 text labels and 36 tappable image views. Each label's text
 * comes from a string resource, and all labels share one font loaded from the asset WININNWA.TTF.
 * Each image view gets its own click handler. On a tap, the handler looks up a raw resource by a
 * fixed name through Resources.getIdentifier. If the lookup returns 0 it shows a "Sound Missing!"
 * toast; otherwise it passes the id to methodStartingPlayback on the application object cast to
 * MyAudio. Everything lives in local variables of onCreateView, and playback is left to the
 * application object.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Extends the framework Fragment from android.app, not the support library. The class declares no
 * fields, so each onCreateView call rebuilds every label and listener from scratch.
 */
public class PhoneticSoundActivity_Tab1 extends Fragment {

	/**
	 * Returns the fully wired view. Neither container nor savedInstanceState is read, so nothing
	 * from an earlier instance is carried into the labels or listeners set up here.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		// Inflating with a null root returns a detached view and ignores the layout parameters of
		// the XML root element. The fragment framework attaches the returned view to its container
		// itself.
		View rootView = inflater.inflate(R.layout.phonetic_sound_activity_tab1, null);

		// FONT
		Typeface Zawgyi = null;

		// The font variable starts as null, so if loading fails below, the same null value still
		// goes to all 36 setTypeface calls. TextView accepts null and keeps its default typeface,
		// so a failed load only changes how the labels look.
		try {

			// Reads the font file from the app's assets through the hosting activity;
			// getActivity() is non-null here because onCreateView runs while the fragment is
			// attached. A missing or unreadable file throws a runtime exception, which the catch
			// absorbs.
			Zawgyi = Typeface.createFromAsset(this.getActivity().getAssets(),"WININNWA.TTF");

		} catch (Exception e) {
			// Only logs the failure; view creation carries on with a null font.
			e.printStackTrace();
		}

		// Each image view is looked up once, and every id must exist in the inflated layout.
		// findViewById returns null for an absent id, so the later setOnClickListener call would
		// throw a NullPointerException and abort view creation.
		final ImageView img_v1 = (ImageView) rootView.findViewById(R.id.img_v1);
		final ImageView img_v2 = (ImageView) rootView.findViewById(R.id.img_v2);
		final ImageView img_v3 = (ImageView) rootView.findViewById(R.id.img_v3);
		final ImageView img_v4 = (ImageView) rootView.findViewById(R.id.img_v4);
		final ImageView img_v5 = (ImageView) rootView.findViewById(R.id.img_v5);
		final ImageView img_v6 = (ImageView) rootView.findViewById(R.id.img_v6);
		final ImageView img_v7 = (ImageView) rootView.findViewById(R.id.img_v7);
		final ImageView img_v8 = (ImageView) rootView.findViewById(R.id.img_v8);
		final ImageView img_v9 = (ImageView) rootView.findViewById(R.id.img_v9);
		final ImageView img_v10 = (ImageView) rootView.findViewById(R.id.img_v10);
		final ImageView img_v11 = (ImageView) rootView.findViewById(R.id.img_v11);
		final ImageView img_v12 = (ImageView) rootView.findViewById(R.id.img_v12);
		final ImageView img_v13 = (ImageView) rootView.findViewById(R.id.img_v13);
		final ImageView img_v14 = (ImageView) rootView.findViewById(R.id.img_v14);
		final ImageView img_v15 = (ImageView) rootView.findViewById(R.id.img_v15);
		final ImageView img_v16 = (ImageView) rootView.findViewById(R.id.img_v16);
		final ImageView img_v17 = (ImageView) rootView.findViewById(R.id.img_v17);
		final ImageView img_v18 = (ImageView) rootView.findViewById(R.id.img_v18);
		final ImageView img_v19 = (ImageView) rootView.findViewById(R.id.img_v19);
		final ImageView img_v20 = (ImageView) rootView.findViewById(R.id.img_v20);
		final ImageView img_v21 = (ImageView) rootView.findViewById(R.id.img_v21);
		final ImageView img_v22 = (ImageView) rootView.findViewById(R.id.img_v22);
		final ImageView img_v23 = (ImageView) rootView.findViewById(R.id.img_v23);
		final ImageView img_v24 = (ImageView) rootView.findViewById(R.id.img_v24);
		final ImageView img_v25 = (ImageView) rootView.findViewById(R.id.img_v25);
		final ImageView img_v26 = (ImageView) rootView.findViewById(R.id.img_v26);
		final ImageView img_v27 = (ImageView) rootView.findViewById(R.id.img_v27);
		final ImageView img_v28 = (ImageView) rootView.findViewById(R.id.img_v28);
		final ImageView img_v29 = (ImageView) rootView.findViewById(R.id.img_v29);
		final ImageView img_v30 = (ImageView) rootView.findViewById(R.id.img_v30);
		final ImageView img_v31 = (ImageView) rootView.findViewById(R.id.img_v31);
		final ImageView img_v32 = (ImageView) rootView.findViewById(R.id.img_v32);
		final ImageView img_v33 = (ImageView) rootView.findViewById(R.id.img_v33);
		final ImageView img_v34 = (ImageView) rootView.findViewById(R.id.img_v34);
		final ImageView img_v35 = (ImageView) rootView.findViewById(R.id.img_v35);
		final ImageView img_v36 = (ImageView) rootView.findViewById(R.id.img_v36);

				// Every label follows the same three steps: find it by id, set its text from the
				// matching string resource, and apply the shared font. getString throws
				// Resources.NotFoundException if the id has no value, so the layout ids and the
				// string table must stay in step.
				final TextView pho_c_bur_1=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_1);
				// The text is read from resources when the view is created. After a locale or
				// configuration change, the new strings appear only once this view is created
				// again.
				pho_c_bur_1.setText(getResources().getString(R.string.pho_c_bur_1));
				// Every label receives the same Typeface object, so the asset is read once rather
				// than 36 times.
				pho_c_bur_1.setTypeface(Zawgyi);
				
				// Label and string numbering match one for one: txt_pho_c_bur_2 receives
				// pho_c_bur_2, and so on up to 36. Keep this pairing if a row is inserted or
				// reordered.
				final TextView pho_c_bur_2=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_2);
				pho_c_bur_2.setText(getResources().getString(R.string.pho_c_bur_2));
				pho_c_bur_2.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_3=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_3);
				pho_c_bur_3.setText(getResources().getString(R.string.pho_c_bur_3));
				pho_c_bur_3.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_4=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_4);
				pho_c_bur_4.setText(getResources().getString(R.string.pho_c_bur_4));
				pho_c_bur_4.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_5=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_5);
				pho_c_bur_5.setText(getResources().getString(R.string.pho_c_bur_5));
				pho_c_bur_5.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_6=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_6);
				pho_c_bur_6.setText(getResources().getString(R.string.pho_c_bur_6));
				pho_c_bur_6.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_7=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_7);
				pho_c_bur_7.setText(getResources().getString(R.string.pho_c_bur_7));
				pho_c_bur_7.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_8=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_8);
				pho_c_bur_8.setText(getResources().getString(R.string.pho_c_bur_8));
				pho_c_bur_8.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_9=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_9);
				pho_c_bur_9.setText(getResources().getString(R.string.pho_c_bur_9));
				pho_c_bur_9.setTypeface(Zawgyi);
				
				// No click handler below touches any label, so the labels' text and font stay
				// fixed after this setup.
				final TextView pho_c_bur_10=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_10);
				pho_c_bur_10.setText(getResources().getString(R.string.pho_c_bur_10));
				pho_c_bur_10.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_11=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_11);
				pho_c_bur_11.setText(getResources().getString(R.string.pho_c_bur_11));
				pho_c_bur_11.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_12=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_12);
				pho_c_bur_12.setText(getResources().getString(R.string.pho_c_bur_12));
				pho_c_bur_12.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_13=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_13);
				pho_c_bur_13.setText(getResources().getString(R.string.pho_c_bur_13));
				pho_c_bur_13.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_14=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_14);
				pho_c_bur_14.setText(getResources().getString(R.string.pho_c_bur_14));
				pho_c_bur_14.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_15=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_15);
				pho_c_bur_15.setText(getResources().getString(R.string.pho_c_bur_15));
				pho_c_bur_15.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_16=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_16);
				pho_c_bur_16.setText(getResources().getString(R.string.pho_c_bur_16));
				pho_c_bur_16.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_17=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_17);
				pho_c_bur_17.setText(getResources().getString(R.string.pho_c_bur_17));
				pho_c_bur_17.setTypeface(Zawgyi);
				
				// Like the other label lines, this calls getResources() on the fragment, which
				// needs an attached fragment; that holds here because all of this runs inside
				// onCreateView.
				final TextView pho_c_bur_18=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_18);
				pho_c_bur_18.setText(getResources().getString(R.string.pho_c_bur_18));
				pho_c_bur_18.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_19=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_19);
				pho_c_bur_19.setText(getResources().getString(R.string.pho_c_bur_19));
				pho_c_bur_19.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_20=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_20);
				pho_c_bur_20.setText(getResources().getString(R.string.pho_c_bur_20));
				pho_c_bur_20.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_21=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_21);
				pho_c_bur_21.setText(getResources().getString(R.string.pho_c_bur_21));
				pho_c_bur_21.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_22=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_22);
				pho_c_bur_22.setText(getResources().getString(R.string.pho_c_bur_22));
				pho_c_bur_22.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_23=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_23);
				pho_c_bur_23.setText(getResources().getString(R.string.pho_c_bur_23));
				pho_c_bur_23.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_24=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_24);
				pho_c_bur_24.setText(getResources().getString(R.string.pho_c_bur_24));
				pho_c_bur_24.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_25=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_25);
				pho_c_bur_25.setText(getResources().getString(R.string.pho_c_bur_25));
				pho_c_bur_25.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_26=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_26);
				pho_c_bur_26.setText(getResources().getString(R.string.pho_c_bur_26));
				pho_c_bur_26.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_27=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_27);
				pho_c_bur_27.setText(getResources().getString(R.string.pho_c_bur_27));
				pho_c_bur_27.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_28=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_28);
				pho_c_bur_28.setText(getResources().getString(R.string.pho_c_bur_28));
				pho_c_bur_28.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_29=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_29);
				pho_c_bur_29.setText(getResources().getString(R.string.pho_c_bur_29));
				pho_c_bur_29.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_30=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_30);
				pho_c_bur_30.setText(getResources().getString(R.string.pho_c_bur_30));
				pho_c_bur_30.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_31=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_31);
				pho_c_bur_31.setText(getResources().getString(R.string.pho_c_bur_31));
				pho_c_bur_31.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_32=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_32);
				pho_c_bur_32.setText(getResources().getString(R.string.pho_c_bur_32));
				pho_c_bur_32.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_33=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_33);
				pho_c_bur_33.setText(getResources().getString(R.string.pho_c_bur_33));
				pho_c_bur_33.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_34=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_34);
				pho_c_bur_34.setText(getResources().getString(R.string.pho_c_bur_34));
				pho_c_bur_34.setTypeface(Zawgyi);
				
				final TextView pho_c_bur_35=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_35);
				pho_c_bur_35.setText(getResources().getString(R.string.pho_c_bur_35));
				pho_c_bur_35.setTypeface(Zawgyi);
				
				// This is the last of 36 labels, matching the 36 image views found above. Adding a
				// row means adding a layout view, a string resource, a block here and an image
				// handler below.
				final TextView pho_c_bur_36=(TextView) rootView.findViewById(R.id.txt_pho_c_bur_36);
				pho_c_bur_36.setText(getResources().getString(R.string.pho_c_bur_36));
				pho_c_bur_36.setTypeface(Zawgyi);

		// Each image plays its raw sound resource on click
		img_v1.setOnClickListener(new OnClickListener() {

			// Runs on the UI thread for each tap. The handler keeps no state between taps, so
			// every tap repeats the name lookup and issues a fresh playback request.
			public void onClick(View v) {

				// getIdentifier resolves alpha_1_15 in the raw type of this app's own package at
				// tap time and returns 0 if no such resource exists. A missing clip therefore
				// shows up at run time rather than at build time. This line sits outside the try,
				// so it relies on getActivity() returning the activity, which holds while the
				// fragment is attached.
				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_15", "raw", getActivity().getApplicationContext().getPackageName());

				// 0 is the value getIdentifier returns for "not found", and a real resource id is
				// never 0, so this test cleanly splits the missing case from a playable one.
				if (resIdA == 0) {
					// The toast uses the tapped view's context, and LENGTH_LONG keeps it on screen
					// for the platform's long duration. Nothing reaches the playback object on
					// this path.
					Toast.makeText(v.getContext(), "Sound Missing!",
							Toast.LENGTH_LONG).show();
				} else {
					// The cast requires the app's application class to be MyAudio. If it is not,
					// the ClassCastException is caught by the general catch below and shown as
					// "Error!".
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						// IllegalStateException must be caught before Exception, because Java
						// rejects a subclass catch placed after its superclass. Both branches log
						// the trace and show the same "Error!" toast, so at run time the split
						// changes nothing.
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The second image plays combined_con_7. Apart from the resource name, this handler is the
		// same as the first one, including the missing-clip toast and the two catch branches.
		img_v2.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// The name is a plain string literal. If the raw file is renamed without updating
				// this string, getIdentifier returns 0 and the tap shows "Sound Missing!" instead
				// of playing.
				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_7", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The third image plays combined_con_2, with the same lookup and error handling as the
		// first handler.
		img_v3.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_2", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The fourth image plays alpha_1_11. Names from the alpha_1_ and combined_con_ groups are
		// mixed across the images in no numeric order, so the image-to-clip mapping exists only in
		// these literals.
		img_v4.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_11", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		
		// The fifth image plays combined_con_40. Example: if res/raw has no combined_con_40,
		// getIdentifier returns 0, the toast below appears, and methodStartingPlayback is not
		// called.
		img_v5.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_40", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The sixth image plays alpha_1_3, resolved by name at tap time like the others.
		img_v6.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// The package name passed is the application context's own, so the lookup searches
				// only this app's resources.
				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_3", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The seventh image plays combined_con_3, with the same missing-clip and error handling as
		// the first handler.
		img_v7.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_3", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The eighth image plays alpha_1_21, looked up by name and handed to the application
		// object's playback method when found.
		img_v8.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_21", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The ninth image plays combined_con_49. A nonzero id is passed to playback unchanged;
		// this handler does not check the resource further.
		img_v9.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_49", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The tenth image plays combined_con_46, with the same toast on a missing name and
		// "Error!" on any Exception from the cast or playback.
		img_v10.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_46", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The eleventh image plays combined_con_48, with the same flow as the first handler.
		img_v11.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_48", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The twelfth image plays combined_con_36. Because the lookup runs on every tap, adding
		// the raw file later makes this image work without changing any code here.
		img_v12.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_36", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The thirteenth image plays combined_con_37, with the same lookup and handling.
		img_v13.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_37", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The fourteenth image plays alpha_1_14, with the same lookup and handling.
		img_v14.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_14", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The fifteenth image plays combined_con_6, with the same lookup and handling.
		img_v15.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_6", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The sixteenth image plays alpha_1_6, with the same lookup and handling.
		img_v16.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_6", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The seventeenth image plays alpha_1_10, with the same lookup and handling.
		img_v17.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_10", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The eighteenth image plays alpha_1_17. The thirtieth image uses the same name, so both
		// taps resolve to the same resource id and play the same clip.
		img_v18.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_17", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The nineteenth image plays alpha_1_1, with the same lookup and handling.
		img_v19.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_1", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The twentieth image plays alpha_1_2, with the same lookup and handling.
		img_v20.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_2", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The twenty-first image plays combined_con_1, with the same lookup and handling.
		img_v21.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_1", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The twenty-second image plays alpha_1_18, with the same lookup and handling.
		img_v22.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_18", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The twenty-third image plays alpha_1_16, with the same lookup and handling.
		img_v23.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_16", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The twenty-fourth image plays combined_con_8, with the same lookup and handling.
		img_v24.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_8", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The twenty-fifth image plays alpha_1_12, with the same lookup and handling.
		img_v25.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_12", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The twenty-sixth image plays alpha_1_4, with the same lookup and handling.
		img_v26.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_4", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The twenty-seventh image plays alpha_1_8, with the same lookup and handling.
		img_v27.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_8", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The twenty-eighth image plays alpha_1_13, with the same lookup and handling.
		img_v28.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_13", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The twenty-ninth image plays combined_con_5, with the same lookup and handling.
		img_v29.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_5", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The thirtieth image plays alpha_1_17, the same name as the eighteenth image, so both
		// taps yield the same id.
		img_v30.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_17", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The thirty-first image plays alpha_1_5, with the same lookup and handling.
		img_v31.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_5", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The thirty-second image plays combined_con_14, with the same lookup and handling.
		img_v32.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("combined_con_14", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The thirty-third image plays alpha_1_9, with the same lookup and handling.
		img_v33.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_9", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The thirty-fourth image plays alpha_1_20, with the same lookup and handling.
		img_v34.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_20", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The thirty-fifth image plays alpha_1_19, with the same lookup and handling.
		img_v35.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_19", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The thirty-sixth and last image plays alpha_1_7. Each new image needs its own id lookup
		// above and a handler like this one.
		img_v36.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int resIdA = getActivity().getApplicationContext().getResources().getIdentifier("alpha_1_7", "raw", getActivity().getApplicationContext().getPackageName());

				if (resIdA == 0) {
					Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
				} else {
					try {
						((MyAudio) getActivity().getApplication()).methodStartingPlayback(resIdA);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// The view goes back to the framework with all 36 handlers attached. Each handler is an
		// anonymous inner class and so holds a reference to this fragment. getActivity() is read
		// at tap time, so taps use whichever activity the fragment is attached to then.
		return rootView;
	}

}
