/*
 * Builds one tab screen from a fixed layout. It loads a font from the app's assets and applies it
 * to 51 text views, each filled from the string resource with the same number. It then wires 51
 * image views so that a tap plays a raw audio resource. onCreateView does all of this in one pass
 * and returns the inflated view, so the text and the listeners are in place before the view is
 * handed back. Each tap looks up a raw resource by name at that moment and shows a "Sound
 * Missing!" toast when the name resolves to nothing; otherwise it passes the resource id to the
 * application object cast to MyAudio. There are no fields: the only state shared across the method
 * is the local Typeface and the fragment's activity, which every listener reaches through
 * getActivity().
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Extends the framework Fragment from android.app, not a support-library fragment. It has no
 * fields and overrides only onCreateView, so each time the framework recreates this fragment's
 * view, the font is loaded again, all 51 texts are set again and all 51 click listeners are
 * attached again to the new image views.
 */
public class PhoneticSoundActivity_Tab2 extends Fragment {

	/**
	 * Takes the inflater from the framework and returns the fully wired root view; container and
	 * savedInstanceState are not read, and the layout is inflated with no parent, so nothing is
	 * attached here and the fragment system adds the returned view itself. The layout must contain
	 * every txt_pv_bur_N and img_vN id used below, because each findViewById result is used at
	 * once without a check.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(
				R.layout.phonetic_sound_activity_tab2, null);
		
		// Starting from null gives face a definite value on both paths, which Java requires before
		// face is read after the try block; if loading fails, this null is what every setTypeface
		// call below receives.
		Typeface face = null;
		// Any exception from building the typeface is caught here, so a missing or unreadable font
		// file in the assets folder does not stop the rest of the screen from being built. The
		// file name is matched against the assets folder as written, including its letter case.
		try {
			face = Typeface.createFromAsset(getActivity().getAssets(),
					"WININNWA.TTF");
		} catch (Exception e1) {
			// The failure is only written to the log as a stack trace; the user sees no message,
			// and the texts are still set, just with face left at null.
			e1.printStackTrace();
		}
		// The first of 51 identical three-step blocks: find the view by id, set its text from a
		// string resource, then apply the shared typeface. The cast to TextView assumes the layout
		// declares this id on a TextView or a subclass; any other view type would throw
		// ClassCastException here, outside any try.
		TextView txt1 = (TextView) rootView.findViewById(R.id.txt_pv_bur_1);
	    // The text comes from the string resources at run time rather than being fixed in code, so
	    // the string can be changed without touching this class, and each call goes through the
	    // fragment's resources.
	    txt1.setText(getResources().getString(R.string.pv_bur_1));
	    // One Typeface object is shared by all 51 views; it is created once above and never
	    // reloaded per view.
	    txt1.setTypeface(face);
	    
	    // The number in the view id and in the string name always match in these blocks:
	    // txt_pv_bur_2 gets pv_bur_2, and so on up to 51. Adding a line means adding both the id
	    // to the layout and the string to the resources with the same number.
	    TextView txt2 = (TextView) rootView.findViewById(R.id.txt_pv_bur_2);
	    txt2.setText(getResources().getString(R.string.pv_bur_2));
	    txt2.setTypeface(face);
	    
	    TextView txt3 = (TextView) rootView.findViewById(R.id.txt_pv_bur_3);
	    txt3.setText(getResources().getString(R.string.pv_bur_3));
	    txt3.setTypeface(face);
	    
	    TextView txt4 = (TextView) rootView.findViewById(R.id.txt_pv_bur_4);
	    txt4.setText(getResources().getString(R.string.pv_bur_4));
	    txt4.setTypeface(face);
	    
	    TextView txt5 = (TextView) rootView.findViewById(R.id.txt_pv_bur_5);
	    txt5.setText(getResources().getString(R.string.pv_bur_5));
	    txt5.setTypeface(face);
	    
	    // Each block declares its own local variable, but none of them is read again after its
	    // block, so the variables exist only to make the three calls.
	    TextView txt6 = (TextView) rootView.findViewById(R.id.txt_pv_bur_6);
	    txt6.setText(getResources().getString(R.string.pv_bur_6));
	    txt6.setTypeface(face);
	    
	    TextView txt7 = (TextView) rootView.findViewById(R.id.txt_pv_bur_7);
	    txt7.setText(getResources().getString(R.string.pv_bur_7));
	    txt7.setTypeface(face);
	    
	    TextView txt8 = (TextView) rootView.findViewById(R.id.txt_pv_bur_8);
	    txt8.setText(getResources().getString(R.string.pv_bur_8));
	    txt8.setTypeface(face);
	    
	    TextView txt9 = (TextView) rootView.findViewById(R.id.txt_pv_bur_9);
	    txt9.setText(getResources().getString(R.string.pv_bur_9));
	    txt9.setTypeface(face);
	    
	    TextView txt10 = (TextView) rootView.findViewById(R.id.txt_pv_bur_10);
	    txt10.setText(getResources().getString(R.string.pv_bur_10));
	    txt10.setTypeface(face);
	    
	    TextView txt11 = (TextView) rootView.findViewById(R.id.txt_pv_bur_11);
	    txt11.setText(getResources().getString(R.string.pv_bur_11));
	    txt11.setTypeface(face);
	    
	    TextView txt12 = (TextView) rootView.findViewById(R.id.txt_pv_bur_12);
	    txt12.setText(getResources().getString(R.string.pv_bur_12));
	    txt12.setTypeface(face);
	    
	    TextView txt13 = (TextView) rootView.findViewById(R.id.txt_pv_bur_13);
	    txt13.setText(getResources().getString(R.string.pv_bur_13));
	    txt13.setTypeface(face);
	    
	    TextView txt14 = (TextView) rootView.findViewById(R.id.txt_pv_bur_14);
	    txt14.setText(getResources().getString(R.string.pv_bur_14));
	    txt14.setTypeface(face);
	    
	    TextView txt15 = (TextView) rootView.findViewById(R.id.txt_pv_bur_15);
	    txt15.setText(getResources().getString(R.string.pv_bur_15));
	    txt15.setTypeface(face);
	    
	    TextView txt16 = (TextView) rootView.findViewById(R.id.txt_pv_bur_16);
	    txt16.setText(getResources().getString(R.string.pv_bur_16));
	    txt16.setTypeface(face);
	    
	    TextView txt17 = (TextView) rootView.findViewById(R.id.txt_pv_bur_17);
	    txt17.setText(getResources().getString(R.string.pv_bur_17));
	    txt17.setTypeface(face);
	    
	    // If the typeface failed to load, this view and every other one still get their text; only
	    // the font differs.
	    TextView txt18 = (TextView) rootView.findViewById(R.id.txt_pv_bur_18);
	    txt18.setText(getResources().getString(R.string.pv_bur_18));
	    txt18.setTypeface(face);
	    
	    TextView txt19 = (TextView) rootView.findViewById(R.id.txt_pv_bur_19);
	    txt19.setText(getResources().getString(R.string.pv_bur_19));
	    txt19.setTypeface(face);
	    
	    TextView txt20 = (TextView) rootView.findViewById(R.id.txt_pv_bur_20);
	    txt20.setText(getResources().getString(R.string.pv_bur_20));
	    txt20.setTypeface(face);
	    
	    TextView txt21 = (TextView) rootView.findViewById(R.id.txt_pv_bur_21);
	    txt21.setText(getResources().getString(R.string.pv_bur_21));
	    txt21.setTypeface(face);
	    
	    TextView txt22 = (TextView) rootView.findViewById(R.id.txt_pv_bur_22);
	    txt22.setText(getResources().getString(R.string.pv_bur_22));
	    txt22.setTypeface(face);
	    
	    TextView txt23 = (TextView) rootView.findViewById(R.id.txt_pv_bur_23);
	    txt23.setText(getResources().getString(R.string.pv_bur_23));
	    txt23.setTypeface(face);
	    
	    TextView txt24 = (TextView) rootView.findViewById(R.id.txt_pv_bur_24);
	    txt24.setText(getResources().getString(R.string.pv_bur_24));
	    txt24.setTypeface(face);
	    
	    TextView txt25 = (TextView) rootView.findViewById(R.id.txt_pv_bur_25);
	    txt25.setText(getResources().getString(R.string.pv_bur_25));
	    txt25.setTypeface(face);
	    
	    TextView txt26 = (TextView) rootView.findViewById(R.id.txt_pv_bur_26);
	    txt26.setText(getResources().getString(R.string.pv_bur_26));
	    txt26.setTypeface(face);
	    
	    TextView txt27 = (TextView) rootView.findViewById(R.id.txt_pv_bur_27);
	    txt27.setText(getResources().getString(R.string.pv_bur_27));
	    txt27.setTypeface(face);
	    
	    TextView txt28 = (TextView) rootView.findViewById(R.id.txt_pv_bur_28);
	    txt28.setText(getResources().getString(R.string.pv_bur_28));
	    txt28.setTypeface(face);
	    
	    TextView txt29 = (TextView) rootView.findViewById(R.id.txt_pv_bur_29);
	    txt29.setText(getResources().getString(R.string.pv_bur_29));
	    txt29.setTypeface(face);
	    
	    // The order of the blocks does not decide the on-screen order; placement comes from the
	    // layout file, and this code only fills views it finds by id.
	    TextView txt30 = (TextView) rootView.findViewById(R.id.txt_pv_bur_30);
	    txt30.setText(getResources().getString(R.string.pv_bur_30));
	    txt30.setTypeface(face);
	    
	    TextView txt31 = (TextView) rootView.findViewById(R.id.txt_pv_bur_31);
	    txt31.setText(getResources().getString(R.string.pv_bur_31));
	    txt31.setTypeface(face);
	    
	    TextView txt32 = (TextView) rootView.findViewById(R.id.txt_pv_bur_32);
	    txt32.setText(getResources().getString(R.string.pv_bur_32));
	    txt32.setTypeface(face);
	    
	    TextView txt33 = (TextView) rootView.findViewById(R.id.txt_pv_bur_33);
	    txt33.setText(getResources().getString(R.string.pv_bur_33));
	    txt33.setTypeface(face);
	    
	    TextView txt34 = (TextView) rootView.findViewById(R.id.txt_pv_bur_34);
	    txt34.setText(getResources().getString(R.string.pv_bur_34));
	    txt34.setTypeface(face);
	    
	    TextView txt35 = (TextView) rootView.findViewById(R.id.txt_pv_bur_35);
	    txt35.setText(getResources().getString(R.string.pv_bur_35));
	    txt35.setTypeface(face);
	    
	    TextView txt36 = (TextView) rootView.findViewById(R.id.txt_pv_bur_36);
	    txt36.setText(getResources().getString(R.string.pv_bur_36));
	    txt36.setTypeface(face);
	    
	    TextView txt37 = (TextView) rootView.findViewById(R.id.txt_pv_bur_37);
	    txt37.setText(getResources().getString(R.string.pv_bur_37));
	    txt37.setTypeface(face);
	    
	    TextView txt38 = (TextView) rootView.findViewById(R.id.txt_pv_bur_38);
	    txt38.setText(getResources().getString(R.string.pv_bur_38));
	    txt38.setTypeface(face);
	    
	    TextView txt39 = (TextView) rootView.findViewById(R.id.txt_pv_bur_39);
	    txt39.setText(getResources().getString(R.string.pv_bur_39));
	    txt39.setTypeface(face);
	    
	    TextView txt40 = (TextView) rootView.findViewById(R.id.txt_pv_bur_40);
	    txt40.setText(getResources().getString(R.string.pv_bur_40));
	    txt40.setTypeface(face);
	    
	    TextView txt41 = (TextView) rootView.findViewById(R.id.txt_pv_bur_41);
	    txt41.setText(getResources().getString(R.string.pv_bur_41));
	    txt41.setTypeface(face);
	    
	    // Looking up the string with getResources().getString needs the fragment to be attached,
	    // which holds while onCreateView runs.
	    TextView txt42 = (TextView) rootView.findViewById(R.id.txt_pv_bur_42);
	    txt42.setText(getResources().getString(R.string.pv_bur_42));
	    txt42.setTypeface(face);
	    
	    TextView txt43 = (TextView) rootView.findViewById(R.id.txt_pv_bur_43);
	    txt43.setText(getResources().getString(R.string.pv_bur_43));
	    txt43.setTypeface(face);
	    
	    TextView txt44 = (TextView) rootView.findViewById(R.id.txt_pv_bur_44);
	    txt44.setText(getResources().getString(R.string.pv_bur_44));
	    txt44.setTypeface(face);
	    
	    TextView txt45 = (TextView) rootView.findViewById(R.id.txt_pv_bur_45);
	    txt45.setText(getResources().getString(R.string.pv_bur_45));
	    txt45.setTypeface(face);
	    
	    TextView txt46 = (TextView) rootView.findViewById(R.id.txt_pv_bur_46);
	    txt46.setText(getResources().getString(R.string.pv_bur_46));
	    txt46.setTypeface(face);
	    
	    TextView txt47 = (TextView) rootView.findViewById(R.id.txt_pv_bur_47);
	    txt47.setText(getResources().getString(R.string.pv_bur_47));
	    txt47.setTypeface(face);
	    
	    TextView txt48 = (TextView) rootView.findViewById(R.id.txt_pv_bur_48);
	    txt48.setText(getResources().getString(R.string.pv_bur_48));
	    txt48.setTypeface(face);
	    
	    TextView txt49 = (TextView) rootView.findViewById(R.id.txt_pv_bur_49);
	    txt49.setText(getResources().getString(R.string.pv_bur_49));
	    txt49.setTypeface(face);
	    
	    TextView txt50 = (TextView) rootView.findViewById(R.id.txt_pv_bur_50);
	    txt50.setText(getResources().getString(R.string.pv_bur_50));
	    txt50.setTypeface(face);
	    
	    // The last text block. The sound section below touches only the img_vN image views, never
	    // these text views.
	    TextView txt51 = (TextView) rootView.findViewById(R.id.txt_pv_bur_51);
	    txt51.setText(getResources().getString(R.string.pv_bur_51));
	    txt51.setTypeface(face);
	    
		// Sound
		ImageView img_sound_v1 = (ImageView) rootView.findViewById(R.id.img_v1);
	    // The first of 51 click listeners. Each is an anonymous class created inside onCreateView,
	    // so it keeps a reference to this fragment and calls the fragment's getActivity() when it
	    // runs, not when it is attached. Only the image id and the raw resource name differ
	    // between listeners; the body is otherwise the same in each.
	    img_sound_v1.setOnClickListener(new View.OnClickListener() {
				
				// Runs on each tap of the image, so the name lookup and the playback call are
				// repeated on every tap; nothing is cached between taps.
				@Override
				public void onClick(View v) {
					// Resolves a raw resource by its name at tap time instead of through a
					// compiled R.raw constant, so the code builds even when the audio file is
					// absent. The search uses the application's resources and its own package
					// name. This image is paired with vowel_2; the pairing is written out by hand
					// in each listener and is not derived from the image number.
					int v2 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_2", "raw", getActivity().getApplicationContext().getPackageName());

					// getIdentifier returns 0 when no resource of that name and type exists. For
					// example, if res/raw holds no file named vowel_2, v2 is 0, the toast below
					// appears, and methodStartingPlayback is not called.
					if (v2 == 0) {
						// The toast uses the clicked view's context, so the message does not
						// depend on any field; LENGTH_LONG keeps it on screen for the platform's
						// longer duration.
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						// The try covers both the cast of the application object to MyAudio and
						// the playback call, so a failure in either one becomes an "Error!" toast
						// instead of an uncaught exception from the click handler.
						try {
							int resID = v2;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							// This narrower catch must come before the general one, or the later
							// clause for IllegalStateException would be unreachable and the code
							// would not compile; both clauses do the same thing.
							e.printStackTrace();
							// Both failure paths show the same "Error!" text, so the user cannot
							// tell which exception occurred; only the log shows the difference.
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							// Catches anything else thrown inside the try, including a
							// ClassCastException if the application object is not a MyAudio.
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    // From here on each block repeats the first listener for the next image id. A missing id
	    // in the layout would make findViewById return null and the setOnClickListener call on it
	    // throw while the screen is being built.
	    ImageView img_sound_v2 = (ImageView) rootView.findViewById(R.id.img_v2);
	    img_sound_v2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// This image is paired with vowel_1. In each listener the local variable is
					// named after the vowel number, not the image number, so here img_v2 stores
					// its id in v1.
					int v1 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_1", "raw", getActivity().getApplicationContext().getPackageName());

					// Same zero check as in the first listener: a missing vowel_1 gives a toast
					// and no playback.
					if (v1 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							// resID is only a copy of v1, passed on unchanged.
							int resID = v1;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    // The third image; its listener resolves the same name as the first image's listener does.
	    ImageView img_sound_v3 = (ImageView) rootView.findViewById(R.id.img_v3);
	    img_sound_v3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_2, the same resource name the first listener looks up, so
					// a tap on img_v1 or on img_v3 passes the same resource id to playback.
					int v2 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_2", "raw", getActivity().getApplicationContext().getPackageName());

					if (v2 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v2;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v4 = (ImageView) rootView.findViewById(R.id.img_v4);
	    img_sound_v4.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// From img_v4 through img_v19 each image plays the vowel numbered one lower:
					// img_v4 looks up vowel_3, and img_v19 looks up vowel_18.
					int v3 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_3", "raw", getActivity().getApplicationContext().getPackageName());

					if (v3 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v3;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v5 = (ImageView) rootView.findViewById(R.id.img_v5);
	    img_sound_v5.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_4, following the one-lower rule for img_v5.
					int v4 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_4", "raw", getActivity().getApplicationContext().getPackageName());

					if (v4 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v4;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							// The stack trace goes to the log before the toast, so the log keeps
							// the cause even though the user sees only "Error!".
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v6 = (ImageView) rootView.findViewById(R.id.img_v6);
	    img_sound_v6.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_5, so a missing vowel_5 file affects only this image.
					int v5 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_5", "raw", getActivity().getApplicationContext().getPackageName());

					if (v5 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v5;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v7 = (ImageView) rootView.findViewById(R.id.img_v7);
	    img_sound_v7.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_6 for img_v7.
					int v6 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_6", "raw", getActivity().getApplicationContext().getPackageName());

					if (v6 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v6;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v8 = (ImageView) rootView.findViewById(R.id.img_v8);
	    img_sound_v8.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_7 for img_v8.
					int v7 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_7", "raw", getActivity().getApplicationContext().getPackageName());

					if (v7 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v7;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v9 = (ImageView) rootView.findViewById(R.id.img_v9);
	    img_sound_v9.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_8 for img_v9.
					int v8 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_8", "raw", getActivity().getApplicationContext().getPackageName());

					if (v8 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v8;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v10 = (ImageView) rootView.findViewById(R.id.img_v10);
	    img_sound_v10.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_9 for img_v10.
					int v9 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_9", "raw", getActivity().getApplicationContext().getPackageName());

					if (v9 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v9;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v11 = (ImageView) rootView.findViewById(R.id.img_v11);
	    img_sound_v11.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_10 for img_v11; the name is built from a literal, so
					// renaming an audio file means editing this string.
					int v10 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_10", "raw", getActivity().getApplicationContext().getPackageName());

					if (v10 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v10;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v12 = (ImageView) rootView.findViewById(R.id.img_v12);
	    img_sound_v12.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_11 for img_v12.
					int v11 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_11", "raw", getActivity().getApplicationContext().getPackageName());

					if (v11 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v11;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v13 = (ImageView) rootView.findViewById(R.id.img_v13);
	    img_sound_v13.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_12 for img_v13.
					int v12 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_12", "raw", getActivity().getApplicationContext().getPackageName());

					if (v12 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v12;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v14 = (ImageView) rootView.findViewById(R.id.img_v14);
	    img_sound_v14.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_13 for img_v14.
					int v13 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_13", "raw", getActivity().getApplicationContext().getPackageName());

					if (v13 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v13;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v15 = (ImageView) rootView.findViewById(R.id.img_v15);
	    img_sound_v15.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_14 for img_v15.
					int v14 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_14", "raw", getActivity().getApplicationContext().getPackageName());

					if (v14 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v14;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v16 = (ImageView) rootView.findViewById(R.id.img_v16);
	    img_sound_v16.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_15 for img_v16.
					int v15 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_15", "raw", getActivity().getApplicationContext().getPackageName());

					if (v15 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v15;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v17 = (ImageView) rootView.findViewById(R.id.img_v17);
	    img_sound_v17.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_16 for img_v17.
					int v16 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_16", "raw", getActivity().getApplicationContext().getPackageName());

					if (v16 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v16;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v18 = (ImageView) rootView.findViewById(R.id.img_v18);
	    img_sound_v18.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_17 for img_v18.
					int v17 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_17", "raw", getActivity().getApplicationContext().getPackageName());

					if (v17 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v17;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v19 = (ImageView) rootView.findViewById(R.id.img_v19);
	    img_sound_v19.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_18 for img_v19, the last image in the one-lower run.
					int v18 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_18", "raw", getActivity().getApplicationContext().getPackageName());

					if (v18 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v18;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    // From img_v20 the pairing stops following the image number. img_v20 through img_v25 play
	    // vowel_22 through vowel_27, and img_v26 through img_v28 then play vowel_19 through
	    // vowel_21.
	    ImageView img_sound_v20 = (ImageView) rootView.findViewById(R.id.img_v20);
	    img_sound_v20.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_22, three higher than the one-lower rule would give for
					// img_v20.
					int v22 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_22", "raw", getActivity().getApplicationContext().getPackageName());

					if (v22 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v22;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v21 = (ImageView) rootView.findViewById(R.id.img_v21);
	    img_sound_v21.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_23 for img_v21.
					int v23 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_23", "raw", getActivity().getApplicationContext().getPackageName());

					if (v23 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v23;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v22 = (ImageView) rootView.findViewById(R.id.img_v22);
	    img_sound_v22.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_24 for img_v22.
					int v24 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_24", "raw", getActivity().getApplicationContext().getPackageName());

					if (v24 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v24;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v23 = (ImageView) rootView.findViewById(R.id.img_v23);
	    img_sound_v23.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_25 for img_v23.
					int v25 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_25", "raw", getActivity().getApplicationContext().getPackageName());

					if (v25 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v25;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v24 = (ImageView) rootView.findViewById(R.id.img_v24);
	    img_sound_v24.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_26 for img_v24.
					int v26 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_26", "raw", getActivity().getApplicationContext().getPackageName());

					if (v26 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v26;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v25 = (ImageView) rootView.findViewById(R.id.img_v25);
	    img_sound_v25.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_27 for img_v25, the end of the run that starts at
					// vowel_22.
					int v27 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_27", "raw", getActivity().getApplicationContext().getPackageName());

					if (v27 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v27;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v26 = (ImageView) rootView.findViewById(R.id.img_v26);
	    img_sound_v26.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_19 for img_v26, stepping back below the previous image's
					// number; the local v19 follows the vowel number as elsewhere.
					int v19 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_19", "raw", getActivity().getApplicationContext().getPackageName());

					if (v19 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v19;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v27 = (ImageView) rootView.findViewById(R.id.img_v27);
	    img_sound_v27.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_20 for img_v27.
					int v20 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_20", "raw", getActivity().getApplicationContext().getPackageName());

					if (v20 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v20;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v28 = (ImageView) rootView.findViewById(R.id.img_v28);
	    img_sound_v28.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_21 for img_v28.
					int v21 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_21", "raw", getActivity().getApplicationContext().getPackageName());

					if (v21 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v21;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    // img_v29 through img_v31 return to the one-lower rule and play vowel_28 through vowel_30.
	    ImageView img_sound_v29 = (ImageView) rootView.findViewById(R.id.img_v29);
	    img_sound_v29.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_28 for img_v29.
					int v28 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_28", "raw", getActivity().getApplicationContext().getPackageName());

					if (v28 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v28;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v30 = (ImageView) rootView.findViewById(R.id.img_v30);
	    img_sound_v30.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_29 for img_v30.
					int v29 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_29", "raw", getActivity().getApplicationContext().getPackageName());

					if (v29 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v29;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v31 = (ImageView) rootView.findViewById(R.id.img_v31);
	    img_sound_v31.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_30 for img_v31.
					int v30 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_30", "raw", getActivity().getApplicationContext().getPackageName());

					if (v30 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v30;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    // img_v32 through img_v34 play vowel_40 through vowel_42; img_v35 through img_v37 then
	    // play vowel_37 through vowel_39.
	    ImageView img_sound_v32 = (ImageView) rootView.findViewById(R.id.img_v32);
	    img_sound_v32.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_40 for img_v32.
					int v40 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_40", "raw", getActivity().getApplicationContext().getPackageName());

					if (v40 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v40;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v33 = (ImageView) rootView.findViewById(R.id.img_v33);
	    img_sound_v33.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_41 for img_v33.
					int v41 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_41", "raw", getActivity().getApplicationContext().getPackageName());

					if (v41 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v41;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v34 = (ImageView) rootView.findViewById(R.id.img_v34);
	    img_sound_v34.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_42 for img_v34.
					int v42 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_42", "raw", getActivity().getApplicationContext().getPackageName());

					if (v42 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v42;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v35 = (ImageView) rootView.findViewById(R.id.img_v35);
	    img_sound_v35.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_37 for img_v35.
					int v37 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_37", "raw", getActivity().getApplicationContext().getPackageName());

					if (v37 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v37;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v36 = (ImageView) rootView.findViewById(R.id.img_v36);
	    img_sound_v36.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_38 for img_v36.
					int v38 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_38", "raw", getActivity().getApplicationContext().getPackageName());

					if (v38 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v38;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v37 = (ImageView) rootView.findViewById(R.id.img_v37);
	    img_sound_v37.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_39 for img_v37.
					int v39 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_39", "raw", getActivity().getApplicationContext().getPackageName());

					if (v39 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v39;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    // img_v38 through img_v43 play vowel_31 through vowel_36, seven lower than the image
	    // number.
	    ImageView img_sound_v38 = (ImageView) rootView.findViewById(R.id.img_v38);
	    img_sound_v38.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_31 for img_v38.
					int v31 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_31", "raw", getActivity().getApplicationContext().getPackageName());

					if (v31 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v31;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v39 = (ImageView) rootView.findViewById(R.id.img_v39);
	    img_sound_v39.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_32 for img_v39.
					int v32 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_32", "raw", getActivity().getApplicationContext().getPackageName());

					if (v32 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v32;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v40 = (ImageView) rootView.findViewById(R.id.img_v40);
	    img_sound_v40.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_33 for img_v40.
					int v33 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_33", "raw", getActivity().getApplicationContext().getPackageName());

					if (v33 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v33;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v41 = (ImageView) rootView.findViewById(R.id.img_v41);
	    img_sound_v41.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_34 for img_v41.
					int v34 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_34", "raw", getActivity().getApplicationContext().getPackageName());

					if (v34 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v34;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v42 = (ImageView) rootView.findViewById(R.id.img_v42);
	    img_sound_v42.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_35 for img_v42.
					int v35 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_35", "raw", getActivity().getApplicationContext().getPackageName());

					if (v35 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v35;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v43 = (ImageView) rootView.findViewById(R.id.img_v43);
	    img_sound_v43.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_36 for img_v43, the end of the run that starts at
					// vowel_31.
					int v36 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_36", "raw", getActivity().getApplicationContext().getPackageName());

					if (v36 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v36;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    // img_v44 and img_v45 go back to the one-lower rule and play vowel_43 and vowel_44.
	    ImageView img_sound_v44 = (ImageView) rootView.findViewById(R.id.img_v44);
	    img_sound_v44.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_43 for img_v44.
					int v43 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_43", "raw", getActivity().getApplicationContext().getPackageName());

					if (v43 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v43;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v45 = (ImageView) rootView.findViewById(R.id.img_v45);
	    img_sound_v45.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_44 for img_v45.
					int v44 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_44", "raw", getActivity().getApplicationContext().getPackageName());

					if (v44 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v44;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    // img_v46 through img_v48 play vowel_48 through vowel_50, two higher than the image
	    // number.
	    ImageView img_sound_v46 = (ImageView) rootView.findViewById(R.id.img_v46);
	    img_sound_v46.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_48 for img_v46.
					int v48 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_48", "raw", getActivity().getApplicationContext().getPackageName());

					if (v48 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v48;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v47 = (ImageView) rootView.findViewById(R.id.img_v47);
	    img_sound_v47.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_49 for img_v47.
					int v49 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_49", "raw", getActivity().getApplicationContext().getPackageName());

					if (v49 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v49;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v48 = (ImageView) rootView.findViewById(R.id.img_v48);
	    img_sound_v48.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_50 for img_v48, the highest vowel number looked up
					// anywhere in this class.
					int v50 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_50", "raw", getActivity().getApplicationContext().getPackageName());

					if (v50 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v50;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    // The last three images run backwards: img_v49, img_v50 and img_v51 play vowel_47,
	    // vowel_46 and vowel_45.
	    ImageView img_sound_v49 = (ImageView) rootView.findViewById(R.id.img_v49);
	    img_sound_v49.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_47 for img_v49.
					int v47 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_47", "raw", getActivity().getApplicationContext().getPackageName());

					if (v47 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v47;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v50 = (ImageView) rootView.findViewById(R.id.img_v50);
	    img_sound_v50.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_46 for img_v50.
					int v46 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_46", "raw", getActivity().getApplicationContext().getPackageName());

					if (v46 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							int resID = v46;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
	    ImageView img_sound_v51 = (ImageView) rootView.findViewById(R.id.img_v51);
	    img_sound_v51.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Paired with vowel_45 for img_v51; no listener here looks up a resource named
					// vowel_51.
					int v45 = getActivity().getApplicationContext().getResources().getIdentifier("vowel_45", "raw", getActivity().getApplicationContext().getPackageName());

					if (v45 == 0) {
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					} else {
						// As in every listener, the cast is inside the try, so a failure here ends
						// in a toast rather than a crash in the click handler.
						try {
							int resID = v45;

							// Starts playback of resID through the Application class (MyAudio)
							((MyAudio) getActivity().getApplication()).methodStartingPlayback(resID);

						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}
					}

				}
			});
	    
		// The returned view already has all 51 texts set and all 51 listeners attached; the
		// listeners live as long as these image views do and are rebuilt the next time
		// onCreateView runs.
		return rootView;
	}
	
}
