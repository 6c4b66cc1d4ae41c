/*
 * Builds one tab screen from a layout. It fills 38 numbered pairs of text views from string
 * resources with the same numbers, drawing them all in a single font loaded from the app's assets.
 * It also wires 38 numbered images so that a tap plays the raw sound resource with the same number
 * through the application object. All of this happens in onCreateView. The typeface is loaded once
 * and shared by every text view. Each click listener looks up its sound's resource id by name only
 * when tapped, then passes a nonzero id to MyAudio.methodStartingPlayback. Failures are reported
 * with a toast instead of a crash.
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
 * Holds no fields. The typeface and every view reference are locals in onCreateView, and each
 * click listener reaches the activity through getActivity() at the moment it fires rather than
 * through stored state.
 */
public class ParticleFragment_Tab1 extends Fragment {
	
	/**
	 * Does the whole setup in one pass: inflate, load the font once, fill and style the 76 text
	 * views, attach 38 click listeners, then return the inflated tree for display.
	 * savedInstanceState is never read, so every call rebuilds the same content from resources.
	 */
	@Override
	   public View onCreateView(LayoutInflater inflater, ViewGroup container,
	      Bundle savedInstanceState) {

		// Inflates with a null parent, so the layout is built without being attached to container.
		// Every later findViewById searches this returned root, and the method returns it at the
		// end.
		View view = inflater.inflate(R.layout.particle_fragment_tab1, null);
        
		// Starts as null so that a failed load still leaves a defined value. In that case every
		// setTypeface call below receives null instead of a loaded face.
		Typeface myfont = null;
		// createFromAsset throws when it cannot read or parse the named asset. This try keeps that
		// failure from stopping the rest of the screen from being built.
		try {
			// The asset name must match a file in the app's assets exactly. This one face is
			// shared by all 76 text views, so changing the font for this tab needs only this line.
			myfont =  Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
		} catch (Exception e) {
			// The failure is only printed to the log. Execution continues with myfont still null
			// rather than leaving onCreateView early.
			e.printStackTrace();	
		}
		
		// Each numbered row pairs the view txt_particle_eg_N with string particle_eg_N and the
		// view txt_particle_tran_N with particle_tran_N, for N from 1 to 38. All three numbers
		// must agree, or a row shows another row's text.
		TextView txt_particle_eg_1 = (TextView) view.findViewById(R.id.txt_particle_eg_1);
		// getString throws Resources.NotFoundException when the id has no string value, and that
		// would abort onCreateView before any listener is attached.
		txt_particle_eg_1.setText(getResources().getString(R.string.particle_eg_1));
		// The typeface is set separately on each view. Doing it after setText has no effect on the
		// result, because the face and the text are independent properties of the view.
		txt_particle_eg_1.setTypeface(myfont);
		// The lookup result is cast straight to TextView. If the layout lacks this id, the result
		// is null and the next setText throws, so every id used here must exist in
		// particle_fragment_tab1.
		TextView txt_particle_tran_1 = (TextView) view.findViewById(R.id.txt_particle_tran_1);
		txt_particle_tran_1.setText(getResources().getString(R.string.particle_tran_1));
		txt_particle_tran_1.setTypeface(myfont);
		
		// Row 2 follows the same three steps as row 1: find the view, set its text from the
		// matching string, apply the shared face.
		TextView txt_particle_eg_2 = (TextView) view.findViewById(R.id.txt_particle_eg_2);
		txt_particle_eg_2.setText(getResources().getString(R.string.particle_eg_2));
		txt_particle_eg_2.setTypeface(myfont);
		TextView txt_particle_tran_2 = (TextView) view.findViewById(R.id.txt_particle_tran_2);
		txt_particle_tran_2.setText(getResources().getString(R.string.particle_tran_2));
		txt_particle_tran_2.setTypeface(myfont);
		
		// Each row's example and translation are set independently, so a wrong string in one row
		// never affects another row.
		TextView txt_particle_eg_3 = (TextView) view.findViewById(R.id.txt_particle_eg_3);
		txt_particle_eg_3.setText(getResources().getString(R.string.particle_eg_3));
		txt_particle_eg_3.setTypeface(myfont);
		TextView txt_particle_tran_3 = (TextView) view.findViewById(R.id.txt_particle_tran_3);
		txt_particle_tran_3.setText(getResources().getString(R.string.particle_tran_3));
		txt_particle_tran_3.setTypeface(myfont);
		
		TextView txt_particle_eg_4 = (TextView) view.findViewById(R.id.txt_particle_eg_4);
		txt_particle_eg_4.setText(getResources().getString(R.string.particle_eg_4));
		txt_particle_eg_4.setTypeface(myfont);
		TextView txt_particle_tran_4 = (TextView) view.findViewById(R.id.txt_particle_tran_4);
		txt_particle_tran_4.setText(getResources().getString(R.string.particle_tran_4));
		txt_particle_tran_4.setTypeface(myfont);
		
		TextView txt_particle_eg_5 = (TextView) view.findViewById(R.id.txt_particle_eg_5);
		txt_particle_eg_5.setText(getResources().getString(R.string.particle_eg_5));
		txt_particle_eg_5.setTypeface(myfont);
		TextView txt_particle_tran_5 = (TextView) view.findViewById(R.id.txt_particle_tran_5);
		txt_particle_tran_5.setText(getResources().getString(R.string.particle_tran_5));
		txt_particle_tran_5.setTypeface(myfont);
		
		TextView txt_particle_eg_6 = (TextView) view.findViewById(R.id.txt_particle_eg_6);
		txt_particle_eg_6.setText(getResources().getString(R.string.particle_eg_6));
		txt_particle_eg_6.setTypeface(myfont);
		TextView txt_particle_tran_6 = (TextView) view.findViewById(R.id.txt_particle_tran_6);
		txt_particle_tran_6.setText(getResources().getString(R.string.particle_tran_6));
		txt_particle_tran_6.setTypeface(myfont);
		
		TextView txt_particle_eg_7 = (TextView) view.findViewById(R.id.txt_particle_eg_7);
		txt_particle_eg_7.setText(getResources().getString(R.string.particle_eg_7));
		txt_particle_eg_7.setTypeface(myfont);
		TextView txt_particle_tran_7 = (TextView) view.findViewById(R.id.txt_particle_tran_7);
		txt_particle_tran_7.setText(getResources().getString(R.string.particle_tran_7));
		txt_particle_tran_7.setTypeface(myfont);
		
		TextView txt_particle_eg_8 = (TextView) view.findViewById(R.id.txt_particle_eg_8);
		txt_particle_eg_8.setText(getResources().getString(R.string.particle_eg_8));
		txt_particle_eg_8.setTypeface(myfont);
		TextView txt_particle_tran_8 = (TextView) view.findViewById(R.id.txt_particle_tran_8);
		txt_particle_tran_8.setText(getResources().getString(R.string.particle_tran_8));
		txt_particle_tran_8.setTypeface(myfont);
		
		TextView txt_particle_eg_9 = (TextView) view.findViewById(R.id.txt_particle_eg_9);
		txt_particle_eg_9.setText(getResources().getString(R.string.particle_eg_9));
		txt_particle_eg_9.setTypeface(myfont);
		TextView txt_particle_tran_9 = (TextView) view.findViewById(R.id.txt_particle_tran_9);
		txt_particle_tran_9.setText(getResources().getString(R.string.particle_tran_9));
		txt_particle_tran_9.setTypeface(myfont);
		
		// Rows go up to 38. The numbering is the only link between a text row and the image of the
		// same number below; no code connects them.
		TextView txt_particle_eg_10 = (TextView) view.findViewById(R.id.txt_particle_eg_10);
		txt_particle_eg_10.setText(getResources().getString(R.string.particle_eg_10));
		txt_particle_eg_10.setTypeface(myfont);
		TextView txt_particle_tran_10 = (TextView) view.findViewById(R.id.txt_particle_tran_10);
		txt_particle_tran_10.setText(getResources().getString(R.string.particle_tran_10));
		txt_particle_tran_10.setTypeface(myfont);
		
		TextView txt_particle_eg_11 = (TextView) view.findViewById(R.id.txt_particle_eg_11);
		txt_particle_eg_11.setText(getResources().getString(R.string.particle_eg_11));
		txt_particle_eg_11.setTypeface(myfont);
		TextView txt_particle_tran_11 = (TextView) view.findViewById(R.id.txt_particle_tran_11);
		txt_particle_tran_11.setText(getResources().getString(R.string.particle_tran_11));
		txt_particle_tran_11.setTypeface(myfont);

		TextView txt_particle_eg_12 = (TextView) view.findViewById(R.id.txt_particle_eg_12);
		txt_particle_eg_12.setText(getResources().getString(R.string.particle_eg_12));
		txt_particle_eg_12.setTypeface(myfont);
		TextView txt_particle_tran_12 = (TextView) view.findViewById(R.id.txt_particle_tran_12);
		txt_particle_tran_12.setText(getResources().getString(R.string.particle_tran_12));
		txt_particle_tran_12.setTypeface(myfont);
		
		TextView txt_particle_eg_13 = (TextView) view.findViewById(R.id.txt_particle_eg_13);
		txt_particle_eg_13.setText(getResources().getString(R.string.particle_eg_13));
		txt_particle_eg_13.setTypeface(myfont);
		TextView txt_particle_tran_13 = (TextView) view.findViewById(R.id.txt_particle_tran_13);
		txt_particle_tran_13.setText(getResources().getString(R.string.particle_tran_13));
		txt_particle_tran_13.setTypeface(myfont);
		
		TextView txt_particle_eg_14 = (TextView) view.findViewById(R.id.txt_particle_eg_14);
		txt_particle_eg_14.setText(getResources().getString(R.string.particle_eg_14));
		txt_particle_eg_14.setTypeface(myfont);
		TextView txt_particle_tran_14 = (TextView) view.findViewById(R.id.txt_particle_tran_14);
		txt_particle_tran_14.setText(getResources().getString(R.string.particle_tran_14));
		txt_particle_tran_14.setTypeface(myfont);
		
		TextView txt_particle_eg_15 = (TextView) view.findViewById(R.id.txt_particle_eg_15);
		txt_particle_eg_15.setText(getResources().getString(R.string.particle_eg_15));
		txt_particle_eg_15.setTypeface(myfont);
		TextView txt_particle_tran_15 = (TextView) view.findViewById(R.id.txt_particle_tran_15);
		txt_particle_tran_15.setText(getResources().getString(R.string.particle_tran_15));
		txt_particle_tran_15.setTypeface(myfont);
		
		TextView txt_particle_eg_16 = (TextView) view.findViewById(R.id.txt_particle_eg_16);
		txt_particle_eg_16.setText(getResources().getString(R.string.particle_eg_16));
		txt_particle_eg_16.setTypeface(myfont);
		TextView txt_particle_tran_16 = (TextView) view.findViewById(R.id.txt_particle_tran_16);
		txt_particle_tran_16.setText(getResources().getString(R.string.particle_tran_16));
		txt_particle_tran_16.setTypeface(myfont);
		
		TextView txt_particle_eg_17 = (TextView) view.findViewById(R.id.txt_particle_eg_17);
		txt_particle_eg_17.setText(getResources().getString(R.string.particle_eg_17));
		txt_particle_eg_17.setTypeface(myfont);
		TextView txt_particle_tran_17 = (TextView) view.findViewById(R.id.txt_particle_tran_17);
		txt_particle_tran_17.setText(getResources().getString(R.string.particle_tran_17));
		txt_particle_tran_17.setTypeface(myfont);
		
		TextView txt_particle_eg_18 = (TextView) view.findViewById(R.id.txt_particle_eg_18);
		txt_particle_eg_18.setText(getResources().getString(R.string.particle_eg_18));
		txt_particle_eg_18.setTypeface(myfont);
		TextView txt_particle_tran_18 = (TextView) view.findViewById(R.id.txt_particle_tran_18);
		txt_particle_tran_18.setText(getResources().getString(R.string.particle_tran_18));
		txt_particle_tran_18.setTypeface(myfont);
		
		TextView txt_particle_eg_19 = (TextView) view.findViewById(R.id.txt_particle_eg_19);
		txt_particle_eg_19.setText(getResources().getString(R.string.particle_eg_19));
		txt_particle_eg_19.setTypeface(myfont);
		TextView txt_particle_tran_19 = (TextView) view.findViewById(R.id.txt_particle_tran_19);
		txt_particle_tran_19.setText(getResources().getString(R.string.particle_tran_19));
		txt_particle_tran_19.setTypeface(myfont);

		// Row 20 is filled like the rows before it. Its translation view takes particle_tran_20
		// and its example view takes particle_eg_20.
		TextView txt_particle_eg_20 = (TextView) view.findViewById(R.id.txt_particle_eg_20);
		txt_particle_eg_20.setText(getResources().getString(R.string.particle_eg_20));
		txt_particle_eg_20.setTypeface(myfont);
		TextView txt_particle_tran_20 = (TextView) view.findViewById(R.id.txt_particle_tran_20);
		txt_particle_tran_20.setText(getResources().getString(R.string.particle_tran_20));
		txt_particle_tran_20.setTypeface(myfont);
		
		TextView txt_particle_eg_21 = (TextView) view.findViewById(R.id.txt_particle_eg_21);
		txt_particle_eg_21.setText(getResources().getString(R.string.particle_eg_21));
		txt_particle_eg_21.setTypeface(myfont);
		TextView txt_particle_tran_21 = (TextView) view.findViewById(R.id.txt_particle_tran_21);
		txt_particle_tran_21.setText(getResources().getString(R.string.particle_tran_21));
		txt_particle_tran_21.setTypeface(myfont);

		TextView txt_particle_eg_22 = (TextView) view.findViewById(R.id.txt_particle_eg_22);
		txt_particle_eg_22.setText(getResources().getString(R.string.particle_eg_22));
		txt_particle_eg_22.setTypeface(myfont);
		TextView txt_particle_tran_22 = (TextView) view.findViewById(R.id.txt_particle_tran_22);
		txt_particle_tran_22.setText(getResources().getString(R.string.particle_tran_22));
		txt_particle_tran_22.setTypeface(myfont);
		
		TextView txt_particle_eg_23 = (TextView) view.findViewById(R.id.txt_particle_eg_23);
		txt_particle_eg_23.setText(getResources().getString(R.string.particle_eg_23));
		txt_particle_eg_23.setTypeface(myfont);
		TextView txt_particle_tran_23 = (TextView) view.findViewById(R.id.txt_particle_tran_23);
		txt_particle_tran_23.setText(getResources().getString(R.string.particle_tran_23));
		txt_particle_tran_23.setTypeface(myfont);
		
		TextView txt_particle_eg_24 = (TextView) view.findViewById(R.id.txt_particle_eg_24);
		txt_particle_eg_24.setText(getResources().getString(R.string.particle_eg_24));
		txt_particle_eg_24.setTypeface(myfont);
		TextView txt_particle_tran_24 = (TextView) view.findViewById(R.id.txt_particle_tran_24);
		txt_particle_tran_24.setText(getResources().getString(R.string.particle_tran_24));
		txt_particle_tran_24.setTypeface(myfont);
		
		TextView txt_particle_eg_25 = (TextView) view.findViewById(R.id.txt_particle_eg_25);
		txt_particle_eg_25.setText(getResources().getString(R.string.particle_eg_25));
		txt_particle_eg_25.setTypeface(myfont);
		TextView txt_particle_tran_25 = (TextView) view.findViewById(R.id.txt_particle_tran_25);
		txt_particle_tran_25.setText(getResources().getString(R.string.particle_tran_25));
		txt_particle_tran_25.setTypeface(myfont);
		
		// From row 26 on, the translation view is filled before the example view. Each view is
		// looked up and filled on its own, so this order does not change what is shown.
		TextView txt_particle_tran_26 = (TextView) view.findViewById(R.id.txt_particle_tran_26);
		txt_particle_tran_26.setText(getResources().getString(R.string.particle_tran_26));
		txt_particle_tran_26.setTypeface(myfont);
		TextView txt_particle_eg_26 = (TextView) view.findViewById(R.id.txt_particle_eg_26);
		txt_particle_eg_26.setText(getResources().getString(R.string.particle_eg_26));
		txt_particle_eg_26.setTypeface(myfont);
		
		TextView txt_particle_tran_27 = (TextView) view.findViewById(R.id.txt_particle_tran_27);
		txt_particle_tran_27.setText(getResources().getString(R.string.particle_tran_27));
		txt_particle_tran_27.setTypeface(myfont);
		TextView txt_particle_eg_27 = (TextView) view.findViewById(R.id.txt_particle_eg_27);
		txt_particle_eg_27.setText(getResources().getString(R.string.particle_eg_27));
		txt_particle_eg_27.setTypeface(myfont);
		
		TextView txt_particle_tran_28 = (TextView) view.findViewById(R.id.txt_particle_tran_28);
		txt_particle_tran_28.setText(getResources().getString(R.string.particle_tran_28));
		txt_particle_tran_28.setTypeface(myfont);
		TextView txt_particle_eg_28 = (TextView) view.findViewById(R.id.txt_particle_eg_28);
		txt_particle_eg_28.setText(getResources().getString(R.string.particle_eg_28));
		txt_particle_eg_28.setTypeface(myfont);
		
		TextView txt_particle_tran_29 = (TextView) view.findViewById(R.id.txt_particle_tran_29);
		txt_particle_tran_29.setText(getResources().getString(R.string.particle_tran_29));
		txt_particle_tran_29.setTypeface(myfont);
		TextView txt_particle_eg_29 = (TextView) view.findViewById(R.id.txt_particle_eg_29);
		txt_particle_eg_29.setText(getResources().getString(R.string.particle_eg_29));
		txt_particle_eg_29.setTypeface(myfont);
		
		TextView txt_particle_tran_30 = (TextView) view.findViewById(R.id.txt_particle_tran_30);
		txt_particle_tran_30.setText(getResources().getString(R.string.particle_tran_30));
		txt_particle_tran_30.setTypeface(myfont);
		TextView txt_particle_eg_30 = (TextView) view.findViewById(R.id.txt_particle_eg_30);
		txt_particle_eg_30.setText(getResources().getString(R.string.particle_eg_30));
		txt_particle_eg_30.setTypeface(myfont);
		
		TextView txt_particle_tran_31 = (TextView) view.findViewById(R.id.txt_particle_tran_31);
		txt_particle_tran_31.setText(getResources().getString(R.string.particle_tran_31));
		txt_particle_tran_31.setTypeface(myfont);
		TextView txt_particle_eg_31 = (TextView) view.findViewById(R.id.txt_particle_eg_31);
		txt_particle_eg_31.setText(getResources().getString(R.string.particle_eg_31));
		txt_particle_eg_31.setTypeface(myfont);
		
		TextView txt_particle_tran_32 = (TextView) view.findViewById(R.id.txt_particle_tran_32);
		txt_particle_tran_32.setText(getResources().getString(R.string.particle_tran_32));
		txt_particle_tran_32.setTypeface(myfont);
		TextView txt_particle_eg_32 = (TextView) view.findViewById(R.id.txt_particle_eg_32);
		txt_particle_eg_32.setText(getResources().getString(R.string.particle_eg_32));
		txt_particle_eg_32.setTypeface(myfont);
		
		TextView txt_particle_tran_33 = (TextView) view.findViewById(R.id.txt_particle_tran_33);
		txt_particle_tran_33.setText(getResources().getString(R.string.particle_tran_33));
		txt_particle_tran_33.setTypeface(myfont);
		TextView txt_particle_eg_33 = (TextView) view.findViewById(R.id.txt_particle_eg_33);
		txt_particle_eg_33.setText(getResources().getString(R.string.particle_eg_33));
		txt_particle_eg_33.setTypeface(myfont);
		
		TextView txt_particle_tran_34 = (TextView) view.findViewById(R.id.txt_particle_tran_34);
		txt_particle_tran_34.setText(getResources().getString(R.string.particle_tran_34));
		txt_particle_tran_34.setTypeface(myfont);
		TextView txt_particle_eg_34 = (TextView) view.findViewById(R.id.txt_particle_eg_34);
		txt_particle_eg_34.setText(getResources().getString(R.string.particle_eg_34));
		txt_particle_eg_34.setTypeface(myfont);

		// Row 35 keeps the translation-first order used since row 26, with the same result as the
		// example-first order of rows 1 to 25.
		TextView txt_particle_tran_35 = (TextView) view.findViewById(R.id.txt_particle_tran_35);
		txt_particle_tran_35.setText(getResources().getString(R.string.particle_tran_35));
		txt_particle_tran_35.setTypeface(myfont);
		TextView txt_particle_eg_35 = (TextView) view.findViewById(R.id.txt_particle_eg_35);
		txt_particle_eg_35.setText(getResources().getString(R.string.particle_eg_35));
		txt_particle_eg_35.setTypeface(myfont);
		
		TextView txt_particle_tran_36 = (TextView) view.findViewById(R.id.txt_particle_tran_36);
		txt_particle_tran_36.setText(getResources().getString(R.string.particle_tran_36));
		txt_particle_tran_36.setTypeface(myfont);
		TextView txt_particle_eg_36 = (TextView) view.findViewById(R.id.txt_particle_eg_36);
		txt_particle_eg_36.setText(getResources().getString(R.string.particle_eg_36));
		txt_particle_eg_36.setTypeface(myfont);
		
		TextView txt_particle_tran_37 = (TextView) view.findViewById(R.id.txt_particle_tran_37);
		txt_particle_tran_37.setText(getResources().getString(R.string.particle_tran_37));
		txt_particle_tran_37.setTypeface(myfont);
		TextView txt_particle_eg_37 = (TextView) view.findViewById(R.id.txt_particle_eg_37);
		txt_particle_eg_37.setText(getResources().getString(R.string.particle_eg_37));
		txt_particle_eg_37.setTypeface(myfont);
		
		// Row 38 is the last text pair. A row 39 would need two new ids in the layout, two new
		// string resources, and these same three calls for each view.
		TextView txt_particle_tran_38 = (TextView) view.findViewById(R.id.txt_particle_tran_38);
		txt_particle_tran_38.setText(getResources().getString(R.string.particle_tran_38));
		txt_particle_tran_38.setTypeface(myfont);
		TextView txt_particle_eg_38 = (TextView) view.findViewById(R.id.txt_particle_eg_38);
		txt_particle_eg_38.setText(getResources().getString(R.string.particle_eg_38));
		txt_particle_eg_38.setTypeface(myfont);
		
        // Click wiring follows. Image img_vN plays the raw resource named partical_1_N, so v1 here
        // maps to partical_1_1. A missing img id gives null here, and the setOnClickListener call
        // then throws during onCreateView.
        ImageView v1 = (ImageView) view.findViewById(R.id.img_v1);
        
    	// Each listener is its own anonymous class with its resource name written in as a literal.
    	// As an inner class it holds a reference to this fragment, which is how getActivity()
    	// inside onClick resolves.
    	v1.setOnClickListener(new View.OnClickListener() {
 		@Override
         public void onClick(View v) {
				
 			// The id is resolved by name at click time, not at compile time, so a sound missing
 			// from res/raw does not break the build. getIdentifier returns 0 when no raw resource
 			// with that name exists in the package.
 			int id = getActivity()
 					.getApplicationContext().getResources()
 					.getIdentifier("partical_1_1", "raw",
 							getActivity().getApplicationContext().getPackageName());
 			
 			// Zero is never a valid resource id, so it marks the missing-sound case. For example,
 			// if partical_1_1 is not bundled, the tap shows the Sound Missing toast and nothing
 			// reaches playback.
 			if(id==0)
 			{
 				// The toast uses the tapped view's context. LENGTH_LONG selects the longer of the
 				// two standard toast durations.
 				Toast.makeText(v.getContext(), "Sound Missing!",
 					     Toast.LENGTH_LONG).show();
 				
 			}
 			else
 			{
 					// The application object is cast to MyAudio and asked to start playback of the
 					// resolved id. Both the cast and the call are inside the try, so a
 					// ClassCastException from the cast is caught by the general handler below.
 					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
					} catch (IllegalStateException e) {
						// This IllegalStateException handler logs the trace and shows the same
						// Error toast as the general handler, so the user sees no difference
						// between the two cases.
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!",
							     Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						// Any other Exception from the cast or the playback call ends here. The
						// getIdentifier lookup above runs outside this try, so only failures from
						// playback reach these toasts.
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!",
							     Toast.LENGTH_LONG).show();
					}
 			}			
 			}
 			});
        
        // Image v2 maps to partical_1_2 in the same way. Between these blocks only the view id and
        // the literal resource name differ.
        ImageView v2 = (ImageView) view.findViewById(R.id.img_v2);
        
    	v2.setOnClickListener(new View.OnClickListener() {
 		@Override
         public void onClick(View v) {
				
 			// The package name and the resources both come through getActivity(), so the lookup
 			// depends on the fragment still being attached to its activity when the tap arrives.
 			int id = getActivity()
 					.getApplicationContext().getResources()
 					.getIdentifier("partical_1_2", "raw",
 							getActivity().getApplicationContext().getPackageName());
 			
 			// Same zero check as the first image. A tap on img_v2 with no partical_1_2 in res/raw
 			// ends at the toast below.
 			if(id==0)
 			{
 				Toast.makeText(v.getContext(), "Sound Missing!",
 					     Toast.LENGTH_LONG).show();
 				
 			}
 			else
 			{
 					// Only a nonzero id gets here, so methodStartingPlayback is never called with
 					// 0 from any of these listeners.
 					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
        
       // Image v3 plays partical_1_3. Each tap repeats the lookup; nothing is cached between taps.
       ImageView v3 = (ImageView) view.findViewById(R.id.img_v3);
        
    	v3.setOnClickListener(new View.OnClickListener() {
 		@Override
         public void onClick(View v) {
				
 			int id = getActivity()
 					.getApplicationContext().getResources()
 					.getIdentifier("partical_1_3", "raw",
 							getActivity().getApplicationContext().getPackageName());
 			
 			// Zero means the name was not found. Any other value is treated as a playable raw id
 			// and passed on unchanged.
 			if(id==0)
 			{
 				Toast.makeText(v.getContext(), "Sound Missing!",
 					     Toast.LENGTH_LONG).show();
 				
 			}
 			else
 			{
 					// Repeated taps each call methodStartingPlayback again. This file does nothing
 					// to stop or queue a sound that is already playing; that is left to MyAudio.
 					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
        
       // Image v4 maps to partical_1_4.
       ImageView v4 = (ImageView) view.findViewById(R.id.img_v4);
        
    	v4.setOnClickListener(new View.OnClickListener() {
 		@Override
         public void onClick(View v) {
				
 			int id = getActivity()
 					.getApplicationContext().getResources()
 					.getIdentifier("partical_1_4", "raw",
 							getActivity().getApplicationContext().getPackageName());
 			
 			// For example, when partical_1_4 exists, getIdentifier returns its nonzero id and
 			// control goes to the else branch.
 			if(id==0)
 			{
 				Toast.makeText(v.getContext(), "Sound Missing!",
 					     Toast.LENGTH_LONG).show();
 				
 			}
 			else
 			{
 					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
					} catch (IllegalStateException e) {
						// printStackTrace sends the trace to the log before the toast, so the log
						// keeps the details the short "Error!" message leaves out.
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
       
       // Image v5 maps to partical_1_5. The text row with the same number is row 5 above.
       ImageView v5 = (ImageView) view.findViewById(R.id.img_v5);
       
       v5.setOnClickListener(new View.OnClickListener() {
		@Override
        public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_5", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			// The resource type argument is "raw", so a file named partical_1_5 in another folder,
			// such as drawable, would not be found and would give 0.
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					// The application object must be a MyAudio instance for playback to start.
					// Otherwise the cast fails and the general handler shows "Error!".
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v6 maps to partical_1_6.
       ImageView v6 = (ImageView) view.findViewById(R.id.img_v6);
       
       v6.setOnClickListener(new View.OnClickListener() {
		@Override
       public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_6", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			// A missing resource shows "Sound Missing!", while a found one that fails to play
			// shows "Error!", so the two toasts tell the cases apart.
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v7 maps to partical_1_7. For example, a tap on img_v7 looks up exactly that name,
       // and if it is absent the toast appears with no playback attempt.
       ImageView v7 = (ImageView) view.findViewById(R.id.img_v7);
       
       v7.setOnClickListener(new View.OnClickListener() {
		@Override
      public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_7", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					// The call's return value, if any, is not used. A normal return simply ends
					// the tap with no message.
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v8 maps to partical_1_8.
       ImageView v8 = (ImageView) view.findViewById(R.id.img_v8);
       
       v8.setOnClickListener(new View.OnClickListener() {
		@Override
     public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_8", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			// Same check as every listener. No other value besides 0 is treated as missing.
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v9 maps to partical_1_9. Images 1 to 9 end in one digit, so their names are one
       // character shorter than those from 10 on.
       ImageView v9 = (ImageView) view.findViewById(R.id.img_v9);
       
       v9.setOnClickListener(new View.OnClickListener() {
		@Override
    public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_9", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					// Each listener asks for the application object anew rather than holding one,
					// so every tap reaches the same object the activity reports at that moment.
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       
       // Image v10 maps to partical_1_10. The number in the name is written in full, not
       // zero-padded, so partical_1_010 would not match.
       ImageView v10 = (ImageView) view.findViewById(R.id.img_v10);
       
       v10.setOnClickListener(new View.OnClickListener() {
		@Override
      public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_10", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			// When partical_1_10 is not bundled, getIdentifier gives 0 and the tap stops at the
			// toast.
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       
       // Image v11 maps to partical_1_11.
       ImageView v11 = (ImageView) view.findViewById(R.id.img_v11);
       
       v11.setOnClickListener(new View.OnClickListener() {
		@Override
     public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_11", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					// Playback goes through the application rather than the fragment, so whatever
					// state MyAudio keeps is shared by all 38 listeners and by any other screen
					// that uses it.
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       
       // Image v12 maps to partical_1_12.
       ImageView v12 = (ImageView) view.findViewById(R.id.img_v12);
       
       v12.setOnClickListener(new View.OnClickListener() {
		@Override
    public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_12", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					// Only exceptions are caught here; an Error thrown from playback would still
					// propagate.
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       
       // Image v13 maps to partical_1_13.
       ImageView v13 = (ImageView) view.findViewById(R.id.img_v13);
       
       v13.setOnClickListener(new View.OnClickListener() {
		@Override
   public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_13", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			// Resolution happens on the main thread during the click, like the rest of this
			// listener.
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       
       // Image v14 maps to partical_1_14.
       ImageView v14 = (ImageView) view.findViewById(R.id.img_v14);
       
       v14.setOnClickListener(new View.OnClickListener() {
		@Override
  public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_14", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					// The cast and the playback call are one expression, so a failed cast means
					// the playback method is never reached.
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       
       // Image v15 maps to partical_1_15.
       ImageView v15 = (ImageView) view.findViewById(R.id.img_v15);
       
       v15.setOnClickListener(new View.OnClickListener() {
		@Override
 public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_15", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				// The toast text is a literal here rather than a string resource.
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v16 maps to partical_1_16.
       ImageView v16 = (ImageView) view.findViewById(R.id.img_v16);
       
       v16.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_16", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					// A tap on img_v16 with partical_1_16 present passes its nonzero id here, and
					// no toast is shown unless the call throws.
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v17 maps to partical_1_17.
       ImageView v17 = (ImageView) view.findViewById(R.id.img_v17);
       
       v17.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_17", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					// Both handlers end the click after the toast, so a failed tap leaves nothing
					// for later taps to clear.
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       
       // Image v18 maps to partical_1_18.
       ImageView v18 = (ImageView) view.findViewById(R.id.img_v18);
       
       v18.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_18", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					// The same playback entry point serves every image. Only the id passed in
					// differs.
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       
       // Image v19 maps to partical_1_19.
       ImageView v19 = (ImageView) view.findViewById(R.id.img_v19);
       
       v19.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_19", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					// Playback of partical_1_19 starts only once the id is known to be nonzero.
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       
       // Image v20 maps to partical_1_20. For example, partical_1_20 missing means id 0 and the
       // Sound Missing toast.
       ImageView v20 = (ImageView) view.findViewById(R.id.img_v20);
       
       v20.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_20", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v21 maps to partical_1_21.
       ImageView v21 = (ImageView) view.findViewById(R.id.img_v21);
       
       v21.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_21", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					// As in every listener, the try covers only the cast and playback, not the
					// name lookup above it.
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v22 maps to partical_1_22.
       ImageView v22 = (ImageView) view.findViewById(R.id.img_v22);
       
       v22.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_22", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v23 maps to partical_1_23.
       ImageView v23 = (ImageView) view.findViewById(R.id.img_v23);
       
       v23.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_23", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v24 maps to partical_1_24.
       ImageView v24 = (ImageView) view.findViewById(R.id.img_v24);
       
       v24.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_24", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v25 maps to partical_1_25. This is the last image whose text row sets the example
       // view before the translation view.
       ImageView v25 = (ImageView) view.findViewById(R.id.img_v25);
       
       v25.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_25", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       
       
       // Image v26 maps to partical_1_26. The switch to translation-first order in the text rows
       // has no bearing on the listeners.
       ImageView v26 = (ImageView) view.findViewById(R.id.img_v26);
       
       v26.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_26", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			// Same missing-resource rule: 0 from getIdentifier means no partical_1_26 in res/raw.
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v27 maps to partical_1_27.
       ImageView v27 = (ImageView) view.findViewById(R.id.img_v27);
       
       v27.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_27", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       
       
       // Image v28 maps to partical_1_28.
       ImageView v28 = (ImageView) view.findViewById(R.id.img_v28);
       
       v28.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_28", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v29 maps to partical_1_29.
       ImageView v29 = (ImageView) view.findViewById(R.id.img_v29);
       
       v29.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_29", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v30 maps to partical_1_30.
       ImageView v30 = (ImageView) view.findViewById(R.id.img_v30);
       
       v30.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_30", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					// A tap on img_v30 hands the id of partical_1_30 to playback, and the handlers
					// below cover any exception it raises.
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       
       // Image v31 maps to partical_1_31.
       ImageView v31 = (ImageView) view.findViewById(R.id.img_v31);
       
       v31.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_31", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v32 maps to partical_1_32.
       ImageView v32 = (ImageView) view.findViewById(R.id.img_v32);
       
       v32.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_32", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v33 maps to partical_1_33.
       ImageView v33 = (ImageView) view.findViewById(R.id.img_v33);
       
       v33.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_33", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v34 maps to partical_1_34.
       ImageView v34 = (ImageView) view.findViewById(R.id.img_v34);
       
       v34.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_34", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v35 maps to partical_1_35.
       ImageView v35 = (ImageView) view.findViewById(R.id.img_v35);
       
       v35.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_35", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v36 maps to partical_1_36.
       ImageView v36 = (ImageView) view.findViewById(R.id.img_v36);
       
       v36.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_36", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v37 maps to partical_1_37.
       ImageView v37 = (ImageView) view.findViewById(R.id.img_v37);
       
       v37.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_37", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       // Image v38 maps to partical_1_38, the last one. A 39th image would need its own id in the
       // layout, a raw file named partical_1_39, and a copy of this block.
       ImageView v38 = (ImageView) view.findViewById(R.id.img_v38);
       
       v38.setOnClickListener(new View.OnClickListener() {
		@Override
public void onClick(View v) {
			
			int id = getActivity()
					.getApplicationContext().getResources()
					.getIdentifier("partical_1_38", "raw",
							getActivity().getApplicationContext().getPackageName());
			
			// Same zero check as the other 37 listeners. A missing partical_1_38 shows the Sound
			// Missing toast.
			if(id==0)
			{
				Toast.makeText(v.getContext(), "Sound Missing!",
					     Toast.LENGTH_LONG).show();
				
			}
			else
			{
					// The final listener passes its id to the same MyAudio method as all the
					// others.
					try {
						((MyAudio) getActivity().getApplication())
						.methodStartingPlayback(id);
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
       
       
       // Returns the root inflated at the start, now holding all filled text views and all 38
       // listeners. The framework attaches it to the container itself, because inflation used no
       // parent.
       return view;

	}
}
